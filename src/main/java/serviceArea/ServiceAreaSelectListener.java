/*
 * Keeps a reference to the service-area activity for use as a ShopEvaluateDialog listener.
 */
package serviceArea;

import app.dialog.ShopEvaluateDialog;

import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;

public class ServiceAreaSelectListener implements ShopEvaluateDialog.ShopEvaluateListener {

    public final ServiceAreaActivity activity;

    public ServiceAreaSelectListener(ServiceAreaActivity activity){
        this.activity=activity;
    }
}
