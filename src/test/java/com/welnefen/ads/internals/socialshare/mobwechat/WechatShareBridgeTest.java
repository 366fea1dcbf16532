/*
 * Drives the WeChat share bridge under Robolectric with a fake installed com.tencent.mm package
 * and a recording callback, and checks the Intent handed over, the toast shown and the order of
 * host callbacks. Every callback appends to one list: the ShareContent from trackShare, the
 * strings "succeed" and "cancel", or the error object itself, so tests compare that list. The stub
 * Platform starts the Intent at once but posts onComplete to the main looper, so a test must idle
 * the looper before it can expect "succeed".
 */
package com.welnefen.ads.internals.socialshare.mobwechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;

import com.welnefen.ads.internals.socialshare.ShareContent;
import com.welnefen.ads.internals.socialshare.SocialShareCallback;
import com.welnefen.ads.internals.socialshare.SocialShareException;
import com.welnefen.ads.internals.utils.url.UrlBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WechatShareBridgeTest {
    /**
     * Index 0 is always the tracked ShareContent once onShare starts; outcomes follow it.
     */
    private final List<Object> calls = new ArrayList<>();
    private final SocialShareProviderImp provider = new SocialShareProviderImp();
    private Activity activity;
    private WechatShareBridge bridge;

    private final SocialShareCallback callback = new SocialShareCallback() {
        // Runs the task inline rather than posting it, so whatever the bridge routes through here
        // has happened by the time onShare returns.
        public void runOnMainThread(Runnable task) {
            task.run();
        }

        public void trackShare(ShareContent shareContent) {
            calls.add(shareContent);
        }

        public Bitmap getShareLogoBitmap() {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }

        public void onShareSucceed() {
            calls.add("succeed");
        }

        public void onShareCancel() {
            calls.add("cancel");
        }

        public void onShareFailed(Throwable error) {
            calls.add(error);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(activity.getPackageManager()).installPackage(wechat);
        // The cast holds because the provider returns a WechatShareBridge; tests read and set its
        // package-visible sharing flag. Neither init nor onCreate is called, and onShare still
        // works.
        bridge = (WechatShareBridge) provider.getShareActivityBridge(activity, callback);
    }

    private static ShareContent content(int type) {
        ShareContent content = new ShareContent();
        content.shareType = type;
        content.url = "https://ad.example/p";
        // The space in sid and the non-ASCII title exercise URL encoding: "s 1" becomes s+1, and
        // the title becomes its UTF-8 percent-escapes in the expected url.
        content.sid = "s 1";
        content.adSpaceId = "9";
        content.title = "标题";
        content.description = "desc";
        content.iconUrl = "https://ad.example/i.png";
        return content;
    }

    private Intent sharedIntent() {
        // Null when nothing was started; each call consumes the Intent it returns.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void friendsShareHandsLinkToWechat() {
        ShareContent content = content(1);
        bridge.onShare(content);
        // Idling runs the onComplete the stub Platform posted; only then are the success toast and
        // "succeed" expected.
        shadowOf(activity.getMainLooper()).idle();
        Intent intent = sharedIntent();
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", intent.getComponent().getClassName());
        assertEquals("标题", intent.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("desc", intent.getStringExtra(Intent.EXTRA_TEXT));
        // Parameters are appended in the order sid, adspaceid, title, icon; description is not
        // added. The icon URL's ':' and '/' become %3A and %2F.
        assertEquals("https://ad.example/p?sid=s+1&adspaceid=9&title=%E6%A0%87%E9%A2%98"
                + "&icon=https%3A%2F%2Fad.example%2Fi.png", intent.getStringExtra("url"));
        assertEquals("分享成功.", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(content, "succeed"), calls);
        assertFalse(provider.onSdkEvent(activity, 0, null));
    }

    @Test
    public void momentsShareTargetsMoments() {
        bridge.onShare(content(2));
        // No idling is needed here, because the Intent is started synchronously inside share; only
        // the outcome is posted.
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", sharedIntent().getComponent().getClassName());
    }

    @Test
    public void missingWechatFailsWithOneToast() {
        shadowOf(activity.getPackageManager()).removePackage("com.tencent.mm");
        bridge.onShare(content(1));
        // Exactly one toast, the not-installed message, with no second generic failure toast.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("微信客户端未安装.", ShadowToast.getTextOfLatestToast());
        // trackShare is still recorded before the SocialShareException, so tracking happens even
        // when WeChat is missing.
        assertEquals(2, calls.size());
        assertTrue(calls.get(0) instanceof ShareContent);
        assertTrue(calls.get(1) instanceof SocialShareException);
        assertNull(sharedIntent());
    }

    @Test
    public void unknownTypeFails() {
        bridge.onShare(content(3));
        assertEquals("分享失败，请重试.", ShadowToast.getTextOfLatestToast());
        // get(1) is the error because get(0) is the tracked content; the message is "unknown share
        // type:" followed by the number.
        assertEquals("unknown share type:3", ((Exception) calls.get(1)).getMessage());
    }

    @Test
    public void failedHandOverReportsError() {
        // Makes Robolectric throw ActivityNotFoundException for an Intent no activity resolves;
        // the fake package declares no share screen, so the stub Platform catches it and calls
        // onError.
        shadowOf(activity.getApplication()).checkActivities(true);
        bridge.onShare(content(1));
        assertEquals("分享失败，请重试.", ShadowToast.getTextOfLatestToast());
        // The original ActivityNotFoundException reaches onShareFailed, not a wrapped one.
        assertTrue(calls.get(1) instanceof ActivityNotFoundException);
    }

    @Test
    public void cancelShowsToastAndClearsSharing() {
        // Sets sharing by hand to simulate a share in flight; a cancel must clear it, or every
        // later onShare would be refused.
        bridge.sharing = true;
        // The listener wraps the bridge and accepts a null platform for a cancel.
        new WechatShareListener(bridge).onCancel(null, 9);
        assertEquals("分享取消.", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("cancel"), calls);
        assertFalse(bridge.sharing);
    }

    @Test
    public void shareInProgressBlocksSecondRequest() {
        ShareContent first = content(1);
        bridge.onShare(first);
        // While the first share is in flight, a second request only shows the in-progress toast;
        // it records neither trackShare nor a failure.
        bridge.onShare(content(2));
        assertEquals("微信分享中...", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(first), calls);
        shadowOf(activity.getMainLooper()).idle();
        // Idling delivers the first onComplete, which clears sharing so the next request is
        // accepted.
        assertEquals(List.of(first, "succeed"), calls);
        bridge.onShare(content(2));
        shadowOf(activity.getMainLooper()).idle();
        // The list is now first, "succeed", the second content and "succeed", so four entries.
        assertEquals(4, calls.size());
        assertEquals("succeed", calls.get(3));
    }

    @Test
    public void urlBuilderJoinsEncodesAndSkipsNull() {
        // The null value for n is dropped, and "a b&c" is form-encoded to a+b%26c.
        assertEquals("http://a/p?x=1&y=a+b%26c",
                new UrlBuilder("http://a/p").addParam("x", "1").addParam("n", null).addParam("y", "a b&c").build());
        // The existing "?q=0" makes the first added parameter use '&'.
        assertEquals("http://a/p?q=0&x=1", new UrlBuilder("http://a/p?q=0").addParam("x", "1").build());
    }
}
