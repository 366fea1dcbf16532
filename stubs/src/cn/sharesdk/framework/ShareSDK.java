// Stand-in for ShareSDK, which no registry here serves: only the members this plug-in calls.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    public static Platform getPlatform(Context context, String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat(context);
        }
        // Only these two names resolve; ShareSDK itself serves more platforms.
        return WechatMoments.NAME.equals(name) ? new WechatMoments(context) : null;
    }
}
