package order.feedback;

import androidx.lifecycle.Observer;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.OrderFeedbackProblemListBean;
import quaralix.esaipay.com.app.ui.activity.order.OrderFeedbackActivity;

/**
 * LiveData observer that copies a fetched feedback-problem list into OrderFeedbackActivity's
 * problems list and refreshes its adapter.
 */
public final class FeedbackProblemListConsumer implements Observer {

    public final OrderFeedbackActivity activity;

    public FeedbackProblemListConsumer(OrderFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) o;
        // A null wrapper, null data or null payload also leaves the current list and adapter as
        // they are.
        if (wrapper != null) {
            Object data = wrapper.data;
            // Replace the problem list only when the payload has entries
            if (data != null && ((OrderFeedbackProblemListBean) data).getPayload() != null
                    && ((OrderFeedbackProblemListBean) wrapper.data).getPayload().size() > 0) {
                // Clearing before addAll replaces the earlier results instead of appending to
                // them; for example, three old entries and two new ones leave two.
                activity.problems.clear();
                activity.problems.addAll(((OrderFeedbackProblemListBean) wrapper.data).getPayload());
                // The list is changed directly, so the adapter must be notified for the new
                // entries to appear.
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
