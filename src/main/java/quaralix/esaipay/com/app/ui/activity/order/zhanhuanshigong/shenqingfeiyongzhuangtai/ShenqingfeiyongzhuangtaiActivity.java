/*
 * Shows the status of one fee application on an order and offers the next action on it: cancel,
 * ask for customer service, reapply, leave a message, view the negotiation history, or call the
 * order contact. initView sends an order-detail request once, while onResume re-requests the
 * merchant phone and the fee detail each time the screen comes back. The responses go to callback
 * objects built around the presenter and are rendered by the RunningFeeView methods here. The
 * click handler relies on state those methods leave behind: runningFeeDetail, goodsCondition,
 * serviceType and contactPhone, plus applyType from the launch intent.
 */
package quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingfeiyongzhuangtai;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import quaralix.esaipay.com.app.adapter.GridImageDetailAdapter;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.GetRunningFeeDetail;
import quaralix.esaipay.com.app.bean.OrderDetailByPayOrderID;
import quaralix.esaipay.com.app.bean.OrderExpressPickBean;
import quaralix.esaipay.com.app.bean.RunningFeeWaitCheck;
import quaralix.esaipay.com.app.bean.TradeOrderMerchantPhoneData;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqongfeiyong.ShenqingfeiyongActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.woyaoliuyan.WoyaoliuyanActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.xiesanglishi.XiesanglishiActivity;

import app.util.PermissionDialogHelper;
import app.util.RetrofitManager;
import app.util.OrderHelper;
import app.ui.dialog.common.ContentDialog;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.order.runningfee.CallPhoneConfirmConsumer;
import app.order.runningfee.RunningFeeWaitCheckCallBack;
import app.order.runningfee.RunningFeeView;
import app.order.runningfee.RunningFeePresenter;
import app.order.runningfee.RunningFeeDetailObserver;
import app.order.runningfee.OrderExpressPickObserver;
import app.order.runningfee.PicTagClickListener;
import app.order.runningfee.MerchantPhoneCallBack;
import app.order.runningfee.OrderDetailCallBack;

/**
 * Fee-status screen. The text that showRunningFeeDetail writes into tvCongxinshenqing is the state
 * that onViewClicked later reads to choose the button's action.
 */
public class ShenqingfeiyongzhuangtaiActivity extends BaseMvpActivity implements RunningFeeView {

    @BindView(R.id.tv_zhuangtai)
    public TextView tvZhuangtai;
    @BindView(R.id.tv_dierhangtishi)
    public TextView tvDierhangtishi;
    @BindView(R.id.tv_disanhangtishi)
    public TextView tvDisanhangtishi;
    @BindView(R.id.tv_woyaoliuyan)
    public TextView tvWoyaoliuyan;
    /**
     * Multi-purpose action button. showRunningFeeDetail sets its label to "撤销申请", "申请客服" or "重新申请"
     * or hides it, and onViewClicked switches on that trimmed label, so label text and click
     * behaviour must change together.
     */
    @BindView(R.id.tv_congxinshenqing)
    public TextView tvCongxinshenqing;
    @BindView(R.id.tv_shijan)
    public TextView tvShijan;
    @BindView(R.id.tv_kongpaofei)
    public TextView tvKongpaofei;
    @BindView(R.id.tv_shengqingyuanyin)
    public TextView tvShengqingyuanyin;
    /**
     * Flow layout of the application's evidence pictures. Tapping a tag is handled by
     * PicTagClickListener, which initListener registers.
     */
    @BindView(R.id.tablayout_tupianpingzheng)
    public TagFlowLayout tabLayoutTupianpingzheng;
    @BindView(R.id.lin_tupianpinzheng)
    public LinearLayout lin_tupianpinzheng;
    @BindView(R.id.rv_delivery_images)
    public RecyclerView rvDeliveryImages;
    @BindView(R.id.tv_delivery_result)
    public TextView tvDeliveryResult;
    @BindView(R.id.tv_delivery_reason_hint)
    public TextView tvDeliveryReasonHint;
    @BindView(R.id.tv_delivery_reason)
    public TextView tvDeliveryReason;
    @BindView(R.id.lin_dianhua)
    public LinearLayout linDianhua;
    @BindView(R.id.tv_dianhua)
    public TextView tvDianhua;
    /**
     * Pickup-result block. It is made visible only in showExpressPick, once a goods condition has
     * arrived.
     */
    @BindView(R.id.llt_express)
    public View lltExpress;
    /**
     * Reason block. initView hides it, and showOrderDetail shows it again unless the order's
     * service processes include "Delivery".
     */
    @BindView(R.id.llt_reason)
    public View lltReason;
    @BindView(R.id.tv_title_hint)
    public TextView tvTitleHint;
    /**
     * Assigned to this activity in initView and used for inflating picture views and for toasts,
     * so initView must run before any response is rendered.
     */
    public Context activityContext;
    /**
     * Latest fee detail, null until showRunningFeeDetail first runs. The message, cancel,
     * customer-service and reapply actions all read its data, so they depend on that response
     * having arrived.
     */
    public GetRunningFeeDetail runningFeeDetail;
    public static final int defaultId = 0;
    /**
     * Goods condition reported by the pickup result ("Bad" or "Good"). Together with serviceType
     * it decides which cancel endpoint the confirm dialog calls.
     */
    public String goodsCondition;
    /**
     * Set only to "Delivery", by showOrderDetail when the order's processes contain it; otherwise
     * it stays null.
     */
    public String serviceType;
    /**
     * Unmasked contact number from the merchant-phone response. It is forwarded to the reapply
     * screen, while the view shows only the asterisked form.
     */
    public String contactPhone;
    /**
     * Fee kind read from the "申请费用" intent extra. It drives the toolbar title, the cancel
     * confirmation text, and the extra passed on when reapplying.
     */
    public String applyType;
    @BindView(R.id.toolbar)
    public Toolbar toolBar;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_shenqingfeiyongzhuangtai;
    }

    @Override
    public BasePresenter initPresenter() {
        // Presenter handed to every network callback below. The code repeatedly casts mPresenter
        // back to this type, so the two must stay in step.
        return new RunningFeePresenter(this);
    }

    @Override
    public void initListener() {
        this.tabLayoutTupianpingzheng.setOnTagClickListener(new PicTagClickListener(this));

    }

    @Override
    public void initView() {
        // Store the context before any request starts, because adapters and toasts that run later
        // in response handlers read it.
        activityContext = this;

        setToolBar(toolBar,"");
        Intent intent = getIntent();
        applyType = intent.getStringExtra("申请费用");
        // Exactly "空跑费" gets the longer title "申请空跑费"; any other value, including null, is shown
        // unchanged.
        if(TextUtils.equals("空跑费",applyType))
            toolbarTitle.setText("申请空跑费");
        else toolbarTitle.setText(applyType);
        tvTitleHint.setText(applyType);

        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh is turned off, so the spinner only acts as a loading indicator, driven
        // by showSwipLoading and hideSwipLoading.
        swipeRefresh.setEnabled(false);

        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.transparent), false);

        // Kept hidden until showOrderDetail decides from the order's service processes whether the
        // reason block applies.
        lltReason.setVisibility(View.GONE);
        RunningFeePresenter presenter = (RunningFeePresenter) mPresenter;
        String id = getIntent().getStringExtra("Id");
        // Order-detail lookup by the "Id" extra, sent with a Bearer token Authorization header.
        // Its result is what should lead to showOrderDetail.
        PostRequest request = EasyHttp.post("api/Order/OrderDetailByPayOrderID");
        ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), request, "Authorization"))
                .params("Id", id).execute(new OrderDetailCallBack(presenter));
    }

    @OnClick({R.id.tv_woyaoliuyan, R.id.tv_congxinshenqing, R.id.iv_back, R.id.lin_dianhua, R.id.tv_chakanxiesangjilu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lin_dianhua:
                com.yanzhenjie.permission.runtime.option.RuntimeOption callPermission = com.yanzhenjie.permission.AndPermission.with(this).runtime();
                String[] permissions = new String[]{"android.permission.CALL_PHONE"};
                // Calling needs CALL_PHONE at runtime. When it is granted,
                // CallPhoneConfirmConsumer takes over; when it is denied, a dialog explains the
                // denied permissions.
                callPermission.permission(permissions)
                        .onGranted(new CallPhoneConfirmConsumer(this))
                        .onDenied(deniedPermissions -> PermissionDialogHelper.showPermissionDialog(this, deniedPermissions))
                        .start();
                break;
            case R.id.tv_chakanxiesangjilu:
                Intent intent3 = new Intent(ShenqingfeiyongzhuangtaiActivity.this, XiesanglishiActivity.class);
                intent3.putExtra("Id", getIntent().getStringExtra("Id"));
                ShenqingfeiyongzhuangtaiActivity.this.startActivity(intent3);
                break;
            case R.id.tv_woyaoliuyan:
                Intent intent2 = new Intent(ShenqingfeiyongzhuangtaiActivity.this, WoyaoliuyanActivity.class);
                intent2.putExtra("Id", getIntent().getStringExtra("Id"));
                // The message screen needs both the order id from the intent and the fee
                // application's own id from the loaded detail.
                intent2.putExtra("orderExtensionPayID", runningFeeDetail.getData().getId());
                ShenqingfeiyongzhuangtaiActivity.this.startActivity(intent2);
                break;
            case R.id.tv_congxinshenqing:
                // The trimmed button label selects the action. Any other label, or a hidden button
                // with leftover text, falls through each branch and does nothing.
                if (app.util.OutlinedCalls.hasTrimmedText(tvCongxinshenqing, "撤销申请")) {
                    String message = "";
                    // The confirmation wording follows applyType, with "空跑费" checked first. For
                    // example, "二次上门费" fails the first check, contains "上门费", and gets the
                    // second-visit message; null or blank falls back to the generic text.
                    if (!StringUtils.isTrimEmpty(applyType)) {
                        if (applyType.contains("空跑费")) {
                            message = "您确定撤销空跑费的申请吗？";
                        } else if (applyType.contains("上门费")) {
                            message = "您确定撤销二次上门费的申请吗？";
                        } else {
                            message = "您确定撤销费用的申请吗？";
                        }
                    } else {
                        message = "您确定撤销费用的申请吗？";
                    }
                    ContentDialog contentDialog = new ContentDialog(ShenqingfeiyongzhuangtaiActivity.this);
                    contentDialog.title = "提示";
                    String[] contents = {message};
                    // Errors while building the dialog's item list are only logged, so the dialog
                    // still shows even if the content could not be set.
                    try {
                        contentDialog.listItems = new ArrayList<>();
                        contentDialog.listItems.addAll(Arrays.asList(contents));
                    } catch (Exception ex) {
                        app.util.OutlinedCalls.logError(ex, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                    }
                    contentDialog.negativeText = "取消";
                    contentDialog.positiveText = "确定";
                    contentDialog.listener = new ContentDialog.ContentActionListener() {
                        @Override
                        public void onPositive() {
                            // Both a damaged pickup ("Bad") and a delivery order are needed to
                            // cancel through cancelWastedTrip, which uses the order id from the
                            // intent. Every other case cancels through CancelRunningFee, which
                            // uses the fee application id from the loaded detail.
                            if (TextUtils.equals("Bad", goodsCondition) && TextUtils.equals("Delivery", serviceType)) {
                                RunningFeePresenter presenter = (RunningFeePresenter) mPresenter;
                                String id = getIntent().getStringExtra("Id");
                                RetrofitManager.create(IOrderApiService.class).cancelWastedTrip(id)
                                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new app.order.runningfee.BaseBeanObserver(presenter));
                            } else {
                                RunningFeePresenter presenter = (RunningFeePresenter) mPresenter;
                                String id = runningFeeDetail.getData().getId();
                                PostRequest request = EasyHttp.post("api/ApplyExtension/CancelRunningFee");
                                ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), request, "Authorization"))
                                        .params("id", id).execute(new app.order.runningfee.RunningFeeWaitCheckCallBackCopy(presenter));
                            }
                        }

                        @Override
                        public void onNegative() {
                        }
                    };
                    contentDialog.show();

                } else if (app.util.OutlinedCalls.hasTrimmedText(tvCongxinshenqing, "申请客服")) {
                    ContentDialog contentDialog = new ContentDialog(ShenqingfeiyongzhuangtaiActivity.this);
                    contentDialog.title = "提示";
                    String[] contents = {"您确定申请客服介入吗？"};
                    try {
                        contentDialog.listItems = new ArrayList<>();
                        contentDialog.listItems.addAll(Arrays.asList(contents));
                    } catch (Exception ex) {
                        app.util.OutlinedCalls.logError(ex, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                    }
                    contentDialog.negativeText = "取消";
                    contentDialog.positiveText = "确定";
                    contentDialog.listener = new ContentDialog.ContentActionListener() {
                        @Override
                        public void onPositive() {
                            RunningFeePresenter presenter = (RunningFeePresenter) mPresenter;
                            String id = runningFeeDetail.getData().getId();
                            PostRequest request = EasyHttp.post("api/ApplyExtension/RunningFeeWaitCheck");
                            ((PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), request, "Authorization"))
                                    .params("id", id).execute(new RunningFeeWaitCheckCallBack(presenter));
                        }

                        @Override
                        public void onNegative() {
                        }
                    };
                    contentDialog.show();
                } else if (app.util.OutlinedCalls.hasTrimmedText(tvCongxinshenqing, "重新申请")) {
                    // Reapplying opens the apply screen in "重新申请" mode. It passes the pay order
                    // id, the extension pay type as a string, the fee kind and the contact phone,
                    // which is null if no phone has arrived yet.
                    Intent intent = new Intent(ShenqingfeiyongzhuangtaiActivity.this, ShenqingfeiyongActivity.class);
                    intent.putExtra("Id", runningFeeDetail.getData().getPayOrderId());
                    intent.putExtra("申请类型", String.valueOf(runningFeeDetail.getData().getExtensionPayType()));
                    intent.putExtra("申请费用", applyType);
                    intent.putExtra("申请状态", "重新申请");
                    intent.putExtra("电话", contactPhone);
                    ShenqingfeiyongzhuangtaiActivity.this.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showRunningFeeDetail(GetRunningFeeDetail runningFeeDetail) {
        this.runningFeeDetail = runningFeeDetail;

        List<String> strings = new ArrayList<>();
        if (runningFeeDetail.getCode().equals("0")) {

            // The headline is chosen from the communicate record. Type 0 is labelled by source
            // type (0, 1 or 2), types 1 through 8 each get a fixed label, and types 5 and 7 also
            // recolour it grey or green. Without a record, the headline, content, close time and
            // created time are left untouched.
            if (!ObjectUtils.isEmpty(runningFeeDetail.getData().getCommunicate())) {
                if (runningFeeDetail.getData().getCommunicate().getCommunicateType() == 0) {
                    //(0商家申请，1师傅申请，2客服介入),
                    if (runningFeeDetail.getData().getCommunicate().getSourceType() == 0) {
                        tvZhuangtai.setText("商家留言");
                    } else if (runningFeeDetail.getData().getCommunicate().getSourceType() == 1) {
                        tvZhuangtai.setText("师傅留言");
                    } else if (runningFeeDetail.getData().getCommunicate().getSourceType() == 2) {
                        tvZhuangtai.setText("客服留言");
                    }
                } else if (runningFeeDetail.getData().getCommunicate().getCommunicateType() == 1) {
                    tvZhuangtai.setText("空跑费待审核");
                } else if (runningFeeDetail.getData().getCommunicate().getCommunicateType() == 2) {
                    tvZhuangtai.setText("二次上门费待审核");
                } else if (runningFeeDetail.getData().getCommunicate().getCommunicateType() == 3) {
                    tvZhuangtai.setText("补款待审核");
                } else if (runningFeeDetail.getData().getCommunicate().getCommunicateType() == 4) {
                    tvZhuangtai.setText("申请运营介入");
                } else if (runningFeeDetail.getData().getCommunicate().getCommunicateType() == 5) {
                    tvZhuangtai.setText("商家拒绝补款");
                    tvZhuangtai.setTextColor(getResources().getColor(R.color.TextColorGrey));
                } else if (runningFeeDetail.getData().getCommunicate().getCommunicateType() == 6) {
                    tvZhuangtai.setText("主动撤销");
                } else if (runningFeeDetail.getData().getCommunicate().getCommunicateType() == 7) {
                    tvZhuangtai.setText("商家同意补款");
                    tvZhuangtai.setTextColor(getResources().getColor(R.color.TextGreen));
                } else if (runningFeeDetail.getData().getCommunicate().getCommunicateType() == 8) {
                    tvZhuangtai.setText("客服介入");
                }

                tvDierhangtishi.setText(runningFeeDetail.getData().getCommunicate().getContent());
                tvDisanhangtishi.setText(runningFeeDetail.getData().getCloseTimeStr());
                tvShijan.setText(runningFeeDetail.getData().getDateCreatedStr());
            }

            // The extension pay status string sets the buttons. Statuses "0" and "4" show
            // messaging and offer cancel, "5" offers only cancel, "1" and "3" hide both, and "2"
            // depends on the refusal count.
            if (runningFeeDetail.getData().getExtensionPayStatus().equals("0")) {
                tvWoyaoliuyan.setVisibility(View.VISIBLE);
                tvCongxinshenqing.setText("撤销申请");
            } else if (runningFeeDetail.getData().getExtensionPayStatus().equals("1")) {
                tvWoyaoliuyan.setVisibility(View.GONE);
                tvCongxinshenqing.setVisibility(View.GONE);
            } else if (runningFeeDetail.getData().getExtensionPayStatus().equals("2")) {
                // For example, status "2" with two refusals offers "申请客服" unless the current
                // communicate type is already 8, in which case the button is hidden. One refusal
                // offers "重新申请", and zero refusals leaves the buttons as they were.
                if (runningFeeDetail.getData().getRefusedCount() > 1) {
                    tvWoyaoliuyan.setVisibility(View.GONE);
                    if (ObjectUtils.isEmpty(runningFeeDetail.getData().getCommunicate()) || runningFeeDetail.getData().getCommunicate().getCommunicateType() != 8) {
                        tvCongxinshenqing.setVisibility(View.VISIBLE);
                        tvCongxinshenqing.setText("申请客服");
                    } else tvCongxinshenqing.setVisibility(View.GONE);
                } else if (runningFeeDetail.getData().getRefusedCount() == 1) {
                    tvWoyaoliuyan.setVisibility(View.GONE);
                    tvCongxinshenqing.setText("重新申请");
                }
            } else if (runningFeeDetail.getData().getExtensionPayStatus().equals("3")) {
                tvWoyaoliuyan.setVisibility(View.GONE);
                tvCongxinshenqing.setVisibility(View.GONE);
            } else if (runningFeeDetail.getData().getExtensionPayStatus().equals("4")) {
                tvWoyaoliuyan.setVisibility(View.VISIBLE);
                tvCongxinshenqing.setText("撤销申请");
            } else if (runningFeeDetail.getData().getExtensionPayStatus().equals("5")) {
                tvWoyaoliuyan.setVisibility(View.GONE);
                tvCongxinshenqing.setText("撤销申请");
            }
            tvKongpaofei.setText(runningFeeDetail.getData().getApplyMoneyStr());
            tvShengqingyuanyin.setText(runningFeeDetail.getData().getApplyReason());

            // Pictures are evidence for the application; the block is hidden when the list is null
            // or empty.
            if (ObjectUtils.isEmpty(runningFeeDetail.getData().getPics())) {
                lin_tupianpinzheng.setVisibility(View.GONE);
            } else {
                lin_tupianpinzheng.setVisibility(View.VISIBLE);

                tabLayoutTupianpingzheng.setAdapter(new com.zhy.view.flowlayout.TagAdapter(runningFeeDetail.getData().getPics()) {
                    @Override
                    public View getView(FlowLayout parent, int position, Object o) {

                        String url = ((String) o);
                        ImageView view = (ImageView) LayoutInflater.from(activityContext).inflate(R.layout.image_item, tabLayoutTupianpingzheng, false);
                        // Values containing "http" are loaded as given, and anything else is
                        // treated as a relative path under Config.IMGURL. For example, "a/b.jpg"
                        // becomes Config.IMGURL + "a/b.jpg".
                        if (url.contains("http")) {
                            // full URL: set it as the request's model directly
                            com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(getApplicationContext()).asDrawable();
                            requestBuilder.load(url);
                            requestBuilder.into(view);
                        } else {
                            com.bumptech.glide.Glide.with(getApplicationContext()).load(Config.IMGURL + url).into(view);
                        }

                        return view;
                    }
                });

            }
        } else {
            es.dmoral.toasty.Toasty.error(activityContext, runningFeeDetail.getMsg()).show();
        }

    }

    @Override
    public void showOrderDetail(OrderDetailByPayOrderID.DataBean bean) {
        if (bean == null) {
            lltReason.setVisibility(View.VISIBLE);
            return;
        }
        if (FixedPriceActivity.containsString(bean.getServiceProcesses(), "Delivery")) {
            serviceType = "Delivery";
            lltReason.setVisibility(View.GONE);
            RunningFeePresenter presenter = (RunningFeePresenter) mPresenter;
            String id = getIntent().getStringExtra("Id");
            // The false flag is sent with the pickup-result query. The response should come back
            // through OrderExpressPickObserver to showExpressPick.
            RetrofitManager.create(IOrderApiService.class).getPickUpGoodsResult(id, Boolean.FALSE)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new OrderExpressPickObserver(presenter));
        } else lltReason.setVisibility(View.VISIBLE);
    }

    @Override
    public void showExpressPick(OrderExpressPickBean bean) {
        if (bean == null) return;
        final OrderExpressPickBean.Data data = bean.getData();
        if (data == null || TextUtils.isEmpty(data.getGoodsCondition())) return;

        lltExpress.setVisibility(View.VISIBLE);
        goodsCondition = data.getGoodsCondition();
        // Only "Bad" and "Good" change the result text. Any other non-empty condition makes the
        // block visible with the default text and leaves the reason views' visibility as it was.
        if (TextUtils.equals("Bad", data.getGoodsCondition())) {
            tvDeliveryResult.setText("提货异常，货物外包装破损");
            tvDeliveryReasonHint.setVisibility(View.VISIBLE);
            tvDeliveryReason.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("Good", data.getGoodsCondition())) {
            tvDeliveryResult.setText("提货正常，货物外包装完好");
            tvDeliveryReasonHint.setVisibility(View.GONE);
            tvDeliveryReason.setVisibility(View.GONE);
        }
        tvDeliveryReason.setText(data.getRemark());

        // An empty remark hides the reason views even for "Bad", overriding the branch above.
        if (TextUtils.isEmpty(data.getRemark())) {
            tvDeliveryReasonHint.setVisibility(View.GONE);
            tvDeliveryReason.setVisibility(View.GONE);
        }

        // Without pictures the grid keeps no layout manager or adapter, so nothing is shown in it.
        if (data.getPictureList() == null || data.getPictureList().isEmpty()) return;
        int spanCount = 4;
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount, RecyclerView.VERTICAL, false);
        rvDeliveryImages.setLayoutManager(layoutManager);

        ArrayList<String> picList = new ArrayList<>();

        for (OrderExpressPickBean.Data.CompletionPictureListBean pictureList : data.getPictureList()) {
            picList.add(pictureList.getUrl());
        }

        // only the first picture is shown, the adapter keeps the whole list
        GridImageDetailAdapter adapter = new GridImageDetailAdapter(picList.size() > 0 ? picList.subList(0, 1) : picList);
        adapter.imageUrls = picList;
        rvDeliveryImages.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        RunningFeePresenter presenter = (RunningFeePresenter) mPresenter;
        String id = getIntent().getStringExtra("Id");
        EasyHttp.get("transaction/order/tradeOrderMerchantPhoneService/queryTradeOrderMerchantPhone")
                .params("payOrderId", id).execute(new MerchantPhoneCallBack(presenter));
        RunningFeePresenter detailPresenter = (RunningFeePresenter) mPresenter;
        String detailId = getIntent().getStringExtra("Id");
        detailPresenter.mView.showSwipLoading();
        RetrofitManager.create(IOrderApiService.class).getRunningFeeDetail(detailId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RunningFeeDetailObserver(detailPresenter));
    }

    @Override
    public void showMerchantPhone(TradeOrderMerchantPhoneData phoneData) {
        if (phoneData.getPayload() == null || StringUtils.isTrimEmpty(phoneData.getPayload().getOrderContactsPhone())) {
            linDianhua.setVisibility(View.GONE);
            return;
        }
        contactPhone = phoneData.getPayload().getOrderContactsPhone();
        linDianhua.setVisibility(View.VISIBLE);
        tvDianhua.setText(phoneData.getPayload().getOrderContactsWithAsterisk());
    }

    @Override
    public void showRunningFeeWaitCheck(RunningFeeWaitCheck waitCheck) {
        if (waitCheck.getCode() == 0) {
            finish();
            es.dmoral.toasty.Toasty.success(activityContext, waitCheck.getMsg()).show();
        } else
            es.dmoral.toasty.Toasty.error(activityContext, waitCheck.getMsg()).show();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError(String msg) {
        // Errors are shown as a toast, with 0 passed as the third argument.
        OrderHelper.showToast(this, msg, 0);
    }

    @Override
    public void showBaseResult(BaseBean baseBean) {
        finish();
        es.dmoral.toasty.Toasty.success(activityContext, baseBean.getMsg()).show();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showSwipLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideSwipLoading() {
        swipeRefresh.setRefreshing(false);
    }


}
