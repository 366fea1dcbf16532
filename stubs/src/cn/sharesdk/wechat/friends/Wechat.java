// Stand-in for ShareSDK, which no registry here serves: WeChat friends, only the members this plug-in calls.
package cn.sharesdk.wechat.friends;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.utils.WechatHelper;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat(Context context) {
        super(context, "com.tencent.mm.ui.tools.ShareImgUI");
    }

    public static class ShareParams extends WechatHelper.ShareParams {
    }
}
