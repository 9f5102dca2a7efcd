/*
 * Permission action that, when run, places a phone call through PhoneUtils.call, using the stored
 * token string as the number.
 */
package app.worker;

import com.blankj.utilcode.util.PhoneUtils;

public final class TokenSaveAction implements com.yanzhenjie.permission.Action {
    public final String token;

    @Override
    public final void onAction(Object object) {
        PhoneUtils.call(this.token);
    }

    public TokenSaveAction(String token) {
        this.token = token;
    }
}
