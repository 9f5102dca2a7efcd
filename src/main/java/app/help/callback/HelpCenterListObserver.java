/*
 * Fills the help-center activity's element list from a LiveData result and refreshes its adapter.
 * onChanged casts the value to BaseLiveDataWrapper. Only when isOk() holds and the payload's
 * element list has at least one item does it replace the activity's list, append one extra entry
 * and notify the adapter. Any other result leaves the list and the adapter untouched.
 */
package app.help.callback;

import androidx.lifecycle.Observer;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.help.HelpCenterListBean;
import quaralix.esaipay.com.app.ui.activity.help.HelpCenterActivity;

public final class HelpCenterListObserver implements Observer {
    public final HelpCenterActivity activity;

    public HelpCenterListObserver(HelpCenterActivity activity) {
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
                // Clearing before addAll makes each accepted update replace the list rather than
                // grow it; for 3 loaded items the list ends with 4.
                activity.mElementListBeans.clear();
                activity.mElementListBeans.addAll(((HelpCenterListBean) data).getPayload().getElementList());
                // Trailing entry with id "-1" after the loaded items
                HelpCenterListBean.PayloadBean.ElementListBean lastItem = new HelpCenterListBean.PayloadBean.ElementListBean();
                lastItem.setTitle(activity.getString(2131755327));
                lastItem.setId("-1");
                lastItem.setType(1);
                activity.mElementListBeans.add(lastItem);
                activity.mHelpCenterAdapter.notifyDataSetChanged();
            }
        }
    }
}
