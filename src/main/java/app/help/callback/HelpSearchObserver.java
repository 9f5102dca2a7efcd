/*
 * Shows search results in the help search activity when a LiveData result arrives. For a wrapper
 * with isOk() and non-null data, it reveals the result layout, empties the activity's list,
 * refills it from the payload, sets the empty view and notifies the adapter.
 */
package app.help.callback;

import android.view.View;

import androidx.lifecycle.Observer;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.help.HelpCenterListBean;
import quaralix.esaipay.com.app.ui.activity.help.HelpSearchActivity;

import app.binding.BaseHelpSearchBinding;

public final class HelpSearchObserver implements Observer {
    public final HelpSearchActivity activity;

    public HelpSearchObserver(HelpSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) obj;
        if (wrapper != null && wrapper.isOk() && wrapper.data != null) {
            BaseHelpSearchBinding binding = activity.mViewBinding;
            binding.resultLayout.setVisibility(View.VISIBLE);
            // The list is cleared even when the payload has no elements, so an empty search wipes
            // earlier results instead of keeping them.
            activity.mElementListBeans.clear();
            HelpCenterListBean bean = (HelpCenterListBean) wrapper.data;
            if (bean.getPayload() != null
                    && bean.getPayload().getElementList() != null
                    && bean.getPayload().getElementList().size() > 0) {
                binding.emptyView.setVisibility(View.GONE);
                activity.mElementListBeans.addAll(bean.getPayload().getElementList());
            }
            // Covers every path that added nothing, such as a null payload or a null element list,
            // so the empty view shows for those as well.
            if (activity.mElementListBeans.size() <= 0) {
                binding.emptyView.setVisibility(View.VISIBLE);
            }
            activity.mHelpCenterAdapter.notifyDataSetChanged();
        }
    }
}
