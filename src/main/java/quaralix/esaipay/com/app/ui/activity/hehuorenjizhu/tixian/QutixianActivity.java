/*
 * Runs the withdrawal screen for recommendation earnings. On resume and on pull-to-refresh it
 * fetches the withdrawable amount and shows it. The submit button is throttled and checks two
 * things: the amount field is not empty and the balance option is toggled on. It then asks the
 * WithdrawPresenter for the limit type. Types 0, 1 or 3 lead to the pay-password check. That check
 * either prompts the user to set a password or builds the password dialog. Types 2 and 4 show a
 * blocking notice. The presenter reports its results back through the WithdrawContract.View
 * methods implemented here.
 */
package quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.tixian;

import android.content.Context;
import android.content.Intent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import es.dmoral.toasty.Toasty;

import java.util.concurrent.TimeUnit;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.AddAlipayAccountAndCheck;
import quaralix.esaipay.com.app.bean.BaseData;
import quaralix.esaipay.com.app.bean.CashAccount;
import quaralix.esaipay.com.app.bean.CashAmountLimitBean;
import quaralix.esaipay.com.app.bean.DrawLimit;
import quaralix.esaipay.com.app.bean.GetMyAccount;
import quaralix.esaipay.com.app.bean.MyInvitation;
import quaralix.esaipay.com.app.ui.activity.hehuorenjizhu.zhifubao.ZhifubaoActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.modpassword.SetPasswordctivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.withdraw.WithdrawContract;
import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.withdraw.WithdrawPresenter;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.PayUtil;
import quaralix.esaipay.com.app.util.SettingsUtil;
import quaralix.esaipay.com.app.view.WithdrawEditText;
import quaralix.esaipay.com.app.view.dialog.OrderInstall;

public class QutixianActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, WithdrawContract.View {

    SwipeRefreshLayout swipeRefresh;
    Toolbar toolBar;
    TextView toolbarTitle;
    TextView tv_ketixianjiner;
    WithdrawEditText bindTixianjiner;
    RelativeLayout re_tijiaoshenqing;
    AppCompatImageView imgZhanghuweixuanzhong;

    /**
     * Starts true and flips on each tap of lin_zhifuyuer or img_zhanghuweixuanzhong. Submission
     * goes ahead only while it is false, that is, after an odd number of taps.
     */
    private boolean isZhanghu = true;
    private Context context;

    /**
     * The presenter is created at field initialisation with this activity as its view; its results
     * come back through the set methods below.
     */
    private WithdrawContract.Presenter mPresenter = new WithdrawPresenter(this);


    @Override
    protected void initView() {
        context = this;
        BarUtils.setStatusBarLightMode(this, true);
        // The refresh spinner's end position is a quarter of the screen height; a screen 2400 px
        // high gives 600 px.
        swipeRefresh.setProgressViewEndTarget(true, ScreenUtils.getScreenHeight() / 4);
        swipeRefresh.setColorSchemeResources(R.color.colorRed);
        // 设置刷新的监听事件
        swipeRefresh.setOnRefreshListener(this);
        // WithdrawEditText caps the amount field at 10000.
        bindTixianjiner.setMax(10000);
        setToolBar(toolBar, "");
        toolbarTitle.setText("推荐收益提现");
    }

    @Override
    protected void initListener() {

        // throttleFirst keeps the first click in each two-second window and drops the rest, so a
        // double tap starts one limit check.
        RxView.clicks(re_tijiaoshenqing).throttleFirst(2, TimeUnit.SECONDS).subscribe(event -> {
            // Text is trimmed first, so an amount of only spaces counts as empty.
            if (StringUtils.isEmpty(bindTixianjiner.getText().toString().trim())) {
                ToastUtils.showRoundRectToast("请输入金额");
            } else {
                if (isZhanghu) {
                    ToastUtils.showRoundRectToast("请选择方式");
                } else {
                    // The chain continues when the presenter calls setLocksmithLimitType.
                    mPresenter.getLocksmithLimitType();
                    KeyboardUtils.hideSoftInput(this);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qutixian;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the withdrawable amount each time the screen returns to the foreground,
        // including after ZhifubaoActivity or SetPasswordctivity closes.
        myInvitation();
    }

    private void myInvitation() {
        // The relative path is resolved against EasyHttp's configured base URL. This request
        // drives swipeRefresh directly instead of going through the presenter.
        EasyHttp.get("mock/54/api/myInvitation")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        swipeRefresh.setRefreshing(true);
                    }

                    @Override
                    public void onCompleted() {
                        swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onError(ApiException e) {
                        QutixianActivity.this.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String data) {
                        MyInvitation myInvitation = JsonUtils.fromJson(data, MyInvitation.class);
                        // The raw withdrawMoney value is formatted by PayUtil.changeLongF2Y before
                        // it is displayed.
                        tv_ketixianjiner.setText(PayUtil.changeLongF2Y(myInvitation.getWithdrawMoney()));
                    }
                });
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
    public void showError(String error) {
        swipeRefresh.setRefreshing(false);
        if (StringUtils.equals(error, "HTTP 401 Unauthorized")) {
            LoginActivity.startActivity(this);
            Toasty.error(this, "请重新登录").show();
        } else if (StringUtils.equals(error, "无法解析该域名")) {
            Toasty.error(this, "您的网络已断开").show();
        }
    }

    /**
     * lin_zhifubaozhifu opens ZhifubaoActivity. The two balance ids share one toggle, and any
     * other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_zhifubaozhifu: //支付宝支付
                ActivityUtils.startActivity(ZhifubaoActivity.class);
                break;
            case R.id.lin_zhifuyuer: //账户余额支付
            case R.id.img_zhanghuweixuanzhong: //账户余额支付

                // Each branch swaps the icon together with the flag, so the image always matches
                // isZhanghu.
                if (isZhanghu) {
                    isZhanghu = false;
                    imgZhanghuweixuanzhong.setImageResource(R.mipmap.jiajiaxuanzhong);
                } else {
                    isZhanghu = true;
                    imgZhanghuweixuanzhong.setImageResource(R.mipmap.jiajiweixuanzhong);
                }
                break;
        }
    }

    /**
     * Builds a PayPassDialog and hands it the trimmed amount through setIsTixian. All three
     * listener callbacks only dismiss the dialog.
     */
    private void payDialog() {
        PayPassDialog mPayPassDialog = new PayPassDialog(this);
        mPayPassDialog.getPayViewPass().setIsTixian(bindTixianjiner.getText().toString().trim());
        mPayPassDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                mPayPassDialog.dismiss();
            }

            @Override
            public void onPayClose() {
                mPayPassDialog.dismiss();
            }

            @Override
            public void onPayForget() {
                mPayPassDialog.dismiss();
            }
        });
    }

    /**
     * Pull-to-refresh runs the same request as onResume.
     */
    @Override
    public void onRefresh() {
        myInvitation();
    }

    /**
     * setMyAccount, setCashAccount, setCashAmountLimit, checkWithdrawalLimit, setDrawLimit and
     * hideLoading are WithdrawContract.View callbacks that this screen leaves empty.
     */
    @Override
    public void setMyAccount(GetMyAccount.DataBean dataBean) {

    }

    @Override
    public void setIsSetPayPassword(String isSetPayPassword) {
        // Only the literal string "false" shows the prompt. Any other value, null included, goes
        // to payDialog.
        if (StringUtils.equals("false", isSetPayPassword)) {
            OrderInstall mOrderInstall = (OrderInstall) new OrderInstall.Builder(this).setInputText("当前未设置支付密码", "取消", "去设置", null, "提示").build();
            mOrderInstall.show(getSupportFragmentManager());
            // With cancelable set to false, the dialog can be closed only through its buttons.
            mOrderInstall.setCancelable(false);
            mOrderInstall.setOnButtonClickListener(new OrderInstall.OnDialogButtonClickListener() {
                @Override
                public void okButtonClick() {
                    // Opens SetPasswordctivity with the extra 方式 set to 设置; cancelling does
                    // nothing.
                    Intent intent = new Intent(QutixianActivity.this, SetPasswordctivity.class);
                    intent.putExtra("方式", "设置");
                    startActivity(intent);
                }

                @Override
                public void cancelButtonClick() {

                }
            });
        } else {
            payDialog();
        }
    }

    @Override
    public void setCashAccount(CashAccount.DataBean dataBean) {

    }

    @Override
    public void setLocksmithLimitType(String type) {
        // Types "0", "1" and "3" continue to the pay-password check. "2" and "4" show a notice
        // whose buttons do nothing. Any other value, null included, does nothing at all.
        if (StringUtils.equals("0", type) || StringUtils.equals("1", type) || StringUtils.equals("3", type)) {
            mPresenter.getIsSetPayPassword();
        } else if (StringUtils.equals("2", type)) {
            OrderInstall mOrderInstall = (OrderInstall) new OrderInstall.Builder(this).setInputText("师傅被限制接单和提现，请联系客服", "取消", "知道了", "null", "提示").build();
            mOrderInstall.show(getSupportFragmentManager());
            mOrderInstall.setCancelable(false);
            mOrderInstall.setOnButtonClickListener(new OrderInstall.OnDialogButtonClickListener() {
                @Override
                public void okButtonClick() {

                }

                @Override
                public void cancelButtonClick() {

                }
            });
        } else if (StringUtils.equals("4", type)) {
            OrderInstall mOrderInstall = (OrderInstall) new OrderInstall.Builder(this).setInputText("师傅被限制提现，请联系客服", "取消", "知道了", "null", "提示").build();
            mOrderInstall.show(getSupportFragmentManager());
            mOrderInstall.setCancelable(false);
            mOrderInstall.setOnButtonClickListener(new OrderInstall.OnDialogButtonClickListener() {
                @Override
                public void okButtonClick() {

                }

                @Override
                public void cancelButtonClick() {

                }
            });
        }
    }

    @Override
    public void setCashAmountLimit(CashAmountLimitBean cashAmountLimit) {

    }

    @Override
    public void checkWithdrawalLimit(BaseData baseData) {

    }

    @Override
    public void setAddWithdrawal(AddAlipayAccountAndCheck addAlipayAccountAndCheck) {
        // Code 0 shows a centred toast using the dialog_quoscu layout and closes the screen. Any
        // other code shows the server's msg in a round-rect toast.
        if (addAlipayAccountAndCheck.getCode() == 0) {
            // This ToastUtils is written fully qualified because the imported ToastUtils name
            // already refers to the ycdialoglib class.
            com.hjq.toast.ToastUtils.setView(R.layout.dialog_quoscu);
            com.hjq.toast.ToastUtils.setGravity(Gravity.CENTER, 0, 0);
            com.hjq.toast.ToastUtils.show("提现成功！");
            finish();
        } else {
            ToastUtils.showRoundRectToast(addAlipayAccountAndCheck.getMsg());
        }
    }

    @Override
    public void setDrawLimit(DrawLimit drawLimit) {

    }

    @Override
    public void hideLoading() {

    }
}
