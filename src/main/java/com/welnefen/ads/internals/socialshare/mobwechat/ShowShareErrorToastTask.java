/*
 * Shows a short "share failed, please retry" toast on the listener's bridge activity;
 * WechatShareListener.onError posts it when the platform reports an error.
 */
package com.welnefen.ads.internals.socialshare.mobwechat;

import android.widget.Toast;

final class ShowShareErrorToastTask implements Runnable {
    private final WechatShareListener listener;

    private ShowShareErrorToastTask(WechatShareListener listener) {
        this.listener = listener;
    }

    static Runnable create(WechatShareListener listener) {
        return new ShowShareErrorToastTask(listener);
    }

    @Override
    public void run() {
        Toast.makeText(listener.bridge.activity, "分享失败，请重试.", Toast.LENGTH_SHORT).show();
    }
}
