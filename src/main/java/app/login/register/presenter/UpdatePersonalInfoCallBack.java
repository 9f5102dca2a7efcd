/*
 * Finishes login after the emergency phone update that LoginResultCallBack posts. The swipe
 * loading indicator shows during the request. Both onSuccess and onError open the service area, so
 * a failed update never stops the user from going on, and the response body is not read.
 */
package app.login.register.presenter;

import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.ui.activity.login_reg.regis.RegisterActivity;

public class UpdatePersonalInfoCallBack extends SimpleCallBack<String> {

    public final RegisterPresenterImpl presenter;

    public UpdatePersonalInfoCallBack(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showSwipLoading();
    }

    @Override
    public void onCompleted() {
        if (presenter.view == null) {
            return;
        }
        presenter.view.hideSwipLoading();
    }

    @Override
    public void onError(ApiException e) {
        if (presenter.view == null) {
            return;
        }
        ((RegisterActivity) presenter.view).openServiceArea();
    }

    @Override
    public void onSuccess(String t) {
        if (presenter.view != null) {
            ((RegisterActivity) presenter.view).openServiceArea();
        }
    }
}
