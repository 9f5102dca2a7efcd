/*
 * SimpleCallback that ignores the data it receives and answers the Chameleon caller with the
 * string "0" each time onResult runs.
 */
package app.cml.module.callback;

import com.didi.chameleon.sdk.module.CmlCallback;

import quaralix.esaipay.com.app.router.SimpleCallback;

public final class ReturnZeroAltCallback implements SimpleCallback {

    public final CmlCallback callback;

    public ReturnZeroAltCallback(CmlCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(Object data) {
        callback.onCallback("0");
    }
}
