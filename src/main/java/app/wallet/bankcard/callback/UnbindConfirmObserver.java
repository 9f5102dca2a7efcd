/*
 * Shows a confirmation dialog on BindingBankCardStatusActivity when a BooleanBean result has a
 * true payload, and otherwise at most a toast with the server message. The dialog's listener is a
 * PasswordDialogActionListener for the activity, the host type PasswordUnbindListener reads the
 * activity from before sending the password and card number. Results that are null, not ok or
 * without data are ignored.
 */
package app.wallet.bankcard.callback;

import com.blankj.utilcode.util.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;

import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;
import androidx.lifecycle.Observer;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardStatusActivity;

public final class UnbindConfirmObserver implements Observer {
    public final BindingBankCardStatusActivity activity;

    public UnbindConfirmObserver(BindingBankCardStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        
        
        BindingBankCardStatusActivity bindingBankCardStatusActivity = this.activity;
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) value;
        if (baseLiveDataWrapper == null || !baseLiveDataWrapper.isOk() || baseLiveDataWrapper.data == null) {
            return;
        }
        // On a true payload the dialog content is fixed text, so the server message from getMsg()
        // is not shown in this branch.
        if (((BooleanBean) baseLiveDataWrapper.data).isPayload()) {
            ContentDialog contentDialog = new ContentDialog(bindingBankCardStatusActivity);
            contentDialog.title = "提示";
            String[] contentLines = {"确定解绑银行卡吗？"};
            try {
                ArrayList contentList = new ArrayList();
                contentDialog.listItems = contentList;
                contentList.addAll(Arrays.asList(contentLines));
            } catch (Exception e) {
                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
            }
            contentDialog.negativeText = "不解绑";
            contentDialog.positiveText = "确定解绑";
            // A new listener is made for each dialog and holds the activity;
            // PasswordUnbindListener later reads mViewModel and bankCardNumber through such a
            // listener's activity field.
            PasswordDialogActionListener passwordDialogActionListener = new PasswordDialogActionListener(bindingBankCardStatusActivity);
            
            contentDialog.listener = passwordDialogActionListener;
            contentDialog.show();
        } else if (StringUtils.isTrimEmpty(((BooleanBean) baseLiveDataWrapper.data).getMsg())) {
        } else {
            // A false payload produces a toast only when StringUtils.isTrimEmpty does not flag the message; otherwise
            // nothing happens.
            OrderHelper.showToast(bindingBankCardStatusActivity, ((BooleanBean) baseLiveDataWrapper.data).getMsg(), 0);
        }
    }
}
