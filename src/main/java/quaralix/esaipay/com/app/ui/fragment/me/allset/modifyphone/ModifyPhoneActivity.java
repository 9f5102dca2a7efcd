/*
 * Runs the verification step of the phone-number change screen: the number from the PHONE intent
 * extra is shown in a prompt, and a CountDownTextView drives requesting a code. The submit button
 * posts the number and the typed code to api/Personal/CheckCode with a Bearer Authorization
 * header. The reply goes to VerifyIdentityCallBack, which wraps the presenter. The ModifyPhoneView
 * callbacks that the presenter can invoke are implemented below, mostly by delegating to ViewUtils
 * helpers.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.modifyphone;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.didi.chameleon.sdk.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.util.concurrent.TimeUnit;

import com.uber.autodispose.AutoDisposeConverter;

import app.format.AppHelper;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.util.CountDownTextView;

import app.base.listener.ViewUtils;
import app.ui.modifyphone.presenter.ResendCodeStartListener;
import app.ui.modifyphone.presenter.ResendCodeClickListener;
import app.ui.modifyphone.presenter.PhonePresenter;
import app.ui.modifyphone.presenter.ModifyPhoneView;
import app.ui.modifyphone.presenter.VerifyIdentityCallBack;
import app.ui.modifyphone.presenter.ModifyPhonePresenterImpl;
import app.ui.modifyphone.presenter.ResendCodeFinishListener;
import app.ui.modifyphone.presenter.CountDownTickNoOp;

/*
名称：修改手机号码页面
*/
public class ModifyPhoneActivity extends BaseActivity implements ModifyPhoneView {

    @BindView(2131296575)
    public View fake_status_bar;

    @BindView(2131297675)
    public TextView toolbarTitle;

    @BindView(2131297673)
    public Toolbar toolBar;

    @BindView(2131297838)
    public TextView tvDianhua;

    @BindView(2131296566)
    public EditText etYanzhengma;

    @BindView(2131297690)
    public CountDownTextView tvCountDown;

    @BindView(2131297607)
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Built with this activity during construction, before any view is bound; onViewClicked casts
     * it to ModifyPhonePresenterImpl, so assigning another PhonePresenter type here would make
     * submit throw a ClassCastException.
     */
    public PhonePresenter presenter = new ModifyPhonePresenterImpl(this);

    @Override
    public int getLayoutId() {
        return 2131492986;
    }

    @Override
    public void initListener() {
        final CountDownTextView countDownTextView = this.tvCountDown;
        countDownTextView.normalText = "获取验证码";
        countDownTextView.setText("获取验证码");
        countDownTextView.setCountDownText("倒计时(", "s)");
        countDownTextView.closeKeepCountDown = false;
        countDownTextView.countDownClickable = false;
        countDownTextView.showFormatTime = false;
        countDownTextView.intervalUnit = TimeUnit.SECONDS;
        // Start, tick and finish events each go to their own listener, and taps go to
        // ResendCodeClickListener; the start and finish listeners and the click listener each
        // receive this activity.
        countDownTextView.onCountDownStartListener = new ResendCodeStartListener(this);
        countDownTextView.onCountDownTickListener = CountDownTickNoOp.INSTANCE;
        countDownTextView.onCountDownFinishListener = new ResendCodeFinishListener(this);
        countDownTextView.setOnClickListener(new ResendCodeClickListener(this));
    }

    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("修改号码");
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar, androidx.core.content.ContextCompat.getColor(this, 2131100104));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // Pulling is allowed but only hides the spinner at once; nothing is reloaded.
        swipeRefresh.setOnRefreshListener(() -> swipeRefresh.setRefreshing(false));
        //设置手机号
        StringBuilder stringBuilder = AppHelper.newStringBuilderFromString("请输入");
        String phone = getIntent().getStringExtra("PHONE");
        stringBuilder.append(phone);
        stringBuilder.append("收到的验证码");
        // Gives 请输入 + number + 收到的验证码, so with PHONE 123 the text is 请输入123收到的验证码; a missing extra
        // appends the text null, because StringBuilder.append does that for a null String.
        tvDianhua.setText(stringBuilder.toString());
    }

    @OnClick({R.id.bt_ti_jiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 核对手机验证码
            case R.id.bt_ti_jiao:
                // The empty-code toast appears when AppHelper.isTrimmedTextValid returns true for
                // the code field; otherwise the request is sent.
                if (AppHelper.isTrimmedTextValid(etYanzhengma)) {
                    es.dmoral.toasty.Toasty.error(this, "验证码不能为空").show();
                } else {
                    PhonePresenter phonePresenter = this.presenter;
                    // The number is read from the intent again rather than from tvDianhua, so the
                    // prompt text plays no part in the request.
                    String phoneNumber = getIntent().getStringExtra("PHONE");
                    String code = AppHelper.trimmedText(etYanzhengma);
                    // The cast is needed because VerifyIdentityCallBack takes the implementation,
                    // not the interface.
                    ModifyPhonePresenterImpl presenterImpl = (ModifyPhonePresenterImpl) phonePresenter;
                    // appendTokenHeader receives the Bearer prefix builder, the request and the
                    // header name, and its result is cast back to PostRequest so the params calls
                    // can be chained.
                    PostRequest request = EasyHttp.post("api/Personal/CheckCode");
                    ((PostRequest) AppHelper.appendTokenHeader(AppHelper.newStringBuilderFromString("Bearer "), request,
                            "Authorization"))
                            .params("PhoneNumber", phoneNumber)
                            .params("Code", code)
                            .execute(new VerifyIdentityCallBack(presenterImpl));
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each ModifyPhoneView callback forwards to one ViewUtils helper chosen by this listing, not
     * by a matching name; for example showLoading() calls dismissDialog and finishRefresh calls
     * showEmpty.
     */
    @Override
    public void showLoading(String content) {
        ViewUtils.showTip(this, content);
    }

    @Override
    public void showTrToast(String content) {
        ViewUtils.showDialog(this, content);
    }

    @Override
    public void showErrorToast(String content) {
        ViewUtils.showSnackbar(this, content);
    }

    @Override
    public void showLoading() {
        ViewUtils.dismissDialog(this);
    }

    @Override
    public void showLoadingDialog(String message) {
        ViewUtils.showWarning(this, message);
    }

    @Override
    public void dismissLoadingDialog() {
        ViewUtils.hideLoading(this);
    }

    @Override
    public void showPayLoading() {
        ViewUtils.resetView(this);
    }

    @Override
    public void dismissPaysLoading() {
        ViewUtils.showContent(this);
    }

    @Override
    public void finishRefresh() {
        ViewUtils.showEmpty(this);
    }

    /**
     * Does nothing on this screen, as does showEmpty.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void finishRefreshOrLoadMore() {
        ViewUtils.showError(this);
    }

    @Override
    public void canLoadMore() {
        ViewUtils.showLoading(this);
    }

    /**
     * Stops the pull spinner before the error toast, so it does not keep running beside the error.
     */
    @Override
    public void showError(String message) {
        swipeRefresh.setRefreshing(false);
        es.dmoral.toasty.Toasty.error(this, message).show();
    }

    @Override
    public void showSwipLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideSwipLoading() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public AutoDisposeConverter bindAutoDispose() {
        return ViewUtils.getLoadingHelper(this);
    }
}
