/*
 * Shows a short "WeChat sharing in progress" toast; WechatShareBridge.onShare posts it instead of
 * starting a second share while one is pending.
 */
package com.welnefen.ads.internals.socialshare.mobwechat;

import android.widget.Toast;

final class ShowSharingToastTask implements Runnable {
    private final WechatShareBridge bridge;

    private ShowSharingToastTask(WechatShareBridge bridge) {
        this.bridge = bridge;
    }

    static Runnable create(WechatShareBridge bridge) {
        return new ShowSharingToastTask(bridge);
    }

    @Override
    public void run() {
        Toast.makeText(bridge.activity, "微信分享中...", Toast.LENGTH_SHORT).show();
    }
}
