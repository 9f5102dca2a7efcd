/*
 * Shows the detail of one arrears record, whose id comes from the "PenaltyId" intent extra, and
 * reloads it on every resume. initView subscribes four observers to the view model's live data:
 * the detail, two payment paths and the wallet balance. Each observer receives this activity
 * instance. PayResultHandler turns a payment-result message into a reload plus a success screen,
 * or into an error toast. PicturePreviewHelper is bound to the layout and opens an image viewer
 * for one of the two picture lists held in penaltyBean.
 */
package quaralix.esaipay.com.app.ui.activity.money.arrears;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.binding.ArrearsDetailBinding;
import app.format.AppHelper;
import app.money.arrears.penalty.AlipayPenaltyCallback;
import app.money.arrears.penalty.PenaltyDetailObserver;
import app.money.arrears.penalty.WalletBalanceCallback;
import app.money.arrears.penalty.WalletPayCallback;
import app.util.OrderHelper;
import app.view.dialog.paytype.PayTypeDialog;
import app.vm.money.arrears.ArrearsDetailViewModel;

import common.util.StringUtils;

import java.util.ArrayList;
import java.util.Map;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.bean.PayResult;
import quaralix.esaipay.com.app.bean.PenaltyDetailBean;
import quaralix.esaipay.com.app.ui.activity.order.fix.fiximg.FixImgActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong.ChongzhichenggongActivity;

public class ArrearsDetailActivity extends BaseDataBindingActivity<ArrearsDetailViewModel, ArrearsDetailBinding> {


    public static final int defaultId = 0;

    @Override
    public int getLayoutId() {
        return 2131492907;
    }

    @Override
    public void onBoundViewModel() {
        // Because the helper is an inner class, previewPictures reads penaltyBean at click time,
        // so it sees whatever detail has loaded by then.
        mViewBinding.setHandler(new PicturePreviewHelper());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mViewBinding.toolbarBinding.toolbar);
        mViewBinding.toolbarBinding.toolbarTitle.setText("欠款详情");

        // The id is read here, before onResume runs, so the first load at onResume already has it;
        // if the extra is missing, null is passed on unchanged.
        penaltyId = getIntent().getStringExtra("PenaltyId");
        //欠款详情
        mViewModel.penaltyDetail.observe(this, new PenaltyDetailObserver(this));
        //欠款支付（支付宝）
        mViewModel.doAlipayPenalty.observe(this, new AlipayPenaltyCallback(this));
        //钱包余额
        mViewModel.myAccount.observe(this, new WalletBalanceCallback(this));
        //欠款支付（钱包支付）
        mViewModel.walletPayPenalty.observe(this, new WalletPayCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading in onResume, not in initView, means the detail is fetched again whenever the
        // user returns to this screen, for example from the success screen or a payment flow.
        mViewModel.loadPenaltyDetail(penaltyId);
    }


    @SuppressLint("HandlerLeak")
    public class PayResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only what == 20 is handled, and msg.obj must be a Map<String, String>; another
                // object type throws a ClassCastException, which the catch below logs.
                case 20: {
                    try {
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (StringUtils.isEqual(resultStatus, "9000")) {
                            // The detail is reloaded before navigating away, so the refreshed
                            // state is requested while the success screen is shown.
                            mViewModel.loadPenaltyDetail(penaltyId);
                            Intent mIntent = new Intent(ArrearsDetailActivity.this,
                                    ChongzhichenggongActivity.class);
                            // The amount comes from penaltyBean's money, formatted by
                            // CommonUtils.formatMoney, and is passed under the key "充值金额".
                            mIntent.putExtra("充值金额", CommonUtils.formatMoney(penaltyBean.getPenaltyMoney().doubleValue()));
                            startActivity(mIntent);
                        } else {
                            if (StringUtils.isEqual(resultStatus, "4000")) {
                                // "订单支付失败"
                                OrderHelper.showToast(ArrearsDetailActivity.this, "订单支付失败", 0);
                            } else if (StringUtils.isEqual(resultStatus, "6001")) {
                                // "用户中途取消"
                                OrderHelper.showToast(ArrearsDetailActivity.this, "用户中途取消", 0);
                            } else if (StringUtils.isEqual(resultStatus, "6002")) {
                                // "网络连接出错"
                                OrderHelper.showToast(ArrearsDetailActivity.this, "网络连接出错", 0);
                            } else {
                                // Any status other than the ones checked above shows the memo text
                                // carried in the result.
                                OrderHelper.showToast(ArrearsDetailActivity.this, payResult.getMemo(), 0);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while parsing the result or navigating is logged under the
                        // tag "TG" and swallowed, so a bad message leaves the screen as it was.
                        AppHelper.logErrorWithMessage(e, AppHelper.newStringBuilder("handleMessage: "), "TG");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * 欠款编号
     */
    public String penaltyId;

    /**
     * 罚金实体
     */
    public PenaltyDetailBean.PayloadBean penaltyBean;

    public PayTypeDialog payTypeDialog;
    public com.lzj.pass.dialog.DebtPayDialogBuilder dialogBuilder;
    public Handler handler = new PayResultHandler();

    /**
     * 图片预览
     */
    public class PicturePreviewHelper {
        public final ArrearsDetailActivity activity = ArrearsDetailActivity.this; // the outer activity, read by the data binding's click dispatch

        /**
         * {type}
         * 1申请售后图片
         * 2售后处理方案图片
         */
        public void previewPictures(int type) {
            ArrayList<String> imgArray = new ArrayList<>();
            if (type == 1) {
                if (penaltyBean != null && penaltyBean.getAfterSalesApplyInfo() != null && penaltyBean.getAfterSalesApplyInfo().getApplyPicList() != null && penaltyBean.getAfterSalesApplyInfo().getApplyPicList().size() > 0) {
                    imgArray.addAll(penaltyBean.getAfterSalesApplyInfo().getApplyPicList());
                }
            } else if (type == 2) {
                if (penaltyBean != null && penaltyBean.getAfterSalesCheckInfo() != null && penaltyBean.getAfterSalesCheckInfo().getCheckPicList() != null && penaltyBean.getAfterSalesCheckInfo().getCheckPicList().size() > 0) {
                    imgArray.addAll(penaltyBean.getAfterSalesCheckInfo().getCheckPicList());
                }
            }
            if (imgArray.size() > 0) {
                Intent it = new Intent(ArrearsDetailActivity.this, FixImgActivity.class);
                it.putStringArrayListExtra("图片地址", imgArray);
                // The viewer starts on the first picture of the list.
                it.putExtra("current", 0);
                startActivity(it);
            }


        }
    }

}
