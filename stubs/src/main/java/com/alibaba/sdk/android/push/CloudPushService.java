// Stand-in for Alibaba Cloud push SDK (not served here): the push channel (registration only).
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    String getDeviceId();
}
