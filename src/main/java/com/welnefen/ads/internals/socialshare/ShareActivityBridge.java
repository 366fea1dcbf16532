/*
 * The example and tests call onCreate with a null Bundle before onShare, as a freshly created
 * activity would.
 */
package com.welnefen.ads.internals.socialshare;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.welnefen.ads.internals.config.SdkInitParams;

/** The share activity's lifecycle and share requests, handed on to the plug-in. */
public interface ShareActivityBridge {
    void onCreate(Bundle savedInstanceState, SdkInitParams params);

    void onShare(ShareContent shareContent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onDestroy();

    void onStart();

    void onStop();

    void onPause();

    void onBackPressed();

    void onResume();

    /**
     * Following Android's convention, true means the key event was consumed.
     */
    boolean onKeyDown(int keyCode, KeyEvent event);
}
