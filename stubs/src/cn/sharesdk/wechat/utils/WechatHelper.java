// Stand-in for ShareSDK, which no registry here serves: only the members this plug-in calls.
package cn.sharesdk.wechat.utils;

import android.graphics.Bitmap;

public class WechatHelper {
    public static class ShareParams {
        public String title;
        public String text;
        public String url;
        public int shareType;
        public Bitmap imageData;
    }
}
