/*
 * Watches a LiveData result on the quote screen and, when the server reports a true payload, shows
 * the result's message as a toast whose dismissal is handled by a FinishOnDismissListener built on
 * this observer.
 */
package app.ui.auto.callback;

import android.annotation.SuppressLint;

import app.util.OrderHelper;
import androidx.lifecycle.Observer;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.ui.activity.auto.QuoteCategoryAndPriceActivity;

public class QuotePayloadObserver implements Observer {


    public final QuoteCategoryAndPriceActivity activity;

    public QuotePayloadObserver(QuoteCategoryAndPriceActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onChanged(Object data) {

        BaseLiveDataWrapper<BooleanBean> setMealWrapper = (BaseLiveDataWrapper<BooleanBean>) data;

        // A null wrapper, a failed wrapper, a missing bean or a false payload each return quietly,
        // so no toast appears for errors or for a false result.
        if (
                setMealWrapper == null
                        || !setMealWrapper.isOk()
                        || setMealWrapper.data == null
                        || !setMealWrapper.data.isPayload()
        ) return;

        OrderHelper.showDefaultToast(
                activity,
                setMealWrapper.data.getMsg(),
                new FinishOnDismissListener(this)
        );

    }
}
