// Example host: stands in for the ads SDK that loads this plug-in, under Robolectric.
// Run: mvn -q test -Dtest=ShareExample -Dshare.type=2 -Dshare.title=Hello (see README for all properties).
package com.welnefen.ads.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;

import com.welnefen.ads.internals.config.SdkInitParams;
import com.welnefen.ads.internals.socialshare.ShareActivityBridge;
import com.welnefen.ads.internals.socialshare.ShareContent;
import com.welnefen.ads.internals.socialshare.SocialShareCallback;
import com.welnefen.ads.internals.socialshare.mobwechat.SocialShareProviderImp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/**
 * The class is itself the host's SocialShareCallback: it passes this to getShareActivityBridge, so
 * each callback the plug-in makes prints one line to standard output.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareExample implements SocialShareCallback {
    /**
     * Set first thing in share(); runOnMainThread dereferences it.
     */
    private Activity activity;

    @Test
    public void share() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With -Dwechat.installed=false no com.tencent.mm package exists, and the run ends with
        // the not-installed toast and "no Intent handed to WeChat".
        if (Boolean.parseBoolean(System.getProperty("wechat.installed", "true"))) {
            PackageInfo wechat = new PackageInfo();
            wechat.packageName = "com.tencent.mm";
            shadowOf(activity.getPackageManager()).installPackage(wechat);
        }
        SocialShareProviderImp provider = new SocialShareProviderImp();
        provider.init(activity, new HashMap<>());
        ShareActivityBridge bridge = provider.getShareActivityBridge(activity, this);
        // A null Bundle matches a freshly created activity; onCreate comes before onShare, as in a
        // real lifecycle.
        bridge.onCreate(null, new SdkInitParams());
        ShareContent content = new ShareContent();
        // 1 shares to friends, 2 to Moments, and any other number fails as an unknown type; a
        // non-numeric value throws NumberFormatException here.
        content.shareType = Integer.parseInt(System.getProperty("share.type", "1"));
        content.url = System.getProperty("share.url", "https://example.com/ad");
        content.sid = System.getProperty("share.sid", "sid1");
        content.adSpaceId = System.getProperty("share.adspaceid", "space1");
        content.title = System.getProperty("share.title", "An ad");
        content.description = System.getProperty("share.description", "Have a look");
        content.iconUrl = System.getProperty("share.icon", "https://example.com/icon.png");
        bridge.onShare(content);
        // The stub Platform posts onComplete to the main looper, so without idling only trackShare
        // would print, not the success.
        shadowOf(activity.getMainLooper()).idle();

        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        // Null when nothing was started, as when WeChat is missing; the call also consumes the
        // Intent it returns.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            System.out.println("no Intent handed to WeChat");
            return;
        }
        System.out.println("Intent to " + intent.getComponent().flattenToShortString());
        for (String key : intent.getExtras().keySet()) {
            System.out.println("  " + key + " = " + intent.getExtras().get(key));
        }
    }

    /**
     * Robolectric runs the test on the main thread, so runOnUiThread executes the task at once.
     */
    public void runOnMainThread(Runnable task) {
        activity.runOnUiThread(task);
    }

    public void trackShare(ShareContent shareContent) {
        System.out.println("host: trackShare sid=" + shareContent.sid);
    }

    public Bitmap getShareLogoBitmap() {
        return Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
    }

    public void onShareSucceed() {
        System.out.println("host: share succeeded");
    }

    public void onShareCancel() {
        System.out.println("host: share cancelled");
    }

    /**
     * Prints the Throwable's toString, for example a SocialShareException with "unknown share
     * type:3".
     */
    public void onShareFailed(Throwable error) {
        System.out.println("host: share failed: " + error);
    }
}
