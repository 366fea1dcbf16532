// Stand-in for ShareSDK, which no registry here serves: WeChat Moments, only the members this plug-in calls.
package cn.sharesdk.wechat.moments;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.utils.WechatHelper;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments(Context context) {
        super(context, "com.tencent.mm.ui.tools.ShareToTimeLineUI");
    }

    public static class ShareParams extends WechatHelper.ShareParams {
    }
}
