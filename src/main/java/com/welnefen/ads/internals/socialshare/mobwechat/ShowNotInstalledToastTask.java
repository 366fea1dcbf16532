/*
 * Shows a short toast on the bridge's activity saying the WeChat client is not installed;
 * WechatShareBridge posts it to the main thread just before failing the share.
 */
package com.welnefen.ads.internals.socialshare.mobwechat;

import android.widget.Toast;

final class ShowNotInstalledToastTask implements Runnable {
    private final WechatShareBridge bridge;

    private ShowNotInstalledToastTask(WechatShareBridge bridge) {
        this.bridge = bridge;
    }

    static Runnable create(WechatShareBridge bridge) {
        return new ShowNotInstalledToastTask(bridge);
    }

    @Override
    public void run() {
        Toast.makeText(bridge.activity, "微信客户端未安装.", Toast.LENGTH_SHORT).show();
    }
}
