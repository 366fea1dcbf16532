/*
 * Shows a short toast saying the share succeeded, using the activity held by the listener's
 * bridge; WechatShareListener.onComplete posts it on the main thread.
 */
package com.welnefen.ads.internals.socialshare.mobwechat;

import android.widget.Toast;

final class ShowShareSucceededToastTask implements Runnable {
    private final WechatShareListener listener;

    private ShowShareSucceededToastTask(WechatShareListener listener) {
        this.listener = listener;
    }

    static Runnable create(WechatShareListener listener) {
        return new ShowShareSucceededToastTask(listener);
    }

    @Override
    public void run() {
        Toast.makeText(listener.bridge.activity, "分享成功.", Toast.LENGTH_SHORT).show();
    }
}
