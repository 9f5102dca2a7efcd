/*
 * Fills AutoQuoteActivity's scopeValues from a successful IntegerListBean payload and shows the
 * scope popup centred on the window, creating it first when popupWindow is null. A non-ok wrapper,
 * null data, or a null or empty payload leaves both scopeValues and the popup untouched.
 */
package app.ui.auto.callback;

import android.view.Gravity;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.IntegerListBean;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;

import androidx.lifecycle.Observer;

public class QuotePopupObserver implements Observer<BaseLiveDataWrapper<IntegerListBean>> {

    public final AutoQuoteActivity activity;

    public QuotePopupObserver(AutoQuoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseLiveDataWrapper<IntegerListBean> wrapper) {
        if (null != wrapper) {
            if (wrapper.isOk() && null != wrapper.data) {
                if (null != wrapper.data.getPayload() && wrapper.data.getPayload().size() > 0) {
                    // Clearing first means each new payload replaces the old values instead of
                    // being appended to them.
                    activity.scopeValues.clear();
                    activity.scopeValues.addAll(wrapper.data.getPayload());
                    //弹窗
                    if (null == activity.popupWindow) {
                        // showScopePopup must assign activity.popupWindow, which the next line
                        // uses without a check.
                        AutoQuoteActivity.showScopePopup(activity);
                    }
                    activity.popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            }
        }
    }
}
