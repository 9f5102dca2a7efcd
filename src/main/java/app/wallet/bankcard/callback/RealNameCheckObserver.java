/*
 * Decides what BindingBankCardStatusActivity does with a GetRealNameAuthInfo result. Unless
 * checkStatus is exactly 2, it shows a dialog with a negative and a positive button whose actions
 * go to RealNameActionListener. With status 2 it needs an identity name that
 * StringUtils.isTrimEmpty does not flag; it passes that name to BindingBankCardActivity as
 * "string_realName", and otherwise only shows a toast. Results that are null, not ok or without
 * data do nothing.
 */
package app.wallet.bankcard.callback;

import android.content.Intent;

import com.blankj.utilcode.util.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;

import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;
import androidx.lifecycle.Observer;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.GetRealNameAuthInfo;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardStatusActivity;

public final class RealNameCheckObserver implements Observer {
    public final BindingBankCardStatusActivity activity;

    public RealNameCheckObserver(BindingBankCardStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        
        BindingBankCardStatusActivity bindingBankCardStatusActivity = this.activity;
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) value;
        if (baseLiveDataWrapper == null || !baseLiveDataWrapper.isOk() || baseLiveDataWrapper.data == null) {
            return;
        }
        // Only the value 2 skips the dialog; any other status, such as 0, 1 or 3, shows it even
        // when an identity name is present.
        if (((GetRealNameAuthInfo) baseLiveDataWrapper.data).getCheckStatus() != 2) {
            ContentDialog contentDialog = new ContentDialog(bindingBankCardStatusActivity);
            contentDialog.title = "提示";
            String[] contentLines = {"为了您的资金安全，请先完成实名认证后再提现"};
            try {
                ArrayList contentList = new ArrayList();
                contentDialog.listItems = contentList;
                contentList.addAll(Arrays.asList(contentLines));
            } catch (Exception e) {
                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
            }
            contentDialog.negativeText = "取消";
            contentDialog.positiveText = "立即认证";
            RealNameActionListener realNameActionListener = new RealNameActionListener(bindingBankCardStatusActivity);
            contentDialog.listener = realNameActionListener;
            contentDialog.show();
        } else if (StringUtils.isTrimEmpty(((GetRealNameAuthInfo) baseLiveDataWrapper.data).getIdentityName())) {
            OrderHelper.showToastApp("获取真实姓名失败");
        } else {
            Intent intent = new Intent(bindingBankCardStatusActivity, BindingBankCardActivity.class);
            // The name is passed exactly as returned, untrimmed, since the check above only
            // rejects blank values.
            intent.putExtra("string_realName", ((GetRealNameAuthInfo) baseLiveDataWrapper.data).getIdentityName());
            bindingBankCardStatusActivity.startActivity(intent);
        }
    }
}
