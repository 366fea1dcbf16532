/*
 * Runs at most one WeChat share at a time for an activity through the ShareSDK library. onShare
 * checks a sharing flag, records the share, checks that the WeChat app is installed, picks the
 * chat or Moments platform from the share type, and hands that platform a link carrying the ad
 * identifiers together with a WechatShareListener. The flag is shared with that listener, which
 * clears it when the platform reports completion, cancellation or error; onShare clears it itself
 * when setup throws. The lifecycle hooks do nothing and onKeyDown returns false.
 */
package com.welnefen.ads.internals.socialshare.mobwechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.wechat.utils.WechatHelper;

import com.welnefen.ads.internals.config.SdkInitParams;
import com.welnefen.ads.internals.device.apps.AppInstallChecker;
import com.welnefen.ads.internals.socialshare.ShareActivityBridge;
import com.welnefen.ads.internals.socialshare.ShareContent;
import com.welnefen.ads.internals.socialshare.SocialShareCallback;
import com.welnefen.ads.internals.socialshare.SocialShareException;
import com.welnefen.ads.internals.utils.Logger;
import com.welnefen.ads.internals.utils.url.UrlBuilder;

final class WechatShareBridge implements ShareActivityBridge {
    final Activity activity;
    final SocialShareCallback callback;
    /**
     * Set by onShare and cleared by either catch block or by WechatShareListener; while it is
     * true, further onShare calls only show the in-progress toast.
     */
    boolean sharing = false;

    WechatShareBridge(Activity activity, SocialShareCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState, SdkInitParams params) {
    }

    @Override
    public void onShare(ShareContent shareContent) {
        Logger.log("mobwechat onShare");
        if (sharing) {
            callback.runOnMainThread(ShowSharingToastTask.create(this));
        } else {
            // Set before any check, so every exit from the try block by exception has to reset it,
            // which both catch blocks do.
            sharing = true;
            callback.trackShare(shareContent);
            try {
                // WeChat client package name
                if (!AppInstallChecker.isInstalled(activity.getPackageManager(), "com.tencent.mm")) {
                    callback.runOnMainThread(ShowNotInstalledToastTask.create(this));
                    // This exception reaches the first catch, which skips the generic failure
                    // toast because the not-installed toast was already posted.
                    throw new SocialShareException("app wechat not install.");
                }
                Platform platform;
                WechatHelper.ShareParams param;
                // Type 1 shares to a WeChat chat and type 2 to Moments; any other value throws a
                // plain Exception, handled by the Throwable catch.
                switch (shareContent.shareType) {
                    case 1:
                        platform = ShareSDK.getPlatform(activity, Wechat.NAME);
                        param = new Wechat.ShareParams();
                        break;
                    case 2:
                        platform = ShareSDK.getPlatform(activity, WechatMoments.NAME);
                        param = new WechatMoments.ShareParams();
                        break;
                    default:
                        throw new Exception("unknown share type:" + shareContent.shareType);
                }
                // The listener keeps this bridge so it can clear sharing and report the outcome
                // through the same callback.
                platform.setPlatformActionListener(new WechatShareListener(this));
                // The shared link is the content URL with sid, ad space id, title and icon URL
                // added by UrlBuilder, so the landing page receives them.
                String shareUrl = new UrlBuilder(shareContent.url).addParam("sid", shareContent.sid).addParam("adspaceid", shareContent.adSpaceId).addParam("title", shareContent.title).addParam("icon", shareContent.iconUrl).build();
                param.title = shareContent.title;
                param.text = shareContent.description;
                // shared as a web page link
                param.shareType = 4;
                param.imageData = callback.getShareLogoBitmap();
                param.url = shareUrl;
                platform.share(param);
                Logger.log("platform.share");
            } catch (SocialShareException e) {
                sharing = false;
                callback.onShareFailed(e);
            } catch (Throwable t) {
                sharing = false;
                callback.runOnMainThread(ShowShareFailedToastTask.create(this));
                callback.onShareFailed(t);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
