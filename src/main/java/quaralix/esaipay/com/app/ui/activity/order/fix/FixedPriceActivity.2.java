package quaralix.esaipay.com.app.ui.activity.order.fix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.didi.chameleon.sdk.CmlEngine;
import com.zhouyou.http.EasyHttp;

import common.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.FixedSumAdapter;
import quaralix.esaipay.com.app.adapter.common.TermsAdapter;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.EnableExtensionPaysBean;
import quaralix.esaipay.com.app.bean.LocksmithOrderWaitTimeBean;
import quaralix.esaipay.com.app.bean.OrderDetailBean;
import quaralix.esaipay.com.app.bean.OrderMineQuoteBean;
import quaralix.esaipay.com.app.bean.OrderReceivingByPayOrderID;
import quaralix.esaipay.com.app.bean.SettlementConditionBean;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.cml.CmlUrl;
import quaralix.esaipay.com.app.router.FixedPriceExpressRouter;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;
import quaralix.esaipay.com.app.ui.activity.order.scu.OrderScuActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingbukuan.ShenqingbukuanActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;

import app.order.fix.ui.FixedPriceClickListener;
import app.order.fix.ui.FixedPricePopupListener;
import app.order.fix.ui.OrderFixView;
import app.order.fix.ui.ChangeWorkerDialogListener;
import app.order.fix.ui.FixedPricePresenter;
import app.order.fix.ui.BooleanDataCallback;
import app.util.MapNavigator;
import app.util.OrderHelper;
import app.util.ToastUtils;
import app.util.action.ErrorDialogCallback;
import app.dialog.CommonDialog;
import app.dialog.ConfirmDialogFragment;
import app.dialog.InputDialogFragment2;
import app.dialog.OrderDialog;
import app.dialog.OrderNoticeFragment;
import app.dialog.TitleConfirmDialog;

/**
 * Fixed-price order detail screen.
 */
@SuppressLint("NonConstantResourceId")
public class FixedPriceActivity extends BaseMvpActivity implements
        OrderFixView, SwipeRefreshLayout.h, FixedPriceExpressRouter {
    public String orderId;
    public boolean autoRefresh = true;
    public String address;
    public AMapLocationListener locationListener;
    public String contactPhone;
    /**
     * Sent as the order mode with every grab request.
     */
    public String orderMode = "2";
    public MapNavigator imageTypeHelper;
    /**
     * Holds -1 until it is set, and is passed unchanged as the "freight" extra.
     */
    public long advanceFreightMoney = -1L;
    public OrderDialog orderDialog;
    public OrderDetailBean.PayloadBean orderDetail;
    public int position;
    public String customerPhone;
    public WaitHandleTraderPenaltiesBean penaltiesBean;
    public String latitude;
    public String listType;


    @BindView(R.id.linHeji)
    public LinearLayout linHeji;
    @BindView(R.id.llResign)
    public LinearLayout llResign;
    @BindView(R.id.llNoAutoWithdrawalAccount)
    public LinearLayout llNoAutoWithdrawalAccount;
    public double amount;
    public static final int REQUEST_CODE;
    public String tag;
    public AMapLocation location;
    @BindView(R.id.tv_hejidingdan)
    public TextView tv_hejidingdan;
    @BindView(R.id.gongQian)
    public TextView gongQian;
    public LinearLayout container;

    @BindView(R.id.measure)
    public LinearLayout measure;
    public boolean autoWithdraw;
    @BindView(R.id.tvAutoWithdrawalTip)
    public TextView tvAutoWithdrawalTip;
    public FrameLayout contentContainer;
    public FixedSumAdapter fixedSumAdapter;
    public TextView detailText;

    /**
     * Finishes this screen, starting the main screen first if it is not open.
     */
    public static void finishAndEnsureMain(FixedPriceActivity activity) {
        // Scans the open activities for MainActivity. The main screen is launched only when it is
        // absent, so finishing this screen does not leave the app without it.
        Iterator<Activity> iterator = Utils.a.a.iterator();
        boolean hasMain = false;
        while (iterator.hasNext()) {
            if (iterator.next().getClass().equals(MainActivity.class)) {
                hasMain = true;
                break;
            }
        }
        if (!hasMain) {
            CommonUtils.launchActivity(MainActivity.class);
        }
        activity.finish();
    }

    /**
     * Returns false for a null array or for a null or empty value. Because an empty value is
     * rejected first, null entries in the array can never match.
     */
    public static boolean containsString(String[] array, String value) {
        if (array != null && !TextUtils.isEmpty(value)) {
            for (String item : array) {
                if (TextUtils.equals(item, value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Opens the first tab of the main screen and closes the other screens.
     */
    public static void goToHomePage(FixedPriceActivity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("index", 0);
        activity.startActivity(intent);
        // The main screen is started first and the other screens are finished afterwards. The
        // "index" extra of 0 selects the first tab.
        CommonUtils.finishOtherActivities(MainActivity.class);
    }

    @Override
    public void onBooleanResult(BaseBooleanData bean) {
        // A true payload loads the auto-withdraw channel with "old". A false payload hides both
        // the re-sign row and the missing-account row.
        if (bean.getPayload()) {
            ((FixedPricePresenter) mPresenter).loadAutoWithdrawChannel("old");
        } else {
            llResign.setVisibility(View.GONE);
            llNoAutoWithdrawalAccount.setVisibility(View.GONE);
        }
    }

    public final void showCallDialog(final String phone, String phoneTip) {
        // An empty number shows a toast and no dialog is built.
        if (CommonUtils.isEmpty(phone)) {
            OrderHelper.showToast(this, "获取电话号码失败", Toast.LENGTH_SHORT);
            return;
        }

        CommonDialog.ContentDialog dialog = new CommonDialog.ContentDialog(this);
        dialog.title = phoneTip;
        String[] contents = {phone};
        // A failure while filling the content is only logged, and the dialog is still shown.
        try {
            dialog.contentList = new ArrayList<>();
            dialog.contentList.addAll(Arrays.asList(contents));
        } catch (Exception e) {
            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
        }
        dialog.negativeText = "取消";
        dialog.positiveText = "呼叫";
        dialog.contentListener = new CommonDialog.ContentDialog.ContentActionListener() {
            @Override
            public void onPositive() {
                requestCallPhone(FixedPriceActivity.this, phone);
            }

            @Override
            public void onNegative() {

            }
        };
        dialog.show();
    }

    public PopupWindow popupWindow;


    public MyAccountBean.PayloadBean accountInfo;//我的账户信息

    public void showChangeWorkerDialog() {
        // No dialog is shown on a finishing activity. The dialog cannot be dismissed by back or an
        // outside tap, so it only closes through its listener.
        if (!this.isFinishing()) {
            final TitleConfirmDialog commonDialog = new TitleConfirmDialog(this, "下单方申请换师傅，需审核后才能继续操作订单。", "立即审核");
            commonDialog.setCanceledOnTouchOutside(false);
            commonDialog.setCancelable(false);
            commonDialog.listener = new ChangeWorkerDialogListener(this, commonDialog);
            commonDialog.show();
        }
    }


    @Override
    public void showLocksmithWaitTime(LocksmithOrderWaitTimeBean bean) {
        // The wait screen opens only for a successful response with a wait time above zero. A null
        // bean, a failed response or a zero wait all fall through to proceedWithoutWait.
        if (bean != null && bean.isSuccess() && bean.getPayload().getWaitTime().intValue() > 0) {
            Intent intent = new Intent(this, OrderScuActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("orderType", orderDetail.getOrderType());
            intent.putExtra("Id", orderId);
            intent.putExtra("freight", advanceFreightMoney);
            intent.putExtra("listType", listType);
            intent.putExtra("waitTimeBean", bean);
            // The expected quotation amount is attached only for orders of type 1.
            if (orderDetail != null && orderDetail.getOrderType() == 1) {
                intent.putExtra("double_merchantExpectedQuotation", amount);
            }
            startActivity(intent);
        } else {
            proceedWithoutWait();
        }
    }

    public final void showUnderstandRequirementsDialog() {
        CommonDialog.ContentDialog dialog = new CommonDialog.ContentDialog(this);
        dialog.title = "提示";
        String[] contents = {"请确定已经了解清楚订单服务要求、商品数量、服务地址等信息，并能完成任务，如随意抢单，将影响您的派单率！"};
        try {
            dialog.contentList = new ArrayList<>();
            dialog.contentList.addAll(Arrays.asList(contents));
        } catch (Exception e) {
            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
        }
        dialog.negativeText = "再看看";
        dialog.positiveText = "确定";
        dialog.contentListener = new CommonDialog.ContentDialog.ContentActionListener() {
            @Override
            public void onPositive() {
                // The grab button is disabled before the request is sent. It is only enabled again
                // in onOrderReceiving, so a second tap cannot send a duplicate request while one
                // is pending.
                if (autoRefresh) {
                    updateButtonState(false);
                    // Builds the position as "longitude,latitude", longitude first. For example,
                    // longitude 116.4 and latitude 39.9 give "116.4,39.9". A location at exactly
                    // 0,0 counts as no fix, and then address keeps whatever value it already had.
                    if (location != null && (location.getLatitude() != 0 || location.getLongitude() != 0)) {
                        address = String.format("%s,%s", location.getLongitude(), location.getLatitude());
                    }
                    ((FixedPricePresenter) mPresenter).receiveOrder(orderId, orderMode, address, "立即抢单");
                }
            }

            @Override
            public void onNegative() {

            }
        };
        dialog.show();
    }


    @Override
    public void onOrderReceiving(OrderReceivingByPayOrderID bean, String buttonText) {
        // Re-enables the button for every result code, not just success.
        updateButtonState(true);
        Log.e("TG", "getReceivingOrderSuccess: " + bean.getCode());
        // A code of "0" means success. The button text then picks the path: "立即抢单" opens the order
        // screen, and any other text goes to the after-sales appointment prompt.
        if (CommonUtils.equals("0", bean.getCode())) {
            if (CommonUtils.equals("立即抢单", buttonText)) {
                Intent intent = new Intent(FixedPriceActivity.this, OrderScuActivity.class);
                intent.putExtra("Id", orderId);
                intent.putExtra("电话", orderDetail.getCustomerPhone());
                intent.putExtra("boo_isAutoWithdrawalOrder", autoWithdraw);
                startActivity(intent);
            } else {
                CommonDialog.ContentDialog dialog = new CommonDialog.ContentDialog(this);
                dialog.title = "提示";
                String[] contents = {"您已同意售后，请及时与业主预约上门时间"};
                try {
                    (dialog.contentList = new ArrayList<>()).addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                dialog.positiveText = "立即预约";
                dialog.contentListener = new CommonDialog.ContentDialog.ContentActionListener() {
                    @Override
                    public void onPositive() {
                        Intent intent = new Intent(FixedPriceActivity.this, RegisterInformationActivity2.class);
                        intent.putExtra("Id", orderDetail.getPayOrderId());
                        intent.putExtra("电话", orderDetail.getCustomerPhone());
                        intent.putExtra("方式", "售后维修");
                        startActivity(intent);

                    }

                    @Override
                    public void onNegative() {

                    }
                };
                dialog.show();

            }

        } else if (CommonUtils.equals("-2", bean.getCode())) {
            // 个人账号待实名认证
            OrderNoticeFragment.OrderNoticeBuilder orderNoticeBuilder = new OrderNoticeFragment.OrderNoticeBuilder(this);
            orderNoticeBuilder.setContent(bean.getMsg(), "取消", "去认证", null, "提示");
            OrderNoticeFragment oDialog = (OrderNoticeFragment) orderNoticeBuilder.build();
            oDialog.show(getSupportFragmentManager(), "easy-dialog");
            oDialog.setCancelable(false);
            oDialog.listener = new OrderNoticeFragment.OrderNoticeListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    CommonUtils.startActivity(FixedPriceActivity.this, RealNameActivity.class);
                }
            };
        } else if (CommonUtils.equals("-3", bean.getCode())) {
            InputDialogFragment2.Builder orderNoticeBuilder = new InputDialogFragment2.Builder(this);
            String msg = bean.getMsg();
            orderNoticeBuilder.args.putCharSequence("key_input_text", msg);
            orderNoticeBuilder.args.putCharSequence("key_input_hint", "我知道了");
            InputDialogFragment2 oDialog = (InputDialogFragment2) orderNoticeBuilder.build();
            oDialog.show(getSupportFragmentManager(), "easy-dialog");
            oDialog.setCancelable(false);
            oDialog.listener = new InputDialogFragment2.InputListener() {

                @Override
                public void onConfirm() {

                }

                @Override
                public void onClear() {

                }
            };
        } else if (CommonUtils.equals("-4", bean.getCode())) {
            CommonDialog.ContentDialog dialog = new CommonDialog.ContentDialog(this);
            dialog.title = "提示";
            String[] contents = {bean.getMsg()};
            try {
                (dialog.contentList = new ArrayList<>()).addAll(Arrays.asList(contents));
            } catch (Exception e) {
                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
            }
            dialog.positiveText = "好的，知道了";
            dialog.show();
        } else if (CommonUtils.equals("-7", bean.getCode())) {
            ((FixedPricePresenter) mPresenter).loadOrderDetailByPayOrderId(orderId, tag, latitude);
        } else {
            // 其他error code 都是用来显示的。
            OrderHelper.showErrorDialog(this, bean.getCode(), bean.getMsg(), new ErrorDialogCallback() {
                @Override
                public void onAction() {
                    ((FixedPricePresenter) mPresenter).loadWaitHandleTraderPenalties("欠款");
                }
            });
        }

    }

    public final void launchCurtainMeasure() {
        CmlEngine.getInstance().launchPage(this, CmlUrl.CML_H5_WORKER_ROOT + CmlUrl.H5_URL_CURTAIN_MEASURE + "?payOrderID=" + orderId + "&"
                + "needCheck=true&contactPhone=" + contactPhone + "&" + "notLimitCount=1", null, 9527, null);
    }

    public final void refreshAutoWithdrawalTip() {
        // Nothing is updated until the order detail has loaded.
        if (this.orderDetail == null) {

            return;
        }

        // autoWithdraw mirrors the order detail. It is later passed as "boo_isAutoWithdrawalOrder"
        // when a grabbed order is opened.
        if (orderDetail.isAutoWithdraw()) {
            autoWithdraw = true;
            tvAutoWithdrawalTip.setVisibility(View.VISIBLE);
            // The tip text depends on whether an auto-withdraw account is already set.
            if (orderDetail.isHasSetAutoAccount()) {
                tvAutoWithdrawalTip.setText(getString(R.string.set_auto_withdrawal_account_tip));
            } else {
                tvAutoWithdrawalTip.setText(getString(R.string.set_auto_withdrawal_account_tip2));
            }
            // The account requirement is requested only when the locksmith order status is
            // "Approved". The result is handed to the presenter through BooleanDataCallback.
            if (CommonUtils.equals("Approved", orderDetail.getLocksmithOrderStatus())) {
                FixedPricePresenter presenter = (FixedPricePresenter) this.mPresenter;
                EasyHttp.get("qualifiedWorker/workerAccount/requiredSetAutoAccount").execute(new BooleanDataCallback(presenter));
            }
        } else {
            autoWithdraw = false;

        }
    }

    public final void showKnownDialog() {
        ConfirmDialogFragment.ConfirmDialogBuilder orderNoticeBuilder = new ConfirmDialogFragment.ConfirmDialogBuilder(this);
        orderNoticeBuilder.setContent("", getString(R.string.you_have_unfinished_order_tip),
                "好的，知道了", "", Gravity.CENTER);
        ConfirmDialogFragment oDialog = (ConfirmDialogFragment) orderNoticeBuilder.build();
        oDialog.show(getSupportFragmentManager(), "easy-dialog");
    }

    @Override
    public void onEmptyResult() {

        // An empty result hides the measure entry.
        measure.setVisibility(View.GONE);
    }

    @Override
    public void showExtensionPays(EnableExtensionPaysBean detail) {
        // An empty list of supplement types shows a toast and does not open the request screen.
        if (CommonUtils.isEmptyCollection((detail.getPayload().getData()))) {
            OrderHelper.showToast(this, "订单现阶段没有可支持的补款类型", Toast.LENGTH_SHORT);
        } else {
            Intent intent = new Intent(this, ShenqingbukuanActivity.class);
            intent.putExtra("申请类目", (Serializable) detail.getPayload().getData());
            intent.putExtra("Id", orderId);
            intent.putExtra("电话", customerPhone);
            startActivity(intent);
        }
    }

    @Override
    public void showMyQuote(OrderMineQuoteBean bean) {
        tv_hejidingdan.setText("我的报价");

        if (linHeji.getVisibility() != View.VISIBLE) linHeji.setVisibility(View.VISIBLE);
        ArrayList<OrderDetailBean.PayloadBean.ServiceTypeNumBean> data = new ArrayList<>();
        // Rows are built from advance items first, then service items, and a null list is skipped.
        // A count is set only when the amount is positive, so other rows carry just the name.
        if (bean.getPayload().getAdvanceItemAmount() != null) {

            for (OrderMineQuoteBean.PayloadBean.ServiceMapBean it : bean.getPayload().getAdvanceItemAmount()) {
                OrderDetailBean.PayloadBean.ServiceTypeNumBean serviceTypeNumBean = new OrderDetailBean.PayloadBean.ServiceTypeNumBean();
                serviceTypeNumBean.setItemName(it.getName());
                if (it.getAmount() != null && it.getAmount() > 0) {
                    serviceTypeNumBean.setServiceNum(it.getAmount());
                }
                data.add(serviceTypeNumBean);
            }

        }
        if (bean.getPayload().getServiceItemAmount() != null) {
            for (OrderMineQuoteBean.PayloadBean.ServiceMapBean it : bean.getPayload().getServiceItemAmount()) {
                OrderDetailBean.PayloadBean.ServiceTypeNumBean serviceTypeNumBean = new OrderDetailBean.PayloadBean.ServiceTypeNumBean();
                serviceTypeNumBean.setItemName(it.getName());
                if (it.getAmount() != null && it.getAmount() > 0) {
                    serviceTypeNumBean.setServiceNum(it.getAmount());
                }
                data.add(serviceTypeNumBean);
            }
        }

        // The list is filled before the total is formatted. A formatting failure is only printed,
        // and the item rows still show.
        fixedSumAdapter.setNewData(data);
        try {
            new SpanUtils(gongQian)
                    .a("￥ ")
                    .a((TypeUtilsKt.n(bean.getPayload().getTotalMoney())))
                    .g(getResources().getDimensionPixelSize(R.dimen.sp_35))
                    .d();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSettlementCondition(SettlementConditionBean bean) {
        // With no payload or an empty condition list, nothing is shown at all.
        if (bean == null || bean.getPayload() == null || bean.getPayload().getConditionList() == null
                || bean.getPayload().getConditionList().size() <= 0) {
            return;
        }
        List<String> conditionList = bean.getPayload().getConditionList();
        View conditionView = LayoutInflater.from(this).inflate(R.layout.dialog_settlement_condition, null);
        View ivClose = conditionView.findViewById(R.id.iv_icon_close);
        RecyclerView rcConditionList = conditionView.findViewById(R.id.rc_condition_list);
        TextView tvConfirm = conditionView.findViewById(R.id.tv_confirm);
        TermsAdapter adapter = new TermsAdapter(conditionList);
        rcConditionList.setLayoutManager(new LinearLayoutManager(this));
        rcConditionList.setAdapter(adapter);

        // Any popup still showing is dismissed before the field is replaced. Otherwise its
        // reference would be lost and two popups could stack.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(conditionView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ivClose.setOnClickListener(new FixedPriceClickListener(this));
        tvConfirm.setOnClickListener(new FixedPricePopupListener(this));
        // The fullscreen flag is set on the popup's own content view, not on the activity window.
        popupWindow.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        popupWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }

    public final void attachContainer() {
        if (container == null || contentContainer == null) return;
        // A view that still has a parent cannot be added to another ViewGroup, because addView
        // throws IllegalStateException. The container is therefore detached from its old parent
        // first, and the content area is emptied so that the container ends up as its only child.
        if (container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);

        }
        contentContainer.removeAllViews();
        contentContainer.addView(container);
    }

    @Override
    public void showOrderHint(String content) {

        ToastUtils.showToast(this, content);
    }


}
