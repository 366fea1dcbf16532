/*
 * Supplies the WeChat share bridge to the share framework; init keeps nothing and onSdkEvent
 * returns false for every event. Each getShareActivityBridge call builds a new WechatShareBridge,
 * so the sharing flag lives per bridge.
 */
package com.welnefen.ads.internals.socialshare.mobwechat;

import android.app.Activity;
import android.content.Context;

import com.welnefen.ads.internals.socialshare.ShareActivityBridge;
import com.welnefen.ads.internals.socialshare.SocialShareCallback;
import com.welnefen.ads.internals.socialshare.SocialShareProvider;

import java.util.Map;

public class SocialShareProviderImp implements SocialShareProvider {
    @Override
    public void init(Context context, Map paramMap) {
    }

    @Override
    public boolean onSdkEvent(Context context, int event, Object param) {
        return false;
    }

    @Override
    public ShareActivityBridge getShareActivityBridge(Activity activity, SocialShareCallback callback) {
        return new WechatShareBridge(activity, callback);
    }
}
