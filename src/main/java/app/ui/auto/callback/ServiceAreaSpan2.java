/*
 * Clickable span that opens the service area screen when the text it covers is tapped. It uses the
 * auto-grab activity it holds as the starting context, and keeps that activity referenced as long
 * as the span lives.
 */
package app.ui.auto.callback;

import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;

public class ServiceAreaSpan2 extends ClickableSpan {
    public final AutoGrabOrderActivity activity;

    public ServiceAreaSpan2(AutoGrabOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        ActivityUtils.startActivity(activity, ServiceAreaActivity.class);
    }
}
