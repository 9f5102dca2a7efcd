package app.util;


import com.blankj.utilcode.util.PhoneUtils;

public final class TextSaveConsumer implements com.yanzhenjie.permission.Action {
    public final String value;

    public TextSaveConsumer(String value) {
        this.value = value;
    }

    /**
     * The argument is ignored. Every call passes the stored value to PhoneUtils.call.
     */
    public final void onAction(Object obj) {
        PhoneUtils.call(this.value);
    }
}
