/*
 * Click handler for the service-area screen's next step. When the activity's source equals 注册
 * (registration), it opens MainActivity and then finishes the activity. For any other source,
 * including null, it only finishes.
 */
package serviceArea;

import android.content.Intent;
import android.view.View;

import common.util.StringUtils;

import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;

public final class NextStepClickListener implements View.OnClickListener {
    public final ServiceAreaActivity activity;

    public NextStepClickListener(ServiceAreaActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        ServiceAreaActivity activity=this.activity;
        if(StringUtils.isEqual(activity.source,"注册")){
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }else{
            activity.finish();
        }

    }
}
