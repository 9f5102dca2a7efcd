/*
 * Handles the two ContentDialog buttons for RegisterInformationActivity2. Negative hides
 * linShangmenfuwushijian, shows linYichangyuanyin and then calls selectAbnormalMode. Positive
 * hands over to the static confirmBeforeSubmit with the activity.
 */
package app.order.register.listener;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;

import app.ui.dialog.common.ContentDialog;

public class AbnormalDialogListener implements ContentDialog.ContentActionListener {

    public final RegisterInformationActivity2 activity;

    public AbnormalDialogListener(RegisterInformationActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {
        activity.linShangmenfuwushijian.setVisibility(View.GONE);
        activity.linYichangyuanyin.setVisibility(View.VISIBLE);
        activity.selectAbnormalMode();
    }

    @Override
    public void onPositive() {
        RegisterInformationActivity2.confirmBeforeSubmit(activity);
    }
}
