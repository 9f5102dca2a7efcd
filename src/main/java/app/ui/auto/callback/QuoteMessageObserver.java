/*
 * Observes a BooleanBean result on AutoQuoteActivity. Only when the wrapper reports isOk, carries
 * data and that data is successful does it show the message through showDefaultToast.
 * QuotePopupDismissListener then handles the toast's dismissal by closing popupWindow and
 * reloading the quote detail.
 */
package app.ui.auto.callback;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;

import app.util.OrderHelper;

import androidx.lifecycle.Observer;

public class QuoteMessageObserver implements Observer<BaseLiveDataWrapper<BooleanBean>> {

    public final AutoQuoteActivity activity;

    public QuoteMessageObserver(AutoQuoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseLiveDataWrapper<BooleanBean> wrapper) {
        if (null != wrapper) {
            if (wrapper.isOk() && null != wrapper.data) {
                if (wrapper.data.isSuccess()) {
                    OrderHelper.showDefaultToast(
                            activity, wrapper.data.getMsg(), new QuotePopupDismissListener(this));
                }
            }
        }
    }
}
