/*
 * Receives ShareSDK's result for one share started by WechatShareBridge and relays it. Each of the
 * three outcomes posts its own toast to the main thread, clears the bridge's sharing flag so a new
 * share can start, and then calls the matching callback method.
 */
package com.welnefen.ads.internals.socialshare.mobwechat;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.welnefen.ads.internals.utils.Logger;

import java.util.HashMap;

final class WechatShareListener implements PlatformActionListener {
    WechatShareBridge bridge;

    WechatShareListener(WechatShareBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // The toast task reads the activity through this listener's bridge, so bridge must stay
        // set while the task is queued.
        bridge.callback.runOnMainThread(ShowShareCancelledToastTask.create(this));
        bridge.sharing = false;
        bridge.callback.onShareCancel();
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        Logger.log("onComplete");
        bridge.callback.runOnMainThread(ShowShareSucceededToastTask.create(this));
        bridge.sharing = false;
        bridge.callback.onShareSucceed();
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        bridge.callback.runOnMainThread(ShowShareErrorToastTask.create(this));
        bridge.sharing = false;
        bridge.callback.onShareFailed(throwable);
    }
}
