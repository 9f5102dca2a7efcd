/*
 * Requests an SMS captcha on tap. The call runs on the IO scheduler and its result is delivered on
 * the Android main thread. CaptchaObserver, built on the activity's presenter, handles the result,
 * so the view callbacks happen on the UI thread.
 */
package app.ui.wallet.addpayment;

import android.view.View;

import app.util.RetrofitManager;
import quaralix.esaipay.com.app.service.IVerifyApiService;
import quaralix.esaipay.com.app.ui.activity.wallet.addpaymentaccount.AddPayMeActivity;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SendCaptchaClickListener implements View.OnClickListener {

    public final AddPayMeActivity activity;

    public SendCaptchaClickListener(AddPayMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The cast requires the activity's presenter to be an AddPayMePresenter.
        AddPayMePresenter presenter = (AddPayMePresenter) activity.mPresenter;
        RetrofitManager.create(IVerifyApiService.class).sendSmsCaptcha()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CaptchaObserver(presenter));
    }
}
