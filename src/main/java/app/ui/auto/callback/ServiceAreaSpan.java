package app.ui.auto.callback;

import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;

/**
 * The activity argument is not kept. A click only passes ServiceAreaActivity to ActivityUtils.startActivity.
 */
public class ServiceAreaSpan extends ClickableSpan {
    public ServiceAreaSpan(AutoQuoteActivity activity) {

    }

    @Override
    public void onClick(View widget) {
        ActivityUtils.startActivity(ServiceAreaActivity.class);
    }
}
