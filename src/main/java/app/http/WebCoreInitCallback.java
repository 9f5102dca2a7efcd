package app.http;

import com.tencent.smtt.sdk.QbSdk;

import quaralix.esaipay.com.app.App;

/**
 * Only logs web core and view initialisation results; the App argument is not kept.
 */
public class WebCoreInitCallback implements QbSdk.PreInitCallback {

    public WebCoreInitCallback(App app) {}

    @Override
    public void onCoreInitFinished() {
        l.g.a.a.d_2.a("onCoreInitFinished ");
    }

    @Override
    public void onViewInitFinished(boolean p0) {
        l.g.a.a.d_2.a("onViewInitFinished: " + p0);
    }
}
