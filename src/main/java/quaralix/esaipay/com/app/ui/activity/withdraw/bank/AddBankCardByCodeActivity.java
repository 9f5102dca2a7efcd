/*
 * Second step of binding a bank card, where the user confirms with an SMS code. initView reads the
 * bind parameters from "bean_postParams" and the business number from "string_businessNo", and
 * shows the reserved mobile masked. It configures the CountDownTextView and starts a 120-second
 * countdown at once. Taps on that view go to BindCardClickListener2 and the countdown's end to
 * CountDownFinishListener. The view model's stringData and booleanData are then observed by
 * SendCodeObserver and AddCardSuccessObserver.
 */
package quaralix.esaipay.com.app.ui.activity.withdraw.bank;

import android.os.Bundle;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.StringUtils;

import java.util.concurrent.TimeUnit;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.bean.withdraw.PostBindBankCardParamsBean;
import app.binding.AddBankCardByCodeBinding;
import app.wallet.bankcard.callback.CountDownFinishListener;
import app.wallet.bankcard.callback.CountDownStartNoOp;
import app.wallet.bankcard.callback.CountDownTickNoOp;
import app.wallet.bankcard.callback.BindCardClickListener2;
import app.wallet.bankcard.callback.SendCodeObserver;
import app.wallet.bankcard.callback.AddCardSuccessObserver;
import quaralix.esaipay.com.app.util.CountDownTextView;
import app.vm.withdraw.bankcard.AddBankCardByCodeViewModel;

public class AddBankCardByCodeActivity extends BaseDataBindingActivity<AddBankCardByCodeViewModel, AddBankCardByCodeBinding> {
    public static final int DEFAULT_FLAG = 0;
    public PopupWindow popupWindow;
    /**
     * Stays null when the extra is missing or fails the cast, so code reading it must check for
     * null.
     */
    public PostBindBankCardParamsBean bankCardParams;
    public String businessNo;

    public class AddBankCardByCodeHandler {
        public final AddBankCardByCodeActivity activity = AddBankCardByCodeActivity.this; // the outer activity, read by the data binding's click dispatch
        public AddBankCardByCodeHandler() {
        }
    }

    @Override
    public int getLayoutId() {
        return 2131492898;
    }

    @Override
    public void onBoundViewModel() {
        this.mViewBinding.setHandler(new AddBankCardByCodeHandler());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(this.mViewBinding.includeToolbar.toolbar);
        this.mViewBinding.includeToolbar.titleView.setText("绑定银行卡");
        try {
            // A cast failure is caught and logged, leaving bankCardParams null instead of ending
            // initView.
            this.bankCardParams = (PostBindBankCardParamsBean) getIntent().getSerializableExtra("bean_postParams");
        } catch (Exception e) {
            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("initView: "), "TG");
        }
        // May be null when the caller passes no business number.
        this.businessNo = getIntent().getStringExtra("string_businessNo");
        PostBindBankCardParamsBean postBindBankCardParamsBean = this.bankCardParams;
        // The reserved mobile is shown only when the params are present and pass the StringUtils.isTrimEmpty check.
        if (!(postBindBankCardParamsBean == null || StringUtils.isTrimEmpty(postBindBankCardParamsBean.getReservedMobile()))) {
            this.mViewBinding.textView.setText(CommonUtils.maskPhone(this.bankCardParams.getReservedMobile()));
        }
        CountDownTextView countDownView = this.mViewBinding.countDownText;
        // normalText and the visible text both get the label meaning "get code".
        countDownView.normalText = "获取验证码";
        countDownView.setText("获取验证码");
        // The countdown text has an empty prefix and a suffix meaning "seconds".
        countDownView.setCountDownText("", "秒   ");
        countDownView.closeKeepCountDown = false;
        countDownView.countDownClickable = false;
        countDownView.showFormatTime = false;
        // With a seconds unit, the 120L passed to startCountDown below means 120 seconds.
        countDownView.intervalUnit = TimeUnit.SECONDS;
        // The start and tick listeners are shared no-op instances; only the finish listener acts
        // on this activity.
        countDownView.onCountDownStartListener = CountDownStartNoOp.INSTANCE;
        countDownView.onCountDownTickListener = CountDownTickNoOp.INSTANCE;
        countDownView.onCountDownFinishListener = new CountDownFinishListener(this);
        countDownView.setOnClickListener(new BindCardClickListener2(this));
        // The countdown starts on entering the screen, before any tap.
        this.mViewBinding.countDownText.startCountDown(120L);
        // Both observers use this activity as lifecycle owner, so their callbacks stop when it is
        // destroyed.
        this.mViewModel.stringData.observe(this, new SendCodeObserver(this));
        this.mViewModel.booleanData.observe(this, new AddCardSuccessObserver(this));
    }
}
