package app.worker;

import j.z.t_2;

public final class TokenSaveAction implements com.yanzhenjie.permission.Action {
    public final String token;

    @Override
    public final void onAction(Object object) {
        // Uses the token captured at construction; the callback argument is ignored.
        t_2.K0(this.token);
    }

    public TokenSaveAction(String token) {
        this.token = token;
    }
}
