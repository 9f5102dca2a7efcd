package app.util;


import com.blankj.utilcode.util.PhoneUtils;

public final class KeyValueSaveConsumer implements com.yanzhenjie.permission.Action {
    public final String value;

    public KeyValueSaveConsumer(String value) {
        this.value = value;
    }

    /**
     * The argument is unused. Each call passes the constructor's string to PhoneUtils.call.
     */
    public final void onAction(Object obj) {
        PhoneUtils.call(this.value);
    }
}
