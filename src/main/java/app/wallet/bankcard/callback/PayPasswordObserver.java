/*
 * Reacts to a pay-password check before a bank withdrawal. If no pay password is set, it shows a
 * prompt dialog offering to set one now or later. If one is set, it prepares a PayPassDialog for
 * entering it. Null data or a response that is not ok does nothing.
 */
package app.wallet.bankcard.callback;

import androidx.lifecycle.Observer;

import com.lzj.pass.dialog.PayPassView;
import com.lzj.pass.dialog.R;

import java.util.ArrayList;
import java.util.Arrays;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.WithdrawToBankActivity;

import app.binding.WithdrawToBankBinding;
import app.format.AppHelper;
import com.lzj.pass.dialog.PayPassDialog;
import app.ui.dialog.common.ContentDialog;

public final class PayPasswordObserver implements Observer {

    public final WithdrawToBankActivity activity;

    public PayPasswordObserver(WithdrawToBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) o;
        if (wrapper != null && wrapper.isOk()) {
            if (wrapper.data == null) {
                return;
            }

            // A false payload means no pay password is set yet. The dialog's buttons are then
            // handled by SetPasswordActionListener.
            if (!((PayloadAsBooleanBean) wrapper.data).getPayload()) {
                ContentDialog dialog = new ContentDialog(activity);
                dialog.title = "提示";
                String[] contents = new String[]{"请设置支付密码"};

                // Any exception while filling the content list is logged under "TG", and the
                // dialog is still configured and shown.
                try {
                    ArrayList list = new ArrayList();
                    dialog.listItems = list;
                    list.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    AppHelper.logErrorWithMessage(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
                }

                dialog.negativeText = "稍后设置";
                dialog.positiveText = "立即设置";
                dialog.listener = new SetPasswordActionListener(activity);
                dialog.show();
            } else {
                PayPassDialog callback = new PayPassDialog(activity);
                // The amount typed into inputAmount is handed to the pay view through setIsTixian.
                callback.getPayViewPass().setIsTixian(activity.mViewBinding.inputAmount.getText().toString());
                // PayPassCallbackHolder gets both the activity and this dialog, so the
                // password-entry result can be handled with that dialog at hand.
                callback.getPayViewPass().setPayClickListener(new PayPassCallbackHolder(activity, callback));
            }
        }
    }
}
