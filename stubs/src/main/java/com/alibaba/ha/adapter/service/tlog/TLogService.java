// Stand-in for Alibaba HA remote log (not served here): writes to android.util.Log; upload does nothing.
package com.alibaba.ha.adapter.service.tlog;

import android.util.Log;

public final class TLogService {
    private TLogService() {
    }

    public static void logd(String module, String tag, String msg) { Log.d(module + "/" + tag, msg); }
    public static void logi(String module, String tag, String msg) { Log.i(module + "/" + tag, msg); }
    public static void logw(String module, String tag, String msg) { Log.w(module + "/" + tag, msg); }
    public static void loge(String module, String tag, String msg) { Log.e(module + "/" + tag, msg); }

    public static void positiveUploadTlog(String extraInfo) {
    }
}
