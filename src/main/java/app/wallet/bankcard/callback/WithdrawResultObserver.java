/*
 * Shows the result of a bank withdrawal request on WithdrawToBankActivity. A successful result
 * shows a toast, with ToastDismissListener attached. Any other result falls through to the error
 * bean. Status 400 or 409 brings up a dialog, and code "30003" gets a two-button dialog with a
 * close button. Other statuses give a plain toast with the error text. With no error bean nothing
 * is shown.
 */
package app.wallet.bankcard.callback;

import android.content.Context;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Arrays;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.WithdrawToBankActivity;

import app.format.AppHelper;
import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;
import common.util.StringUtils;

public final class WithdrawResultObserver implements Observer {

    public final WithdrawToBankActivity activity;

    public WithdrawResultObserver(WithdrawToBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) o;
        if (wrapper != null) {
            if (wrapper.isOk()) {
                BaseStringData payload = (BaseStringData) wrapper.data;
                // Success needs isOk, non-null data and isSuccess all to hold. If any fails,
                // control drops to the error handling below, even for an ok wrapper.
                if (payload != null && payload.isSuccess()) {
                    String msg;
                    ToastDismissListener dismissListener;
                    Context context;
                    // An empty server message is replaced by "处理中", so the toast is never blank.
                    if (StringUtils.isEmpty(((BaseStringData) wrapper.data).getMsg())) {
                        msg = "处理中";

                        dismissListener = new ToastDismissListener(activity);
                        context = activity;

                        OrderHelper.showDefaultToast(context, msg, dismissListener);
                        return;
                    }

                    msg = ((BaseStringData) wrapper.data).getMsg();

                    dismissListener = new ToastDismissListener(activity);
                    context = activity;

                    OrderHelper.showDefaultToast(context, msg, dismissListener);
                    return;
                }
            }

            // A failed or unsuccessful response with no error bean ends here silently.
            if (wrapper.errorBean == null) {
                return;
            }

            ContentDialog dialog;
            // Statuses other than 400 and 409 get only a short toast, and only when the error text
            // is non-empty.
            if (wrapper.errorBean.getHttpState() != 400 && wrapper.errorBean.getHttpState() != 409) {
                if (!StringUtils.isEmpty(wrapper.errorBean.getError())) {
                    OrderHelper.showToast(activity, wrapper.errorBean.getError(), 0);
                }
            } else if (StringUtils.isEqual("30003", wrapper.errorBean.getCode())) {
                dialog = new ContentDialog(activity);
                dialog.showCloseButton = true;
                dialog.title = "提示";
                String[] contents = new String[]{wrapper.errorBean.getError()};

                // Any exception while filling the content list is logged under "TG", and the
                // dialog is still shown.
                try {
                    ArrayList list = new ArrayList();
                    dialog.listItems = list;
                    list.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    AppHelper.logErrorWithMessage(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
                }

                dialog.negativeText = "联系客服";
                dialog.positiveText = "更换银行卡";
                dialog.listener = new WithdrawActionListener(activity);
                dialog.show();
            } else {
                // Other 400 or 409 errors show the server's error text with a single acknowledge
                // button and no listener.
                dialog = new ContentDialog(activity);
                dialog.title = "提示";
                String[] contents = new String[]{wrapper.errorBean.getError()};

                try {
                    ArrayList list = new ArrayList();
                    dialog.listItems = list;
                    list.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    AppHelper.logErrorWithMessage(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
                }

                dialog.positiveText = "好的，知道了";
                dialog.show();
            }
        }
    }
}
