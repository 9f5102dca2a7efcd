/*
 * After a request that changes the auto-quote state, asks the view model to reload the auto-quote
 * detail. It does so only when the wrapper is ok and its BaseBean reports success; anything else
 * is ignored.
 */
package app.ui.auto.callback;

import androidx.lifecycle.Observer;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;

/**
 * 自动报价 - 改变自动报价状态
 */
public class AutoQuoteStatusObserver implements Observer<Object> {
    private final AutoQuoteActivity activity;

    public AutoQuoteStatusObserver(AutoQuoteActivity autoQuoteActivity) {
        this.activity = autoQuoteActivity;
    }

    @Override
    public void onChanged(Object o) {
        BaseLiveDataWrapper<BaseBean> result = (BaseLiveDataWrapper<BaseBean>) o;
        if (result != null && result.isOk() && result.data != null && result.data.isSuccess()) {
            // The reload is the only effect; this observer changes no views itself.
            this.activity.mViewModel.loadAutoQuoteDetail();
        }
    }
}
