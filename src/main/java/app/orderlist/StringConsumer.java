package app.orderlist;

import com.blankj.utilcode.util.PhoneUtils;

/**
 * Holds one string and passes it to PhoneUtils.call on every call; the argument is ignored.
 */
public final class StringConsumer implements com.yanzhenjie.permission.Action {
    public final String text;

    public StringConsumer(String text) {
        this.text = text;
    }

    @Override
    public final void onAction(Object arg) {

        String s = text;

        PhoneUtils.call(s);

    }
}
