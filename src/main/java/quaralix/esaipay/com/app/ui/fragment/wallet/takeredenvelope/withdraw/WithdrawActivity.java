/*
 * Runs the withdrawal screen. It shows the bound payout account and the wallet balance, checks a
 * typed amount, and walks the request through a chain of server checks before opening a
 * payment-password dialog. onResume requests the cash account through a callback that holds the
 * presenter, and showMyAccount and showTodayWithdrawAmount store the balance and today's limit in
 * fields that later checks read. A throttled tap on the confirm button starts the chain, and each
 * later step is a WithdrawView method that fires the next request: showPayPasswordSet, then
 * showIdentityCheck, then showWithdrawResult, ending in showWorkerWithdraw or
 * showWorkerWithdrawError. Every callback is built around mPresenter cast to WithdrawPresenter, so
 * initPresenter must keep returning that type.
 */
package quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.withdraw;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzj.pass.dialog.pay.InputPassView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;


import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.BaseData;
import quaralix.esaipay.com.app.bean.CashAccount;
import quaralix.esaipay.com.app.bean.TodayWithdrawAmountBean;
import quaralix.esaipay.com.app.bean.WorkerWithdrawBean;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.service.IWalletApiService;
import quaralix.esaipay.com.app.ui.activity.real_name.VerifyIdentityActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.WithdrawResultActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.modpassword.SetPasswordctivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.cashaccount.CashAccountActivity;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.dialog.OrderNoticeFragment;
import app.ui.dialog.common.ContentDialog;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.wallet.withdraw.WithdrawPresenter;
import app.wallet.withdraw.WithdrawView;
import app.wallet.withdraw.CashAccountCallBack;
import app.wallet.withdraw.CheckPayPasswordConsumer;
import app.wallet.withdraw.HideLoadingOnDispose;
import app.wallet.withdraw.IdentityCheckObserver;
import app.wallet.withdraw.PayPassInputCallback;
import app.wallet.withdraw.ShowLoadingOnRequest;
import app.wallet.withdraw.WithdrawDataCallBack;
import app.wallet.withdraw.WithdrawNavigator;

/**
 * State gathered in one step (balance, limit, account presence, the typed amount) is kept in
 * fields or views and read by later steps, so those steps depend on the earlier show* calls having
 * run.
 */
@SuppressLint("NonConstantResourceId")
public class WithdrawActivity extends BaseMvpActivity implements WithdrawView {

    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    @BindView(R.id.tv_enableCashAmount)
    public TextView tvEnableCashAmount ;
    @BindView(R.id.ll_addWithdrawalAccount)
    public LinearLayout llAddWithdrawalAccount;
    @BindView(R.id.ll_withdrawalAccount)
    public LinearLayout llWithdrawalAccount;
    @BindView(R.id.iv_accountType)
    public ImageView ivAccountType;
    @BindView(R.id.tv_accountTypeName)
    public TextView tvAccountTypeName;
    @BindView(R.id.tv_accountName)
    public TextView tvAccountName;
    @BindView(R.id.et_money)
    public EditText etMoney;
    @BindView(R.id.tv_etMoneyHint)
    public TextView tvEtMoneyHint;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tv_balanceTip)
    public TextView tvBalanceTip;

    @BindView(R.id.tv_allWithdraw)
    public TextView tvAllWithdraw;
    /**
     * Created anew in showWithdrawResult each time the server answers with code "0"; the field
     * keeps a reference after that method returns.
     */
    public com.lzj.pass.dialog.pay.InputPassDialog payPassDialog;
    /**
     * Recomputed by updateSureButton on every edit and every account refresh; it is true only when
     * the amount parses to a positive number and a withdrawal account exists.
     */
    public boolean  canSubmit;
    /**
     * Set by showCashAccount from whether the account name is non-blank; updateSureButton reads
     * it.
     */
    public boolean hasWithdrawAccount;
    /**
     * Stays 0 until showMyAccount runs, so until then any positive amount fails the balance check
     * in showPayPasswordSet.
     */
    public double walletBalance;
    /**
     * Null until showMyAccount gets a non-null payload; the withdraw-all tap does nothing while it
     * is null.
     */
    public MyAccountBean.PayloadBean walletPayload;
    /**
     * Passed as the third argument of every OrderHelper.showToast call in this class.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set by showTodayWithdrawAmount; error case "13" needs it for the limit text and falls back
     * to a toast when it is null.
     */
    public TodayWithdrawAmountBean.PayloadBean todayWithdrawPayload;
    /**
     * Local cap used until the server sends today's amount. With the default, 5000.01 opens the
     * over-limit dialog while 5000 passes on to the balance check.
     */
    public double todayWithdrawableAmount = 5000;


    /**
     * Dismisses the request dialog first so the loading dialog does not stay over the error toast.
     */
    @Override
    public void showError(String msg) {
        dismissRequestDialog();
        OrderHelper.showToast(this, msg, DEFAULT_INDEX);
    }

    /**
     * An account counts as present only when its name is non-blank; the text shown is the separate
     * account field. Both branches end in updateSureButton because the button state depends on
     * hasWithdrawAccount as well as on the amount.
     */
    @Override
    public void showCashAccount(CashAccount.DataBean data) {

        if (!StringUtils.isTrimEmpty(data.getAlipayAccountName())) {
            hasWithdrawAccount = true;
            llAddWithdrawalAccount.setVisibility(View.GONE);
            llWithdrawalAccount.setVisibility(View.VISIBLE);
            ivAccountType.setImageResource(R.drawable.icon_alipay);
            tvAccountTypeName.setText("支付宝账户");
            tvAccountName.setText(data.getAlipayAccount());
        } else {

            hasWithdrawAccount = false;
            llAddWithdrawalAccount.setVisibility(View.VISIBLE);
            llWithdrawalAccount.setVisibility(View.GONE);

        }
        updateSureButton();

    }

    @Override
    public void showLoading(String msg) {
        showRequestDialog(msg);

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
    @SuppressLint({"CheckResult", "AutoDispose"})
    @Override
    public void initListener() {
        // throttleFirst lets the first tap through and drops any taps in the next two seconds, so
        // a double tap starts the password check once.
        com.jakewharton.rxbinding2.view.RxView.clicks(tvSure).throttleFirst(2, TimeUnit.SECONDS).subscribe(new CheckPayPasswordConsumer(this));

    }

    @Override
    public BasePresenter initPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    public int getLayoutId() {


        return R.layout.withdraw_activity;
    }

    @Override
    public void initView() {

        setToolBar(toolBar, "");
        toolbarTitle.setText(getString(R.string.withdraw));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);

        // Adds a top margin equal to the status bar height so the toolbar sits below the status
        // bar instead of under it.
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary), false);

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {


            }

            // Only this callback does work. Because setText also triggers it, the withdraw-all tap
            // updates the hint and the button state as well.
            @Override
            public void afterTextChanged(Editable s) {

                if (StringUtils.isTrimEmpty(s.toString())) {

                    tvEtMoneyHint.setVisibility(View.VISIBLE);
                } else {

                    tvEtMoneyHint.setVisibility(View.GONE);

                }

                updateSureButton();

            }
        });


    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showMyAccount(MyAccountBean.PayloadBean payloadBean) {

        // A null payload returns early and keeps the previous balance and payload.
        if (payloadBean == null) {
            return;
        }

        walletPayload = payloadBean;

        walletBalance = payloadBean.getWalletBalance();

        tvBalanceTip.setText("当前余额" + CommonUtils.formatMoney(payloadBean.getWalletBalance().doubleValue()) + "元");

        // The withdraw-all link is offered only when there is a positive balance to copy into the
        // field.
        if (payloadBean.getWalletBalance() > 0) {

            tvAllWithdraw.setVisibility(View.VISIBLE);
        } else {

            tvAllWithdraw.setVisibility(View.GONE);
        }

        double walletBalance = payloadBean.getWalletBalance();

    }

    @OnClick({R.id.tv_allWithdraw, R.id.tv_addWithdrawalAccount, R.id.toolbar_title})
    @Override
    public void onClick(View view) {


        // The toolbar title opens customer service, the add-account link opens the account screen,
        // and withdraw-all fills the amount field.
        switch (view.getId()) {


            case R.id.toolbar_title:
                ActivityUtils.startActivity(this, CustomerActivity.class);
                break;
            case R.id.tv_addWithdrawalAccount:

                ActivityUtils.startActivity(this, CashAccountActivity.class);
                break;

            case R.id.tv_allWithdraw:

                if (walletPayload == null) {
                    return;
                }

                // setText runs the TextWatcher, so the hint hides and updateSureButton runs. The
                // cursor is then moved past the last character so further typing appends.
                etMoney.setText(CommonUtils.formatMoney(walletPayload.getWalletBalance().doubleValue()));

                etMoney.setSelection(etMoney.getText().length());

                break;


        }

    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }






    /**
     * Refetches the cash account on every resume, so returning from CashAccountActivity shows the
     * newly bound account. The stored "token" preference is sent as a Bearer authorization header.
     */
    @Override
    public void onResume() {
        super.onResume();


        WithdrawPresenter presenter = (WithdrawPresenter) mPresenter;
        PostRequest request = EasyHttp.post("FinanceAccount/CashAccount");
        request.headers("Authorization", "Bearer " + SPUtils.getInstance().getString("token"))
                .execute(new CashAccountCallBack(presenter));


    }


    /**
     * Starts from canSubmit = false and turns it on only on the full success path. For example,
     * "12.5" with an account gives true and the active background, while "0" or no account gives
     * the gray background.
     */
    public final void updateSureButton() {


        canSubmit = false;
        // Empty text turns the button gray and leaves canSubmit false.
        if (TextUtils.isEmpty(etMoney.getText().toString())) {
            tvSure.setBackgroundResource(R.drawable.shape_rectangle_corner_deep_gray);
            return;
        }

        // Text that does not parse, such as "." or "-", throws; the catch leaves canSubmit false
        // and the background unchanged.
        try {


            double inputMoney = Double.parseDouble(etMoney.getText().toString());

            if (this.hasWithdrawAccount && inputMoney > 0) {
                canSubmit = true;
                tvSure.setBackgroundResource(R.drawable.button_selector);
            } else {
                tvSure.setBackgroundResource(R.drawable.shape_rectangle_corner_deep_gray);
            }


        } catch (Exception e) {

            Log.e("TG", "updateButton: ");

        }

    }


    @Override
    public void showPayPasswordSet(boolean result) {
        //未设置支付密码时提示去设置，否则校验金额后再校验实名信息
        if (!result) {


            // Positive button opens the set-password screen; negative just closes the dialog.
            ContentDialog contentDialog = new ContentDialog(this);
            contentDialog.title = "提示";
            String[] lines = {"您还未设置支付密码，请设置后再提现"};
            try {
                contentDialog.listItems = new ArrayList<>();
                contentDialog.listItems.addAll(Arrays.asList(lines));
            } catch (Exception e) {
                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
            }
            contentDialog.negativeText = "取消";
            contentDialog.positiveText = "去设置";
            contentDialog.listener = new ContentDialog.ContentActionListener() {

                @Override
                public void onNegative() {

                }

                @Override
                public void onPositive() {
                    Intent  intent = new Intent(WithdrawActivity.this, SetPasswordctivity.class);
                    // The screen is opened with extra "方式" set to "设置", the same key/value pair
                    // the password screen receives here.
                    intent.putExtra("方式","设置");

                    startActivity(intent);
                }
            };

            contentDialog.show();


        }else {

            // The limit is checked before the balance. With the default limit of 5000 and a
            // balance of 100, an input of 6000 gets the limit dialog, not the balance toast.
            if (getInputMoney() > todayWithdrawableAmount) {


                ContentDialog contentDialog = new ContentDialog(this);
                contentDialog.title = "提示";
                String[] lines = {"当前提现金额已超限额"};
                try {
                    contentDialog.listItems = new ArrayList<>();
                    contentDialog.listItems.addAll(Arrays.asList(lines));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }

                contentDialog.positiveText = "好的，知道了";
                contentDialog.listener = new ContentDialog.ContentActionListener() {

                    @Override
                    public void onNegative() {

                    }

                    @Override
                    public void onPositive() {

                    }
                };

                contentDialog.show();
                return;
            }

            // walletBalance is 0 before showMyAccount runs, so for example 10 against an unloaded
            // balance shows the insufficient-balance toast.
            double inputMoney = getInputMoney();
            if(inputMoney > walletBalance){
                OrderHelper.showToast(this, "账户余额不足，请重新输入", DEFAULT_INDEX);
                return;
            }
            WithdrawPresenter presenter = (WithdrawPresenter) mPresenter;
            // The identity-name check runs on the io scheduler and delivers to
            // IdentityCheckObserver on the main thread. doOnSubscribe and doFinally show and hide
            // loading through the presenter, and doFinally also runs on error or disposal.
            RetrofitManager.create(IWalletApiService.class).checkIdentityNameAndAlipayName()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new ShowLoadingOnRequest(presenter))
                    .doFinally(new HideLoadingOnDispose(presenter))
                    .subscribe(new IdentityCheckObserver(presenter));
        }
    }

    /**
     * Parses the field as a double. Empty or unparseable text is logged and yields 0, for example
     * "" gives 0 and "12.50" gives 12.5, so limit and balance checks treat such input as zero.
     */
    public final double getInputMoney() {
        double inputMoney = 0;

        try {

            String moneyText = etMoney.getText().toString();
            inputMoney = Double.parseDouble(moneyText);

        } catch (Exception e) {
            Log.e("TG", "getInputMoney: " + e.getMessage());
        }



        return inputMoney;
    }

    @Override
    public void showWorkerWithdraw(WorkerWithdrawBean bean) {

        // A null bean, or a bean without payload, shows a toast and keeps the user on the form;
        // the server message is used when it is non-blank.
        if (bean != null) {

            if (bean.getPayload() != null) {
                Intent intent = new Intent(this, WithdrawResultActivity.class);
                intent.putExtra("bean_result", bean.getPayload());

                startActivity(intent);
                // Finishing after opening the result screen means Back does not return to the
                // submitted form.
                finish();
            } else {
                String showError = "系统异常，请稍后重试";

                if (!StringUtils.isTrimEmpty(bean.getMsg())) {


                    showError = bean.getMsg();
                }

                OrderHelper.showToast(this, showError, DEFAULT_INDEX);

            }
        } else {
            OrderHelper.showToast(this, "系统异常，请稍后重试", DEFAULT_INDEX);
        }

    }

    @Override
    public void showWithdrawResult(BaseData result) {


        if (result != null) {

            String s = result.getCode();


            // StringUtils.equals accepts a null code, so a missing code falls through to the
            // error-toast branch.
            if (StringUtils.equals("0", s)) {

                // Skips building the dialog when the activity is already finishing, since the
                // response can arrive after the user has left.
                if (!isFinishing()) {

                    payPassDialog = new com.lzj.pass.dialog.pay.InputPassDialog(this);
                    InputPassView payView = payPassDialog.getPayViewPass();
                    payView.setTitle("提现金额（元）");


                    // The amount is read from the field again at this point, so it reflects
                    // whatever the field holds when the response arrives.
                    payView.setMoney(getInputMoney());


                    payView.setPayClickListener(new PayPassInputCallback(this));

                }
            }else if (StringUtils.equals("10054", s)) {

                //提现服务维护中

                ContentDialog contentDialog = new ContentDialog(this);
                contentDialog.title = "提示";
                String[] lines = {"今日支付宝提现功能正在维护，请改日再提现。"};
                try {
                    contentDialog.listItems = new ArrayList<>();
                    contentDialog.listItems.addAll(Arrays.asList(lines));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }

                contentDialog.positiveText = "好的，知道了";
                contentDialog.show();


            } else {
                // Uses the server message when it is non-blank and the generic system-error string
                // otherwise.
                String message = getString(R.string.text_systemError);

                if(!StringUtils.isTrimEmpty(result.getMsg())){

                    message = result.getMsg();
                }

                OrderHelper.showToast(this, message, DEFAULT_INDEX);


            }



        } else {


            OrderHelper.showToast(this, getString(R.string.text_systemError), DEFAULT_INDEX);
        }


    }

    @Override
    public void showWorkerWithdrawError(BaseErrorBean bean) {


        // A null bean shows a network-error toast at the end of the method.
        if (bean != null) {

            int httpState = bean.getHttpState();
            // Only HTTP 409 responses go through the error-code handling; any other status just
            // shows the error text as a toast.
            if (httpState != 409) {
                OrderHelper.showToast(this, bean.getError(), DEFAULT_INDEX);
                return;
            }

            // StringUtils.isTrimEmpty returns true for null, so this return guarantees a non-null
            // code before the string switch, which would otherwise throw.
            if (StringUtils.isTrimEmpty(bean.getErrorCode())) {


                ContentDialog contentDialog = new ContentDialog(this);
                contentDialog.title = "提示";
                String[] lines = {bean.getError()};
                try {
                    contentDialog.listItems = new ArrayList<>();
                    contentDialog.listItems.addAll(Arrays.asList(lines));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }

                contentDialog.positiveText = "好的，知道了";
                contentDialog.listener = new ContentDialog.ContentActionListener() {

                    @Override
                    public void onNegative() {

                    }

                    @Override
                    public void onPositive() {

                    }
                };

                contentDialog.show();
                return;
            }

            String errorCode = bean.getErrorCode();

            // Each code picks a dialog whose buttons lead to a fix screen. Codes with no case get
            // the plain notice in the default branch.
            switch (errorCode) {
                case "10078":
                case "-1":

                    final ContentDialog contentDialog = new ContentDialog(this);
                    contentDialog.title = "提示";
                    String[] lines = {bean.getError()};
                    try {
                        contentDialog.listItems = new ArrayList<>();
                        contentDialog.listItems.addAll(Arrays.asList(lines));
                    } catch (Exception e) {
                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                    }
                    // The negative button opens customer service and the positive one only closes
                    // the dialog.
                    contentDialog.negativeText = "联系客服";
                    contentDialog.positiveText = "好的，知道了";
                    contentDialog.listener = new ContentDialog.ContentActionListener() {

                        @Override
                        public void onNegative() {

                            ActivityUtils.startActivity(CustomerActivity.class);

                        }

                        @Override
                        public void onPositive() {

                        }
                    };

                    contentDialog.show();
                    break;
                // Offers to edit the real name; the identity screen is opened with extra
                // "string_ModifyRealName_type" = "name".
                case "10082":

                    ContentDialog contentDialog1 = new ContentDialog(this);
                    contentDialog1.title = "提示";
                    String[] lines1 = {bean.getError()};
                    try {
                        contentDialog1.listItems = new ArrayList<>();
                        contentDialog1.listItems.addAll(Arrays.asList(lines1));
                    } catch (Exception e) {
                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                    }
                    contentDialog1.negativeText = "取消";
                    contentDialog1.positiveText = "修改真实姓名";
                    contentDialog1.listener = new ContentDialog.ContentActionListener() {


                        @Override
                        public void onNegative() {

                        }

                        @Override
                        public void onPositive() {


                            Intent intent = new Intent(WithdrawActivity.this, VerifyIdentityActivity.class);
                            intent.putExtra("string_ModifyRealName_type", "name");
                            startActivity(intent);

                        }
                    };

                    contentDialog1.show();

                    break;
                // Offers to change the withdrawal account through CashAccountActivity.
                case "10081":


                    ContentDialog contentDialog2 = new ContentDialog(this);
                    contentDialog2.title = "提示";
                    String[] lines2 = {bean.getError()};
                    try {
                        contentDialog2.listItems = new ArrayList<>();
                        contentDialog2.listItems.addAll(Arrays.asList(lines2));
                    } catch (Exception e) {
                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                    }
                    contentDialog2.negativeText = "取消";
                    contentDialog2.positiveText = "修改提现账号";
                    contentDialog2.listener = new ContentDialog.ContentActionListener() {


                        @Override
                        public void onNegative() {

                        }

                        @Override
                        public void onPositive() {

                            ActivityUtils.startActivity(WithdrawActivity.this,CashAccountActivity.class);
                        }
                    };

                    contentDialog2.show();
                    break;
                // Offers both fixes at once, real name on the negative button and account on the
                // positive, plus a close button to dismiss without either.
                case "10080":


                    ContentDialog contentDialog3 = new ContentDialog(this);
                    contentDialog3.title = "提示";
                    contentDialog3.showCloseButton = true;
                    String[] lines3 = {bean.getError()};
                    try {
                        contentDialog3.listItems = new ArrayList<>();
                        contentDialog3.listItems.addAll(Arrays.asList(lines3));
                    } catch (Exception e) {
                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                    }
                    contentDialog3.negativeText = "修改真实姓名";
                    contentDialog3.positiveText = "修改提现账号";
                    contentDialog3.listener = new ContentDialog.ContentActionListener() {


                        @Override
                        public void onNegative() {


                            Intent intent = new Intent(WithdrawActivity.this, VerifyIdentityActivity.class);
                            intent.putExtra("string_ModifyRealName_type", "name");
                            startActivity(intent);

                        }

                        @Override
                        public void onPositive() {

                            ActivityUtils.startActivity(WithdrawActivity.this,CashAccountActivity.class);
                        }
                    };

                    contentDialog3.show();
                    break;


                //每日提现限额
                case "13":

                    // The limit text needs the stored payload; without it, the server error text
                    // is shown as a toast instead.
                    if (todayWithdrawPayload == null) {
                        OrderHelper.showToast(this, bean.getError(), DEFAULT_INDEX);
                        break;
                    }

                    // The upper limit is rounded half-up to two decimals before formatting, for
                    // example 5000 becomes "5000.00" and 1234.565 becomes "1234.57".
                    final String content = String.format(getString(R.string.dialog_withdraw_content),
                            todayWithdrawPayload.getDailyWithdrawalAmountUpperLimit().setScale(2, RoundingMode.HALF_UP).toString());

                    OrderNoticeFragment.OrderNoticeBuilder orderNoticeBuilder = new OrderNoticeFragment.OrderNoticeBuilder(this);

                    orderNoticeBuilder.setContent(content, getString(R.string.dialog_use_alipay), getString(R.string.dialog_bind_new), "null", getString(R.string.dialog_realize));

                    final OrderNoticeFragment fragment = (OrderNoticeFragment) orderNoticeBuilder.build();

                    fragment.show(getSupportFragmentManager(), "easy-dialog");

                    // Not cancelable, so the notice can be closed only through its buttons.
                    fragment.setCancelable(false);

                    fragment.listener = new OrderNoticeFragment.OrderNoticeListener() {
                        @Override
                        public void onConfirm() {


                        }

                        @Override
                        public void onCancel() {

                        }
                    };

                    break;
                // Same notice layout as case "13", but with fixed content text, so it needs no
                // stored payload.
                case "14":


                    OrderNoticeFragment.OrderNoticeBuilder orderNoticeBuilder1 = new OrderNoticeFragment.OrderNoticeBuilder(this);

                    orderNoticeBuilder1.setContent(getString(R.string.dialog_withdraw_content1), getString(R.string.dialog_use_alipay)

                            , getString(R.string.dialog_bind_new), "null", getString(R.string.dialog_realize));

                    OrderNoticeFragment fragment1 = (OrderNoticeFragment) orderNoticeBuilder1.build();

                    fragment1.show(getSupportFragmentManager(), "easy-dialog");
                    fragment1.setCancelable(false);
                    fragment1.listener = new OrderNoticeFragment.OrderNoticeListener() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    };


                    break;
                // Any other 409 code gets a single-button notice showing the server error text.
                default:

                    ContentDialog contentDialog4 = new ContentDialog(this);
                    contentDialog4.title = "提示";
                    String[] lines4 = {bean.getError()};
                    try {
                        contentDialog4.listItems = new ArrayList<>();
                        contentDialog4.listItems.addAll(Arrays.asList(lines4));
                    } catch (Exception e) {
                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                    }
                    contentDialog4.positiveText = "好的，知道了";
                    contentDialog4.listener = new ContentDialog.ContentActionListener() {

                        @Override
                        public void onNegative() {

                        }

                        @Override
                        public void onPositive() {

                        }
                    };

                    contentDialog4.show();
                    break;
            }


        } else {

            OrderHelper.showToast(this, "网络异常，请稍后重试", DEFAULT_INDEX);
        }
    }


    @Override
    public void showIdentityCheck(boolean pass) {

        // A failed check opens a rebind prompt whose buttons are handled by WithdrawNavigator.
        if (!pass) {


            ContentDialog contentDialog = new ContentDialog(this);
            contentDialog.title = "提示";
            String[] lines = {"您的实名认证信息与提现账户的实名信息不一致，请重新绑定与实名信息一致的提现账户后再来提现"};
            try {
                contentDialog.listItems = new ArrayList<>();
                contentDialog.listItems.addAll(Arrays.asList(lines));
            } catch (Exception e) {
                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
            }
            contentDialog.negativeText = "暂不绑定";
            contentDialog.positiveText = "重新绑定";
            contentDialog.listener = new WithdrawNavigator(WithdrawActivity.this);

            contentDialog.show();


        } else {
            WithdrawPresenter presenter = (WithdrawPresenter) mPresenter;
            // The amount is sent as the trimmed field text, not the parsed double, with the
            // payment method fixed to "Alipay".
            String amount = etMoney.getText().toString().trim();
            EasyHttp.get("paycenter/withdrawalCheck/withdrawalLimit")
                    .params("paymentMethod", "Alipay")
                    .params("amount", amount)
                    .execute(new WithdrawDataCallBack(presenter));

        }

    }

    /**
     * The argument is dereferenced without a check, so callers must pass a non-null bean; a null
     * payload leaves the fields and label unchanged.
     */
    @Override
    public void showTodayWithdrawAmount(TodayWithdrawAmountBean withdrawAmountBean) {


        if (withdrawAmountBean.getPayload() != null) {
            todayWithdrawPayload = withdrawAmountBean.getPayload();


            // A null amount keeps the previous limit (5000 by default) and then returns before the
            // label is updated.
            if(todayWithdrawPayload.getTodayWithdrawableAmount() != null){
                todayWithdrawableAmount = todayWithdrawPayload.getTodayWithdrawableAmount().doubleValue();
            }


            if (todayWithdrawPayload.getTodayWithdrawableAmount() == null) {
                return;
            }
            // The amount is rounded to two decimals and a trailing ".00" is dropped, for example
            // 3000 gives "3000.00", then "3000", while 123.456 gives "123.46", which is kept.
            String dailyWithdrawalAmountUpperLimit = (todayWithdrawPayload.getTodayWithdrawableAmount()).setScale(2, RoundingMode.HALF_UP).toString();

            if(!StringUtils.isTrimEmpty(dailyWithdrawalAmountUpperLimit)){

                if(dailyWithdrawalAmountUpperLimit.endsWith(".00")){
                    String[] s = dailyWithdrawalAmountUpperLimit.split("\\.");

                    if(s.length > 0){
                        dailyWithdrawalAmountUpperLimit = s[0];
                    }


                }

            }






            // The trimmed amount fills the placeholder of the today's-withdrawable string
            // resource.
            String string = String.format(getString(R.string.text_todayEnableCashMoney), dailyWithdrawalAmountUpperLimit);

            tvEnableCashAmount.setText(string);
        }


    }
}
