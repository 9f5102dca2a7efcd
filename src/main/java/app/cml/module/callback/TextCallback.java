/*
 * Permission Action that dials the stored text as a phone number through PhoneUtils.call when run.
 */
package app.cml.module.callback;

import com.blankj.utilcode.util.PhoneUtils;

public final class TextCallback implements com.yanzhenjie.permission.Action {

    public final String text;

    public TextCallback(String text) {
        this.text = text;
    }

    @Override
    public void onAction(Object o) {
        PhoneUtils.call(text);
    }
}
