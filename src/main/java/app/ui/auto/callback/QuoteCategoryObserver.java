/*
 * Fills the quote category screen from a category list response. A non-empty payload shows the
 * category list, submit text and price container and hides the price text. It then replaces the
 * activity's categories with the payload and redraws the adapter. An empty payload flips all four
 * views the other way and leaves the categories list untouched.
 */
package app.ui.auto.callback;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.lifecycle.Observer;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.AutoQuoteCategoryListBean;
import quaralix.esaipay.com.app.ui.activity.auto.QuoteCategoryAndPriceActivity;

public class QuoteCategoryObserver implements Observer {
    public final QuoteCategoryAndPriceActivity activity;

    public QuoteCategoryObserver(QuoteCategoryAndPriceActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onChanged(Object o) {
        BaseLiveDataWrapper<AutoQuoteCategoryListBean> categoryResponse = (BaseLiveDataWrapper<AutoQuoteCategoryListBean>) o;
        // The response must pass isOk as well as carry non-null data and payload; otherwise no
        // view changes.
        if (null != categoryResponse && categoryResponse.isOk() && null != categoryResponse.data && null != categoryResponse.data.getPayload()) {
            // An empty but non-null payload is a valid answer and takes the else branch rather
            // than being ignored.
            boolean hasQuote = categoryResponse.data.getPayload().size() > 0;
            if (hasQuote) {
                activity.mViewBinding.categoryRecycler.setVisibility(View.VISIBLE);
                activity.mViewBinding.priceText.setVisibility(View.GONE);
                activity.mViewBinding.submitText.setVisibility(View.VISIBLE);
                activity.mViewBinding.priceContainer.setVisibility(View.VISIBLE);

                // The list is cleared and refilled in place rather than replaced, so every holder
                // of activity.categories sees the new contents once the adapter is notified.
                activity.categories.clear();
                activity.categories.addAll(categoryResponse.data.getPayload());
                activity.categoryAdapter.notifyDataSetChanged();
            } else {
                activity.mViewBinding.categoryRecycler.setVisibility(View.GONE);
                activity.mViewBinding.priceText.setVisibility(View.VISIBLE);
                activity.mViewBinding.submitText.setVisibility(View.GONE);
                activity.mViewBinding.priceContainer.setVisibility(View.GONE);
            }
        }
    }
}
