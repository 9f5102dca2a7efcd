/*
 * Shows the account settings screen and sends its rows to the password, phone-change and
 * account-removal flows. Every time the screen resumes, it issues three requests. One is a
 * Retrofit call whose observer is handed the AccountVerifyPresenter. The other two are EasyHttp
 * GETs whose callbacks are given this activity. The pay-password row reads hasPayPassword, which
 * only showVerifyResult writes, so the menu it opens depends on the latest stored answer; before
 * any answer the field is false and the set-password menu is offered. All taps reach
 * onViewClicked, which switches on the view id.
 */
package quaralix.esaipay.com.app.ui.fragment.me.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.didi.chameleon.sdk.R;
import com.zhouyou.http.EasyHttp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.account.callback.AccountActionListener;
import app.account.callback.AccountStatusCallback;
import app.account.callback.AccountVerifyPresenter;
import app.account.callback.AccountVerifyView;
import app.account.callback.MineSiteCallback;
import app.account.callback.VerifyObserver;
import app.util.RetrofitManager;
import app.ui.dialog.common.ContentDialog;
import app.ui.popup.ItemPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;

import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.MineSiteData;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.service.IPasswordApiService;
import quaralix.esaipay.com.app.ui.activity.password.LoginPasswordModifyActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.forgetpass.ForgetPassActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.modpassword.ModPasswordctivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.modpassword.SetPasswordctivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.phone.ChangePhoneActivity;
import io.reactivex.schedulers.Schedulers;

public class AccountActivity extends BaseMvpActivity
        implements AccountVerifyView {


    @BindView(R.id.fake_status_bar)
    public View fake_status_bar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.tv_hangong)
    public TextView tvHangong;
    @BindView(R.id.tv_weixinzhanghao)
    public TextView tvWeixinzhanghao;
    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.unregister_line)
    public View unregisterLine;
    @BindView(R.id.tv_tip_denglumima)
    public TextView tvTipDenglumima;

    public MineSiteData.PayloadBean siteInfo;
    public boolean isRegistered;
    public String phone;
    /**
     * Whether a payment password exists. Only showVerifyResult writes it in this class, and it is
     * read only when the pay-password row is tapped.
     */
    public boolean hasPayPassword;

    @Override
    public int getLayoutId() {
        return 2131492895;
    }

    @Override
    public BasePresenter initPresenter() {
        // The presenter gets this activity as its view. onResume casts mPresenter back to
        // AccountVerifyPresenter, so this must stay that type or the cast fails at runtime.
        return new AccountVerifyPresenter(this);
    }

    @Override
    public void initView() {
        //消息栏设置
        setToolBar(toolBar, "");
        toolbarTitle.setText("账号设置");
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar, androidx.core.content.ContextCompat.getColor(this, 2131100104));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        // The pull gesture is switched off, so the refresh layout can only change state from code.
        swipeRefresh.setEnabled(false);
        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // The caller passes the phone number under the "电话" key. It is kept here for the
        // change-phone screen, while the forgot-password branch reads the same extra again from
        // the intent.
        phone = getIntent().getStringExtra("电话");
    }

    @Override
    public void initListener() {

    }
  @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume rather than once in initView, so coming back from the screens
        // opened below re-reads the pay-password state, the login-password state and the site
        // data. The pay-password request runs on the io scheduler and delivers on the main thread,
        // and the two EasyHttp callbacks receive this activity.
        RetrofitManager.createService(IPasswordApiService.class).getIsSetPayPassword()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new VerifyObserver((AccountVerifyPresenter) mPresenter));
        //判断是否设置过登乐密码
        EasyHttp.get("qualifiedWorker/workerIdentity/isExitLoginPw").execute(new AccountStatusCallback(this));

        EasyHttp.get("qualifiedWorker/workerAccount/getQualifiedWorkerMineSite").execute(new MineSiteCallback(this, 0));
    }


    /**
     * One handler serves five rows, told apart by id in the switch below. The pay-password row is
     * named by its raw id both here and in its case label, so the two numbers must match.
     */
    @OnClick({2131296971, R.id.login_password_line, R.id.feedback_line, R.id.unregister_button, R.id.change_phone_line})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_password_line:
                ActivityUtils.startActivity(LoginPasswordModifyActivity.class);
                break;
            case R.id.change_phone_line:
                // ChangePhoneActivity receives the number under "intent_phone", a different key
                // from the "电话" key this screen was started with.
                Intent intent = new Intent(AccountActivity.this, ChangePhoneActivity.class);
                intent.putExtra("intent_phone", phone);
                startActivity(intent);
                break;

            case R.id.unregister_button:

                // The removal prompt asks whether the user only wants to change the login phone.
                // The negative button carries that choice and the positive button removes the
                // account, and AccountActionListener, which is given this activity, handles both
                // buttons.
                ContentDialog contentDialog = new ContentDialog(this);
                contentDialog.title = "提示";
                contentDialog.showCloseButton = true;
                String[] contents = {
                        "注销原因若是更换登录手机号码，可点击“修改手机号”解决，还要注销吗？"
                };
                // If filling the list fails, the error is logged under the tag "TG" and the dialog
                // is still shown; the two pay-password menus below follow the same pattern.
                try {
                    contentDialog.listItems = new ArrayList<>();
                    contentDialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, new StringBuilder("CommonDialog-setContent: "), "TG");
                }
                contentDialog.negativeText = "修改手机号";
                contentDialog.positiveText = "注销";
                contentDialog.listener = new AccountActionListener(this);
                contentDialog.show();
                break;
            case 2131296971://支付密码
                // hasPayPassword picks the menu. With a password set, position 0 edits it and any
                // other position opens the reset flow. Without one, a single item leads to the
                // set-password screen.
                boolean hasPaymentPass = hasPayPassword;
                if (hasPaymentPass) {
                    ItemPopupWindow dialog = new ItemPopupWindow(this);
                    String[] items = {"修改支付密码", "忘记支付密码"};
                    try {
                        dialog.items = new ArrayList<>();
                        dialog.items.addAll(Arrays.asList(items));
                    } catch (Exception e) {
                        app.util.OutlinedCalls.logError(e, new StringBuilder("CommonDialog-setContent: "), "TG");
                    }
                    dialog.listener = (item, position) -> {
                        if (position == 0) {
                            ActivityUtils.startActivity(AccountActivity.this, ModPasswordctivity.class);
                        } else {
                            // Tapping position 1 ("忘记支付密码") starts ForgetPassActivity and forwards
                            // the phone extra, which that screen puts in its SMS notice and sends
                            // with the code comparison.
                            Intent intent1 = new Intent(AccountActivity.this,
                                    ForgetPassActivity.class);
                            intent1.putExtra("电话", getIntent().getStringExtra("电话"));
                            startActivity(intent1);
                        }
                    };
                    dialog.show();
                } else {
                    ItemPopupWindow dialog = new ItemPopupWindow(this);
                    String[] items = {"设置支付密码"};
                    try {
                        dialog.items = new ArrayList<>();
                        dialog.items.addAll(Arrays.asList(items));
                    } catch (Exception e) {
                        app.util.OutlinedCalls.logError(e, new StringBuilder("CommonDialog-setContent: "), "TG");
                    }
                    dialog.listener = (item, position) -> {
                        // Any tap opens SetPasswordctivity without the "方式" extra, whereas
                        // ForgetPassActivity opens the same screen with "方式" set to "重置".
                        ActivityUtils.startActivity(AccountActivity.this, SetPasswordctivity.class);
                    };
                    dialog.show();
                }
                break;
            default:

                break;
        }

    }


    @Override
    public void showVerifyResult(PayloadAsBooleanBean result) {
            // This only stores the flag; the menu is built from it on the next tap, and nothing on
            // screen is redrawn now.
            hasPayPassword= result.getPayload();
    }
}
