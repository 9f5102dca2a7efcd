/*
 * Update-failure listener held as the INSTANCE singleton, so every caller can share one object;
 * onFailure receives each UpdateError.
 */
package app.http;

import com.xuexiang.xupdate.entity.UpdateError;

import quaralix.esaipay.com.app.App;

public final class UpdateErrorHandler implements com.xuexiang.xupdate.listener.OnUpdateFailureListener {
    public static final UpdateErrorHandler INSTANCE = new UpdateErrorHandler();

    @Override
    public final void onFailure(UpdateError error) {
        App app = App.instance;
        error.getCode();
    }
}
