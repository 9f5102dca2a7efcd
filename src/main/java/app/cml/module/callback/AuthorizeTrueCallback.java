/*
 * Permission-library Action that answers a Chameleon call with true: it writes true into the
 * AuthorizeData it holds and passes that same object to the CmlCallback, ignoring the action's own
 * argument.
 */
package app.cml.module.callback;

import com.didi.chameleon.sdk.module.CmlCallback;

import quaralix.esaipay.com.app.bean.AuthorizeData;

public final class AuthorizeTrueCallback implements com.yanzhenjie.permission.Action {

    public final AuthorizeData authorizeData;

    public final CmlCallback callback;

    public AuthorizeTrueCallback(AuthorizeData authorizeData, CmlCallback callback) {
        this.authorizeData = authorizeData;
        this.callback = callback;
    }

    @Override
    public void onAction(Object o) {
        authorizeData.setData(true);
        callback.onCallback(authorizeData);
    }
}
