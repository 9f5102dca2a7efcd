package app.util;


import j.z.t_2;

public final class KeyValueSaveConsumer implements com.yanzhenjie.permission.Action {
    public final String value;

    public KeyValueSaveConsumer(String str) {
        this.value = str;
    }

    /**
     * The argument is unused. Each call passes the constructor's string to t_2.K0.
     */
    public final void onAction(Object obj) {
        t_2.K0(this.value);
    }
}
