package app.util;


import j.z.t_2;

public final class TextSaveConsumer implements com.yanzhenjie.permission.Action {
    public final String value;

    public TextSaveConsumer(String str) {
        this.value = str;
    }

    /**
     * The argument is ignored. Every call passes the stored value to t_2.K0.
     */
    public final void onAction(Object obj) {
        t_2.K0(this.value);
    }
}
