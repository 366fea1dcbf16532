/*
 * The plug-in calls trackShare as a share starts, then one of the three outcome methods, as the
 * tests show.
 */
package com.welnefen.ads.internals.socialshare;

import android.graphics.Bitmap;

/** Handed in by the host that loads the plug-in; hears each share and its outcome. */
public interface SocialShareCallback {
    void runOnMainThread(Runnable task);

    void trackShare(ShareContent shareContent);

    Bitmap getShareLogoBitmap();

    void onShareSucceed();

    void onShareCancel();

    void onShareFailed(Throwable error);
}
