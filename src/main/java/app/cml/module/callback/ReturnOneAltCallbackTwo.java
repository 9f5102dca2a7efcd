/*
 * SimpleCallback that discards whatever data it is given and replies to the Chameleon caller with
 * the string "1" on every call.
 */
package app.cml.module.callback;

import com.didi.chameleon.sdk.module.CmlCallback;

import quaralix.esaipay.com.app.router.SimpleCallback;

public final class ReturnOneAltCallbackTwo implements SimpleCallback {

    public final CmlCallback callback;

    public ReturnOneAltCallbackTwo(CmlCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object data) {
        callback.onCallback("1");
    }
}
