package app.search.order.callback;

import com.blankj.utilcode.util.PhoneUtils;

/**
 * Keeps the keyword given at construction and passes it to PhoneUtils.call on each call; the call's argument is
 * ignored.
 */
public final class OrderListConsumer implements com.yanzhenjie.permission.Action {
    public final String keyword;

    @Override
    public final void onAction(Object object) {
        PhoneUtils.call(keyword);
    }

    public OrderListConsumer(String string) {
        this.keyword = string;
    }
}
