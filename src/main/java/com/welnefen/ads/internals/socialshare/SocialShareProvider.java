/*
 * init takes a raw Map; getShareActivityBridge binds an activity to the host's callback, and the
 * WeChat implementation returns false from onSdkEvent for event 0.
 */
package com.welnefen.ads.internals.socialshare;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/** The plug-in's entry point, as the ads SDK loads it. */
public interface SocialShareProvider {
    void init(Context context, Map paramMap);

    boolean onSdkEvent(Context context, int event, Object param);

    ShareActivityBridge getShareActivityBridge(Activity activity, SocialShareCallback callback);
}
