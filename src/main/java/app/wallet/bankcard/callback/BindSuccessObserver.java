/*
 * Handles a BooleanBean result on BindingBankCardStatusActivity. A true payload opens
 * AddBankCardActivity with a toast message, closes the activity's bankCardHelper popup if it is
 * showing, and finishes the activity; a false payload can at most show a toast. Results that are
 * null, not ok or without data are ignored.
 */
package app.wallet.bankcard.callback;

import android.content.Intent;
import android.widget.PopupWindow;

import app.util.OrderHelper;
import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardStatusActivity;

public final class BindSuccessObserver implements Observer {
    public final BindingBankCardStatusActivity activity;

    public BindSuccessObserver(BindingBankCardStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        
        BindingBankCardStatusActivity bindingBankCardStatusActivity = this.activity;
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) value;
        if (baseLiveDataWrapper == null || !baseLiveDataWrapper.isOk() || baseLiveDataWrapper.data == null) {
            return;
        }
        // isPayload() alone picks the branch. getMsg() is used either way: as the
        // "string_toastMsg" extra for the next screen, or as the toast shown here.
        if (((BooleanBean) baseLiveDataWrapper.data).isPayload()) {
            Intent intent = new Intent(bindingBankCardStatusActivity, AddBankCardActivity.class);
            // Falls back to "已解绑" when StringUtils.isTrimEmpty flags the server message.
            intent.putExtra("string_toastMsg", StringUtils.isTrimEmpty(((BooleanBean) baseLiveDataWrapper.data).getMsg()) ? "已解绑" : ((BooleanBean) baseLiveDataWrapper.data).getMsg());
            bindingBankCardStatusActivity.startActivity(intent);
            // The field is null-checked because it can be unset. The popup is dismissed before
            // finish() so it is not left showing over the finishing activity.
            PopupWindow popupWindow = bindingBankCardStatusActivity.bankCardHelper;
            if (popupWindow != null && popupWindow.isShowing()) {
                bindingBankCardStatusActivity.bankCardHelper.dismiss();
            }
            bindingBankCardStatusActivity.finish();
        } else if (StringUtils.isTrimEmpty(((BooleanBean) baseLiveDataWrapper.data).getMsg())) {
        } else {
            // A false payload gives a toast only when StringUtils.isTrimEmpty does not flag the message; otherwise
            // nothing is shown.
            OrderHelper.showToast(bindingBankCardStatusActivity, ((BooleanBean) baseLiveDataWrapper.data).getMsg(), 0);
        }
    }
}
