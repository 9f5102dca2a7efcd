/*
 * Holds the adapter and the row's holder so a tap can find the current message by position. An
 * unread message is changed locally and redrawn first, and the server is told in the background
 * with its answer ignored. Every tap, read or not, then builds a NotificationCategory from the
 * message and hands it to NotificationRouter.
 */
package quaralix.esaipay.com.app.adapter.message;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

import app.notification.NotificationRouter;
import app.util.RetrofitManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.message.MessageBean;
import quaralix.esaipay.com.app.bean.NotificationCategory;
import quaralix.esaipay.com.app.service.IMessageApiService;

/**
 * Tap on a message row: an unread message is marked read (dot hidden, server told), then the
 * message opens its screen the way a push message of the same category does.
 */
public class MessageItemClickListener implements View.OnClickListener {
    public final MessageAdapter adapter;
    public final BaseViewHolder helper;

    public MessageItemClickListener(MessageAdapter adapter, BaseViewHolder helper) {
        this.adapter = adapter;
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        // The position is -1 while the row is being removed or rebound, hence the range check
        // before reading the data.
        int position = helper.getAdapterPosition();
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }
        MessageBean.Payload.Message message = adapter.getData().get(position);
        // The local flag is set before the request, so the dot disappears at once and stays hidden
        // even if the server call fails.
        if (!message.isRead()) {
            message.setRead(true);
            adapter.notifyItemChanged(position);
            Map<String, Object> params = new HashMap<>();
            params.put("id", message.getId());
            RetrofitManager.createService(IMessageApiService.class)
                    .setMessageRead(RetrofitManager.toJsonRequestBody(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                        }

                        @Override
                        public void onError(BaseErrorBean error) {
                        }
                    });
        }
        // Routing does not wait for the read request to finish.
        NotificationCategory category = new NotificationCategory();
        category.setId(message.getId());
        category.setPayOrderId(message.getPayOrderId());
        category.setTitle(message.getTitle());
        category.setType(typeOf(message.getCategoryCode()));
        new NotificationRouter(v.getContext()).route(category);
    }

    /** The push type a message category stands for: its number, or 0 (order detail). */
    private static int typeOf(String categoryCode) {
        // For example "3" gives 3, while null or "abc" fall back to 0.
        try {
            return Integer.parseInt(categoryCode);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
