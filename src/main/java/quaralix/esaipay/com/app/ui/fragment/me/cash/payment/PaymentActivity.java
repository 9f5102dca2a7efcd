/*
 * Shows a screen for paying a deposit: the user picks one of six fixed amounts and a payment
 * method, then confirms. The choice lives in rechargeMoneyType, rechargeUnitPrice and
 * paymentMethod, which onViewClicked writes and its confirm branch reads. For the account method,
 * confirm opens a PasswordPopupWindow whose finished input comes back through onInputChanged and
 * posts a wallet-pay request. For the Alipay method, confirm posts straight to the Alipay deposit
 * endpoint. Both requests hand their response to a callback built around the same BalancePresenter
 * that was given this activity as its view, and the balance reloads on resume and on
 * pull-to-refresh.
 */
package quaralix.esaipay.com.app.ui.fragment.me.cash.payment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.didi.chameleon.sdk.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.util.Map;

import com.blankj.utilcode.util.BarUtils;
import app.format.AppHelper;
import app.payment.ensure.AlipayEnsureCallback;
import app.payment.ensure.BalancePresenter;
import app.payment.ensure.PaymentPresenter;
import app.payment.ensure.PaymentView;
import app.payment.ensure.WalletPayCallback;
import app.ui.dialog.PasswordPopupWindow;
import es.dmoral.toasty.Toasty;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.PayResult;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import common.util.StringUtils;

/**
 * 缴纳保证金
 */
public class PaymentActivity extends BaseActivity implements PasswordPopupWindow.PasswordInputListener, PaymentView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.fake_status_bar)
    public View fake_status_bar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.tv_500)
    public TextView tv500;
    @BindView(R.id.tv_1000)
    public TextView tv1000;
    @BindView(R.id.tv_2000)
    public TextView tv2000;
    @BindView(R.id.tv_3000)
    public TextView tv3000;
    @BindView(R.id.tv_5000)
    public TextView tv5000;
    @BindView(R.id.tv_10000)
    public TextView tv10000;
    @BindView(R.id.img_zhanghu)
    public ImageView imgZhanghu;
    @BindView(R.id.img_weixin)
    public ImageView imgWeixin;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_zhanghuyuer)
    public TextView tvZhanghuyuer;
    @BindView(R.id.img_zhifubao)
    public ImageView imgZhifubao;

    /**
     * Zero means no amount has been chosen yet, and confirm refuses to go on in that case. The
     * value is sent as the "type" request parameter in decimal text, so tapping the 3000 option
     * sets 4 and sends "4".
     */
    public int rechargeMoneyType = 0;            //充值面额类型（1-500；2-1000；3-2000；4-3000；5-5000；6-10000）
    /**
     * Starts on the account method, so confirming without touching a method row takes the password
     * path. Confirm compares this string with StringUtils.isEqual and acts only on the account and
     * Alipay values.
     */
    public String paymentMethod = "账户";           //付款方式
    /**
     * Used only as display text for the password popup; the requests send rechargeMoneyType, not
     * this string.
     */
    public String rechargeUnitPrice = "";        //充值金额，传给支付密码弹窗

    /**
     * A new popup is built on every account-method confirm, and this field keeps the latest one.
     */
    public PasswordPopupWindow dialogPassword;
    /**
     * Declared as PaymentPresenter but always built as BalancePresenter, which is what lets the
     * casts in onRefresh, onResume and the payment paths succeed. Any other concrete type here
     * would make those casts throw ClassCastException.
     */
    public PaymentPresenter presenter = new BalancePresenter(this);

    @Override
    public int getLayoutId() {
        return 2131493004;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // An empty title is passed so that only toolbarTitle shows the heading set on the next
        // line.
        setToolBar(toolBar, "");
        toolbarTitle.setText("缴纳保证金");
        // The colour is painted onto the fake_status_bar view, and light mode is switched on for
        // this activity's status bar.
        BarUtils.setStatusBarColor(fake_status_bar, ContextCompat.getColor(this, 2131100104));
        BarUtils.setStatusBarLightMode(this, true);
        // The listener is registered here, and the spinner it shows is stopped by hideSwipLoading
        // or showError.
        swipeRefresh.setOnRefreshListener(this);

        AppHelper.setupRefresh(4, swipeRefresh, true);

        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A pull-to-refresh asks the presenter for the balance again; no selection state is reset.
     */
    @Override
    public void onRefresh() {
        ((BalancePresenter) presenter).loadBalance();
    }

    /**
     * Reloading on every resume refreshes the balance after returning from another screen, such as
     * customer service, without a pull.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BalancePresenter) presenter).loadBalance();
    }

    @OnClick({R.id.tv_500, R.id.tv_1000, R.id.tv_2000, R.id.tv_3000, R.id.tv_5000, R.id.tv_10000, R.id.ll_zhanghu, R.id.ll_weixin, R.id.tv_confirm,
            R.id.ll_alipay, R.id.tv_customer_service})
    public void onViewClicked(View view) {
        // Each amount case paints the tapped option with one colour and background pair and resets
        // the other five to another pair, so exactly one amount looks selected. Adding an amount
        // means touching every amount case, not just the new one.
        switch (view.getId()) {
            case R.id.tv_500:
                rechargeMoneyType = 1;
                rechargeUnitPrice = "500";
                AppHelper.setTextColorFromPayment(this, 2131099762, tv500);
                AppHelper.setBackgroundFromPayment(this, 2131231421, tv500);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv1000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv1000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv2000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv2000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv3000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv3000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv5000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv5000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv10000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv10000);
                break;
            case R.id.tv_1000:
                rechargeMoneyType = 2;
                rechargeUnitPrice = "1000";
                AppHelper.setTextColorFromPayment(this, 2131099762, tv1000);
                AppHelper.setBackgroundFromPayment(this, 2131231421, tv1000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv500);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv500);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv2000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv2000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv3000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv3000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv5000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv5000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv10000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv10000);
                break;
            case R.id.tv_2000:
                rechargeMoneyType = 3;
                rechargeUnitPrice = "2000";
                AppHelper.setTextColorFromPayment(this, 2131099762, tv2000);
                AppHelper.setBackgroundFromPayment(this, 2131231421, tv2000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv1000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv1000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv500);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv500);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv3000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv3000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv5000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv5000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv10000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv10000);
                break;
            case R.id.tv_3000:
                rechargeMoneyType = 4;
                rechargeUnitPrice = "3000";
                AppHelper.setTextColorFromPayment(this, 2131099762, tv3000);
                AppHelper.setBackgroundFromPayment(this, 2131231421, tv3000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv1000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv1000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv2000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv2000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv500);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv500);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv5000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv5000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv10000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv10000);
                break;
            case R.id.tv_5000:
                rechargeMoneyType = 5;
                rechargeUnitPrice = "5000";
                AppHelper.setTextColorFromPayment(this, 2131099762, tv5000);
                AppHelper.setBackgroundFromPayment(this, 2131231421, tv5000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv1000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv1000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv2000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv2000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv3000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv3000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv500);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv500);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv10000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv10000);
                break;
            case R.id.tv_10000:
                rechargeMoneyType = 6;
                rechargeUnitPrice = "10000";
                AppHelper.setTextColorFromPayment(this, 2131099762, tv10000);
                AppHelper.setBackgroundFromPayment(this, 2131231421, tv10000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv1000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv1000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv2000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv2000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv3000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv3000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv5000);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv5000);
                AppHelper.setTextColorFromPayment(this, 2131100059, tv500);
                AppHelper.setBackgroundFromPayment(this, 2131230933, tv500);
                break;

            // Each method case gives the chosen row's image one icon and the other two rows
            // another, mirroring how the amount options mark a single selection.
            case R.id.ll_zhanghu:
                paymentMethod = "账户";
                imgWeixin.setImageResource(2131624397);
                imgZhifubao.setImageResource(2131624397);
                imgZhanghu.setImageResource(2131623970);
                break;

            case R.id.ll_weixin:
                paymentMethod = "微信";
                imgZhanghu.setImageResource(2131624397);
                imgZhifubao.setImageResource(2131624397);
                imgWeixin.setImageResource(2131623970);
                break;

            case R.id.ll_alipay:
                paymentMethod = "支付宝";
                imgWeixin.setImageResource(2131624397);
                imgZhanghu.setImageResource(2131624397);
                imgZhifubao.setImageResource(2131623970);
                break;

            // Opens the customer service screen and leaves the selection untouched.
            case R.id.tv_customer_service:
                StringUtils.startActivity(this, CustomerActivity.class);
                break;

            case R.id.tv_confirm:
                // Stops here until an amount is chosen, so neither request can go out with type 0.
                if (rechargeMoneyType == 0) {
                    Toasty.error(PaymentActivity.this, "请选择缴纳金额").show();
                    return;
                }

                if (StringUtils.isEqual("账户", paymentMethod)) {
                    dialogPassword = new PasswordPopupWindow(this,
                            this, rechargeUnitPrice,
                            "请输入支付密码",
                            "缴纳保证金：",
                            false);
                    // These steps find how much of the decor view is hidden at the bottom, for
                    // example by the soft keyboard. If the decor view is 2000 px tall and the
                    // visible frame ends at 1900, heightDifference is 100, and the popup is lifted
                    // 100 px above the bottom edge.
                    Rect visibleFrame = new Rect();
                    getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
                    int heightDifference = getWindow().getDecorView().getHeight() - visibleFrame.bottom;
                    dialogPassword.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, heightDifference);
                } else if (StringUtils.isEqual("支付宝", paymentMethod)) {
                    BalancePresenter balancePresenter = (BalancePresenter) presenter;
                    // Sends only the chosen type with an Authorization header built from
                    // AppHelper.newBuilder("Bearer "). The outcome goes to AlipayEnsureCallback,
                    // which receives the presenter.
                    PostRequest request = EasyHttp.post("/api/Wallet/DoAlipayEnsure");
                    ((PostRequest) AppHelper.addHeader(AppHelper.newBuilder("Bearer "), request, "Authorization"))
                            .params("type", String.valueOf(rechargeMoneyType)).execute(new AlipayEnsureCallback(balancePresenter));
                }
                break;
        }
    }

    /**
     * Called by the password popup as the password is typed. A request is sent only when isFinish
     * is true, so partial input never reaches the server.
     */
    @Override
    public void onInputChanged(String pwd, boolean isFinish) {
        if (isFinish) {
            //余额支付
            BalancePresenter balancePresenter = (BalancePresenter) presenter;
            // Sends both the entered password and the chosen type, with the same Authorization
            // header as the Alipay path; WalletPayCallback receives the presenter.
            PostRequest request = EasyHttp.post("api/Wallet/WalletPayEnsure");
            ((PostRequest) AppHelper.addHeader(AppHelper.newBuilder("Bearer "), request, "Authorization"))
                    .params("pwd", pwd).params("type", String.valueOf(rechargeMoneyType)).execute(new WalletPayCallback(balancePresenter));
        }
    }

    /**
     * Stops the pull-to-refresh spinner after a successful load.
     */
    @Override
    public void hideSwipLoading() {
        swipeRefresh.setRefreshing(false);
    }

    /**
     * Also stops the spinner, so a failed load does not leave it spinning after the error toast.
     */
    @Override
    public void showError(String message) {
        Toasty.error(this, message).show();
        swipeRefresh.setRefreshing(false);
    }

    /**
     * Shows the spinner without a user pull, for example while a load started in onResume is
     * running.
     */
    @Override
    public void showSwipLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showEmpty() {
    }

    /**
     * Handles payment results delivered as messages. The result status picks the toast: "9000"
     * shows a success toast, "4000", "6001" and "6002" each show a fixed error toast, and any
     * other status shows the memo text from the result.
     */
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what value are ignored.
            if (msg.what == 1) {
                // Unchecked cast, so msg.obj must be a Map of strings, or a ClassCastException is
                // thrown here.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                String memo = payResult.getMemo();

                if (StringUtils.isEqual(resultStatus, "9000")) {
                    Toasty.success(PaymentActivity.this, "充值成功").show();
                } else {
                    if (StringUtils.isEqual(resultStatus, "4000")) {
                        Toasty.error(PaymentActivity.this, "订单支付失败").show();
                    } else if (StringUtils.isEqual(resultStatus, "6001")) {
                        Toasty.error(PaymentActivity.this, "用户中途取消").show();
                    } else if (StringUtils.isEqual(resultStatus, "6002")) {
                        Toasty.error(PaymentActivity.this, "网络连接出错").show();
                    } else {
                        // The fallback passes memo as the toast text, so an empty memo gives an
                        // empty toast.
                        Toasty.error(PaymentActivity.this, memo).show();
                    }
                }
            }
        }
    };
}
