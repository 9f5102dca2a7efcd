package app.cml.module.callback;

import j.z.t_2;

public final class TextCallback implements com.yanzhenjie.permission.Action {

    public final String text;

    public TextCallback(String text) {
        this.text = text;
    }

    /**
     * The argument is ignored; only the text given at construction is used.
     */
    @Override
    public void onAction(Object o) {
        t_2.K0(text);
    }
}
