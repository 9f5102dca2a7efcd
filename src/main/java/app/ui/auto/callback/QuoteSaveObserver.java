/*
 * Observes the save result on AutoQuoteActivity. When the wrapper is ok, carries data and reports
 * success, it toasts the server message through OrderHelper.showToast and reloads the quote detail
 * from the view model.
 */
package app.ui.auto.callback;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;

import app.util.OrderHelper;

import androidx.lifecycle.Observer;

public class QuoteSaveObserver implements Observer<BaseLiveDataWrapper<BooleanBean>> {

    public final AutoQuoteActivity activity;

    public QuoteSaveObserver(AutoQuoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseLiveDataWrapper<BooleanBean> wrapper) {
        if (null != wrapper) {
            if (wrapper.isOk() && null != wrapper.data) {
                if (wrapper.data.isSuccess()) {
                    // Failures are dropped without any message; only a success triggers the toast
                    // and the reload.
                    OrderHelper.showToast(activity, wrapper.data.getMsg(), 0);
                    activity.mViewModel.loadAutoQuoteDetail();
                }
            }
        }
    }
}
