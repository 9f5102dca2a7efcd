/*
 * QbSdk pre-init callback that writes a debug log when the core and the view finish initialising,
 * including the view's boolean result; the App argument is not stored.
 */
package app.http;

import com.tencent.smtt.sdk.QbSdk;

import quaralix.esaipay.com.app.App;

public class WebCoreInitCallback implements QbSdk.PreInitCallback {

    public WebCoreInitCallback(App app) {}

    @Override
    public void onCoreInitFinished() {
        com.blankj.utilcode.util.LogUtils.d("onCoreInitFinished ");
    }

    @Override
    public void onViewInitFinished(boolean p0) {
        com.blankj.utilcode.util.LogUtils.d("onViewInitFinished: " + p0);
    }
}
