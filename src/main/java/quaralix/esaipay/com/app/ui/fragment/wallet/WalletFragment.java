/*
 * Drives the wallet tab: it shows the user's balances, then guides taps on withdraw, top-up, login
 * and balance detail through identity checks, unpaid-penalty checks and withdraw-qualification
 * checks before opening the matching screen. UI events call into walletPresenter, and the results
 * come back through the WalletView callbacks (showMyAccount, showWaitHandlePenalties,
 * showAppealStatus, showWithdrawCheck and the rest), which update views or open dialogs. State
 * shared across these callbacks lives in fields: the last account bean, the current penalty
 * payload and the cached withdraw-qualification data. The login router registration in initViews
 * is paired with unregistration in onDestroy, so onLogin can refresh the screen after a login
 * elsewhere.
 */
package quaralix.esaipay.com.app.ui.fragment.wallet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import app.util.CommonUtils;

import com.lzj.pass.dialog.DebtPayDialogBuilder;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.base.BaseContentFragment;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.CheckAccountWithdrawBean;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.bean.IsShowPingAnBean;
import quaralix.esaipay.com.app.bean.PayResult;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.bean.withdraw.BankCardInfoBean;
import quaralix.esaipay.com.app.router.LoginRouter;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.service.IWalletApiService;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;
import quaralix.esaipay.com.app.ui.activity.money.account_detail.AccountDetailListActivity;
import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong.ChongzhichenggongActivity;
import quaralix.esaipay.com.app.ui.activity.real_name.ModifyRealNameActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.WithdrawToBankActivity;
import quaralix.esaipay.com.app.ui.fragment.me.cash.CashActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.withdraw.WithdrawActivity;

import app.presenter.wallet.BankCardInfoObserver;
import app.presenter.wallet.HideLoadingAction;
import app.presenter.wallet.SwipLoadingCallback;
import app.presenter.wallet.PenaltyAppealStatusObserver;
import app.presenter.wallet.PenaltyPresenter;
import app.presenter.wallet.ShowLoadingConsumer;
import app.presenter.wallet.WalletPresenter;
import app.presenter.wallet.WalletView;
import app.wallet.penalty.AlipayPayRunnable;
import app.wallet.penalty.FinishClickListener;
import app.wallet.penalty.NoOpWalletActions;
import app.wallet.penalty.PenaltyChoiceListener;
import app.wallet.penalty.TimerConsumer;
import app.wallet.penalty.WalletActionsHandler;
import app.wallet.penalty.WalletActionsImpl;
import app.util.AppHelper;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import app.dialog.OrderNoticeFragment;
import app.ui.dialog.common.ContentDialog;
import app.view.dialog.paytype.PayTypeDialog;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Acts as both the view for the wallet presenter and the login-router listener. Most presenter
 * callbacks null-check bound views before touching them, because they can arrive when no layout is
 * bound.
 */
@SuppressLint("NonConstantResourceId")
public class WalletFragment extends BaseContentFragment implements WalletView, SwipeRefreshLayout.OnRefreshListener, LoginRouter {

    /**
     * Sits under the real status bar; initViews paints it with a status-bar colour.
     */
    @BindView(R.id.fake_status_bar)
    public View fakeStatusBar;
    /**
     * Pull-to-refresh container; its listener is this fragment, so a pull calls onRefresh.
     */
    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.tv_wallet_balance)
    public TextView tvWalletBalance;
    /**
     * Plain balance text without a currency prefix, unlike the two labels that showMyAccount
     * prefixes with ￥.
     */
    @BindView(R.id.tv_yuer)
    public TextView tvYuer;//余额
    /**
     * Shown only while logged out (see refreshAccountState); it holds the login-now button.
     */
    @BindView(R.id.llNotLogin)
    public LinearLayout llNotLogin;
    @BindView(R.id.tvBankBalance)
    public TextView tvBankBalance;
    /**
     * Shown or hidden together with tv_explain, according to the flag received in
     * showPingAnBalance.
     */
    @BindView(R.id.ll_bank_balance)
    public LinearLayout ll_bank_balance;
    @BindView(R.id.tv_explain)
    public TextView tv_explain;

    /**
     * Static, so it is shared by every instance for the life of the process: once the
     * about-to-expire identity dialog has been shown, later taps skip that dialog until the
     * process restarts.
     */
    public static boolean showRealNameTip = true;

    @BindView(R.id.tvSystemMaintenanceTime)
    public TextView tvSystemMaintenanceTime;

    /**
     * Holds the pay-type dialog opened from the penalty dialog's pay button, so it stays reachable
     * after it is shown.
     */
    public PayTypeDialog withdrawBalanceDialog;
    /**
     * Last account response; the penalty pay dialog reads the wallet balance from it and refuses
     * to open while it or its payload is null.
     */
    public MyAccountBean accountBean;
    /**
     * Penalty currently being handled; it is set in showWaitHandlePenalties and read by the
     * pay-success paths (for the amount extra) and by the detail buttons (for the id).
     */
    public WaitHandleTraderPenaltiesBean.PayloadBean penaltyPayload;

    /**
     * May be null; showTrToast checks it, while showWalletPayPenalty dismisses it on success
     * without a check.
     */
    public DebtPayDialogBuilder payHelper;

    /**
     * Declared as PenaltyPresenter but always built as a WalletPresenter, so the casts to
     * WalletPresenter throughout the class hold. It is a separate instance from the one that
     * initPresenter returns.
     */
    public final PenaltyPresenter walletPresenter = new WalletPresenter(this);
    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    /**
     * True until the first account response arrives, then false, so later loadMyAccount calls pass
     * false.
     */
    public boolean needAccountRefresh = true;
    /**
     * 检查提现资格信息
     */
    public CheckAccountWithdrawBean.Data withdrawCheckData;

    /**
     * Chooses what a withdraw tap leads to once the limit type is known: types "2" and "4" get a
     * non-cancelable notice whose buttons do nothing beyond closing it, and any other type falls
     * through to the real-name qualification check.
     */
    @Override
    public void showSwipResult(String limitType) {
        if (StringUtils.equals("2", limitType)) {
            OrderNoticeFragment.OrderNoticeBuilder orderNoticeBuilder = new OrderNoticeFragment.OrderNoticeBuilder(requireActivity());
            orderNoticeBuilder.setContent(getString(2131755664), getString(2131755651), getString(2131755666), "null", getString(2131755653));
            OrderNoticeFragment orderNoticeFragment = (OrderNoticeFragment) orderNoticeBuilder.build();
            orderNoticeFragment.show(getFragmentManager(), "easy-dialog");
            orderNoticeFragment.setCancelable(false);
            orderNoticeFragment.listener = new OrderNoticeFragment.OrderNoticeListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                }
            };
        } else if (StringUtils.equals("4", limitType)) {
            OrderNoticeFragment.OrderNoticeBuilder orderNoticeBuilder = new OrderNoticeFragment.OrderNoticeBuilder(requireActivity());
            orderNoticeBuilder.setContent(getString(2131755652), getString(2131755651), getString(2131755666), "null", getString(2131755653));
            OrderNoticeFragment orderNoticeFragment = (OrderNoticeFragment) orderNoticeBuilder.build();
            orderNoticeFragment.show(getFragmentManager(), "easy-dialog");
            orderNoticeFragment.setCancelable(false);
            orderNoticeFragment.listener = new OrderNoticeFragment.OrderNoticeListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                }
            };
        } else {
            // With no cached qualification data it only fires a request; showWithdrawCheck stores
            // the reply but opens nothing, so the user has to tap again to go on.
            if (withdrawCheckData == null) {
                // 获取接口
                ((WalletPresenter) walletPresenter).checkWithdrawQualification();
            } else {
                // A null certification flag, or a blank check status, ends the flow without any
                // dialog.
                if (withdrawCheckData.getCertification() != null) {
                    // 是否已实名认证
                    if (withdrawCheckData.getCertification()) {
                        ActivityUtils.startActivity(requireActivity(), WithdrawActivity.class);
                    } else {
                        // 未通过审核时是否有数据
                        if (StringUtils.isTrimEmpty(withdrawCheckData.getCheckStatus())) {
                            // 当审核信息为空时，不需要做任何判断进行重新获取
                        } else {
                            String checkStatus = withdrawCheckData.getCheckStatus();
                            // A status other than Init, Apply or Fail matches no case and shows
                            // nothing.
                            switch (checkStatus) {
                                case "Init":
                                    // 提醒去实名认证
                                    ContentDialog realNameAuthDialog = new ContentDialog(getActivity());
                                    realNameAuthDialog.title = "提示";
                                    String[] authContent = {"为了您的资金安全，请先完成实名认证后再提现"};
                                    // Filling listItems is wrapped so a failure is logged under
                                    // the tag "TG" instead of stopping the dialog from showing;
                                    // every ContentDialog in this class uses the same pattern.
                                    try {
                                        realNameAuthDialog.listItems = new ArrayList<>();
                                        realNameAuthDialog.listItems.addAll(Arrays.asList(authContent));
                                    } catch (Exception e) {
                                        app.util.OutlinedCalls.logError(e, new StringBuilder("CommonDialog-setContent: "), "TG");
                                    }
                                    realNameAuthDialog.negativeText = "取消";
                                    realNameAuthDialog.positiveText = "立即认证";
                                    realNameAuthDialog.listener = new WalletActionsHandler(this);
                                    realNameAuthDialog.show();
                                    break;
                                // Only a positive button is set here, and its listener is a no-op
                                // action holder, so the dialog only informs.
                                case "Apply":
                                    // 提醒用户当前状态，需要审核成功后才能提现
                                    ContentDialog realNameApplyDialog = new ContentDialog(getActivity());
                                    realNameApplyDialog.title = "提示";
                                    String[] applyContent = {"您的实名认证信息正在审核中，请认证通过后再提现"};
                                    try {
                                        realNameApplyDialog.listItems = new ArrayList<>();
                                        realNameApplyDialog.listItems.addAll(Arrays.asList(applyContent));
                                    } catch (Exception e) {
                                        app.util.OutlinedCalls.logError(e, new StringBuilder("CommonDialog-setContent: "), "TG");
                                    }
                                    realNameApplyDialog.body = "审核大约需要1-2个工作日，请耐心等候...";
                                    realNameApplyDialog.positiveText = "好的，知道了";

                                    realNameApplyDialog.listener = new NoOpWalletActions(this);
                                    realNameApplyDialog.show();
                                    break;
                                case "Fail":
                                    // 提醒用户重新审核，需要审核成功后才能提现，并告知失败原因
                                    ContentDialog realNameFailDialog = new ContentDialog(getActivity());
                                    realNameFailDialog.title = "提示";
                                    String[] failContent = {"您的实名认证信息审核未通过"};
                                    try {
                                        realNameFailDialog.listItems = new ArrayList<>();
                                        realNameFailDialog.listItems.addAll(Arrays.asList(failContent));
                                    } catch (Exception e) {
                                        app.util.OutlinedCalls.logError(e, new StringBuilder("CommonDialog-setContent: "), "TG");
                                    }
                                    // The reason line is added only when the server sent a
                                    // non-blank detail; otherwise the body is empty.
                                    realNameFailDialog.body = StringUtils.isTrimEmpty(withdrawCheckData.getCheckDetail()) ? "" : "未通过的原因：" + withdrawCheckData.getCheckDetail();
                                    realNameFailDialog.negativeText = "取消";
                                    realNameFailDialog.positiveText = "重新认证";
                                    realNameFailDialog.listener = new WalletActionsImpl(this);
                                    realNameFailDialog.show();
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A missing payload means no bank card is bound, so the user is sent to add one; otherwise
     * they go straight to the bank withdraw screen.
     */
    @Override
    public void showBankCardInfo(BankCardInfoBean bankCardInfoBean) {
        if (bankCardInfoBean.getPayload() == null) {
            ActivityUtils.startActivity(AddBankCardActivity.class);
        } else {
            ActivityUtils.startActivity(WithdrawToBankActivity.class);
        }
    }

    /**
     * Only caches the data: showSwipResult and the identity-expiry checks in onViewClicked read it
     * on later taps.
     */
    @Override
    public void showWithdrawCheck(CheckAccountWithdrawBean.Data data) {
        this.withdrawCheckData = data;
    }

    /**
     * Keeps the logged-out panel and the data load in step with the login state. It runs from
     * onSupportVisible and onLogin, so every return to the tab while logged in triggers a load.
     */
    public final void refreshAccountState() {
        if (CommonUtils.isLoggedIn()) {
            if (llNotLogin != null) {
                llNotLogin.setVisibility(View.GONE);
            }
            if (swipeRefresh != null) {
                // The logged-in spinner target is set through a shared helper, while the
                // logged-out branch below computes its own offset.
                app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
            }
            loadWalletData();
        } else {
            if (llNotLogin != null) {
                llNotLogin.setVisibility(View.VISIBLE);
            }
            if (swipeRefresh != null) {
                // The spinner end target sits 100 px below BarUtils.getStatusBarHeight(). If BarUtils.getStatusBarHeight() returns 60, the spinner
                // stops at 160 px.
                swipeRefresh.setProgressViewEndTarget(true, BarUtils.getStatusBarHeight() + 100);
            }

        }
    }


    /**
     * Stores the bean for the penalty pay dialog and fills the three balance labels. A null
     * payload leaves the previous texts in place.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showMyAccount(MyAccountBean bean) {
        accountBean = bean;
        // Set before the payload check, so even an empty response stops later loads from asking
        // with true.
        needAccountRefresh = false;
        if (bean.getPayload() != null) {
            if (tvYuer != null) {
                tvYuer.setText(CommonUtils.formatMoney(bean.getPayload().getBalance()));
            }
            if (tvWalletBalance != null) {
                // If formatMoney gives "12.50" for the wallet balance, the label reads "￥12.50".
                tvWalletBalance.setText(new StringBuilder("￥").append(CommonUtils.formatMoney(bean.getPayload().getWalletBalance())).toString());
            }
            if (tvBankBalance != null) {
                tvBankBalance.setText(new StringBuilder("￥").append(CommonUtils.formatMoney(bean.getPayload().getPingAnBalance())).toString());
            }
        }
    }

    @Override
    public void dismissPaysLoading() {
        dismissRequestDialog();
    }


    /**
     * Code 0 means the wallet payment went through: the password dialog closes and the success
     * screen opens with the formatted penalty amount under the key "充值金额" when a penalty is known.
     */
    @Override
    public void showWalletPayPenalty(WalletPayPenalty walletPayPenalty) {
        if (walletPayPenalty.getCode() == 0) {
            payHelper.dismiss();
            Intent other = new Intent(getActivity(), ChongzhichenggongActivity.class);
            if (penaltyPayload != null) {
                other.putExtra("充值金额", CommonUtils.formatMoney(penaltyPayload.getPenaltyMoney()));
            }
            startActivity(other);

        } else {
            // Any server message containing the wrong-password phrase is replaced by a short fixed
            // text; for example, "支付密码不正确，还可输入2次" becomes "支付密码错误". Other messages are shown as
            // they are.
            if (walletPayPenalty.getMsg().contains("支付密码不正确")) {
                ToastUtils.showToast(requireActivity(), "支付密码错误");
            } else {
                ToastUtils.showToast(requireActivity(), walletPayPenalty.getMsg());
            }
        }
    }

    /**
     * Stops the pull spinner first, so a failed refresh does not leave it spinning.
     */
    @Override
    public void showError(String message) {
        showRefreshing(false);
        OrderHelper.showToast(requireActivity(), message, Toast.LENGTH_SHORT);
    }


    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void hideLoading() {
        dismissRequestDialog();
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public int getContentViewResId() {
        return 2131492988;
    }

    @Override
    public void lazyFetchData() {
    }

    /**
     * Returns a new presenter, separate from the walletPresenter field through which this class
     * sends all its own calls.
     */
    @Override
    public BasePresenter initPresenter() {
        return new WalletPresenter(this);
    }

    /**
     * When hosted outside MainActivity, the fragment's toolbar becomes the host's action bar with
     * a back arrow and an empty title, and the arrow is handled by a FinishClickListener built
     * with that host.
     */
    @Override
    public void initViews() {
        super.initViews();
        // 如果当前Activity不是MainActivity，设置ToolBar
        if (!(getActivity() instanceof MainActivity)) {
            // getActivity can be null if the fragment is detached, hence the null check before the
            // toolbar setup.
            BaseActivity ba = (BaseActivity) getActivity();
            if (ba != null) {
                ba.setSupportActionBar(toolBar);
                // 显示返回按钮
                if (ba.getSupportActionBar() != null) {
                    ba.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    ba.getSupportActionBar().setDisplayShowHomeEnabled(true);
                    ba.getSupportActionBar().setTitle("");
                    toolBar.setNavigationOnClickListener(new FinishClickListener(ba));
                }
            }
        }

        // 登录路由注册
        com.silencedut.router.Router.instance().register(this);


        // 设置状态栏占位颜色
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fakeStatusBar, getResources().getColor(2131100104));
        // The refresh listener is set only after the spinner setup, so a pull never reaches
        // onRefresh before the colours and target are in place.
        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        swipeRefresh.setOnRefreshListener(this);

        subscribeAndDebounce(new TimerConsumer(this));
        // First load at view setup; onSupportVisible loads again through refreshAccountState, so
        // the account can be requested twice when the tab first appears.
        loadWalletData();
    }

    /**
     * 加载钱包数据
     */
    public final void loadWalletData() {
        // Nothing loads unless isLoggedIn holds. The account and the bank-balance switch are always
        // requested together.
        if (CommonUtils.isLoggedIn()) {
            ((WalletPresenter) walletPresenter).loadMyAccount(needAccountRefresh);
            ((WalletPresenter) walletPresenter).checkPingAnBalance();
        }
    }


    /**
     * Unregisters from the router that initViews registered with, so a login after destruction no
     * longer calls onLogin here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        com.silencedut.router.Router.instance().unregister(this);
    }


    /**
     * Each time the tab becomes visible, it refreshes the timestamp, re-fetches the withdraw
     * qualification while logged in so showSwipResult uses fresh data, and then updates the
     * login-dependent views.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // 更新时间
        onNextByLifecycleObservable(System.currentTimeMillis());
        if (CommonUtils.isLoggedIn()) {
            ((WalletPresenter) walletPresenter).checkWithdrawQualification();
        }

        refreshAccountState();
    }

    /**
     * Same wrong-password rewrite as showWalletPayPenalty; it also clears every entered digit in
     * the password view when a pay dialog exists, so the user can type again.
     */
    @Override
    public void showTrToast(String name) {
        if (name.contains("支付密码不正确")) {
            ToastUtils.showToast(requireActivity(), "支付密码错误");
        } else {
            ToastUtils.showToast(requireActivity(), name);
        }
        if (payHelper != null) {
            payHelper.getPayView().cleanAllTv();
        }
    }

    @Override
    public void showSwipLoading() {
        showRefreshing(true);
    }

    @Override
    public void hideSwipLoading() {
        showRefreshing(false);
    }

    /**
     * 支付
     */
    @Override
    public void showPayLoading() {
        showRequestDialog("处理中...");
    }

    /**
     * Called after a withdraw tap asks for unpaid penalties. With no penalty, the userBankCard
     * flag picks the next step: true looks up the bound bank card, false asks the server for the
     * limit type. With a penalty, it looks up that penalty's appeal status.
     */
    @Override
    public void showWaitHandlePenalties(WaitHandleTraderPenaltiesBean data, boolean userBankCard) {
        if (ObjectUtils.isEmpty(data.getPayload())) {
            //无罚单
            if (userBankCard) {
                WalletPresenter presenter = (WalletPresenter) walletPresenter;
                // Network work runs on the io scheduler and results come back on the main thread,
                // with the loading dialog shown on subscribe and hidden when the stream finishes
                // either way.
                RetrofitManager.create(IWalletApiService.class).getBankCardInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ShowLoadingConsumer(presenter)).doFinally(new HideLoadingAction(presenter))
                        .subscribe(new BankCardInfoObserver(presenter));
            } else {
                // 查询限制类型
                WalletPresenter presenter = (WalletPresenter) walletPresenter;
                // Authenticated POST: the helper adds an Authorization header built from the
                // "Bearer " prefix before the request runs, and the reply goes to a callback
                // holding the presenter.
                PostRequest request = EasyHttp.post("api/Personal/GetLocksmithLimitType");
                ((PostRequest) app.util.OutlinedCalls.addTokenHeader(new StringBuilder("Bearer "), request, "Authorization")).execute(new SwipLoadingCallback(presenter));
            }
        } else {
            // Stored before the appeal lookup so the dialogs in showAppealStatus can read the
            // penalty's id, money and text.
            penaltyPayload = data.getPayload();
            if (penaltyPayload != null) {
                String penaltyId = penaltyPayload.getId();
                String penaltyBaseOn = penaltyPayload.getPenaltyBaseOn();
                WalletPresenter presenter = (WalletPresenter) walletPresenter;
                // penaltyBaseOn travels with the observer so that showAppealStatus can print it in
                // the under-review message.
                RetrofitManager.create(IAccountApiService.class).getPenaltyAppealStatus(penaltyId).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()).subscribe(new PenaltyAppealStatusObserver(presenter, penaltyBaseOn));
            }
        }
    }

    /**
     * A single boolean payload toggles the bank balance row and its explanation together, so they
     * are never shown apart.
     */
    @Override
    public void showPingAnBalance(IsShowPingAnBean data) {
        if (data.payload) {
            // 是否有银行余额权限
            if (ll_bank_balance != null) {
                ll_bank_balance.setVisibility(View.VISIBLE);
            }
            if (tv_explain != null) {
                tv_explain.setVisibility(View.VISIBLE);
            }
        } else {
            if (ll_bank_balance != null) {
                ll_bank_balance.setVisibility(View.GONE);
            }
            if (tv_explain != null) {
                tv_explain.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 支付宝支付结果
     */
    @SuppressLint("HandlerLeak")
    public final Handler payResultHandler = new Handler() {
        // Runs on the Looper of the thread that built the fragment, since the Handler uses its
        // no-argument constructor. Only what == 1 is handled, and msg.obj must be a Map of String
        // to String holding the pay result.
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1: {


                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();


                    // The status string picks the outcome: "9000" opens the success screen,
                    // "4000", "6001" and "6002" each have a fixed toast, and any other status
                    // shows the memo text from the result.
                    String resultStatus = payResult.getResultStatus();
                    String memo = payResult.getMemo();
                    // 判断resultStatus 为9000则代表支付成功
                    if (StringUtils.equals(resultStatus, "9000")) {


                        // Same success screen and amount extra as the wallet-pay path, so both
                        // payment routes end alike.
                        Intent succIntent =
                                new Intent(getActivity(), ChongzhichenggongActivity.class);
                        if (penaltyPayload != null) {
                            succIntent.putExtra("充值金额",
                                    CommonUtils.formatMoney(penaltyPayload.getPenaltyMoney()));
                        }
                        startActivity(succIntent);

                    } else if (StringUtils.equals(resultStatus,
                            "4000")) {
                        OrderHelper.showToastApp("订单支付失败");
                    } else if (StringUtils.equals(resultStatus,
                            "6001")) {
                        OrderHelper.showToastApp("用户中途取消");
                        // 用户中途取消
                    } else if (StringUtils.equals(resultStatus, "6002")) {
                        OrderHelper.showToastApp("网络连接出错");
                        // 网络连接出错
                    } else {
                        OrderHelper.showToastApp(memo);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Called through the login router after a login; refreshing here hides the logged-out panel
     * and loads the account without waiting for the tab to become visible again.
     */
    @Override
    public void onLogin() {
        Log.e("TG", "onLogin: WalletFragment");
        // 用户登录后刷新
        refreshAccountState();
    }

    /**
     * Repeats the body of loadWalletData; a pull while logged out starts no request, and nothing
     * in this method turns the spinner off.
     */
    @Override
    public void onRefresh() {

        if (CommonUtils.isLoggedIn()) {
            ((WalletPresenter) walletPresenter).loadMyAccount(needAccountRefresh);
            ((WalletPresenter) walletPresenter).checkPingAnBalance();
        }

    }

    /**
     * Dispatches the bound clicks. Both withdraw buttons run the same identity gate and penalty
     * check, and differ only in the userBankCard flag they pass on.
     */
    @OnClick({R.id.tvLoginNow, R.id.tvInstantWithdraw, R.id.ll_lookBalance, R.id.tvWallet, R.id.tv_withdraw})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvInstantWithdraw:
                // A true result means an identity dialog now owns the flow, so the penalty check
                // starts only if the user chooses to continue from it. With no cached
                // qualification data, the gate is skipped.
                if (withdrawCheckData != null && checkIdentityExpiry(withdrawCheckData.getIdentityCardType(), true)) {
                    return;
                }
                ((WalletPresenter) walletPresenter).loadWaitHandlePenalties(true);
                break;
            case R.id.tvLoginNow: {
                getActivity();
                // Login goes through LoginActivity's restart helper rather than a plain activity
                // start.
                LoginActivity.restartToLogin();
                break;
            }
            case R.id.ll_lookBalance:
                ActivityUtils.startActivity(requireActivity(), AccountDetailListActivity.class);
                break;
            case R.id.tvWallet://充值
                CashActivity.openCashDeposit(requireActivity());
                break;
            case R.id.tv_withdraw://提现
                // Passes false, so with no penalty the flow continues to the limit-type check and
                // showSwipResult instead of the bank-card lookup.
                if (withdrawCheckData != null && checkIdentityExpiry(withdrawCheckData.getIdentityCardType(), false)) {
                    return;
                }
                ((WalletPresenter) walletPresenter).loadWaitHandlePenalties(false);
                break;
            default:
                break;
        }
    }

    /**
     * 检查身份证是否过期
     */
    public final boolean checkIdentityExpiry(String identityCardType, boolean userBankCard) {
        // Returns true when it has shown a dialog that takes over the withdraw flow. Type "1"
        // (about to expire) warns only while showRealNameTip is still true, and lets the user
        // continue; type "2" (expired) always blocks. Any other type, including null, returns
        // false, and the caller goes on at once.
        if ((Objects.equals(identityCardType, "1") && showRealNameTip)) {
            ContentDialog realExpiryDialog = new ContentDialog(getContext());
            realExpiryDialog.showCloseButton = true;
            realExpiryDialog.title = "提示";
            String[] expiryContent = {"您的身份证即将过期，过期后将不能提现，请尽快上传本人有效身份证照片完成认证"};
            try {
                realExpiryDialog.listItems = new ArrayList<>();
                realExpiryDialog.listItems.addAll(Arrays.asList(expiryContent));
            } catch (Exception e) {
                app.util.OutlinedCalls.logError(e, new StringBuilder("CommonDialog-setContent: "), "TG");
            }
            realExpiryDialog.negativeText = "继续提现";
            realExpiryDialog.positiveText = "去认证";
            // Continuing from the warning resumes the same penalty check the caller would have
            // run, keeping the caller's userBankCard flag.
            realExpiryDialog.listener = new ContentDialog.ContentActionListener() {
                @Override
                public void onNegative() {
                    ((WalletPresenter) walletPresenter).loadWaitHandlePenalties(userBankCard);
                }

                @Override
                public void onPositive() {
                    // 跳转实名认证流程
                    ModifyRealNameActivity.startIdInfo(requireActivity());
                }
            };
            realExpiryDialog.show();
            // Cleared after the first warning, so a second tap with type "1" falls through to
            // false and withdraws without a dialog.
            showRealNameTip = false;
            return true;
        } else if (Objects.equals(identityCardType, "2")) {
            // The expired case has no way to continue: cancel only closes the dialog, and the
            // positive button opens identity upload.
            ContentDialog realExpiredDialog = new ContentDialog(getContext());
            realExpiredDialog.title = "提示";
            String[] expiredContent = {"您的身份证已过期，请上传本人有效身份证照片完成认证后再提现"};
            try {
                realExpiredDialog.listItems = new ArrayList<>();
                realExpiredDialog.listItems.addAll(Arrays.asList(expiredContent));
            } catch (Exception e) {
                app.util.OutlinedCalls.logError(e, new StringBuilder("CommonDialog-setContent: "), "TG");
            }
            realExpiredDialog.negativeText = "取消";
            realExpiredDialog.positiveText = "去认证";
            realExpiredDialog.listener = new ContentDialog.ContentActionListener() {
                @Override
                public void onNegative() {
                }

                @Override
                public void onPositive() {
                    // 跳转实名认证流程
                    ModifyRealNameActivity.startIdInfo(requireActivity());
                }
            };
            realExpiredDialog.show();
            return true;
        }
        return false;
    }


    /**
     * Handles the reply for paying a penalty through the third-party app. Code 0 starts the
     * payment, -1 gets a dialog when the server gave a reason, and any other code shows the
     * reason, or "支付失败" when it is blank.
     */
    @Override
    public void showAlipayPenalty(DoAlipayPenalty alipayPenalty) {
        if (alipayPenalty == null) {
            return;
        }
        if (alipayPenalty.getCode() == 0) {
            AlipayPayRunnable payRunnable = new AlipayPayRunnable(this, alipayPenalty);

            // The payment runnable gets its own new thread, so it does not run on the main thread.
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            if (alipayPenalty.getCode() == -1) {
                // 弹窗提示
                if (StringUtils.isTrimEmpty(alipayPenalty.getResult())) {
                    OrderHelper.showToastApp("支付失败");
                } else {
                    // The dialog offers customer service as the negative button, while the
                    // positive button only closes it.
                    ContentDialog noPayWayDialog = new ContentDialog(mContext);
                    noPayWayDialog.title = "提示";
                    String[] resultContent = {alipayPenalty.getResult()};
                    try {
                        noPayWayDialog.listItems = new ArrayList<>();
                        noPayWayDialog.listItems.addAll(Arrays.asList(resultContent));
                    } catch (Exception e) {
                        app.util.OutlinedCalls.logError(e, new StringBuilder("CommonDialog-setContent: "), "TG");
                    }
                    noPayWayDialog.negativeText = "联系客服";
                    noPayWayDialog.positiveText = "好的，知道了";
                    noPayWayDialog.listener = new ContentDialog.ContentActionListener() {
                        @Override
                        public void onNegative() {
                            // 跳转客服页面
                            ActivityUtils.startActivity(CustomerActivity.class);
                        }

                        @Override
                        public void onPositive() {

                        }
                    };
                    noPayWayDialog.show();
                }
            } else {
                OrderHelper.showToastApp(StringUtils.isTrimEmpty(alipayPenalty.getResult()) ? "支付失败" : alipayPenalty.getResult());
            }
        }
    }


    /**
     * 显示申请状态
     */
    @Override
    public void showAppealStatus(PenaltyAppealStatusBean penaltyAppealStatusBean, String penaltyBaseOn) {
        // A null payload shows nothing. Status "审核中" gives a dialog that only informs and links to
        // the penalty detail; any other status gives a dialog whose pay button opens the pay-type
        // chooser.
        if (penaltyAppealStatusBean.getPayload() != null) {
            SpannableStringBuilder spanItem = new SpannableStringBuilder();
            String buildSpan;
            if (StringUtils.equals("审核中", penaltyAppealStatusBean.getPayload().getStatus())) {
                // The text is "订单" + penaltyBaseOn + the suffix; for penaltyBaseOn "A123", the
                // span runs from index 2 to 6 and colours exactly "A123", because "订单" is two
                // characters.
                buildSpan = "订单" + penaltyBaseOn + "正在申诉审核中…";
                spanItem.append(buildSpan);
                spanItem.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, 2131099888)), 2, penaltyBaseOn.length() + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                // Outside review, the message text comes from a helper built from the stored
                // penalty payload, not from penaltyBaseOn.
                spanItem = AppHelper.buildPenaltySpan(penaltyPayload);
            }

            // Checks the same status again to choose the dialog; the span built above is the only
            // content shared by both branches.
            if (StringUtils.equals("审核中", penaltyAppealStatusBean.getPayload().getStatus())) {

                ContentDialog noPayDialog = new ContentDialog(mContext);
                noPayDialog.title = "提示";
                SpannableStringBuilder[] spanContent = {spanItem};
                try {
                    noPayDialog.spanItems = new ArrayList<>();
                    noPayDialog.spanItems.addAll(Arrays.asList(spanContent));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, new StringBuilder("CommonDialog-setContent: "), "TG");
                }
                noPayDialog.body = "申诉过程中，暂时不能接单、提现等操作";
                noPayDialog.negativeText = "查看详情";
                noPayDialog.positiveText = "我知道了";
                noPayDialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onNegative() {
                        // 跳转欠付详情页
                        Intent intent = new Intent(requireActivity(),
                                ArrearsDetailActivity.class);
                        // Reads the id from the field when the button is pressed, so it uses
                        // whatever penalty is stored at that moment.
                        intent.putExtra("PenaltyId", penaltyPayload.getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onPositive() {
                    }
                };
                noPayDialog.show();
            } else {

                ContentDialog noPayDialog = new ContentDialog(mContext);
                noPayDialog.title = "提示";
                // Only the payable dialog gets a close button, because both of its buttons lead
                // somewhere else.
                noPayDialog.showCloseButton = true;
                SpannableStringBuilder[] spanContent = {spanItem};
                try {
                    noPayDialog.spanItems = new ArrayList<>();
                    noPayDialog.spanItems.addAll(Arrays.asList(spanContent));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, new StringBuilder("CommonDialog-setContent: "), "TG");
                }
                noPayDialog.body = "支付成功后，才能继续接单、提现等操作";
                noPayDialog.negativeText = "查看详情";
                noPayDialog.positiveText = "立即支付";
                noPayDialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onNegative() {
                        // 跳转欠付详情页
                        Intent intent = new Intent(requireActivity(),
                                ArrearsDetailActivity.class);
                        intent.putExtra("PenaltyId", penaltyPayload.getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onPositive() {
                        // 弹出充值dialog
                        WalletFragment fragment = WalletFragment.this;
                        // The pay chooser needs both the penalty amount and the wallet balance, so
                        // it does not open until showMyAccount has stored an account with a
                        // payload.
                        if (fragment.penaltyPayload == null || fragment.accountBean == null || fragment.accountBean.getPayload() == null) {
                            return;
                        }
                        PayTypeDialog payTypeDialog = new PayTypeDialog(mContext);
                        double penaltyMoney = penaltyPayload.getPenaltyMoney();
                        double walletBalance = accountBean.getPayload().getWalletBalance();
                        payTypeDialog.amount = penaltyMoney;
                        payTypeDialog.balance = walletBalance;
                        // The wallet option is hidden and the cash and bank options are shown,
                        // while the wallet balance is still passed in as balance.
                        payTypeDialog.showWallet = Boolean.FALSE;
                        payTypeDialog.showCash = payTypeDialog.showBank = Boolean.TRUE;
                        // The chosen pay type is handled by a listener holding this fragment.
                        payTypeDialog.listener = new PenaltyChoiceListener(WalletFragment.this);
                        fragment.withdrawBalanceDialog = payTypeDialog;
                        withdrawBalanceDialog.show();
                    }
                };
                noPayDialog.show();
            }
        }
    }


}
