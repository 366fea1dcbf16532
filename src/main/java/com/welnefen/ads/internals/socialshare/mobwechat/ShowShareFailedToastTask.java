/*
 * Shows the same "share failed, please retry" toast as the listener's error task, posted by
 * WechatShareBridge.onShare when share setup throws anything but SocialShareException.
 */
package com.welnefen.ads.internals.socialshare.mobwechat;

import android.widget.Toast;

final class ShowShareFailedToastTask implements Runnable {
    private final WechatShareBridge bridge;

    private ShowShareFailedToastTask(WechatShareBridge bridge) {
        this.bridge = bridge;
    }

    static Runnable create(WechatShareBridge bridge) {
        return new ShowShareFailedToastTask(bridge);
    }

    @Override
    public void run() {
        Toast.makeText(bridge.activity, "分享失败，请重试.", Toast.LENGTH_SHORT).show();
    }
}
