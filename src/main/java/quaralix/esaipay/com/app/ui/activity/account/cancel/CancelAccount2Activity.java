/*
 * Checks whether the account may be cancelled and lets the user pick a cancellation reason. Each
 * onResume has the repository run getCheckCancelAccount and post the result into the view model's
 * checkCancelAccount LiveData, one of six streams that initView subscribes to, each observer being
 * handed this activity. alipayHandler turns Alipay result messages into a success screen or a
 * toast, reading penaltyPayload for the amount. The layout-bound ReasonSelector keeps the chosen
 * reason in selectedReason and selectedReasonText.
 */
package quaralix.esaipay.com.app.ui.activity.account.cancel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.adapter.CannotCancelAccountAdapter;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.PayResult;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.bean.account.CannotCancelAccountReasonBean;
import quaralix.esaipay.com.app.bean.account.CheckCancelAccountBean;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong.ChongzhichenggongActivity;
import quaralix.esaipay.com.app.repository.account.cancel.CancelAccount2Repository;

import app.binding.CancelAccount2Binding;
import app.account.cancel.handlers.AccountInfoObserver;
import app.account.cancel.handlers.AlipayPenaltyObserver;
import app.account.cancel.handlers.BalanceObserver;
import app.account.cancel.handlers.CheckCancelAccountObserver;
import app.account.cancel.handlers.OrderItemClickListener;
import app.account.cancel.handlers.RechargeResultObserver;
import app.account.cancel.handlers.WaitHandlePenaltiesObserver;

import common.util.StringUtils;
import app.util.OrderHelper;
import com.lzj.pass.dialog.DebtPayDialogBuilder;
import app.view.dialog.paytype.PayTypeDialog;
import app.vm.cancel.CancelAccountCheckViewModel;

public class CancelAccount2Activity extends BaseDataBindingActivity<CancelAccountCheckViewModel, CancelAccount2Binding> {
    @SuppressLint("HandlerLeak")
    public final Handler alipayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (1 == msg.what) {
                try {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    String memo = payResult.getMemo();
                    // Status 9000 opens ChongzhichenggongActivity with the penalty amount,
                    // formatted by CommonUtils.formatMoney, under the "充值金额" extra. If
                    // penaltyPayload is still null, the message is dropped without any feedback.
                    if (StringUtils.textEquals(resultStatus, "9000")) {
                        if (penaltyPayload == null) {
                            return;
                        }
                        Intent intent = new Intent(CancelAccount2Activity.this, ChongzhichenggongActivity.class);
                        intent.putExtra("充值金额", CommonUtils.formatMoney(penaltyPayload.getPenaltyMoney().doubleValue()));
                        startActivity(intent);
                    } else if (StringUtils.textEquals(resultStatus, "4000")) {
                        // 订单支付失败
                        OrderHelper.showToastApp("订单支付失败");
                    } else if (StringUtils.textEquals(resultStatus, "6001")) {
                        // 用户中途取消
                        OrderHelper.showToastApp("用户中途取消");
                    } else if (StringUtils.textEquals(resultStatus, "6002")) {
                        // 网络连接出错
                        OrderHelper.showToastApp("网络连接出错");
                    } else {
                        // Any status not matched above shows the memo text carried in the result.
                        OrderHelper.showToastApp(memo);
                    }
                } catch (Exception e) {
                    // A bad cast of msg.obj or any other exception here is caught and passed to
                    // OutlinedCalls.logError instead of leaving handleMessage.
                    app.util.OutlinedCalls.logError(e, new StringBuilder("handleMessage: "), "TG");
                }
            }
        }
    };
    public static final int ZERO = 0;
    public String phone;
    public String selectedReasonText;
    /**
     * 0 means no reason is chosen; ReasonSelector gives 1 to 3 their own icon states.
     */
    public int selectedReason;
    public List<CannotCancelAccountReasonBean> reasons;
    public CannotCancelAccountAdapter reasonAdapter;
    public PayTypeDialog payHelper;
    public DebtPayDialogBuilder resultLauncher;
    public CheckCancelAccountBean.PayloadBean.WorkerLastSettlementOrderBean lastSettlementOrder;
    public WaitHandleTraderPenaltiesBean.PayloadBean penaltyPayload;
    public PenaltyAppealStatusBean.PayloadBean appealStatus;

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mViewBinding.toolbarBinding.toolbar);
        mViewBinding.toolbarBinding.titleText.setText("注销账号");

        if (getIntent() != null) {
            phone = getIntent().getStringExtra("string_phone");
        }

        // reasons is created before the adapter, which receives it at construction. Item clicks go
        // to an OrderItemClickListener that is given this activity.
        reasons = new ArrayList<>();
        reasonAdapter = new CannotCancelAccountAdapter(reasons);
        reasonAdapter.setOnItemClickListener(new OrderItemClickListener(this));
        mViewBinding.reasonList.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.reasonList.setAdapter(reasonAdapter);

        // Each observer is constructed with this activity. checkCancelAccount receives the result
        // of the request that onResume starts.
        mViewModel.checkCancelAccount.observe(this, new CheckCancelAccountObserver(this));
        mViewModel.waitHandleTraderPenalties.observe(this, new WaitHandlePenaltiesObserver(this));
        mViewModel.penaltyAppealStatus.observe(this, new AccountInfoObserver(this));
        mViewModel.myAccount.observe(this, new BalanceObserver(this));
        mViewModel.doAlipayPenalty.observe(this, new AlipayPenaltyObserver(this));
        mViewModel.walletPayPenalty.observe(this, new RechargeResultObserver(this));
    }

    @Override
    public void onBoundViewModel() {
        mViewBinding.setCancelAccount(new ReasonSelector());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ask the server whether the account may be cancelled
        CancelAccountCheckViewModel viewModel = this.mViewModel;
        CancelAccount2Repository repository = (CancelAccount2Repository) viewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<CheckCancelAccountBean>> checkResult = viewModel.checkCancelAccount;
        repository.rxjava(checkResult, repository.apiService().getCheckCancelAccount(),
                new app.account.cancel.observer.CheckCancelAccountObserver(repository, checkResult));
    }

    @Override
    public int getLayoutId() {
        return 2131492922;
    }

    public class ReasonSelector {
        public final CancelAccount2Activity activity = CancelAccount2Activity.this; // the outer activity, read by the data binding's click dispatch
        /**
         * Tapping the index that is already selected clears the choice. With selectedReason at 2,
         * selectReason(2) sets it to 0 and the default branch runs, while selectReason(3) moves
         * the selection to 3.
         */
        public void selectReason(int index) {
            if (selectedReason == index) {
                selectedReason = ZERO;
            } else {
                selectedReason = index;
            }
            // reasonLayout1 is hidden first and only case 3 shows it again, so it is visible only
            // while reason 3 is selected.
            mViewBinding.reasonLayout1.setVisibility(View.GONE);
            switch (selectedReason) {
                case 1:
                    // Each case gives exactly one icon image 2131624074 and the other two
                    // 2131624069: index 1 marks reasonIcon3, index 2 marks reasonIcon1 and index 3
                    // marks reasonIcon2.
                    selectedReasonText = "安全/隐私顾虑";
                    mViewBinding.reasonIcon3.setImageResource(2131624074);
                    mViewBinding.reasonIcon1.setImageResource(2131624069);
                    mViewBinding.reasonIcon2.setImageResource(2131624069);
                    break;
                case 2:
                    selectedReasonText = "安全/隐私顾虑";
                    mViewBinding.reasonIcon3.setImageResource(2131624069);
                    mViewBinding.reasonIcon1.setImageResource(2131624074);
                    mViewBinding.reasonIcon2.setImageResource(2131624069);
                    break;
                case 3:
                    // Index 3 clears selectedReasonText; no text is filled in for it here.
                    selectedReasonText = "";
                    mViewBinding.reasonLayout1.setVisibility(View.VISIBLE);
                    mViewBinding.reasonIcon3.setImageResource(2131624069);
                    mViewBinding.reasonIcon1.setImageResource(2131624069);
                    mViewBinding.reasonIcon2.setImageResource(2131624074);
                    break;
                default:
                    // Reached when the choice is toggled back to 0, or for any index outside 1 to
                    // 3; it clears the text and gives all three icons the same image.
                    selectedReasonText = "";
                    mViewBinding.reasonIcon3.setImageResource(2131624069);
                    mViewBinding.reasonIcon1.setImageResource(2131624069);
                    mViewBinding.reasonIcon2.setImageResource(2131624069);
            }
        }
    }
}
