package app.orderlist;

import j.z.t_2;

/**
 * Holds one string and passes it to t_2.K0 on every call; the argument is ignored.
 */
public final class StringConsumer implements com.yanzhenjie.permission.Action {
    public final String text;

    public StringConsumer(String text) {
        this.text = text;
    }

    @Override
    public final void onAction(Object arg) {

        String s = text;

        t_2.K0(s);

    }
}
