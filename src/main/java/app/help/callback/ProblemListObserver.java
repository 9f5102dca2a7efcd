/*
 * Loads a problem list into ProblemListActivity from a LiveData result. When isOk() holds and the
 * payload's element list is non-empty, it shows the content layout, replaces the activity's list
 * with those elements and notifies the adapter. Any other result changes nothing, so the content
 * layout keeps whatever visibility it had.
 */
package app.help.callback;

import android.view.View;

import androidx.lifecycle.Observer;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.help.HelpCenterListBean;
import quaralix.esaipay.com.app.ui.activity.help.ProblemListActivity;

import app.binding.BaseProblemListBinding;

public final class ProblemListObserver implements Observer {
    public final ProblemListActivity activity;

    public ProblemListObserver(ProblemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) obj;
        if (wrapper != null && wrapper.isOk()) {
            Object data = wrapper.data;
            if (data != null && ((HelpCenterListBean) data).getPayload() != null
                    && ((HelpCenterListBean) data).getPayload().getElementList() != null
                    && ((HelpCenterListBean) data).getPayload().getElementList().size() > 0) {
                activity.mViewBinding.contentLayout.setVisibility(View.VISIBLE);
                activity.mElementListBeans.clear();
                activity.mElementListBeans.addAll(((HelpCenterListBean) data).getPayload().getElementList());
                activity.mHelpCenterAdapter.notifyDataSetChanged();
            }
        }
    }
}
