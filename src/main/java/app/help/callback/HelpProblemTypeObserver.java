/*
 * Replaces the help-center activity's problem-type list with the payload of a LiveData result and
 * refreshes the problem-type adapter. A result is applied only when isOk() holds and its payload
 * list has at least one entry; a null or empty payload keeps the previous list on screen.
 */
package app.help.callback;

import androidx.lifecycle.Observer;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.help.ProblemTypeBean;
import quaralix.esaipay.com.app.ui.activity.help.HelpCenterActivity;

public final class HelpProblemTypeObserver implements Observer {
    public final HelpCenterActivity activity;

    public HelpProblemTypeObserver(HelpCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) obj;
        if (wrapper != null && wrapper.isOk()) {
            Object data = wrapper.data;
            if (data != null && ((ProblemTypeBean) data).getPayload() != null
                    && ((ProblemTypeBean) data).getPayload().size() > 0) {
                activity.mPayloadBeans.clear();
                activity.mPayloadBeans.addAll(((ProblemTypeBean) data).getPayload());
                activity.mProblemTypeAdapter.notifyDataSetChanged();
            }
        }
    }
}
