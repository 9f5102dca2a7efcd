/*
 * Permission-library Action that answers a Chameleon call with false: it writes false into the
 * AuthorizeData it holds and hands that same object to the CmlCallback, ignoring the action's own
 * argument.
 */
package app.cml.module.callback;

import com.didi.chameleon.sdk.module.CmlCallback;

import quaralix.esaipay.com.app.bean.AuthorizeData;

public final class AuthorizeFalseCallback implements com.yanzhenjie.permission.Action {

    public final AuthorizeData authorizeData;

    public final CmlCallback callback;

    public AuthorizeFalseCallback(AuthorizeData authorizeData, CmlCallback callback) {
        this.authorizeData = authorizeData;
        this.callback = callback;
    }

    @Override
    public void onAction(Object o) {
        authorizeData.setData(false);
        callback.onCallback(authorizeData);
    }
}
