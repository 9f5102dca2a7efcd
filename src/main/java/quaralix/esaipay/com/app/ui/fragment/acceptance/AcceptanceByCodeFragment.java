/*
 * Lets the user request a verification code for an order by entering a phone number. The order id
 * comes from the fragment arguments. Pressing the get-code button sends it with the typed number
 * to getPrivacyNumberVerificationCode through RxJava, with loading shown and hidden through the
 * AcceptancePresenter. The AcceptanceView callbacks react to the outcome: showBooleanResult starts
 * a 60-second countdown that also blocks repeat requests, and showAcceptanceError shows the server
 * message inline, in a dialog or as a toast depending on its code. The countdown is created in
 * initViews and cancelled in onDestroy.
 */
package quaralix.esaipay.com.app.ui.fragment.acceptance;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.CommonUtils;

import app.format.AppHelper;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpFragment;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.AcceptanceHasSuccessBean;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.acceptance.AlternativeOwnerAcceptanceActivity;

import app.base.listener.ViewUtils;
import app.binding.AcceptanceBinding;
import app.ui.acceptance.presenter.AcceptanceHideLoadingAction;
import app.ui.acceptance.presenter.AcceptancePresenter;
import app.ui.acceptance.presenter.AcceptanceResultHandler;
import app.ui.acceptance.presenter.AcceptanceShowLoadingConsumer;
import app.ui.acceptance.presenter.AcceptanceView;
import app.ui.acceptance.presenter.BooleanResultObserver;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import app.ui.dialog.common.ContentDialog;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressLint("NonConstantResourceId")
public class AcceptanceByCodeFragment extends BaseMvpFragment implements AcceptanceView {

    @BindView(2131298070)
    public TextView tvPhoneNumberErrorTip;
    @BindView(2131296558)
    public EditText etPhoneNumber;//手机号码
    @BindView(2131296544)
    public EditText etCode;//验证码
    @BindView(2131296750)
    public ImageView ivClear;
    @BindView(2131297883)
    public TextView tvGetCode;//获取验证码

    /**
     * Set up in initViews and set to null in onDestroy. Users check for null, so a result arriving
     * after destruction does not start it.
     */
    public CountDownTimer countDownTimer;

    /**
     * Read from the fragment arguments in onCreate. It stays null when no arguments were supplied
     * and is sent as-is with the code request.
     */
    public String orderId;

    @Override
    public void initViews() {
        try {
            // The cast throws if the host is a different activity. The catch below logs that, and
            // the rest of initViews still runs.
            AlternativeOwnerAcceptanceActivity activity = (AlternativeOwnerAcceptanceActivity) getActivity();
            if (activity != null) {
                AcceptanceBinding acceptanceBinding = activity.mViewBinding;
                // Registers this fragment's root view under key 0 in the host view pager's
                // pageViews.
                acceptanceBinding.viewPager.pageViews.put(0, mRootView);
            }

        } catch (Exception e) {
            AppHelper.logError(e, AppHelper.newBuilder("initViews: "), "TG");
        }
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears a previous server error shown under the number field.
                if (tvPhoneNumberErrorTip.getVisibility() == View.VISIBLE) {
                    tvPhoneNumberErrorTip.setVisibility(View.GONE);
                }
                // Whitespace-only input counts as empty, so three spaces, for example, still hide
                // the clear icon.
                if (StringUtils.isTrimEmpty(s.toString())) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        // 60 000 ms in total, with a tick every 1 000 ms.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, so 59 400 ms shows 59s. The s后
                // wording is what onViewClicked checks to refuse a second request while counting.
                tvGetCode.setText((millisUntilFinished / 1000) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                // Restores the button text and style, which also lifts the s后 block in
                // onViewClicked.
                tvGetCode.setText("重新获取");
                tvGetCode.setBackgroundResource(2131231360);
                tvGetCode.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(),
                        2131099888));
            }
        };
    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public BasePresenter initPresenter() {
        return new AcceptancePresenter(this);
    }

    @Override
    public int getContentViewResId() {
        return 2131493210;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate, so orderId is already set when the base class
        // runs.
        if (getArguments() != null) {
            orderId = getArguments().getString("str_orderId");
        }
        super.onCreate(savedInstanceState);
    }

    @OnClick({2131296750, 2131297883})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_clear) {
            // Emptying the field fires the TextWatcher, which hides the clear icon and the error
            // tip.
            etPhoneNumber.setText("");
        } else if (id == R.id.tv_get_code) {
            // A running countdown is detected only through its text containing s后. If the onTick
            // wording changes without updating this check, repeat requests get through during the
            // 60 seconds.
            if (tvGetCode.getText() != null && !StringUtils.isTrimEmpty(tvGetCode.getText().toString())) {
                if (tvGetCode.getText().toString().contains("s后")) {
                    return;
                }
            }
            // When AppHelper.isTextValid returns true for the field, a toast asks for the owner's
            // real phone number and no request is sent.
            if (AppHelper.isTextValid(etPhoneNumber)) {
                ToastUtils.showToast(requireActivity(), "请输入业主真实手机号");
                return;
            }
            AcceptancePresenter presenter = (AcceptancePresenter) mPresenter;
            String phoneNumber = etPhoneNumber.getText().toString();
            // The request runs on an io thread and is observed on the main thread. The loading
            // consumer fires on subscribe, and the hide action sits in doFinally, which runs after
            // success, error or disposal, so loading never outlives the call. The outcome goes to
            // a BooleanResultObserver built on the presenter.
            RetrofitManager.create(IOrderApiService.class).getPrivacyNumberVerificationCode(orderId, phoneNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new AcceptanceShowLoadingConsumer(presenter))
                    .doFinally(new AcceptanceHideLoadingAction(presenter)).subscribe(new BooleanResultObserver(presenter));
        }
    }

    /**
     * From here on, the AcceptanceView methods forward to ViewUtils with this fragment. The
     * exceptions are showLoading() and hideLoading(), which use the base class request dialog.
     */
    @Override
    public void showTrToast(String errorMsg) {
        ViewUtils.showTrToast(this, errorMsg);
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void showLoading(String msg) {
        ViewUtils.showLoading(this, msg);
    }

    @Override
    public void showLoadingDialog(String msg) {
        ViewUtils.showLoadingDialog(this, msg);
    }

    @Override
    public void showError(String errorMsg) {
        ViewUtils.showError(this, errorMsg);
    }

    @Override
    public void showPayLoading() {
        ViewUtils.showPayLoading(this);
    }

    @Override
    public void dismissLoadingDialog() {
        ViewUtils.dismissLoadingDialog(this);
    }

    @Override
    public void dismissPaysLoading() {
        ViewUtils.dismissPaysLoading(this);
    }

    @Override
    public void hideLoading() {
        dismissRequestDialog();
    }

    @Override
    public void showBooleanResult(BooleanBean result) {
        // A successful send clears any earlier error and switches the button to its counting
        // style. start then restarts the countdown from the full 60 seconds.
        tvPhoneNumberErrorTip.setVisibility(View.GONE);
        tvGetCode.setBackgroundResource(2131231353);
        tvGetCode.setTextColor(androidx.core.content.ContextCompat.getColor(requireActivity(),
                2131099890));
        if (countDownTimer != null) {
            countDownTimer.start();
        }
        // Falls back to the fixed text 验证码已发送 when the server message is null or blank.
        ToastUtils.showToast(requireActivity(), StringUtils.isTrimEmpty(result.getMsg()) ? "验证码已发送" : result.getMsg());
    }

    @Override
    public void showAcceptanceError(BaseErrorBean payload) {
        // A null payload is ignored entirely.
        if (payload != null) {
            // The tip is hidden first, so only the 13007 and 13008 cases leave it visible.
            tvPhoneNumberErrorTip.setVisibility(View.GONE);
            // Null or blank codes are toasted here. This also keeps null out of the string switch,
            // where it would throw NullPointerException.
            if (StringUtils.isTrimEmpty(payload.getCode())) {
                ToastUtils.showToast(requireActivity(), payload.getError());
            } else {
                switch (payload.getCode()) {
                    case "13007":
                    case "13008":
                        tvPhoneNumberErrorTip.setVisibility(View.VISIBLE);
                        tvPhoneNumberErrorTip.setText(payload.getError());
                        break;
                    case "13055":
                    case "13056":
                        FragmentActivity activity = requireActivity();
                        ContentDialog contentDialog = new ContentDialog(activity);
                        contentDialog.title = "提示";
                        // The dialog body is a one-item list holding the error text. A failure
                        // while building it is logged, and the dialog is still shown.
                        String[] content = {payload.getError()};
                        try {
                            contentDialog.listItems = new ArrayList<>();
                            contentDialog.listItems.addAll(Arrays.asList(content));
                        } catch (Exception e) {
                            AppHelper.logError(e, AppHelper.newBuilder("CommonDialog-setContent: "), "TG");
                        }
                        contentDialog.positiveText = "好的，知道了";
                        contentDialog.show();
                        break;
                    default:
                        ToastUtils.showToast(requireActivity(), payload.getError());
                        break;
                }
            }
        }
    }

    @Override
    public void showAcceptanceHasSuccess(AcceptanceHasSuccessBean payload) {
        AcceptanceResultHandler.handleAcceptanceHasSuccess(this, payload);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        CommonUtils.isLoggedIn();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops pending ticks from writing to the button after the fragment is gone.
        // Nulling the field makes showBooleanResult skip start if a result arrives later.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void showSwipLoading() {
        ViewUtils.showSwipLoading(this);
    }

    @Override
    public void hideSwipLoading() {
        ViewUtils.hideSwipLoading(this);
    }

    @Override
    public void showEmpty() {
        ViewUtils.showEmpty(this);
    }

    @Override
    public void finishRefresh() {
        ViewUtils.finishRefresh(this);
    }

    @Override
    public void finishRefreshOrLoadMore() {
        ViewUtils.finishRefreshOrLoadMore(this);
    }

    @Override
    public void canLoadMore() {
        ViewUtils.canLoadMore(this);
    }

    @Override
    public void showErrorToast(String msg) {
        ViewUtils.showErrorToast(this, msg);
    }
}
