// Stand-in for ShareSDK, which no registry here serves: only the members this plug-in calls.
// share hands the web page to the WeChat client's share screen named by the platform; the result
// comes back later on the main looper, as the client reports it after the user leaves it.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.wechat.utils.WechatHelper;

import java.util.HashMap;

public abstract class Platform {
    private static final int ACTION_SHARE = 9;
    private final Context context;
    private final String target;
    private PlatformActionListener listener;

    protected Platform(Context context, String target) {
        this.context = context;
        this.target = target;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(WechatHelper.ShareParams params) {
        Intent intent = new Intent(Intent.ACTION_SEND).setClassName("com.tencent.mm", target)
                .putExtra(Intent.EXTRA_TITLE, params.title)
                .putExtra(Intent.EXTRA_TEXT, params.text)
                .putExtra("url", params.url)
                .putExtra("shareType", params.shareType)
                .putExtra("imageData", params.imageData);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            listener.onError(this, ACTION_SHARE, e);
            return;
        }
        // Posts onComplete whenever startActivity succeeds; this stub never calls onCancel,
        // whereas ShareSDK reports a user's cancel through it.
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this, ACTION_SHARE, new HashMap<>()));
    }
}
