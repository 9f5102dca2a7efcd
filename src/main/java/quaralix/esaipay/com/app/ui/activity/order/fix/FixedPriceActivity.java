package quaralix.esaipay.com.app.ui.activity.order.fix;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.haozhang.lib.SlantedTextView;

import j.z.t;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import l.g0.a.c;
import l.g0.a.i.h;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.FixedPriceAdapter;
import quaralix.esaipay.com.app.adapter.FixedPriceExpressAdapter;
import quaralix.esaipay.com.app.adapter.FixedSumAdapter;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.OrderDetailBean;
import quaralix.esaipay.com.app.bean.PayResult;
import quaralix.esaipay.com.app.bean.PhotoCheckItem;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.router.FixedPriceExpressRouter;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.delivery.PickUpGoodsAcceptanceActivity;
import quaralix.esaipay.com.app.ui.activity.delivery.PickUpGoodsResultActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong.ChongzhichenggongActivity;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.UploadPicActivity;
import app.order.fix.ui.OrderFixView;
import onsite.app.main.core.ui.activity.order.fix.FixedPricePresenter;
import app.order.fix.ui.FinishOnCloseListener;
import app.order.fix.ui.RegisterNavigator;
import app.order.fix.ui.OrderIdConsumer;
import app.order.fix.ui.CompleteOrderCheckObserver;
import app.order.fix.ui.CancelOrderNavListener;
import app.util.MapNavigator;
import app.util.PermissionDialogHelper;
import app.util.RetrofitManager;
import app.util.OrderHelper;
import onsite.app.main.core.util.UrlUtils;
import app.dialog.InputDialog;
import app.dialog.OrderNoticeFragment;
import app.dialog.CommonDialog;

/**
 * Detail screen for a single order. The views below are bound by ButterKnife from the layout ids,
 * so an id renamed in the layout must also be renamed in its annotation.
 */
@SuppressLint("NonConstantResourceId")
public class FixedPriceActivity extends BaseMvpActivity implements OrderFixView, SwipeRefreshLayout.h, FixedPriceExpressRouter {

    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;
    @BindView(R.id.ivOrderNote)
    public ImageView ivOrderNote;
    @BindView(R.id.dizhi)
    public TextView dizhi;
    @BindView(R.id.xingming)
    public TextView xingming;
    @BindView(R.id.dianhua)
    public TextView dianhua;
    @BindView(R.id.xiadanshijian)
    public TextView xiadanshijian;
    @BindView(R.id.daijiedan)
    public ImageView daijiedan;
    @BindView(R.id.tvOrderNote)
    public TextView tvOrderNote;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tvJidan)
    public TextView tvJidan;
    @BindView(R.id.llOrderNote)
    public LinearLayout llOrderNote;
    @BindView(R.id.text1)
    public TextView text1;
    @BindView(R.id.text2)
    public TextView text2;
    @BindView(R.id.text3)
    public TextView text3;
    @BindView(R.id.text4)
    public TextView text4;
    @BindView(R.id.imgType)
    public ImageView imgType;
    @BindView(R.id.tvBeizhu)
    public TextView tvBeizhu;
    @BindView(R.id.measure)
    public LinearLayout measure;
    @BindView(R.id.llCustomerService)
    public LinearLayout llCustomerService;
    @BindView(R.id.llDingdantishi)
    public LinearLayout llDingdantishi;
    @BindView(R.id.tvCuhaopingfei)
    public TextView tvCuhaopingfei;
    @BindView(R.id.tvBaojiajiajiajidan)
    public TextView tvBaojiajiajiajidan;
    @BindView(R.id.tvYikoujiajiajidan)
    public TextView tvYikoujiajiajidan;
    @BindView(R.id.slante)
    public SlantedTextView slante;
    @BindView(R.id.tv_baoguoshuliang)
    public TextView tv_baoguoshuliang;
    @BindView(R.id.lin_baoguoshuliang)
    public LinearLayout lin_baoguoshuliang;
    @BindView(R.id.tvShangchuancuhaoping)
    public TextView tvShangchuancuhaoping;
    @BindView(R.id.tvJiesuanshijian)
    public TextView tvJiesuanshijian;
    @BindView(R.id.tvJiajifei)
    public TextView tvJiajifei;
    @BindView(R.id.tvKongpaofei)
    public TextView tvKongpaofei;
    @BindView(R.id.tvCuhaopingfeishijian)
    public TextView tvCuhaopingfeishijian;
    @BindView(R.id.tvCeliangshujuStatus)
    public TextView tvCeliangshujuStatus;
    @BindView(R.id.tvBeiwanglu)
    public TextView tvBeiwanglu;
    @BindView(R.id.tvWuliudanhao)
    public TextView tvWuliudanhao;
    @BindView(R.id.tvDingdanshijian)
    public TextView tvDingdanshijian;
    @BindView(R.id.tvWangongshijian)
    public TextView tvWangongshijian;
    @BindView(R.id.tvDingdanbianhao)
    public TextView tvDingdanbianhao;
    @BindView(R.id.tvJiedanshijian)
    public TextView tvJiedanshijian;
    @BindView(R.id.tv_hejidingdan)
    public TextView tv_hejidingdan;
    @BindView(R.id.tvCuhaoping)
    public TextView tvCuhaoping;
    @BindView(R.id.tv_shouhoujiage1)
    public TextView tv_shouhoujiage1;
    @BindView(R.id.tvMainButton)
    public TextView tvMainButton;
    @BindView(R.id.llBottomCommonOrder)
    public LinearLayout llBottomCommonOrder;
    @BindView(R.id.llBottomButton)
    public LinearLayout llBottomButton;

    @BindView(R.id.llBottomAfterSalesOrder)
    public LinearLayout llBottomAfterSalesOrder;
    @BindView(R.id.tv_shouhoujiage2)
    public TextView tv_shouhoujiage2;

    @BindView(R.id.tvImmediateSettlement)
    public TextView tvImmediateSettlement;
    @BindView(R.id.tvConsigneePhone)
    public TextView tvConsigneePhone;
    @BindView(R.id.tvWorkersLook)
    public TextView tvWorkersLook;
    @BindView(R.id.tvWorkersEndTime)
    public TextView tvWorkersEndTime;
    @BindView(R.id.tvQuotedCount)
    public TextView tvQuotedCount;
    @BindView(R.id.tvWorkersQuote)
    public TextView tvWorkersQuote;
    @BindView(R.id.tvShopPhone)
    public TextView tvShopPhone;
    @BindView(R.id.tvGuidancePhone)
    public TextView tvGuidancePhone;
    @BindView(R.id.tvShuliang)
    public TextView tvShuliang;
    @BindView(R.id.tvFloor)
    public TextView tvFloor;
    @BindView(R.id.tvGong)
    public TextView tvGong;
    @BindView(R.id.tvWindowsCount)
    public TextView tvWindowsCount;
    @BindView(R.id.tvFuzhi)
    public TextView tvFuzhi;
    @BindView(R.id.tvDistance)
    public TextView tvDistance;
    @BindView(R.id.tvMingzhi)
    public TextView tvMingzhi;
    @BindView(R.id.tvChakantupian)
    public TextView tvChakantupian;
    @BindView(R.id.inappropriate)
    public TextView inappropriate;
    @BindView(R.id.tvHopemoney)
    public TextView tvHopemoney;
    @BindView(R.id.tvZengxiangbukuan)
    public TextView tvZengxiangbukuan;
    @BindView(R.id.tvHighOpinionCost)
    public TextView tvHighOpinionCost;
    @BindView(R.id.tvTimeRight)
    public TextView tvTimeRight;
    @BindView(R.id.yikoujiaLin)
    public LinearLayout yikoujiaLin;
    @BindView(R.id.textTime)
    public TextView textTime;
    @BindView(R.id.imgUp)
    public ImageView imgUp;
    @BindView(R.id.lltWorkers)
    public LinearLayout lltWorkers;
    @BindView(R.id.ivFeedbackArrow)
    public ImageView ivFeedbackArrow;
    @BindView(R.id.tv_unemployed_reason)
    public TextView tv_unemployed_reason;
    @BindView(R.id.ll_unemployed_reason)
    public LinearLayout ll_unemployed_reason;
    @BindView(R.id.llPauseWork)
    public LinearLayout llPauseWork;
    @BindView(R.id.tv_pao)
    public TextView tv_pao;
    @BindView(R.id.tv_pingtaichouyong)
    public TextView tv_pingtaichouyong;
    @BindView(R.id.llResign)
    public LinearLayout llResign;
    @BindView(R.id.lltFeedback)
    public LinearLayout lltFeedback;
    @BindView(R.id.lianxiyezhu)
    public LinearLayout lianxiyezhu;
    @BindView(R.id.tv_yezhu_phone)
    public TextView tv_yezhu_phone;
    @BindView(R.id.lin_sangjiadianhuatishi)
    public LinearLayout lin_sangjiadianhuatishi;
    @BindView(R.id.tv_sangjiadianhuatishi)
    public TextView tv_sangjiadianhuatishi;
    @BindView(R.id.tvCopyOrder)
    public View tvCopyOrder;
    @BindView(R.id.lin_shouhouweixiutishi)
    public LinearLayout lin_shouhouweixiutishi;
    @BindView(R.id.lin_shouhouweixiushuoming)
    public LinearLayout lin_shouhouweixiushuoming;
    @BindView(R.id.img_shouhouweixiushuomingtupian)
    public ImageView img_shouhouweixiushuomingtupian;
    @BindView(R.id.lin_shouhouweixiujieguo)
    public LinearLayout lin_shouhouweixiujieguo;
    @BindView(R.id.lin_shouhouheji)
    public LinearLayout lin_shouhouheji;
    @BindView(R.id.ll_applymoney)
    public LinearLayout llApplyMoney;
    @BindView(R.id.ll_hopemoney)
    public LinearLayout llHopeMoney;
    @BindView(R.id.llGuidancePhone)
    public LinearLayout llGuidancePhone;
    @BindView(R.id.lltCallConsignee)
    public View lltCallConsignee;
    @BindView(R.id.lltShopPhone)
    public View lltShopPhone;
    @BindView(R.id.llMainButton)
    public LinearLayout llMainButton;
    @BindView(R.id.llCancelOrder)
    public LinearLayout llCancelOrder;
    @BindView(R.id.tvSangjiaqiwangjiage)
    public TextView tvSangjiaqiwangjiage;
    @BindView(R.id.tv_jianchejieguotizhuan)
    public TextView tv_jianchejieguotizhuan;
    @BindView(R.id.lin_beizhu)
    public LinearLayout lin_beizhu;
    @BindView(R.id.recyclerHeji)
    public RecyclerView recyclerHeji;
    @BindView(R.id.tv_jiancejiaguotishi)
    public TextView tv_jiancejiaguotishi;
    @BindView(R.id.tv_jianceshuoming)
    public TextView tv_jianceshuoming;
    @BindView(R.id.linWangongshijian)
    public LinearLayout linWangongshijian;
    @BindView(R.id.linWuliudanhao)
    public LinearLayout linWuliudanhao;
    @BindView(R.id.linJiesuanshijian)
    public LinearLayout linJiesuanshijian;
    @BindView(R.id.linDingdanpaojia)
    public LinearLayout linDingdanpaojia;
    @BindView(R.id.linKongpaofei)
    public LinearLayout linKongpaofei;
    @BindView(R.id.linCuhaopingfeishijian)
    public LinearLayout linCuhaopingfeishijian;
    @BindView(R.id.linJiedanshijian)
    public LinearLayout linJiedanshijian;
    @BindView(R.id.linHeji)
    public LinearLayout linHeji;
    @BindView(R.id.linBeiwanglu)
    public LinearLayout linBeiwanglu;
    @BindView(R.id.linCuhaopingfei)
    public LinearLayout linCuhaopingfei;
    @BindView(R.id.linZengxiangbukuanxainshi)
    public LinearLayout linZengxiangbukuanxainshi;
    @BindView(R.id.linJiajifei)
    public LinearLayout linJiajifei;
    @BindView(R.id.linShangchuanchubaoping)
    public LinearLayout linShangchuanchubaoping;
    @BindView(R.id.linCeliangshuju)
    public LinearLayout linCeliangshuju;
    @BindView(R.id.wdLin)
    public LinearLayout wdLin;
    @BindView(R.id.tvWagesSettlementTip)
    public TextView tvWagesSettlementTip;
    @BindView(R.id.recyclerWd)
    public RecyclerView recyclerWd;
    @BindView(R.id.wdTaoshu)
    public TextView wdTaoshu;
    @BindView(R.id.wdGongQian)
    public TextView wdGongQian;
    @BindView(R.id.tvAutoWithdrawalTip)
    public TextView tvAutoWithdrawalTip;
    @BindView(R.id.llNoAutoWithdrawalAccount)
    public LinearLayout llNoAutoWithdrawalAccount;
    @BindView(R.id.fltExpressTop)
    public FrameLayout fltExpressTop;
    @BindView(R.id.fltExpressBottom)
    public FrameLayout fltExpressBottom;
    @BindView(R.id.gongQian)
    public TextView gongQian;
    @BindView(R.id.tvZidongtixian)
    public TextView tvZidongtixian;
    @BindView(R.id.tvDingdantishiJiage)
    public TextView tvDingdantishiJiage;
    @BindView(R.id.tvDingdantishiJiaji)
    public TextView tvDingdantishiJiaji;
    @BindView(R.id.tvDingdantishiZidongtixian)
    public TextView tvDingdantishiZidongtixian;

    public AMapLocationClient locationClient;

    public AMapLocation location;

    public static final int REQUEST_CODE = 0;
    public PopupWindow popupWindow;

    public LinearLayout container;

    public TextView detailText;

    /**
     * Starts true, so the screen reloads unless something turns this off.
     */
    public boolean autoRefresh = true;
    public FixedPriceAdapter fixedPriceAdapter;
    public FixedSumAdapter fixedSumAdapter;
    public String callPhone;
    public String customerPhone;
    public String customerPhone2;
    public String customerPhone3;
    public String remark;
    public String latitude;
    public String address;
    public boolean commonMeasure;
    public boolean curtainMeasure;
    public int orderState;
    public String orderId;
    public OrderDetailBean.PayloadBean orderDetail;
    public InputDialog commonDialog;
    public FixedPriceExpressAdapter expressAdapter;
    /**
     * Holds "2" until the order detail sets another mode.
     */
    public String orderMode = "2";
    public MyAccountBean.PayloadBean accountInfo;
    public AutoWithdrawChannel.PayloadBean autoWithdrawPayload;
    public l.u.a.a.a imageViewer;
    public MapNavigator imageTypeHelper;
    public boolean autoWithdrawEnabled;
    public String tag;
    public CountDownTimer countDownTimer;
    public OrderDetailBean.PayloadBean.PickUpGoodsResultBean pickUpGoodsResult;
    /**
     * Starts at -1 rather than 0, so a loaded amount of zero can be told apart from "not set yet".
     */
    public long advanceFreightMoney = -1L;
    public LinearLayout linBottom;
    public String contactPhone;
    public String statusText;
    public FrameLayout contentContainer;
    public WaitHandleTraderPenaltiesBean penaltiesBean;
    public double amount;

    /**
     * Receives payment results on the main thread. Only what == 1 is handled; every other message
     * is ignored.
     */
    @SuppressLint("HandlerLeak")
    public final Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    String memo = payResult.getMemo();
                    // 判断resultStatus 为9000则代表支付成功
                    if (t.T0(resultStatus, "9000")) {
                        // This branch reads penaltiesBean, so the penalty detail must be loaded
                        // before a success result arrives. The amount shown on the success screen
                        // comes from the penalty money, not from the payment result.
                        Intent intent = new Intent(FixedPriceActivity.this,
                                ChongzhichenggongActivity.class);
                        intent.putExtra("充值金额", TypeUtilsKt.F(penaltiesBean.getPayload().getPenaltyMoney().doubleValue()));
                        startActivity(intent);
                    } else if (t.T0(resultStatus, "4000")) {
                        // Status codes 4000, 6001 and 6002 each get a fixed message.
                        OrderHelper.showToastApp("订单支付失败");
                    } else if (t.T0(resultStatus, "6001")) {
                        OrderHelper.showToastApp("用户中途取消");
                    } else if (t.T0(resultStatus, "6002")) {
                        OrderHelper.showToastApp("网络连接出错");
                    } else {
                        // Any other status shows the memo text from the payment result as it is.
                        OrderHelper.showToastApp(memo);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Both start helpers pass the id under the same "pay_order_id" key. The acceptance and result
     * screens must read that exact key.
     */
    public static void startAcceptance(FragmentActivity activity, String payOrderId) {
        Intent intent = new Intent(activity, PickUpGoodsAcceptanceActivity.class);
        intent.putExtra("pay_order_id", payOrderId);
        activity.startActivity(intent);
    }

    public static void startResult(FragmentActivity activity, String payOrderId) {
        Intent intent = new Intent(activity, PickUpGoodsResultActivity.class);
        intent.putExtra("pay_order_id", payOrderId);
        activity.startActivity(intent);
    }

    public AMapLocationListener locationListener;


    /**
     * Asks for CALL_PHONE. If it is granted, str goes to OrderIdConsumer. If it is denied, the
     * denied list is passed to the permission explanation dialog.
     */
    public static void requestCallPermission(FixedPriceActivity fixedPriceActivity, String str) {
        l.g0.a.i.i.a option = ((c) l.g0.a.b.b(fixedPriceActivity)).a();
        String[] permissions = {"android.permission.CALL_PHONE"};
        ((h) option).a(permissions).b(new OrderIdConsumer(str))
                .c(denied -> PermissionDialogHelper.showPermissionDialog(fixedPriceActivity, denied)).start();
    }

    /**
     * Confirms before cancelling. Only the positive button, "取消订单", goes on to
     * CancelOrderNavListener.
     */
    public static void showCancelOrderDialog(FixedPriceActivity activity) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.title = "提示";
        String[] contents = {"若已联系业主预约过时间，请师傅您联系业主沟通说明情况再取消订单。"};
        // The content list is rebuilt on every call. A failure is only logged, and the dialog is
        // still shown without its content lines.
        try {
            (dialog.content = new ArrayList<>()).addAll(Arrays.asList(contents));
        } catch (Exception e) {
            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
        }
        // The penalty warning is highlighted here but not in the early-completion dialog.
        dialog.highlightBody = true;
        dialog.body = "*如因个人原因临时取消订单导致投诉，将按平台规则处罚。";
        dialog.negativeText = "我再想想";
        dialog.positiveText = "取消订单";
        dialog.listener = new CancelOrderNavListener(activity);
        dialog.show();
    }

    /**
     * The branch order decides what the main button does. A restricted order state comes first,
     * then the early-completion prompt, then the completion check, and finally the upload screen.
     */
    public static void onMainButtonClick(FixedPriceActivity activity) {
        // States 2 and 3 block every other action, even when early completion is flagged.
        if (activity.orderState == 2 || activity.orderState == 3) {
            final OrderNoticeFragment.OrderNoticeBuilder builder = new OrderNoticeFragment.OrderNoticeBuilder(activity);
            builder.setContent("师傅被限制接单和提现，请联系客服", "取消", "知道了", "null", "提示");
            final OrderNoticeFragment dialog = (OrderNoticeFragment) builder.build();
            dialog.show(activity.getSupportFragmentManager(), "easy-dialog");
            // The dialog cannot be dismissed by back or an outside tap, so only its buttons close
            // it.
            dialog.setCancelable(false);
            dialog.listener = new FinishOnCloseListener(activity);
        } else if (activity.orderDetail != null
                && activity.orderDetail.isIsShowAdvanceFinished()) {
            final CommonDialog dialog = new CommonDialog(activity);
            dialog.title = "提示";
            String[] contents = {"您确定已经提前完工了吗？如果提前完工，请重新设置预约时间"};
            try {
                (dialog.content = new ArrayList<>()).addAll(Arrays.asList(contents));
            } catch (Exception e) {
                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
            }
            dialog.body = "*请如实反馈信息，否则影响您的推送量！";
            dialog.negativeText = "点错了";
            dialog.positiveText = "设置时间";
            dialog.listener = new RegisterNavigator(activity);
            dialog.show();
        } else if (t.T0(activity.tvMainButton.getText().toString().trim(), "上传完工图片结算")) {
            // The server checks whether the order can be completed, and CompleteOrderCheckObserver
            // handles the result through the presenter.
            FixedPricePresenter mPresenter = (FixedPricePresenter) activity.mPresenter;
            String id = activity.orderId;
            RetrofitManager.createService(IOrderApiService.class)
                    .getCompleteOrderCheck(id)
                    .observeOn(n.a.w.b.a.a())
                    .subscribeOn(n.a.d0.a.b)
                    .subscribe(new CompleteOrderCheckObserver(mPresenter));

        } else {
            Intent it = new Intent(activity, UploadPicActivity.class);
            it.putExtra("Id", activity.orderId);
            // The trimmed button label is passed as "方式", so the upload screen is driven by the
            // same visible text.
            it.putExtra("方式", activity.tvMainButton.getText().toString().trim());
            // The extension extra is added only when the order detail is loaded and its extension
            // passes this check. Otherwise the key is absent, not empty.
            if (activity.orderDetail != null && !t.u1(activity.orderDetail.getCustomerPhoneExtension())) {
                it.putExtra("str_customerPhoneExtension", activity.orderDetail.getCustomerPhoneExtension());
            }
            activity.startActivity(it);
        }
    }

    /**
     * Opens the media viewer for goods item pos. orderDetail must be loaded and pos must be a
     * valid index into getOrderGoodsItem().
     */
    public static void showOrderImages(FixedPriceActivity activity, View view,
                                       int pos, int indexType) {
        ArrayList<PhotoCheckItem> list = new ArrayList<>();
        OrderDetailBean.PayloadBean.OrderGoodsItemBean item =
                activity.orderDetail.getOrderGoodsItem().get(pos);
        if (OrderHelper.isValid(item.getInstallVideo())) {
            PhotoCheckItem clientPhotoItem = new PhotoCheckItem();
            clientPhotoItem.flag = 1;
            String url = item.getInstallVideo();
            // id stays empty unless one of the hosts below yields one. In that case the video URL
            // is shown unchanged.
            String id = "";
            Uri uri = Uri.parse(url);
            // qq.com is tested before youku.com, so a URL containing both is handled as qq.com.
            if (url.contains("qq.com")) {
                // A "vid" query value wins. Otherwise the id is the last path segment up to
                // ".html", e.g. segment "abc123.html" gives "abc123".
                if (OrderHelper.isValid(UrlUtils.parseQueryString(uri.getQuery()).get("vid"))) {
                    id = UrlUtils.parseQueryString(uri.getQuery()).get("vid");
                } else {
                    // If the last segment has no ".html", id stays empty and the original URL is
                    // kept.
                    String[] arrays = uri.getPath().split("/");
                    String filename = arrays[arrays.length - 1];
                    if (filename.contains(".html")) {
                        id = filename.substring(0, filename.indexOf(".html"));
                    }
                }
            } else if (url.contains("youku.com")) {
                // Same "vid" rule as above. Otherwise the id lies between "id_" and ".html", e.g.
                // "id_XM12.html" gives "XM12". Both markers must be present.
                if (OrderHelper.isValid(UrlUtils.parseQueryString(uri.getQuery()).get("vid"))) {
                    id = UrlUtils.parseQueryString(uri.getQuery()).get("vid");
                } else {
                    String[] arrays = uri.getPath().split("/");
                    String filename = arrays[arrays.length - 1];
                    if (filename.contains("id_") && filename.contains(".html")) {
                        // The + 3 skips the "id_" marker itself.
                        String temp = filename.substring(filename.indexOf("id_") + 3);
                        id = temp.substring(0, temp.indexOf(".html"));
                    }
                }
            }
            // Only a parsed id makes the code replace the page URL with the host's embeddable
            // player URL built from that id.
            if (OrderHelper.isValid(id)) {
                if (url.contains("qq.com")) {
                    url = "https://v.qq.com/txp/iframe/player.html?vid=" + id;
                } else if (url.contains("youku.com")) {
                    url = "https://player.youku.com/embed/" + id;
                }
            }
            clientPhotoItem.url = url;
            list.add(clientPhotoItem);
        }
        // Null and empty lists are both skipped, so items without pictures add nothing.
        if (item.getPicUrls() != null && item.getPicUrls().size() > 0) {
            for (String url : item.getPicUrls()) {
                PhotoCheckItem clientPhotoItem = new PhotoCheckItem();
                clientPhotoItem.flag = 2;
                clientPhotoItem.type = 1;
                clientPhotoItem.url = url;
                list.add(clientPhotoItem);
            }
        }
        if (item.getInstallEnvironmentPictures() != null && item.getInstallEnvironmentPictures().size() > 0) {
            for (String url : item.getInstallEnvironmentPictures()) {
                PhotoCheckItem clientPhotoItem = new PhotoCheckItem();
                clientPhotoItem.flag = 2;
                clientPhotoItem.type = 2;
                clientPhotoItem.url = url;
                list.add(clientPhotoItem);
            }
        }
        Intent intent = new Intent(view.getContext(), CheckImgActivity.class);
        Bundle bundle = new Bundle();
        // The list goes in the bundle under the "图片地址" key. CheckImgActivity must read that key,
        // and PhotoCheckItem must stay Serializable.
        bundle.putSerializable("图片地址", list);
        bundle.putInt("indexType", indexType);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

}
