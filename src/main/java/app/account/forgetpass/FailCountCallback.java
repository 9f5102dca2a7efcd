/*
 * Handles the failed-attempt count for the forgot-password screen. The count decides whether the
 * image-code input is shown, and the swipe spinner runs for the duration of the request.
 */
package app.account.forgetpass;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

public class FailCountCallback extends CallBack {

    public final ForgetPassPresenter presenter;

    public FailCountCallback(ForgetPassPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.mView.showSwipLoading();
    }

    @Override
    public void onCompleted() {
        presenter.mView.hideSwipLoading();
    }

    /**
     * On error the image code row keeps its current state; the spinner stops and the error shows.
     */
    @Override
    public void onError(ApiException e) {
        presenter.mView.hideSwipLoading();
        presenter.mView.showError(e.getMessage());
    }

    @Override
    public void onSuccess(Object o) {
        // The body must be a plain integer string; anything else makes parseInt throw
        // NumberFormatException.
        int value = Integer.parseInt((String) o);
        // From three failures up the image code is required: "3" or "5" show the row, "0" or "2"
        // hide it.
        if (value >= 3) {
            presenter.mView.showImageCodeInput();
        } else {
            presenter.mView.hideImageCodeInput();
        }
    }
}
