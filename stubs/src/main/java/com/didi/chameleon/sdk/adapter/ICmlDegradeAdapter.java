// Stand-in for Didi Chameleon SDK (not served here): opens a page as plain H5 when the native (Weex) render is off or fails.
package com.didi.chameleon.sdk.adapter;

import android.app.Activity;

public interface ICmlDegradeAdapter {
    void degradeActivity(Activity context, String url, java.util.HashMap<String, Object> options, int requestCode);
}
