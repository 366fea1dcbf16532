/*
 * Shows a short toast saying the share was cancelled, reaching the activity through the listener's
 * bridge; WechatShareListener.onCancel posts it through the callback's main-thread runner.
 */
package com.welnefen.ads.internals.socialshare.mobwechat;

import android.widget.Toast;

final class ShowShareCancelledToastTask implements Runnable {
    private final WechatShareListener listener;

    private ShowShareCancelledToastTask(WechatShareListener listener) {
        this.listener = listener;
    }

    static Runnable create(WechatShareListener listener) {
        return new ShowShareCancelledToastTask(listener);
    }

    @Override
    public void run() {
        Toast.makeText(listener.bridge.activity, "分享取消.", Toast.LENGTH_SHORT).show();
    }
}
