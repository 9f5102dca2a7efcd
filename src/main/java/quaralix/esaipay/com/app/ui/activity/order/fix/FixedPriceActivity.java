/*
 * Drives the worker-side order detail screen: it reads an order id and list type from the
 * launching intent, asks FixedPricePresenter for the order detail, account and limit type on every
 * resume and pull-to-refresh, and starts some requests of its own (order dynamics, customer phone,
 * measurement state, transport info, quotes). Results come back through the OrderFixView
 * callbacks, with showOrderDetail as the hub that binds views and then calls helpers that toggle
 * rows and start further requests. The text of tvMainButton doubles as screen state: status
 * branches, measurement, pick-up and refund callbacks write it, and onViewClicked and
 * onMainButtonClick dispatch on it. Fields such as orderDetail, the phone fields, countDownTimer,
 * pickUpGoodsResult and autoRefresh carry state between callbacks, so the call order inside
 * showOrderDetail matters.
 */
package quaralix.esaipay.com.app.ui.activity.order.fix;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.haozhang.lib.SlantedTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import app.util.CommonUtils;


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
import app.order.fix.ui.FinishOnCloseListener;
import app.order.fix.ui.RegisterNavigator;
import app.order.fix.ui.OrderIdConsumer;
import app.order.fix.ui.CompleteOrderCheckObserver;
import app.order.fix.ui.CancelOrderNavListener;
import app.util.MapNavigator;
import app.util.PermissionDialogHelper;
import app.util.RetrofitManager;
import app.util.OrderHelper;
import app.dialog.InputDialog;
import app.dialog.OrderNoticeFragment;
import app.ui.dialog.common.ContentDialog;
import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.didi.chameleon.sdk.CmlEngine;
import com.zhouyou.http.EasyHttp;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import quaralix.esaipay.com.app.adapter.common.TermsAdapter;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.EnableExtensionPaysBean;
import quaralix.esaipay.com.app.bean.LocksmithOrderWaitTimeBean;
import quaralix.esaipay.com.app.bean.OrderMineQuoteBean;
import quaralix.esaipay.com.app.bean.OrderReceivingByPayOrderID;
import quaralix.esaipay.com.app.bean.SettlementConditionBean;
import quaralix.esaipay.com.app.cml.CmlUrl;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;
import quaralix.esaipay.com.app.ui.activity.order.scu.OrderScuActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingbukuan.ShenqingbukuanActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;
import app.order.fix.ui.FixedPriceClickListener;
import app.order.fix.ui.FixedPricePopupListener;
import app.order.fix.ui.ChangeWorkerDialogListener;
import app.order.fix.ui.FixedPricePresenter;
import app.order.fix.ui.BooleanDataCallback;
import app.util.ToastUtils;
import app.order.action.ActionCallback2;
import app.dialog.ConfirmDialogFragment;
import app.dialog.InputDialogFragment2;
import app.dialog.RepairOrderDialog;
import app.dialog.TitleConfirmDialog;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import androidx.core.content.ContextCompat;
import app.order.fix.ui.PaymentRecordClickListener;
import app.util.TimeUtils;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.bean.LatestServiceOrderStateData;
import quaralix.esaipay.com.app.bean.MeasureOrderStateData;
import common.util.StringUtils;
import java.math.BigDecimal;
import app.format.AppHelper;
import es.dmoral.toasty.Toasty;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.FixedPriceExpressBean;
import quaralix.esaipay.com.app.bean.OrderExpressInfoBean;
import quaralix.esaipay.com.app.ui.activity.withdraw.AutoWithdrawProtocolActivity;
import app.order.action.ActionCallback;
import app.dialog.ThreeTextDialog;
import app.order.action.ActionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.RequestBuilder;
import quaralix.esaipay.com.app.base.Config;
import com.bumptech.glide.Glide;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import quaralix.esaipay.com.app.bean.OrderDynamicShowBean;
import quaralix.esaipay.com.app.bean.OrderStateAndWindowsNumData;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;
import quaralix.esaipay.com.app.bean.ServiceObjectDetailByCodeData;
import quaralix.esaipay.com.app.timer.TimeCountDownTimer;
import quaralix.esaipay.com.app.ui.activity.money.arrears.ArrearsDetailActivity;
import app.order.fix.ui.PayOptionSelectListener;
import app.order.fix.ui.RunOnUiTimeUpdater;
import app.util.CountDownTimerRegistry;
import app.view.dialog.paytype.PayTypeDialog;
import android.text.Html;
import java.util.Objects;
import app.order.fix.ui.AgreeCancelObserver;
import app.order.fix.ui.DismissPaymentDialogListener;
import app.order.fix.ui.FixPriceClickListener;
import app.order.fix.ui.PenaltyAppealStatusObserver;
import app.order.fix.ui.RequestLocationPermissionListener;
import app.order.fix.ui.SwipeLoadingStringCallback;
import app.util.NotificationUtils;
import app.dialog.ConfirmDialog;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.GetCustomerServiceCancelDetail;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.ui.activity.order.quote.nextquote.NextQuoteActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiukongpaofei.ShouhouweixiukongpaofeiActivity;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import quaralix.esaipay.com.app.service.IMeasureApiService;
import app.order.fix.ui.CustomerPhoneObserver;
import app.order.fix.ui.MeasureOrderStateCallBack;
import app.order.fix.ui.OrderDynamicObserver;
import app.order.fix.ui.ServiceObjectDetailObserver;
import app.order.fix.ui.WindowsNumCallback;
import android.app.Dialog;
import android.view.inputmethod.InputMethodManager;
import butterknife.OnClick;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import app.ui.order.fix.mvp.AgreementCheckCallBack;
import app.order.fix.ui.RepairOrRegisterNavigator;
import app.order.fix.ui.CallCustomerServiceListener;
import app.order.fix.ui.CancelOrderDetailCallBack;
import app.order.fix.ui.CustomerServiceNavigator;
import app.order.fix.ui.FinishOnCancelListener;
import app.order.fix.ui.FixPriceEventHandler;
import app.order.fix.ui.MerchantPhoneCallBack;
import app.order.fix.ui.MerchantPhoneNavigator;
import app.order.fix.ui.ProblemTypeClickListener;
import app.order.fix.ui.RegisterNavigator2;
import app.order.fix.ui.RemarkSubmitter;
import app.order.fix.ui.ServiceAreaNavigator;
import app.order.fix.ui.UpdateStatusCallBack;
import app.util.action.ActionCallbackDefaults;
import app.dialog.FixedPriceDialog;
import quaralix.esaipay.com.app.ui.activity.acceptance.OwnerAcceptanceActivity;
import quaralix.esaipay.com.app.ui.activity.order.OrderFeedbackActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.fiximg.FixImgActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jiancejieguo.JiancejieguoActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jujueshouhou.Jujueshouhouctivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei.WeixiufeiActivity;
import quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan.zengxiangbukuanzhuangtai.ZengxiangbukuanzhuangtaiActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.ZanhuangshigongActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingfeiyongzhuangtai.ShenqingfeiyongzhuangtaiActivity;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqongfeiyong.ShenqingfeiyongActivity;
import quaralix.esaipay.com.app.ui.activity.promote_high_opinion.HighOpinionGuideActivity;
import quaralix.esaipay.com.app.ui.activity.promote_high_opinion.PromoteHighOpinionActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardActivity;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.acceptance.AcceptActivity;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.bigpicture.BigPicActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import app.order.fix.ui.RealNameRedirectListener;
import app.order.fix.ui.RealNameRedirectListener2;
import app.order.fix.ui.RealNameRedirectListener3;
import app.order.fix.ui.PayloadStringObserver;
import quaralix.esaipay.com.app.bean.SkuLimitBean;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;
import quaralix.esaipay.com.app.ui.fragment.me.cash.CashActivity;
import app.order.fix.ui.AlipayPenaltyTask;
import app.order.fix.ui.ExpressInfoObserver;
import app.order.fix.ui.OrderQuoteObserver;
import quaralix.esaipay.com.app.bean.AgreeCancel;
import quaralix.esaipay.com.app.bean.ApplySettlementImmediatelyBean;
import quaralix.esaipay.com.app.bean.CompleteOrderCheckBean;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.ui.activity.order.check.CheckCompletionActivity;
import quaralix.esaipay.com.app.ui.activity.result.SettlementResultActivity;
import app.order.fix.ui.OrderFixViewHelper;

/**
 * Activity that implements the presenter's view contract, the swipe-to-refresh listener and the
 * express router callbacks (navigation, freight hint, phone call). Views are injected by
 * ButterKnife from the layout returned by getLayoutId. Views and most fields are public, and the
 * static helpers in this class take the activity as a parameter and read those fields directly.
 * Most callbacks expect orderDetail to have been set by showOrderDetail before they run.
 */
@SuppressLint("NonConstantResourceId")
public class FixedPriceActivity extends BaseMvpActivity<FixedPricePresenter> implements OrderFixView, SwipeRefreshLayout.OnRefreshListener, FixedPriceExpressRouter {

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
    /**
     * Header time line with several writers: the countdowns and status texts of updateOrderInfo,
     * both measurement callbacks, showOrderStatus and the bank-card failure message. A countdown
     * stored in countDownTimer keeps writing here until cancelled, so the code cancels the old
     * timer before starting a new one. onViewClicked also compares this view's text with a fixed
     * message before opening the bank card screen.
     */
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
    /**
     * Main action button whose text is the state the click handlers dispatch on. showOrderDetail,
     * updateExpressView, showLatestServiceState and the refund-review blocks set it, and
     * onViewClicked compares the trimmed text against fixed labels. Changing a label in one place
     * but not in the matching comparison makes that tap do nothing, because an unmatched text
     * falls through every branch.
     */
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

    /**
     * AMap client created by CommonUtils.createOnceLocationClient in onCreate; started in
     * onResume, stopped in onPause, destroyed and set to null in onDestroy. onResume builds a new
     * one if it is null.
     */
    public AMapLocationClient locationClient;

    /**
     * Latest fix delivered to locationListener, null until the first callback. The grab and
     * after-sales confirmations use it only when latitude or longitude is non-zero; otherwise the
     * address field keeps its previous value.
     */
    public AMapLocation location;

    public static final int REQUEST_CODE = 0;
    /**
     * Settlement-conditions popup. showSettlementCondition dismisses a showing one before
     * replacing it, so this field never leaves an unreferenced popup on screen.
     */
    public PopupWindow popupWindow;

    /**
     * Express info view inflated once in initView; attachContainer moves it between fltExpressTop
     * and fltExpressBottom depending on the frame chosen by updateExpressView.
     */
    public LinearLayout container;

    /**
     * Pick-up result text inside container, written by updateExpressView with the normal or
     * abnormal pick-up message.
     */
    public TextView detailText;

    /**
     * Guard for the grab request. updateButtonState(false) clears it just before receiveOrder, and
     * the grab confirmation only sends while it is true. Results, errors and limit dialogs call
     * updateButtonState(true) to allow the next attempt.
     */
    public boolean autoRefresh = true;
    /**
     * Goods list adapter for recyclerView; its item child taps open the image viewer through
     * showOrderImages with an index type of 0, 1 or 2.
     */
    public FixedPriceAdapter fixedPriceAdapter;
    /**
     * Service item summary adapter. initView attaches it to recyclerHeji, and several status
     * branches of showOrderDetail also attach it to recyclerWd, so both lists can show the same
     * rows.
     */
    public FixedSumAdapter fixedSumAdapter;
    /**
     * Holds the goods condition of the pick-up result ("Good", "Bad" or another value), not a
     * phone number. updateExpressView writes it and the pick-up acceptance flow compares it with
     * "Bad".
     */
    public String callPhone;
    /**
     * Merchant contact phone: showOrderDetail sets it from the order contacts phone and
     * showWarning from a fetched phone. The merchant call dialogs and callShop dial it; when it is
     * empty the merchant-phone tap fetches it first.
     */
    public String customerPhone;
    /**
     * Order contacts phone stored by bindContactPhones, only from a non-blank value. Passed as the
     * phone extra to the fee application and pause-work screens.
     */
    public String customerPhone2;
    /**
     * Guidance phone stored by bindContactPhones and dialed through showCallDialog with its own
     * dialog title.
     */
    public String customerPhone3;
    /**
     * Current to-do remark, stored by showOrderNote; it pre-fills the remark input dialog opened
     * from onViewClicked.
     */
    public String remark;
    /**
     * Read from the "latitude" intent extra and passed unchanged to every order detail reload.
     */
    public String latitude;
    /**
     * Location string sent with receiveOrder, built as longitude first and latitude second:
     * longitude 113.9 and latitude 22.5 give "113.9,22.5". It stays null until a usable fix has
     * been seen.
     */
    public String address;
    /**
     * Set by queryMeasureState from the order's service processes. The measurement taps open the
     * curtain page when curtainMeasure is true, and the common page only when curtainMeasure is
     * false and commonMeasure is true.
     */
    public boolean commonMeasure;
    public boolean curtainMeasure;
    /**
     * Worker restriction state written by showStatus. The values 2 and 3 block the upload,
     * appointment and owner acceptance flows with a restriction notice instead of opening the next
     * screen.
     */
    public int orderState;
    /**
     * Pay order id from the "Id" extra. It keys every request made here, the countdown registry
     * and the extras of the screens opened from this one.
     */
    public String orderId;
    /**
     * Payload of the last order detail; null before the first load, and many helpers return early
     * while it is null. showOrderDetail assigns the same object to orderPayload.
     */
    public OrderDetailBean.PayloadBean orderDetail;
    public InputDialog commonDialog;
    public FixedPriceExpressAdapter expressAdapter;
    /**
     * Order source sent with receiveOrder. onCreate maps the list type to "1", "2" or "3"; any
     * other list type keeps the default "2".
     */
    public String orderMode = "2";
    /**
     * Account payload stored by showAccountPayload. The penalty payment dialog reads its wallet
     * balance, so the account must have loaded before that dialog's pay button is pressed.
     */
    public MyAccountBean.PayloadBean accountInfo;
    /**
     * Auto-withdraw channel stored by showWithdrawChannel, even when null. The setup dialogs and
     * the resign tap hand it to AutoWithdrawProtocolActivity.
     */
    public AutoWithdrawChannel.PayloadBean autoWithdrawPayload;
    /**
     * Pay dialog builder: showWalletPenalty dismisses it on success and showTrToast clears the
     * digits entered in its pay view.
     */
    public com.lzj.pass.dialog.DebtPayDialogBuilder imageViewer;
    /**
     * Map chooser used for the customer address and the express pick-up address; created in
     * onCreate.
     */
    public MapNavigator imageTypeHelper;
    public boolean autoWithdrawEnabled;
    /**
     * Read from the "longitude" intent extra and passed as the second argument of
     * loadOrderDetailByPayOrderId next to latitude.
     */
    public String tag;
    /**
     * The single header countdown writing into xiadanshijian. The code cancels the previous timer
     * before assigning a new one, and onDestroy cancels it so it stops updating views after the
     * screen is gone.
     */
    public CountDownTimer countDownTimer;
    /**
     * Pick-up result from the previous updateExpressView call. showOrderDetail reads it before the
     * new detail is bound to tag the common bar, and updateExpressView then replaces it with the
     * new result.
     */
    public OrderDetailBean.PayloadBean.PickUpGoodsResultBean pickUpGoodsResult;
    /**
     * Advance freight in the unit CommonUtils.fenToYuan converts from. It is -1 until
     * showExpressInfo runs, then 0 when the server sends none. Passed as the "freight" extra to
     * the quote screens.
     */
    public long advanceFreightMoney = -1L;
    /**
     * Bottom link inside container, shown when a pick-up result exists and hidden otherwise.
     */
    public LinearLayout linBottom;
    /**
     * Contact phone put into both measurement H5 URLs; bindContactPhones sets it only from a
     * non-blank value.
     */
    public String contactPhone;
    public String statusText;
    public FrameLayout contentContainer;
    /**
     * Penalty cached by showTraderPenalties. The appeal dialog, the payment dialog,
     * showWalletPenalty and payHandler all read its payload, so it must be set before any of them
     * runs.
     */
    public WaitHandleTraderPenaltiesBean penaltiesBean;
    /**
     * Merchant hope price captured while binding status 1 in showOrderDetail; sent as the expected
     * quotation extra for type 1 orders by the quote screens.
     */
    public double amount;

    /**
     * Handler created while the activity is constructed on the main thread, so it is bound to the
     * main looper. Messages with what 1 carry a Map of payment result fields that PayResult
     * parses; any other what value is ignored.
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
                    // Besides the success code, 4000 shows an order payment failure toast, 6001 a
                    // cancelled-by-user toast and 6002 a network error toast; any other status
                    // shows the memo from the result.
                    String resultStatus = payResult.getResultStatus();
                    String memo = payResult.getMemo();
                    // 判断resultStatus 为9000则代表支付成功
                    if (com.blankj.utilcode.util.StringUtils.equals(resultStatus, "9000")) {
                        Intent intent = new Intent(FixedPriceActivity.this,
                                ChongzhichenggongActivity.class);
                        // The success screen takes the penalty amount from penaltiesBean, so
                        // showTraderPenalties must have cached it before the payment started.
                        intent.putExtra("充值金额", CommonUtils.formatMoney(penaltiesBean.getPayload().getPenaltyMoney().doubleValue()));
                        startActivity(intent);
                    } else if (com.blankj.utilcode.util.StringUtils.equals(resultStatus, "4000")) {
                        OrderHelper.showToastApp("订单支付失败");
                    } else if (com.blankj.utilcode.util.StringUtils.equals(resultStatus, "6001")) {
                        OrderHelper.showToastApp("用户中途取消");
                    } else if (com.blankj.utilcode.util.StringUtils.equals(resultStatus, "6002")) {
                        OrderHelper.showToastApp("网络连接出错");
                    } else {
                        OrderHelper.showToastApp(memo);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Opens pick-up acceptance; that screen takes the order id under "pay_order_id", not under
     * "Id" like most screens opened here.
     */
    public static void startAcceptance(FragmentActivity activity, String payOrderId) {
        Intent intent = new Intent(activity, PickUpGoodsAcceptanceActivity.class);
        intent.putExtra("pay_order_id", payOrderId);
        activity.startActivity(intent);
    }

    /**
     * Opens the pick-up result screen with the same "pay_order_id" extra as startAcceptance.
     */
    public static void startResult(FragmentActivity activity, String payOrderId) {
        Intent intent = new Intent(activity, PickUpGoodsResultActivity.class);
        intent.putExtra("pay_order_id", payOrderId);
        activity.startActivity(intent);
    }

    /**
     * Stores every fix into location. Created in onCreate and reused when onResume builds a new
     * client.
     */
    public AMapLocationListener locationListener;


    /**
     * Asks for CALL_PHONE. If it is granted, phone goes to OrderIdConsumer. If it is denied, the
     * denied list is passed to the permission explanation dialog.
     */
    public static void requestCallPermission(FixedPriceActivity fixedPriceActivity, String phone) {
        // Builds an AndPermission runtime request for CALL_PHONE only; the phone reaches
        // OrderIdConsumer only through the grant callback.
        com.yanzhenjie.permission.runtime.option.RuntimeOption option = com.yanzhenjie.permission.AndPermission.with(fixedPriceActivity).runtime();
        String[] permissions = {"android.permission.CALL_PHONE"};
        option.permission(permissions).onGranted(new OrderIdConsumer(phone))
                .onDenied(denied -> PermissionDialogHelper.showPermissionDialog(fixedPriceActivity, denied)).start();
    }

    /**
     * Warning dialog shown before cancelling a common order. Its positive button goes to
     * CancelOrderNavListener and the negative one only closes. The cancel tap uses it for orders
     * that are not type 1 and not origin-service repairs.
     */
    public static void showCancelOrderDialog(FixedPriceActivity activity) {
        ContentDialog dialog = new ContentDialog(activity);
        dialog.title = "提示";
        String[] contents = {"若已联系业主预约过时间，请师傅您联系业主沟通说明情况再取消订单。"};
        // Any exception while filling the list is only logged, and the dialog is still configured
        // and shown afterwards.
        try {
            (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
        } catch (Exception e) {
            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
        }
        dialog.highlightBody = true;
        dialog.body = "*如因个人原因临时取消订单导致投诉，将按平台规则处罚。";
        dialog.negativeText = "我再想想";
        dialog.positiveText = "取消订单";
        dialog.listener = new CancelOrderNavListener(activity);
        dialog.show();
    }

    /**
     * Runs after the refund check when the main button shows an upload label. Branch order
     * matters: restricted workers (state 2 or 3) get a notice handled by FinishOnCloseListener, an
     * order flagged for advance finish gets a dialog to reset the appointment, the
     * completion-settlement label triggers a server check, and any other label opens
     * UploadPicActivity directly.
     */
    public static void onMainButtonClick(FixedPriceActivity activity) {
        if (activity.orderState == 2 || activity.orderState == 3) {
            final OrderNoticeFragment.OrderNoticeBuilder builder = new OrderNoticeFragment.OrderNoticeBuilder(activity);
            builder.setContent("师傅被限制接单和提现，请联系客服", "取消", "知道了", "null", "提示");
            final OrderNoticeFragment dialog = (OrderNoticeFragment) builder.build();
            dialog.show(activity.getSupportFragmentManager(), "easy-dialog");
            dialog.setCancelable(false);
            dialog.listener = new FinishOnCloseListener(activity);
        } else if (activity.orderDetail != null
                && activity.orderDetail.isIsShowAdvanceFinished()) {
            final ContentDialog dialog = new ContentDialog(activity);
            dialog.title = "提示";
            String[] contents = {"您确定已经提前完工了吗？如果提前完工，请重新设置预约时间"};
            try {
                (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
            } catch (Exception e) {
                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
            }
            dialog.body = "*请如实反馈信息，否则影响您的推送量！";
            dialog.negativeText = "点错了";
            dialog.positiveText = "设置时间";
            dialog.listener = new RegisterNavigator(activity);
            dialog.show();
        } else if (com.blankj.utilcode.util.StringUtils.equals(activity.tvMainButton.getText().toString().trim(), "上传完工图片结算")) {
            FixedPricePresenter mPresenter = activity.mPresenter;
            String id = activity.orderId;
            // observeOn is declared before subscribeOn, but RxJava applies subscribeOn to the
            // whole chain wherever it appears, so the request runs on the io scheduler and
            // CompleteOrderCheckObserver receives on the main thread.
            RetrofitManager.createService(IOrderApiService.class)
                    .getCompleteOrderCheck(id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new CompleteOrderCheckObserver(mPresenter));

        } else {
            // The button text goes along as the "方式" extra so the upload screen knows which step
            // it serves; the phone extension is added only when it is non-blank.
            Intent it = new Intent(activity, UploadPicActivity.class);
            it.putExtra("Id", activity.orderId);
            it.putExtra("方式", activity.tvMainButton.getText().toString().trim());
            if (activity.orderDetail != null && !com.blankj.utilcode.util.StringUtils.isTrimEmpty(activity.orderDetail.getCustomerPhoneExtension())) {
                it.putExtra("str_customerPhoneExtension", activity.orderDetail.getCustomerPhoneExtension());
            }
            activity.startActivity(it);
        }
    }

    /**
     * Collects the media of one goods item for the image viewer: an optional install video first
     * (flag 1), then order pictures (flag 2, type 1), then install environment pictures (flag 2,
     * type 2). indexType records which thumbnail was tapped and is 0, 1 or 2 from the adapter
     * listener. pos must be a valid index into the order goods list.
     */
    public static void showOrderImages(FixedPriceActivity activity, View view,
                                       int pos, int indexType) {
        ArrayList<PhotoCheckItem> list = new ArrayList<>();
        OrderDetailBean.PayloadBean.OrderGoodsItemBean item =
                activity.orderDetail.getOrderGoodsItem().get(pos);
        // For the two recognised video hosts the page URL is rewritten to that host's embed player
        // once a video id is found; URLs from other hosts, or with no id, are kept as they are.
        if (OrderHelper.isValid(item.getInstallVideo())) {
            PhotoCheckItem clientPhotoItem = new PhotoCheckItem();
            clientPhotoItem.flag = 1;
            String url = item.getInstallVideo();
            String id = "";
            Uri uri = Uri.parse(url);
            // The id comes from the "vid" query parameter when present, otherwise from the last
            // path segment before ".html": a last segment "abc123.html" gives "abc123". A segment
            // without ".html" leaves the id empty and the URL unchanged.
            if (url.contains("qq.com")) {
                if (OrderHelper.isValid(app.util.AppHelper.parseQueryString(uri.getQuery()).get("vid"))) {
                    id = app.util.AppHelper.parseQueryString(uri.getQuery()).get("vid");
                } else {
                    String[] arrays = uri.getPath().split("/");
                    String filename = arrays[arrays.length - 1];
                    if (filename.contains(".html")) {
                        id = filename.substring(0, filename.indexOf(".html"));
                    }
                }
            } else if (url.contains("youku.com")) {
                if (OrderHelper.isValid(app.util.AppHelper.parseQueryString(uri.getQuery()).get("vid"))) {
                    id = app.util.AppHelper.parseQueryString(uri.getQuery()).get("vid");
                } else {
                    String[] arrays = uri.getPath().split("/");
                    String filename = arrays[arrays.length - 1];
                    // Both markers are needed here: for a segment "id_XYZ.html" the text after
                    // "id_" is "XYZ.html", which is cut at ".html" to give "XYZ".
                    if (filename.contains("id_") && filename.contains(".html")) {
                        String temp = filename.substring(filename.indexOf("id_") + 3);
                        id = temp.substring(0, temp.indexOf(".html"));
                    }
                }
            }
            // Only a non-empty id replaces the URL; the host is checked again to choose the
            // matching embed form.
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
        // The list goes as a Serializable extra under "图片地址", with indexType beside it in the same
        // bundle, so the viewer can open at the tapped group.
        Intent intent = new Intent(view.getContext(), CheckImgActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("图片地址", list);
        bundle.putInt("indexType", indexType);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
    public RepairOrderDialog orderDialog;
    public int position;
    public String listType;
    public boolean autoWithdraw;

    /**
     * Finishes this screen, starting the main screen first if it is not open.
     */
    public static void finishAndEnsureMain(FixedPriceActivity activity) {
        // Walks the open activity list looking for an instance whose class is exactly
        // MainActivity; an instance of a subclass would not count.
        Iterator<Activity> iterator = com.blankj.utilcode.util.ActivityUtils.getActivityList().iterator();
        boolean hasMain = false;
        while (iterator.hasNext()) {
            if (iterator.next().getClass().equals(MainActivity.class)) {
                hasMain = true;
                break;
            }
        }
        // When no main screen is open it is launched before this one finishes, so finishing does
        // not leave the task without a screen.
        if (!hasMain) {
            StringUtils.launchActivity(MainActivity.class);
        }
        activity.finish();
    }

    /**
     * Returns false for a null array or an empty value. TextUtils.equals accepts null items, so a
     * null entry never matches a non-empty value.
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
        StringUtils.finishOtherActivities(MainActivity.class);
    }

    /**
     * Handles a boolean payload. True loads the withdraw channel with the action "old", which
     * showWithdrawChannel treats as neither grab nor upload, so it only toggles the resign and
     * no-account banners. False hides both banners here.
     */
    @Override
    public void onBooleanResult(BaseBooleanData bean) {
        if (bean.getPayload()) {
            mPresenter.loadAutoWithdrawChannel("old");
        } else {
            llResign.setVisibility(View.GONE);
            llNoAutoWithdrawalAccount.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one phone number in a call dialog; an empty phone gives a failure toast and no dialog.
     * Calling goes through requestCallPermission, so the number is only handed on once CALL_PHONE
     * is granted.
     */
    public final void showCallDialog(final String phone, String phoneTip) {
        if (StringUtils.isEmpty(phone)) {
            OrderHelper.showToast(this, "获取电话号码失败", Toast.LENGTH_SHORT);
            return;
        }

        ContentDialog dialog = new ContentDialog(this);
        dialog.title = phoneTip;
        String[] contents = {phone};
        try {
            dialog.listItems = new ArrayList<>();
            dialog.listItems.addAll(Arrays.asList(contents));
        } catch (Exception e) {
            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
        }
        dialog.negativeText = "取消";
        dialog.positiveText = "呼叫";
        dialog.listener = new ContentDialog.ContentActionListener() {
            @Override
            public void onPositive() {
                requestCallPermission(FixedPriceActivity.this, phone);
            }

            @Override
            public void onNegative() {

            }
        };
        dialog.show();
    }//我的账户信息

    /**
     * Skipped while the activity is finishing, since a dialog attached to a finishing window may
     * not show. The dialog cannot be dismissed by an outside touch or back, so the worker has to
     * use its button.
     */
    public void showChangeWorkerDialog() {
        if (!this.isFinishing()) {
            final TitleConfirmDialog commonDialog = new TitleConfirmDialog(this, "下单方申请换师傅，需审核后才能继续操作订单。", "立即审核");
            commonDialog.setCanceledOnTouchOutside(false);
            commonDialog.setCancelable(false);
            commonDialog.listener = new ChangeWorkerDialogListener(this, commonDialog);
            commonDialog.show();
        }
    }


    /**
     * A positive wait time means the worker has to wait before quoting: OrderScuActivity opens in
     * mode 1 with the wait bean, freight and list type. Otherwise startNextQuote opens the quote
     * screen at once. It reads orderDetail, so a detail must be loaded.
     */
    @Override
    public void showLocksmithWaitTime(LocksmithOrderWaitTimeBean bean) {
        if (bean != null && bean.isSuccess() && bean.getPayload().getWaitTime().intValue() > 0) {
            Intent intent = new Intent(this, OrderScuActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("orderType", orderDetail.getOrderType());
            intent.putExtra("Id", orderId);
            intent.putExtra("freight", advanceFreightMoney);
            intent.putExtra("listType", listType);
            intent.putExtra("waitTimeBean", bean);
            if (orderDetail != null && orderDetail.getOrderType() == 1) {
                intent.putExtra("double_merchantExpectedQuotation", amount);
            }
            startActivity(intent);
        } else {
            startNextQuote();
        }
    }

    /**
     * Final confirmation before grabbing. Its confirm does nothing while autoRefresh is false,
     * which blocks a second request until the previous one reports back through
     * updateButtonState(true).
     */
    public final void showUnderstandRequirementsDialog() {
        ContentDialog dialog = new ContentDialog(this);
        dialog.title = "提示";
        String[] contents = {"请确定已经了解清楚订单服务要求、商品数量、服务地址等信息，并能完成任务，如随意抢单，将影响您的派单率！"};
        try {
            dialog.listItems = new ArrayList<>();
            dialog.listItems.addAll(Arrays.asList(contents));
        } catch (Exception e) {
            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
        }
        dialog.negativeText = "再看看";
        dialog.positiveText = "确定";
        dialog.listener = new ContentDialog.ContentActionListener() {
            @Override
            public void onPositive() {
                if (autoRefresh) {
                    updateButtonState(false);
                    // A fix of exactly 0,0 counts as no fix; in that case the previous address
                    // string, possibly null, is sent.
                    if (location != null && (location.getLatitude() != 0 || location.getLongitude() != 0)) {
                        address = String.format("%s,%s", location.getLongitude(), location.getLatitude());
                    }
                    mPresenter.receiveOrder(orderId, orderMode, address, "立即抢单");
                }
            }

            @Override
            public void onNegative() {

            }
        };
        dialog.show();
    }


    /**
     * Result of receiveOrder. The button is re-enabled first so every branch leaves it usable.
     * Code "0" continues the flow; "-2", "-3" and "-4" show notices; "-7" reloads the detail; any
     * other code goes to OrderHelper.showErrorDialog, whose action loads penalties with the "欠款"
     * flag.
     */
    @Override
    public void onOrderReceiving(OrderReceivingByPayOrderID bean, String buttonText) {
        updateButtonState(true);
        Log.e("TG", "getReceivingOrderSuccess: " + bean.getCode());
        if (StringUtils.equals("0", bean.getCode())) {
            // buttonText is the action given to receiveOrder: the grab action opens the success
            // screen with the auto-withdraw flag, while any other action, such as the after-sales
            // agreement, prompts for an appointment.
            if (StringUtils.equals("立即抢单", buttonText)) {
                Intent intent = new Intent(FixedPriceActivity.this, OrderScuActivity.class);
                intent.putExtra("Id", orderId);
                intent.putExtra("电话", orderDetail.getCustomerPhone());
                intent.putExtra("boo_isAutoWithdrawalOrder", autoWithdraw);
                startActivity(intent);
            } else {
                ContentDialog dialog = new ContentDialog(this);
                dialog.title = "提示";
                String[] contents = {"您已同意售后，请及时与业主预约上门时间"};
                try {
                    (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                dialog.positiveText = "立即预约";
                dialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onPositive() {
                        // The appointment screen gets the pay order id from the detail plus the
                        // after-sales mode. It starts without a request code, unlike the
                        // appointment launches in onViewClicked that use 6.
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

        } else if (StringUtils.equals("-2", bean.getCode())) {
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
                    StringUtils.startActivity(FixedPriceActivity.this, RealNameActivity.class);
                }
            };
        } else if (StringUtils.equals("-3", bean.getCode())) {
            InputDialogFragment2.Builder orderNoticeBuilder = new InputDialogFragment2.Builder(this);
            String msg = bean.getMsg();
            orderNoticeBuilder.mBundle.putCharSequence("key_input_text", msg);
            orderNoticeBuilder.mBundle.putCharSequence("key_input_hint", "我知道了");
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
        } else if (StringUtils.equals("-4", bean.getCode())) {
            ContentDialog dialog = new ContentDialog(this);
            dialog.title = "提示";
            String[] contents = {bean.getMsg()};
            try {
                (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
            } catch (Exception e) {
                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
            }
            dialog.positiveText = "好的，知道了";
            dialog.show();
        } else if (StringUtils.equals("-7", bean.getCode())) {
            // Code -7 only reloads the detail, so the screen shows the new state instead of a
            // message.
            mPresenter.loadOrderDetailByPayOrderId(orderId, tag, latitude);
        } else {
            // 其他error code 都是用来显示的。
            OrderHelper.showErrorDialog(this, bean.getCode(), bean.getMsg(), new ActionCallback2() {
                @Override
                public void onAction() {
                    // With the "欠款" flag, showTraderPenalties either shows the penalty dialogs or,
                    // when there is no penalty, stops without further requests.
                    mPresenter.loadWaitHandleTraderPenalties("欠款");
                }
            });
        }

    }

    /**
     * Opens the curtain measurement H5 page for this order with request code 9527; needCheck=true
     * and notLimitCount=1 are fixed query values, and contactPhone comes from bindContactPhones.
     */
    public final void launchCurtainMeasure() {
        CmlEngine.getInstance().launchPage(this, CmlUrl.CML_H5_WORKER_ROOT + CmlUrl.H5_URL_CURTAIN_MEASURE + "?payOrderID=" + orderId + "&"
                + "needCheck=true&contactPhone=" + contactPhone + "&" + "notLimitCount=1", null, 9527, null);
    }

    /**
     * Sets autoWithdraw from the order; that flag later decides whether grabbing and uploading
     * first check the withdraw channel. The tip text depends on whether an auto account is already
     * set, and only an "Approved" locksmith status asks the server whether one is required.
     */
    public final void refreshAutoWithdrawalTip() {
        if (this.orderDetail == null) {

            return;
        }

        if (orderDetail.isAutoWithdraw()) {
            autoWithdraw = true;
            tvAutoWithdrawalTip.setVisibility(View.VISIBLE);
            if (orderDetail.isHasSetAutoAccount()) {
                tvAutoWithdrawalTip.setText(getString(R.string.set_auto_withdrawal_account_tip));
            } else {
                tvAutoWithdrawalTip.setText(getString(R.string.set_auto_withdrawal_account_tip2));
            }
            if (StringUtils.equals("Approved", orderDetail.getLocksmithOrderStatus())) {
                FixedPricePresenter presenter = this.mPresenter;
                // Result handling is left to BooleanDataCallback with the presenter.
                EasyHttp.get("qualifiedWorker/workerAccount/requiredSetAutoAccount").execute(new BooleanDataCallback(presenter));
            }
        } else {
            autoWithdraw = false;

        }
    }

    /**
     * Blocking notice with a single acknowledge button, used when the service status is "1" or "5"
     * in the pick-up and data submission flows.
     */
    public final void showKnownDialog() {
        ConfirmDialogFragment.ConfirmDialogBuilder orderNoticeBuilder = new ConfirmDialogFragment.ConfirmDialogBuilder(this);
        orderNoticeBuilder.setContent("", getString(R.string.you_have_unfinished_order_tip),
                "好的，知道了", "", Gravity.CENTER);
        ConfirmDialogFragment oDialog = (ConfirmDialogFragment) orderNoticeBuilder.build();
        oDialog.show(getSupportFragmentManager(), "easy-dialog");
    }

    /**
     * Hides the measurement sketch row when a request reports no data.
     */
    @Override
    public void onEmptyResult() {

        measure.setVisibility(View.GONE);
    }

    /**
     * Lists the supplement types the order allows; an empty list gives a toast and opens nothing.
     * The list is cast to Serializable for the extra, so its runtime type must implement it.
     */
    @Override
    public void showExtensionPays(EnableExtensionPaysBean detail) {
        if (StringUtils.isEmptyCollection((detail.getPayload().getData()))) {
            OrderHelper.showToast(this, "订单现阶段没有可支持的补款类型", Toast.LENGTH_SHORT);
        } else {
            Intent intent = new Intent(this, ShenqingbukuanActivity.class);
            intent.putExtra("申请类目", (Serializable) detail.getPayload().getData());
            intent.putExtra("Id", orderId);
            intent.putExtra("电话", customerPhone);
            startActivity(intent);
        }
    }

    /**
     * Shows the worker's own quote in the totals row: advance items first, then service items,
     * each turned into a summary row. A row gets a count only when its amount is positive;
     * otherwise it keeps the bean's default. The total is converted by CommonUtils.fenToYuan and
     * drawn at the sp_35 size; formatting errors are only printed.
     */
    @Override
    public void showMyQuote(OrderMineQuoteBean bean) {
        tv_hejidingdan.setText("我的报价");

        // Visibility is only changed when needed, while the header text above is set on every
        // call.
        if (linHeji.getVisibility() != View.VISIBLE) linHeji.setVisibility(View.VISIBLE);
        ArrayList<OrderDetailBean.PayloadBean.ServiceTypeNumBean> data = new ArrayList<>();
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

        fixedSumAdapter.setNewData(data);
        try {
            new SpanUtils(gongQian)
                    .append("￥ ")
                    .append((CommonUtils.fenToYuan(bean.getPayload().getTotalMoney())))
                    .setFontSize(getResources().getDimensionPixelSize(R.dimen.sp_35))
                    .create();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for a null response or an empty condition list. Otherwise it inflates the
     * condition layout, lists the terms with TermsAdapter and shows them in a full-width popup
     * centred on the window.
     */
    @Override
    public void showSettlementCondition(SettlementConditionBean bean) {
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

        // A previous popup is dismissed first because the field is reassigned next and the old
        // popup would otherwise stay visible with no reference left.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(conditionView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ivClose.setOnClickListener(new FixedPriceClickListener(this));
        tvConfirm.setOnClickListener(new FixedPricePopupListener(this));
        // Requests fullscreen UI flags on the popup content before it is shown over the decor
        // view.
        popupWindow.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        popupWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }

    /**
     * Moves the express container into contentContainer. Android lets a view have only one parent
     * and addView throws while it still has one, so it is removed from its old parent first; the
     * target frame is cleared so only the container remains. Does nothing until both views exist.
     */
    public final void attachContainer() {
        if (container == null || contentContainer == null) return;
        if (container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);

        }
        contentContainer.removeAllViews();
        contentContainer.addView(container);
    }

    /**
     * Shows server hint text as a toast.
     */
    @Override
    public void showOrderHint(String content) {

        ToastUtils.showToast(this, content);
    }
    public com.lzj.pass.dialog.DebtPayDialogBuilder debtPayDialogBuilder;
    public WaitHandleTraderPenaltiesBean waitHandleTraderPenalties;
    public boolean needRefresh;
    public String extraData;

    /**
     * Fills the header: title, address, badges, the consignee phone, the time line with its
     * countdown, and the settlement and bank-card tips. It needs orderDetail and returns
     * otherwise.
     */
    public final void updateOrderInfo() {
        if (orderDetail == null) return;
        //订单名
        tvMingzhi.setText(orderDetail.getTitle());
        dizhi.setText(orderDetail.getAddress());
        if (orderDetail != null) {
            // The three badges follow the urgent, promote-high-opinion and auto-withdraw flags.
            tvJidan.setVisibility(orderDetail.isIsFactoryUrgent() ? View.VISIBLE : View.GONE);
            tvCuhaoping.setVisibility(orderDetail.isIsPromoteHighOpinion() ? View.VISIBLE : View.GONE);
            tvZidongtixian.setVisibility(orderDetail.isAutoWithdraw() ? View.VISIBLE : View.GONE);
        }
        //联系方式
        String customerPhone = orderDetail.getCustomerPhone();
        // When com.blankj.utilcode.util.StringUtils.isTrimEmpty is false for the extension, the extension replaces the customer phone. The
        // same condition is passed to formatCustomerPhone as its second argument.
        if (!com.blankj.utilcode.util.StringUtils.isTrimEmpty(orderDetail.getCustomerPhoneExtension())) {
            customerPhone = orderDetail.getCustomerPhoneExtension();
        }
        tvConsigneePhone.setText(CommonUtils.formatCustomerPhone(customerPhone, !com.blankj.utilcode.util.StringUtils.isTrimEmpty(orderDetail.getCustomerPhoneExtension())));

        if(orderDetail != null) {
            // Deleted orders and orders flagged as received show only the creation time; no
            // countdown starts for them.
            if (orderDetail.isIsDeleted() || orderDetail.isIsReceied()) {
                xiadanshijian.setText("订单时间：" + orderDetail.getDateCreated());
            } else {
                // The running countdown is cancelled before a new one is chosen so two timers
                // never write the header at the same time.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                if (!com.blankj.utilcode.util.StringUtils.isTrimEmpty(orderDetail.getCountdownType())) {
                    // Each known countdown type picks a prefix, and "AutoSettlement" also passes a
                    // trailing label. Unknown types, like a blank type, show the static order time
                    // with line breaks removed in gray.
                    switch (orderDetail.getCountdownType()) {
                        case "Appointment":
                            countDownTimer = CommonUtils.countDownTo(xiadanshijian, "距预约结束还剩：", orderDetail.getCountdownDeadline());
                            break;
                        case "AutoSettlement":
                            countDownTimer = CommonUtils.countDownTo(xiadanshijian, "还剩：", "自动结算", orderDetail.getCountdownDeadline());
                            break;
                        case "Completion":
                            countDownTimer = CommonUtils.countDownTo(xiadanshijian, "完工倒计时：", orderDetail.getCountdownDeadline());
                            break;
                        case "StartWorking":
                            countDownTimer = CommonUtils.countDownTo(xiadanshijian, "施工倒计时：", orderDetail.getCountdownDeadline());
                            break;
                        default:
                            if (!com.blankj.utilcode.util.StringUtils.isTrimEmpty(orderDetail.getOrderTime())) {
                                xiadanshijian.setText(orderDetail.getOrderTime().replace("\n", ""));
                            }
                            xiadanshijian.setTextColor(ContextCompat.getColor(FixedPriceActivity.this, R.color.uikit_color_gray_3));
                            break;
                    }
                } else {
                    if (!com.blankj.utilcode.util.StringUtils.isTrimEmpty(orderDetail.getOrderTime())) {
                        xiadanshijian.setText(orderDetail.getOrderTime().replace("\n", ""));
                    }
                    xiadanshijian.setTextColor(ContextCompat.getColor(FixedPriceActivity.this, R.color.uikit_color_gray_3));
                }

                // An auto-withdraw failure replaces any countdown with a red text whose click goes
                // to PaymentRecordClickListener.
                if (orderDetail.isAutoWithdraw() && orderDetail.isIsAutoWithdrawFailed()) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    xiadanshijian.setText("提现异常，查看失败原因 > ");
                    xiadanshijian.setTextColor(ContextCompat.getColor(FixedPriceActivity.this, R.color.uikit_color_red_3));
                    xiadanshijian.setOnClickListener(new PaymentRecordClickListener(FixedPriceActivity.this));
                }
            }
            //结算失败时提示绑定银行卡
            if (orderDetail.getLocksmithOrderStatusCode() > 6 && com.blankj.utilcode.util.StringUtils.equals("PING_AN_PROFIT_SHARING", orderDetail.getOrderSettleType()) && !orderDetail.isPingAnSubAccountBindBankCard()) {
                // This check runs after the withdraw-failure branch, so its message wins when both
                // apply. It fires for status codes above 7 (greater than 6), a settle type for
                // which com.blankj.utilcode.util.StringUtils.equals holds against PING_AN_PROFIT_SHARING, and no bound bank card.
                // tvTimeRight shows only in that case.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                xiadanshijian.setText("工钱结算失败，请绑定银行卡");
                tvTimeRight.setVisibility(View.VISIBLE);
            } else {
                tvTimeRight.setVisibility(View.GONE);
            }
        }

        // textTime shows only for status codes 4 and 5. Inside that range it is hidden only when
        // ObjectUtils.isEmpty is false for the repair info and its service status is 9.
        if (orderDetail.getLocksmithOrderStatusCode() > 3 && orderDetail.getLocksmithOrderStatusCode() < 6) {
            if (!ObjectUtils.isEmpty(orderDetail.getRepairOrderInfo())) {
                if (orderDetail.getRepairOrderInfo().getServiceStatus() == 9) {
                    textTime.setVisibility(View.GONE);
                } else {
                    textTime.setVisibility(View.VISIBLE);
                }
            } else {
                textTime.setVisibility(View.VISIBLE);
            }
        } else {
            textTime.setVisibility(View.GONE);
        }

        // Runs after the status range check, so an order that may settle immediately shows the
        // settlement button and hides textTime even in statuses 4 and 5.
        if (orderDetail.isShowApplySettlement()) {
            tvImmediateSettlement.setVisibility(View.VISIBLE);
            textTime.setVisibility(View.GONE);
        } else {
            tvImmediateSettlement.setVisibility(View.GONE);
        }
    }

    /**
     * Common measurement state. Returns without changes when the payload or its status is missing.
     * The three statuses handled below show the data row with a group count; any other status
     * hides it.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void showMeasureOrderState(MeasureOrderStateData measureOrderStateData) {
        if(measureOrderStateData.getPayload() ==null || measureOrderStateData.getPayload().getServiceStateStatus() ==null) {
            return;
        }

        MeasureOrderStateData.PayloadBean.ServiceStateStatusBean serviceStateStatus = measureOrderStateData.getPayload().getServiceStateStatus();
        if(com.blankj.utilcode.util.StringUtils.equals("To_Check_Measure_By_Merchant",serviceStateStatus.getServiceStatus())||com.blankj.utilcode.util.StringUtils.equals("To_Settle",serviceStateStatus.getServiceStatus())||com.blankj.utilcode.util.StringUtils.equals("Settled",serviceStateStatus.getServiceStatus())){
            linCeliangshuju.setVisibility(View.VISIBLE);
            // The count only replaces the text when it is non-blank: "3" gives a title with three
            // groups, and a blank count keeps the previous title.
            if(!com.blankj.utilcode.util.StringUtils.isTrimEmpty(measureOrderStateData.getPayload().getAlreadyMeasureCount())){
                tvWindowsCount.setText("测量数据（共"+measureOrderStateData.getPayload().getAlreadyMeasureCount()+"组）");
            }

            try {
                // To_Check_Measure_By_Merchant puts the status text in the header and hides
                // cancel; To_Settle starts the auto-settlement countdown unless settlement is
                // pending or the service status is "1" or "5"; Settled shows the settlement time
                // and clears the status text.
                switch (serviceStateStatus.getServiceStatus()){
                    case "To_Check_Measure_By_Merchant":
                        xiadanshijian.setText(serviceStateStatus.getServiceStatusDescription());
                        tvCeliangshujuStatus.setText(serviceStateStatus.getServiceStatusDescription());
                        llBottomButton.setVisibility(View.VISIBLE);
                        llCancelOrder.setVisibility(View.GONE);

                        break;
                    case "To_Settle":
                        tvCeliangshujuStatus.setText(serviceStateStatus.getServiceStatusDescription());
                        if(!com.blankj.utilcode.util.StringUtils.isTrimEmpty(serviceStateStatus.getWillAutoSettleAt())){
                            // Pending settlement and service status "1" or "5" keep the plain
                            // order time and leave the bottom bar as it is.
                            if (orderDetail != null &&(orderDetail.isSettlementPending() || com.blankj.utilcode.util.StringUtils.equals("1",orderDetail.getServiceStatus()) || com.blankj.utilcode.util.StringUtils.equals("5",orderDetail.getServiceStatus()))){
                                xiadanshijian.setText(orderDetail.getOrderTime());
                            }else {
                                if(countDownTimer != null){
                                    countDownTimer.cancel();
                                }
                                // TimeUtils.parseTime turns the server time into the deadline
                                // countDownTo takes. Any exception in this block is caught below
                                // and only printed, leaving the changes made before it in place.
                                countDownTimer = CommonUtils.countDownTo( xiadanshijian, "还剩：", "自动结算", TimeUtils.parseTime(serviceStateStatus.getWillAutoSettleAt() ));
                                // Bottom bar while waiting for settlement: the common bar with
                                // only the customer service entry.
                                llBottomButton.setVisibility(View.VISIBLE);
                                llBottomAfterSalesOrder.setVisibility(View.GONE);
                                llBottomCommonOrder.setVisibility(View.VISIBLE);
                                llCancelOrder.setVisibility(View.GONE);
                                llApplyMoney.setVisibility(View.GONE);
                                llPauseWork.setVisibility(View.GONE);
                                llCustomerService.setVisibility(View.VISIBLE);
                                llMainButton.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case "Settled":
                        xiadanshijian.setText("结算时间："+ TimeUtils.formatTime(serviceStateStatus.getBasePaymentSettledAt() ));
                        tvCeliangshujuStatus.setText("");
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            linCeliangshuju.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorWithFlag(BaseErrorBean bean, boolean flag) {
        // Nothing is shown when the bean is null or com.blankj.utilcode.util.StringUtils.isTrimEmpty holds for its code.
        if (bean == null  || com.blankj.utilcode.util.StringUtils.isTrimEmpty(bean.getCode())) return;
        // Codes 13043 to 13050 show the error with a button that loads the settlement conditions;
        // 13051 and 13052 ask to confirm a paid immediate settlement; 13054 loads penalties; any
        // other code is toasted.
        switch (bean.getCode()) {
            case "13043":
            case "13044":
            case "13045":
            case "13046":
            case "13047":
            case "13048":
            case "13049":
            // Here the negative button carries the action: it loads the settlement conditions,
            // which showSettlementCondition displays, and the positive button only closes.
            case "13050": {
                ContentDialog dialog = new ContentDialog(this);
                dialog.title = "提示";
                dialog.negativeText = "查看条件";
                dialog.positiveText = "好的，知道了";
                String[] contents = {bean.getError()};
                try {
                    dialog.listItems = new ArrayList<>();
                    dialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                dialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onPositive() {

                    }

                    @Override
                    public void onNegative() {
                        mPresenter.loadSettlementCondition();
                    }
                };
                dialog.show();
                break;
            }
            case "13051":
                if(!com.blankj.utilcode.util.StringUtils.isTrimEmpty(bean.getError())){
                    // The error carries the fee and the rate joined by "&". For "2.50&1%" the
                    // first sentence names the rate 1% and the fee 2.50 follows it; an error with
                    // fewer than two parts shows nothing.
                    String[] tips  = bean.getError().split("&");
                    if(tips.length > 1){
                        try {
                            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                            String start = "立即结算需收取工钱" + tips[1] + "的手续费(最少1元)，当前手续费为 ";
                            stringBuilder.append(start);
                            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                            // The fee is appended bold, then a color span covers exactly its
                            // characters, from start.length() to start.length() plus the fee
                            // length: "2.50" colors four characters.
                            stringBuilder.append(tips[0],boldSpan,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            stringBuilder.append(" 元。订单结算后不能再申请任何补款或空跑费，确定立即结算吗？");
                            //设置颜色
                            stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), start.length(), start.length() + tips[0].length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                            ContentDialog dialog2 = new ContentDialog(this);
                            dialog2.title = "提示";
                            dialog2.negativeText = "结算条件";
                            dialog2.positiveText = "确定结算";
                            SpannableStringBuilder[] contents = {stringBuilder};
                            try {
                                dialog2.spanItems = new ArrayList<>();
                                dialog2.spanItems.addAll(Arrays.asList(contents));
                            } catch (Exception e) {
                                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                            }
                            dialog2.listener = new ContentDialog.ContentActionListener() {
                                @Override
                                public void onPositive() {
                                    // Confirming sends the immediate settlement again with true as
                                    // the second argument, after the plain tap sent false.
                                    mPresenter.applySettlementImmediately2(orderId,true);
                                }

                                @Override
                                public void onNegative() {
                                    mPresenter.loadSettlementCondition();
                                }
                            };

                            dialog2.show();

                        }catch (Exception e){
                            // Any failure building the styled text is logged and no dialog
                            // appears.
                            Log.e("TG", "applySettlementImmediatelyFail: " + e.getMessage());
                        }
                    }
                }

                break;
            case "13052":
                if(!com.blankj.utilcode.util.StringUtils.isTrimEmpty(bean.getError())){
                    // The first part becomes the list text and the second the dialog body; an
                    // error without "&" is shown whole with no body. Both dialogs offer the same
                    // confirm and condition buttons.
                    String[] tips  = bean.getError().split("&");
                    if(tips.length > 1){
                        ContentDialog dialog2 = new ContentDialog(this);
                        dialog2.title = "提示";
                        dialog2.negativeText = "结算条件";
                        dialog2.positiveText = "确定结算";
                        String[] contents = {tips[0]};
                        try {
                            dialog2.listItems = new ArrayList<>();
                            dialog2.listItems.addAll(Arrays.asList(contents));
                        } catch (Exception e) {
                            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                        }
                        dialog2.body = tips[1];
                        dialog2.listener = new ContentDialog.ContentActionListener() {
                            @Override
                            public void onPositive() {
                                mPresenter.applySettlementImmediately2(orderId,true);
                            }

                            @Override
                            public void onNegative() {
                                mPresenter.loadSettlementCondition();
                            }
                        };

                        dialog2.show();
                    }else {
                        ContentDialog dialog2 = new ContentDialog(this);
                        dialog2.title = "提示";
                        dialog2.negativeText = "结算条件";
                        dialog2.positiveText = "确定结算";
                        String[] contents = {bean.getError()};
                        try {
                            dialog2.listItems = new ArrayList<>();
                            dialog2.listItems.addAll(Arrays.asList(contents));
                        } catch (Exception e) {
                            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                        }
                        dialog2.listener = new ContentDialog.ContentActionListener() {
                            @Override
                            public void onPositive() {
                                mPresenter.applySettlementImmediately2(orderId,true);
                            }

                            @Override
                            public void onNegative() {
                                mPresenter.loadSettlementCondition();
                            }
                        };

                        dialog2.show();
                    }
                }
                break;
            case "13054":
                mPresenter.loadWaitHandleTraderPenalties("欠款");
                break;
            default:
                ToastUtils.showToast(this, bean.getError());
                break;
        }
    }

    /**
     * Sets the main button from the latest service state: an appointment without submitted data
     * asks to submit data, and submitted data not yet viewed by the merchant waits for acceptance.
     * A null payload changes nothing. It reads orderDetail without a null check, so a detail must
     * be loaded.
     */
    @Override
    public void showLatestServiceState(LatestServiceOrderStateData data) {
        if(data.getPayload() !=null) {
            LatestServiceOrderStateData.PayloadBean payload = data.getPayload();
            if(!com.blankj.utilcode.util.StringUtils.isTrimEmpty(payload.getAppointmentTime()) && com.blankj.utilcode.util.StringUtils.isTrimEmpty(payload.getSubmittedMeasureDataAt())) {
                llBottomCommonOrder.setVisibility(View.VISIBLE);
                tvMainButton.setText("提交数据");
            }else if(!com.blankj.utilcode.util.StringUtils.isTrimEmpty(payload.getSubmittedMeasureDataAt()) && com.blankj.utilcode.util.StringUtils.isTrimEmpty(payload.getMerchantViewedMeasureDataAt())){
                llBottomCommonOrder.setVisibility(View.VISIBLE);
                tvMainButton.setText("待商家验收");
            }


            // Statuses 4 and 5 with service status "5" or "1" are under refund review; this layout
            // overrides the button text set just above.
            if((orderDetail.getLocksmithOrderStatusCode() == 4|| orderDetail.getLocksmithOrderStatusCode() == 5) && (com.blankj.utilcode.util.StringUtils.equals("5",orderDetail.getServiceStatus()) ||  com.blankj.utilcode.util.StringUtils.equals("1",orderDetail.getServiceStatus()))){
                textTime.setVisibility(View.GONE);
                llBottomCommonOrder.setVisibility(View.VISIBLE);
                llCancelOrder.setVisibility(View.GONE);
                llApplyMoney.setVisibility(View.GONE);
                llPauseWork.setVisibility(View.GONE);
                llCustomerService.setVisibility(View.GONE);
                llMainButton.setVisibility(View.VISIBLE);
                tvMainButton.setVisibility(View.VISIBLE);
                tvMainButton.setText("退款审核");
                tvQuotedCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * After a successful cancellation, reloads the limit type and the detail so the screen shows
     * the new status.
     */
    @Override
    public void clearView() {
        ToastUtils.showToast("取消成功");
        mPresenter.loadLocksmithLimitType();
        mPresenter.loadOrderDetailByPayOrderId(orderId,tag,latitude);
    }
    public static final int DEFAULT_STATE = 0;

    /**
     * Maps the response code to a small number: "0" to 0 and "1011" to "1015" to 1 to 5; unknown
     * codes stay -1 and reach the default branch. The code must not be null, because a switch on a
     * null String throws NullPointerException.
     */
    @Override
    public void onStringDataResult(BaseStringData baseStringData, int requestType) {
        String code = baseStringData.getCode();
        int iCode = -1;
        switch (code) {
            case "0":
                iCode = 0;
                break;
            case "1011":
                iCode = 1;
                break;
            case "1012":
                iCode = 2;
                break;
            case "1013":
                iCode = 3;
                break;
            case "1014":
                iCode = 4;
                break;
            case "1015":
                iCode = 5;
                break;
        }
        switch (iCode) {
            case 0:
                // On success, request type 2 goes straight to the quote screen; otherwise the
                // current button text decides: grabbing checks the SKU limit, quoting re-enables
                // the button and checks penalties with the quote flag.
                if (requestType == 2) {
                    startNextQuote();
                } else if (AppHelper.isTextEqual(tvMainButton, "立即抢单")) {
                    mPresenter.loadSkuLimit(orderId);
                } else if (AppHelper.isTextEqual(tvMainButton, "立即报价")) {
                    updateButtonState(true);
                    // With this flag and no penalty, showTraderPenalties calls checkOrderLimit for
                    // the quote.
                    mPresenter.loadWaitHandleTraderPenalties("立即报价");
                }
                break;
            case 1:
                // Codes 1011 to 1015 stop the flow, so each first re-enables the button before
                // showing its dialog.
                updateButtonState(true);
                ContentDialog contentDialog = new ContentDialog(FixedPriceActivity.this);
                contentDialog.title = "提示";
                String[] contents = {"该订单为自动提现订单，需要实名认证并绑定自动提现到账账户才能抢单。"};
                try {
                    (contentDialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    AppHelper.logError(e, AppHelper.newBuilder("CommonDialog-setContent: "), "TG");
                }
                contentDialog.negativeText = "取消";
                contentDialog.positiveText = "立即认证";
                contentDialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onPositive() {
                        StringUtils.openActivity(FixedPriceActivity.this, RealNameActivity.class);
                    }

                    @Override
                    public void onNegative() {

                    }
                };
                contentDialog.show();
                break;
            case 2:
                updateButtonState(true);
                ContentDialog contentDialog2 = new ContentDialog(FixedPriceActivity.this);
                contentDialog2.title = "提示";
                String[] contents2 = {"实名认证待审核..."};
                try {
                    (contentDialog2.listItems = new ArrayList<>()).addAll(Arrays.asList(contents2));
                } catch (Exception e) {
                    AppHelper.logError(e, AppHelper.newBuilder("CommonDialog-setContent: "), "TG");
                }
                contentDialog2.positiveText = "确定";
                contentDialog2.show();
                break;
            case 3:
                updateButtonState(true);
                ThreeTextDialog textDialog = new ThreeTextDialog(FixedPriceActivity.this,
                        "很抱歉，实名认证未通过！\n" + "原因是：" + baseStringData.getPayload(),
                        "我再想想", "重新上传");
                textDialog.actionListener = new ThreeTextDialog.ActionListener() {
                    @Override
                    public void onPrimary() {

                    }

                    @Override
                    public void onSecondary() {
                        StringUtils.openActivity(FixedPriceActivity.this, RealNameActivity.class);
                    }
                };
                textDialog.show();
                break;
            case 4:
                updateButtonState(true);
                ThreeTextDialog goVMCDialog = new ThreeTextDialog(FixedPriceActivity.this,
                        "需设置自动提现账户才能接自动提现的订单。",
                        "我再想想", "立即设置");
                goVMCDialog.actionListener = new ThreeTextDialog.ActionListener() {
                    @Override
                    public void onPrimary() {

                    }

                    @Override
                    public void onSecondary() {
                        AutoWithdrawProtocolActivity.Companion.start(FixedPriceActivity.this, autoWithdrawPayload);
                    }
                };
                goVMCDialog.show();
                break;
            // Codes 1014 and 1015 show the same dialog; 1014 opens the protocol screen through the
            // companion start and 1015 through launch.
            case 5:
                updateButtonState(true); 
                ThreeTextDialog goVMCDialog2 = new ThreeTextDialog(FixedPriceActivity.this,
                        "需设置自动提现账户才能接自动提现的订单。",
                        "我再想想", "立即设置");
                goVMCDialog2.actionListener = new ThreeTextDialog.ActionListener() {
                    @Override
                    public void onPrimary() {

                    }

                    @Override
                    public void onSecondary() {
                        AutoWithdrawProtocolActivity.launch(FixedPriceActivity.this, autoWithdrawPayload);
                    }
                };
                goVMCDialog2.show();
                break;
            default:
                // Unknown codes show the server message as an error toast only when it is not
                // empty, and always re-enable the button.
                if (!StringUtils.isEmpty(baseStringData.getMsg())) {
                    Toasty.error(FixedPriceActivity.this, baseStringData.getMsg()).show();
                }
                updateButtonState(true);
                break;
        }
    }

    /**
     * Fills the express rows in a fixed order: arrival, company, tracking number, package count,
     * volume, vehicle, pick-up phone, pick-up address and advance freight. A null response or data
     * leaves the view unchanged. The container is shown and attached first so the rows appear in
     * the frame updateExpressView chose.
     */
    @Override
    public void showExpressInfo(OrderExpressInfoBean expressInfo) {
        if (expressInfo == null || expressInfo.getData() == null) {
            return;
        }
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
        attachContainer();
        OrderExpressInfoBean.Data expressInfoData = expressInfo.getData();

        List<FixedPriceExpressBean> datas = new ArrayList<>();
        if (TextUtils.equals("Not_Arrive", expressInfoData.getDeliveryStatus())) {
            if (StringUtils.isEmpty(expressInfoData.getPredictArrivalDate())) {
                // 预计到货时间为空时，仅提供部分信息
                datas.add(new FixedPriceExpressBean("是否到货：", expressInfoData.getDeliveryStatusDescription(), 0, null));
            } else {
                // 预计到货时间不为空
                String value= String.format(getString(R.string.let_format), expressInfoData.getDeliveryStatusDescription(), expressInfoData.getPredictArrivalDate());
                // let_format takes the status description and the predicted arrival date as its
                // two arguments.
                datas.add(new FixedPriceExpressBean("是否到货：", value, 0, null));
            }
        } else {
            // 不是 Not_Arrive
            datas.add(new FixedPriceExpressBean("是否到货：", expressInfoData.getDeliveryStatusDescription(), 0, null));
        }
        if (!TextUtils.isEmpty(expressInfoData.getExpressCompany())) {
            datas.add(new FixedPriceExpressBean("物流公司：", expressInfoData.getExpressCompany(), 0, null));
        }
        if (!TextUtils.isEmpty(expressInfoData.getExpressNo())) {
            // The fourth constructor argument is the row action label; only the tracking number
            // row offers copying.
            datas.add(new FixedPriceExpressBean("物流单号：", expressInfoData.getExpressNo(), 0, "复制"));
        }
        // The package row is always added: a positive count shows "N 件", while blank, zero,
        // negative or unparseable values leave the value empty.
        if (StringUtils.isEmpty(expressInfoData.getGoodsCount())) {
            datas.add(new FixedPriceExpressBean("包裹数量：", "", 0, null));
        } else {
            try {
                if (Integer.parseInt(expressInfoData.getGoodsCount()) > 0) {
                    datas.add(new FixedPriceExpressBean("包裹数量：", expressInfoData.getGoodsCount() + " 件", 0, null));
                } else {
                    datas.add(new FixedPriceExpressBean("包裹数量：", "", 0, null));
                }
            } catch (Exception e) {
                datas.add(new FixedPriceExpressBean("包裹数量：", "", 0, null));
            }
        }
        String goodsVolume = "";
        String goodsVolumeStr = "";
        if(!StringUtils.isBlank(expressInfoData.getGoodsVolume())){
            goodsVolume = expressInfoData.getGoodsVolume();
            try {
                // Volume is normalised through BigDecimal: "2.500" becomes "2.5", "10" becomes
                // "10" through toPlainString, and zero is dropped so no row is added. Unparseable
                // text is ignored and also adds no row.
                BigDecimal goodsVolumeBig = BigDecimal.valueOf(Double.parseDouble(goodsVolume));
                if(!StringUtils.textEquals("0", goodsVolumeBig.stripTrailingZeros().toPlainString())) {
                    goodsVolumeStr = goodsVolumeBig.stripTrailingZeros().toPlainString();
                }
            } catch (Exception ex) {

            }
        }
        if(!StringUtils.isEmpty(goodsVolumeStr)){
            datas.add(new FixedPriceExpressBean("货物体积：", AppHelper.concatPlain(goodsVolumeStr, " 立方")
                    , 0, null));
        }
        if (!TextUtils.isEmpty(expressInfoData.getCarDescription())) {
            datas.add(new FixedPriceExpressBean("车辆类型：", expressInfoData.getCarDescription(), 0, null));
        }

        // A missing advance freight counts as zero.
        advanceFreightMoney = expressInfoData.getAdvanceFreightMoney() != null ? expressInfoData.getAdvanceFreightMoney() : 0L;

        if (StringUtils.isEmpty(expressInfoData.getPickUpGoodsPhone())) {
            datas.add(new FixedPriceExpressBean("提货电话：", "", 0, null));
        } else {
            // The call action appears only from status 4 on and only for an unmasked number; a
            // number containing "*", or an earlier status, shows the number without an action.
            if (orderDetail.getLocksmithOrderStatusCode() >= 4) {
                if (expressInfoData.getPickUpGoodsPhone().contains("*")) {
                    datas.add(new FixedPriceExpressBean("提货电话：", expressInfoData.getPickUpGoodsPhone(),
                            0, "", "", "", ""));
                } else {
                    datas.add(new FixedPriceExpressBean("提货电话：", expressInfoData.getPickUpGoodsPhone(),
                            R.mipmap.ic_main_service_call, "联系物流", "", "",
                            expressInfoData.getPickUpGoodsPhone()));
                }
            } else {
                datas.add(new FixedPriceExpressBean("提货电话：", expressInfoData.getPickUpGoodsPhone(),
                        0, "", "", "", ""));
            }
        }
        if (StringUtils.isEmpty(expressInfoData.getPickUpGoodsAddress())) {
            datas.add(new FixedPriceExpressBean("提货地址：", "", 0, null));
        } else {
            // The address row carries latitude and longitude alongside its navigation label.
            datas.add(new FixedPriceExpressBean("提货地址：", expressInfoData.getPickUpGoodsAddress(),
                    R.mipmap.ic_order_map, "查看导航",
                    expressInfoData.getPickUpGoodsAddressLatitude(),
                    expressInfoData.getPickUpGoodsAddressLongitude(), ""));
        }
        String advanceFreight;
        // Freight of zero or less shows a fixed no-freight text with an empty action; a positive
        // value is converted with fenToYuan, gets "元" appended and a hint action.
        if (advanceFreightMoney <= 0) {
            advanceFreight = "不需要";
        } else {
            advanceFreight = CommonUtils.fenToYuan(advanceFreightMoney) + "元";
        }
        if (advanceFreightMoney <= 0) {
            datas.add(new FixedPriceExpressBean("垫付运费：", advanceFreight, 0, ""));
        } else {
            datas.add(new FixedPriceExpressBean("垫付运费：", advanceFreight, 0, "运费提示"));
        }
        advanceFreightMoney = expressInfoData.getAdvanceFreightMoney() != null ? expressInfoData.getAdvanceFreightMoney() : 0L;

        expressAdapter.setNewData(datas);
    }

    /**
     * A null error means the check passed, and the action string picks the next step: the quote
     * action loads the locksmith wait time and the price-not-suitable action opens the quote
     * screen. Any other action with a null error does nothing. A real error goes to the shared
     * error dialog.
     */
    @Override
    public void onErrorMessage(BaseErrorBean errorBean, String action) {
        if (errorBean == null) {
            if (StringUtils.textEquals("立即报价", action)) {
                mPresenter.loadLocksmithOrderWaitTime();
            } else if (StringUtils.textEquals("价格不合适，去报价", action)) {
                startNextQuote();
            }
        } else {
            OrderHelper.showErrorDialog(FixedPriceActivity.this, errorBean.getCode(), errorBean.getMsg(), new ActionCallback2() {
                @Override
                public void onAction() {
                    int state = FixedPriceActivity.DEFAULT_STATE;
                    mPresenter.loadWaitHandleTraderPenalties("欠款");
                }
            });
        }
    }

    /**
     * Merchant call dialog for customerPhone. Its positive button calls CommonUtils.openDialer
     * directly instead of going through requestCallPermission.
     */
    public final void callShop() {
        ContentDialog contentDialog = new ContentDialog(FixedPriceActivity.this);
        contentDialog.title = "商家电话";
        String[] contents = {this.customerPhone};
        try {
            contentDialog.listItems = new ArrayList<>();
            contentDialog.listItems.addAll(Arrays.asList(contents));
        } catch (Exception e) {
            AppHelper.logError(e, AppHelper.newBuilder("CommonDialog-setContent: "), "TG");
        }
        contentDialog.negativeText = "取消";
        contentDialog.positiveText = "呼叫";
        contentDialog.listener = new ContentDialog.ContentActionListener() {
            @Override
            public void onPositive() {
                CommonUtils.openDialer(FixedPriceActivity.this, customerPhone);
            }

            @Override
            public void onNegative() {

            }
        };
        contentDialog.show();
    }

    /**
     * Builds the order tip block: the urgent-order warning, the price notice, the wage settlement
     * tip and the auto-withdraw tip. Returns without a loaded detail.
     */
    public final void showOrderTips() {
        if (orderDetail == null) {
            return;
        }
        SpanUtils spanUtils = new SpanUtils(tvDingdantishiJiaji);
        // SpanUtils styles the segment appended just before each setForegroundColor call, so the
        // four segments alternate between two colors; create() writes the result into the view.
        spanUtils.append("此单为加急单");
        spanUtils.setForegroundColor(getResources().getColor(R.color.sdk_color_FA7D00));
        spanUtils.append("，请师傅接单后（除21：00—次日8：00外）必须立即电话联系业主，并且以业主要求的时间为准，按时上门服务，否则");
        spanUtils.setForegroundColor(getResources().getColor(R.color.sdk_color_F6111D));
        spanUtils.append("随意抢加急单将受到严厉处罚");
        spanUtils.setForegroundColor(getResources().getColor(R.color.sdk_color_FA7D00));
        spanUtils.append("。");
        spanUtils.setForegroundColor(getResources().getColor(R.color.sdk_color_F6111D));
        spanUtils.create();

        tvDingdantishiJiaji.setVisibility(orderDetail.isIsFactoryUrgent() ? View.VISIBLE : View.GONE);
        String content = orderDetail.getOrderMsg();
        // A server message wins; otherwise types 0, 1 and 2 get a fixed notice and any other type
        // an empty text.
        if (StringUtils.isEmpty(orderDetail.getOrderMsg())) {
            switch (orderDetail.getOrderType()) {
                case 0:
                    content = "订单价格默认包含所有附加费用（远程费、玻璃胶等辅料费），接单后不得额外收费。接单完工订单越多，平台推送订单越多。";
                    break;
                case 1:
                    content = "报价默认包含所有附加费用（远程费、打孔费、玻璃胶等辅料费），接单后不得额外收费。接单完工订单越多，平台推送订单越多。";
                    break;
                case 2:
                    content = "订单价格默认包含所有附加费用（远程费、打孔费、玻璃胶等辅料费），接单后不得额外收费。接单完工订单越多，平台推送订单越多。";
                    break;
                default:
                    content = "";
                    break;
            }
        } else {
            content = orderDetail.getOrderMsg();
        }
        tvDingdantishiJiage.setText(content);

        // Type 1 orders hide both the price notice and the wage tip.
        if (orderDetail.getOrderType() == 1) {
            tvDingdantishiJiage.setVisibility(View.GONE);
            tvWagesSettlementTip.setVisibility(View.GONE);
        } else {
            tvDingdantishiJiage.setVisibility(View.VISIBLE);
            tvWagesSettlementTip.setVisibility(View.VISIBLE);
        }

        if (orderDetail.getOrderType() == 0 ||
                orderDetail.getOrderType() == 1 ||
                orderDetail.getOrderType() == 2) {
            llDingdantishi.setVisibility(View.VISIBLE);
        } else {
            llDingdantishi.setVisibility(View.GONE);
        }
        
        if (!StringUtils.isEmptyObject(orderDetail.getRepairOrderInfo())) {
        	llDingdantishi.setVisibility(View.GONE);
        }

        // This last check sets the container in both branches, so its final visibility depends
        // only on the four tip views: hidden when all of them are gone, visible otherwise.
        if (tvDingdantishiJiaji.getVisibility() == View.GONE
        		&& tvDingdantishiJiage.getVisibility() == View.GONE
        		&& tvWagesSettlementTip.getVisibility() == View.GONE
        		&& tvDingdantishiZidongtixian.getVisibility() == View.GONE) {
            llDingdantishi.setVisibility(View.GONE);
        } else {
            llDingdantishi.setVisibility(View.VISIBLE);
        }
        
    }
    /**
     * Alias of orderDetail; showOrderDetail assigns both from the same payload.
     */
    public OrderDetailBean.PayloadBean orderPayload;
    public MapNavigator mapNavigator;

    // Binds the order detail to the views: visibility of rows and buttons per order status, texts and prices.
    @SuppressLint("SetTextI18n")
    @Override
    public void showOrderDetail(OrderDetailBean orderDetailBean) {
        // Runs before the payload check, so even an empty response leaves the bottom bar visible
        // with the main button background.
        if (llBottomButton.getVisibility() != View.VISIBLE) {
            llBottomButton.setVisibility(View.VISIBLE);
            llMainButton.setBackgroundResource(R.drawable.bg_slice_purple);
        }

        // Uses pickUpGoodsResult from the previous bind: when a pick-up result existed and the
        // common bar was hidden, the tag "Delivery" tells updateExpressView to hide it again after
        // this bind shows it.
        if(pickUpGoodsResult!=null && llBottomCommonOrder.getVisibility()== View.GONE){
            llBottomCommonOrder.setTag("Delivery");
        }else{
            llBottomCommonOrder.setTag(null);
        }

        if (orderDetailBean == null || orderDetailBean.getPayload() == null)
            return;
        orderDetail = orderPayload = orderDetailBean.getPayload();
        // For statuses 6 and 7 the refund check runs with callbacks that do nothing here; any
        // prompt is up to OrderHelper.checkRefundApply.
        if (orderPayload != null && (orderPayload.getLocksmithOrderStatusCode() == 6 || orderPayload.getLocksmithOrderStatusCode() == 7)) {
            OrderHelper.checkRefundApply(this, orderId, new ActionCallback() {
                @Override
                public void onPositive() {
                }

                @Override
                public void onNegative() {
                    ActionUtils.ignore(this);
                }
            });
        }
        // Order matters: phones are bound first for the dialogs below, refreshAutoWithdrawalTip
        // sets autoWithdraw, queryMeasureState sets the measurement flags and starts their
        // requests, and updateOrderInfo fills the header before status-specific code changes it.
        bindContactPhones();

        showOrderNote();

        refreshAutoWithdrawalTip();
        queryMeasureState();

        updateOrderInfo();

        // The memo row appears only when the hold-on detail has a non-empty memo.
        if (orderPayload.getHoldOnDetail() == null || StringUtils.isEmpty(orderPayload.getHoldOnDetail().getMemo())) {
            linBeiwanglu.setVisibility(View.GONE);
        } else {
            linBeiwanglu.setVisibility(View.VISIBLE);
            tvBeiwanglu.setText(orderPayload.getHoldOnDetail().getMemo());
        }
        if (StringUtils.isNull(orderPayload.getAddItemExtension())) {
            linZengxiangbukuanxainshi.setVisibility(View.GONE);
        } else {
            linZengxiangbukuanxainshi.setVisibility(View.VISIBLE);
            tvZengxiangbukuan.setText(orderPayload.getAddItemExtension().get_ExtensionPyaDetail());
        }
        // Without a running-fee extension, canApplyFee 1 or 2 shows the row with the matching
        // apply label and other values hide it; a hold-on detail hides it in every case. With an
        // extension, pay type 4 or 5 picks the label and other types hide the row.
        if (StringUtils.isNull(orderPayload.getRuningFeeExtension())) {
            if ((orderPayload.getCanApplyFee()) == 1) {
                linKongpaofei.setVisibility(View.VISIBLE);
                tvKongpaofei.setText("\u7533\u8bf7\u7a7a\u8dd1\u8d39");
            } else if ((orderPayload.getCanApplyFee()) == 2) {
                linKongpaofei.setVisibility(View.VISIBLE);
                tvKongpaofei.setText("\u7533\u8bf7\u4e8c\u6b21\u4e0a\u95e8\u8d39");
            } else {
                linKongpaofei.setVisibility(View.GONE);
            }
            if (!StringUtils.isNull(orderPayload.getHoldOnDetail())) {
                linKongpaofei.setVisibility(View.GONE);
            }

        } else {
            tvKongpaofei.setText(orderPayload.getRuningFeeExtension().get_ExtensionPyaDetail());
            if (orderPayload.getRuningFeeExtension() != null) {
                linKongpaofei.setVisibility(View.VISIBLE);
                switch (orderPayload.getRuningFeeExtension().getExtensionPayType()) {
                    case 4:
                        tv_pao.setText("\u7a7a\u8dd1\u8d39\uff1a");
                        break;
                    case 5:
                        tv_pao.setText("\u4e8c\u6b21\u4e0a\u95e8\u8d39\uff1a");
                        break;
                    default:
                        linKongpaofei.setVisibility(View.GONE);
                        break;
                }
            }
        }

        // May show a terminal dialog for ended, closed or taken orders before the rest of the
        // binding runs.
        showOrderStatus();


        fixedSumAdapter.setNewData(orderPayload.getServiceTypeNum());
        tvGong.setText("\u5230\u624b\u5de5\u94b1\u5408\u8ba1\uff1a");
        // Active orders: status 7 or lower, not flagged received and not deleted. Statuses 1, 3,
        // 4, 5 and 6 each set rows and the main button label; the other statuses in this range,
        // such as 2 and 7, hide the bottom bar. Everything else goes to the final else.
        if (orderPayload.getLocksmithOrderStatusCode() <= 7 && !orderPayload.isIsReceied() && !orderPayload.isIsDeleted()) {
            if ((orderPayload.getLocksmithOrderStatusCode() == 1)) {
                linDingdanpaojia.setVisibility(View.VISIBLE);
                // Status 1 stores the hope price in amount for the quote screens. A positive value
                // shows it, for example 150 gives "¥ " followed by CommonUtils.formatMoney(150.0);
                // zero or less shows a dash placeholder and hides the row.
                if ((amount = orderPayload.getHopePrice()) > 0) {
                    llHopeMoney.setVisibility(View.VISIBLE);
                    tvSangjiaqiwangjiage.setText(AppHelper.newStringBuilderFromString("\u00a5 ").append(CommonUtils.formatMoney(amount)).toString());
                } else {
                    tvSangjiaqiwangjiage.setText("\u00a5 ---");
                    llHopeMoney.setVisibility(View.GONE);
                }

                if (orderPayload.isIsFactoryUrgent()) {
                    tvBaojiajiajiajidan.setVisibility(View.GONE);
                } else {
                    tvBaojiajiajiajidan.setVisibility(View.GONE);
                    linJiajifei.setVisibility(View.GONE);
                }

                tvMainButton.setText("\u7acb\u5373\u62a5\u4ef7");
            } else if ((orderPayload.getLocksmithOrderStatusCode() == 3)) {
                // Not yet quoted: the totals and fee rows show, while the quote sections, the
                // cancel entry and the fee application rows hide.
                if (!orderPayload.isIsQuo()) {
                    linHeji.setVisibility(View.VISIBLE);
                    tv_hejidingdan.setText(orderPayload.getOrderTypeStr());
                    tv_pingtaichouyong.setText("");

                    wdLin.setVisibility(View.GONE);
                    yikoujiaLin.setVisibility(View.GONE);
                    if (llCancelOrder.getVisibility() == View.VISIBLE) {
                        llCancelOrder.setVisibility(View.GONE);
                    }
                    if (orderPayload.isIsFactoryUrgent()) {
                        linJiajifei.setVisibility(View.VISIBLE);
                        tvJiajifei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(CommonUtils.formatMoney(orderPayload.getFactoryUrgentCost().doubleValue())).toString());
                    } else {
                        tvYikoujiajiajidan.setVisibility(View.GONE);
                        linJiajifei.setVisibility(View.GONE);
                    }

                    if (orderPayload.isIsPromoteHighOpinion()) {
                        tvCuhaopingfei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(CommonUtils.formatMoney(orderPayload.getPromoteHighOpinionCost().doubleValue())).toString());
                    } else {
                        linCuhaopingfei.setVisibility(View.GONE);
                    }


                    linKongpaofei.setVisibility(View.GONE);
                    linZengxiangbukuanxainshi.setVisibility(View.GONE);
                    linBeiwanglu.setVisibility(View.GONE);

                    tvMainButton.setText("\u7acb\u5373\u62a2\u5355");
                }

                // Quoted type 0 orders show the quote section with the summary adapter and a
                // different main button label.
                if (orderPayload.isIsQuo() && (orderPayload.getOrderType()) == 0) {
                    recyclerWd.setAdapter(fixedSumAdapter);
                    wdTaoshu.setText("\u5230\u624b\u5de5\u94b1\u5408\u8ba1\uff1a");
                    linHeji.setVisibility(View.VISIBLE);
                    tv_hejidingdan.setText(orderPayload.getOrderTypeStr());
                    tv_pingtaichouyong.setText("");


                    wdLin.setVisibility(View.VISIBLE);
                    yikoujiaLin.setVisibility(View.VISIBLE);

                    tvMainButton.setText("\u53d6\u6d88\u62a5\u4ef7");
                }


            } else if ((orderPayload.getLocksmithOrderStatusCode() == 4)) {

                // An unhired, quoted type 0 order shows the quote section and hides the price
                // link; every other status 4 order shows totals and fee rows.
                if (!orderPayload.isIsHire() && (orderPayload.getOrderType()) == 0 && orderPayload.isIsQuo()) {
                    recyclerWd.setAdapter(fixedSumAdapter);
                    wdTaoshu.setText("\u5230\u624b\u5de5\u94b1\u5408\u8ba1\uff1a");


                    wdLin.setVisibility(View.VISIBLE);
                    yikoujiaLin.setVisibility(View.VISIBLE);

                    inappropriate.setVisibility(View.GONE);

                    inappropriate.setText("");

                } else {

                    linHeji.setVisibility(View.VISIBLE);
                    tv_hejidingdan.setText(orderPayload.getOrderTypeStr());
                    tv_pingtaichouyong.setText("");
                    if (orderPayload.isIsFactoryUrgent()) {
                        linJiajifei.setVisibility(View.VISIBLE);
                        tvJiajifei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(CommonUtils.formatMoney(orderPayload.getFactoryUrgentCost().doubleValue())).toString());
                    } else {
                        tvYikoujiajiajidan.setVisibility(View.GONE);
                        linJiajifei.setVisibility(View.GONE);
                    }



                    if (orderPayload.isIsPromoteHighOpinion()) {
                        tvCuhaopingfei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(CommonUtils.formatMoney(orderPayload.getPromoteHighOpinionCost().doubleValue())).toString());
                    } else {
                        linCuhaopingfei.setVisibility(View.GONE);
                    }

                }

                // For type 1 orders the next block shows the cancel row again whatever this check
                // decided.
                if (orderPayload.isIsHire() && (orderPayload.getOrderType()) == 1 && orderPayload.isIsQuo()) {
                    llCancelOrder.setVisibility(View.GONE);

                } else {
                    llCancelOrder.setVisibility(View.VISIBLE);
                }


                if ((orderPayload.getOrderType()) == 1) {
                    if (llCancelOrder.getVisibility() != View.VISIBLE) {
                        llCancelOrder.setVisibility(View.VISIBLE);
                    }
                }
                tvMainButton.setText("\u9884\u7ea6\u5b89\u88c5");

            } else if ((orderPayload.getLocksmithOrderStatusCode() == 5)) {
                linHeji.setVisibility(View.VISIBLE);
                tv_hejidingdan.setText(orderPayload.getOrderTypeStr());
                tv_pingtaichouyong.setText("");
                tvMainButton.setText("\u4e0a\u4f20\u5b8c\u5de5\u56fe\u7247\u7ed3\u7b97");
                // Delivery orders hide the main button here; updateExpressView later shows it
                // again, with a pick-up or upload label depending on the pick-up result.
                if (orderPayload.getServiceProcesses() != null && orderPayload.getServiceProcesses().contains("Delivery")) {
                    tvMainButton.setVisibility(View.GONE);
                }
                llCancelOrder.setVisibility(View.VISIBLE);

                if (orderPayload.isIsFactoryUrgent()) {
                    linJiajifei.setVisibility(View.VISIBLE);
                    tvJiajifei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(CommonUtils.formatMoney(orderPayload.getFactoryUrgentCost().doubleValue())).toString());
                } else {
                    tvYikoujiajiajidan.setVisibility(View.GONE);
                    linJiajifei.setVisibility(View.GONE);
                }


                if (orderPayload.isIsPromoteHighOpinion()) {
                    tvCuhaopingfei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(CommonUtils.formatMoney(orderPayload.getPromoteHighOpinionCost().doubleValue())).toString());
                } else {
                    linCuhaopingfei.setVisibility(View.GONE);
                }

            } else if ((orderPayload.getLocksmithOrderStatusCode() == 6)) {
                linHeji.setVisibility(View.VISIBLE);
                tv_hejidingdan.setText(orderPayload.getOrderTypeStr());
                tv_pingtaichouyong.setText("");
                llCancelOrder.setVisibility(View.GONE);
                tvMainButton.setText("\u4e1a\u4e3b\u786e\u8ba4\u9a8c\u6536");
                if (orderPayload.isIsFactoryUrgent()) {
                    linJiajifei.setVisibility(View.VISIBLE);
                    tvJiajifei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(CommonUtils.formatMoney(orderPayload.getFactoryUrgentCost().doubleValue())).toString());
                } else {
                    tvYikoujiajiajidan.setVisibility(View.GONE);
                    linJiajifei.setVisibility(View.GONE);
                }


                if (orderPayload.isIsPromoteHighOpinion()) {
                    tvCuhaopingfei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(CommonUtils.formatMoney(orderPayload.getPromoteHighOpinionCost().doubleValue())).toString());
                } else {
                    linCuhaopingfei.setVisibility(View.GONE);
                }

            } else {
                // Quoted type 1 orders hide the hope-price row and show the totals with an extra
                // note; unquoted type 0 orders show totals and fee rows.
                if (orderPayload.isIsQuo() && (orderPayload.getOrderType().intValue() == 1)) {
                    if (linDingdanpaojia.getVisibility() == View.VISIBLE) {
                        linDingdanpaojia.setVisibility(View.GONE);
                    }
                    linHeji.setVisibility(View.VISIBLE);
                    tv_hejidingdan.setText(orderPayload.getOrderTypeStr());
                    tv_pingtaichouyong.setText("(\u62a5\u4ef7\u540e\u4e0d\u53ef\u4fee\u6539\u4ef7\u683c)");
                    recyclerWd.setAdapter(fixedSumAdapter);
                } else if (((orderPayload.getOrderType().intValue()) == 0) && !(orderPayload.isIsQuo())) {

                    linHeji.setVisibility(View.VISIBLE);
                    tv_hejidingdan.setText(orderPayload.getOrderTypeStr());
                    tv_pingtaichouyong.setText("");

                    recyclerWd.setAdapter(fixedSumAdapter);
                    if (orderPayload.isIsFactoryUrgent()) {
                        linJiajifei.setVisibility(View.VISIBLE);
                        tvJiajifei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(CommonUtils.formatMoney(orderPayload.getFactoryUrgentCost().doubleValue())).toString());
                    } else {
                        tvYikoujiajiajidan.setVisibility(View.GONE);
                        linJiajifei.setVisibility(View.GONE);
                    }
                    if (orderPayload.isIsPromoteHighOpinion()) {
                        tvCuhaopingfei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(CommonUtils.formatMoney(orderPayload.getPromoteHighOpinionCost().doubleValue())).toString());
                    } else {
                        linCuhaopingfei.setVisibility(View.GONE);
                    }

                }

                llBottomButton.setVisibility(View.GONE);
                if (linHeji.getVisibility() == View.GONE) {
                    // The totals row is forced visible unless the order is type 1 with a status of
                    // 3 or lower.
                    if ((orderPayload.getOrderType()) != 1 || (orderPayload.getLocksmithOrderStatusCode() > 3)) {
                        linHeji.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // Orders past status 7, or flagged received or deleted, show totals and fee rows with
            // no bottom bar.
            if (orderPayload.isIsQuo() && (orderPayload.getOrderType() == 1)) {
                linHeji.setVisibility(View.VISIBLE);
                tv_hejidingdan.setText(orderPayload.getOrderTypeStr());
                tv_pingtaichouyong.setText("");
                recyclerWd.setAdapter(fixedSumAdapter);
            } else {
                linHeji.setVisibility(View.VISIBLE);
                tv_hejidingdan.setText(orderPayload.getOrderTypeStr());
                tv_pingtaichouyong.setText("");
                recyclerWd.setAdapter(fixedSumAdapter);
            }


            if (orderPayload.isIsFactoryUrgent()) {
                linJiajifei.setVisibility(View.VISIBLE);
                tvJiajifei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(CommonUtils.formatMoney(orderPayload.getFactoryUrgentCost().doubleValue())).toString());
            } else {
                tvYikoujiajiajidan.setVisibility(View.GONE);
                linJiajifei.setVisibility(View.GONE);
            }
            if (orderPayload.isIsPromoteHighOpinion()) {
                tvCuhaopingfei.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(CommonUtils.formatMoney(orderPayload.getPromoteHighOpinionCost().doubleValue())).toString());
            } else {
                linCuhaopingfei.setVisibility(View.GONE);
            }

            llBottomButton.setVisibility(View.GONE);
        }

        // the consignee call button is shown for statuses 4 to 7, and for status 3 on original-service repair orders
        if (orderPayload.getLocksmithOrderStatusCode() >= 4 && orderPayload.getLocksmithOrderStatusCode() != 9) {
            if (orderPayload.getLocksmithOrderStatusCode() >= 5) {
                if (orderPayload.getLocksmithOrderStatusCode() == 5 || orderPayload.getLocksmithOrderStatusCode() == 6 || orderPayload.getLocksmithOrderStatusCode() == 7) {
                    lltCallConsignee.setVisibility(View.VISIBLE);
                } else {
                    lltCallConsignee.setVisibility(View.GONE);
                }
            } else {
                lltCallConsignee.setVisibility(View.VISIBLE);
            }
        } else if (orderPayload.getLocksmithOrderStatusCode() == 3 && !StringUtils.isNull(orderPayload.getRepairOrderInfo()) && orderPayload.getRepairOrderInfo().isIsOriginService()) {
            lltCallConsignee.setVisibility(View.VISIBLE);
        } else {
            lltCallConsignee.setVisibility(View.GONE);
        }


        showOrderTips();


        // The merchant phone row takes the order contacts phone, stores it in customerPhone for
        // the merchant dialogs and shows it masked by CommonUtils.maskPhone.
        if (StringUtils.isEmpty(orderPayload.getOrderContactsPhone())) {
            lltShopPhone.setVisibility(View.GONE);
        } else {
            lltShopPhone.setVisibility(View.VISIBLE);
            customerPhone = orderPayload.getOrderContactsPhone();
            tvShopPhone.setText(CommonUtils.maskPhone(customerPhone));
            if (orderPayload != null && orderPayload.getOrderType() == 1) {
                tv_sangjiadianhuatishi.setText(AppHelper.newStringBuilderFromString("\u5982\u56e0\u7279\u6b8a\u539f\u56e0\u65e0\u6cd5\u5b89\u88c5\uff0c\u8bf7\u5e08\u5085\u8054\u7cfb\u4e0b\u5355\u5ba2\u6237\uff08")
                        .append(CommonUtils.maskPhone(customerPhone)).append("\uff09\u53d6\u6d88\u8ba2\u5355").toString());
                lin_sangjiadianhuatishi.setVisibility(View.GONE);
            } else {
                tv_sangjiadianhuatishi.setText(AppHelper.newStringBuilderFromString("\u5982\u56e0\u7279\u6b8a\u539f\u56e0\u65e0\u6cd5\u65bd\u5de5\uff0c\u8bf7\u5e08\u5085\u8054\u7cfb\u4e0b\u5355\u5ba2\u6237\uff08")
                        .append(CommonUtils.maskPhone(customerPhone)).append("\uff09").toString());
            }
            // The after-sales tip row is set further down, so this check sees its visibility from
            // the previous bind.
            if (lin_shouhouweixiutishi.getVisibility() == View.VISIBLE) {
                lltShopPhone.setVisibility(View.GONE);
            }
        }
        // The merchant tip row hides when the order does not allow showing the customer phone.
        if (!(orderPayload.isIsShowCustomerPhone())) {
            lin_sangjiadianhuatishi.setVisibility(View.GONE);
        }

        if ((orderPayload.isShowUploadPromote())) {
            linShangchuanchubaoping.setVisibility(View.VISIBLE);
        } else {
            linShangchuanchubaoping.setVisibility(View.GONE);
        }
        // Measurement orders never show the upload high-opinion row, whatever the flag above said.
        if (orderPayload.getServiceProcesses() != null && orderPayload.getServiceProcesses().size() > 0) {
            if (orderPayload.getServiceProcesses().contains("Curtain_Measure") || orderPayload.getServiceProcesses().contains("Common_Measure")) {
                linShangchuanchubaoping.setVisibility(View.GONE);
            }
        }
        tvDingdanbianhao.setText(orderPayload.getPayOrderId());


        tvDingdanshijian.setText(orderPayload.getDateCreated());

        // Statuses 4 to 8 show the receiving time.
        if (orderPayload.getLocksmithOrderStatusCode() > 3 && orderPayload.getLocksmithOrderStatusCode() < 9) {
            linJiedanshijian.setVisibility(View.VISIBLE);
            tvJiedanshijian.setText(orderPayload.getReceivingTime());
        }

        // Statuses 6 to 8 show the finished time when there is one; measurement orders hide its
        // view-pictures link.
        if (orderPayload.getLocksmithOrderStatusCode() > 5 && orderPayload.getLocksmithOrderStatusCode() < 9) {
            if (!StringUtils.isNullOrEmpty(orderPayload.getFinishedTime())) {

                linWangongshijian.setVisibility(View.VISIBLE);
                if (orderPayload.getServiceProcesses() != null && orderPayload.getServiceProcesses().size() > 0) {
                    if (orderPayload.getServiceProcesses().contains("Curtain_Measure") || orderPayload.getServiceProcesses().contains("Common_Measure")) {
                        tvChakantupian.setVisibility(View.GONE);
                    }
                }
                tvWangongshijian.setText(orderPayload.getFinishedTime());
            }
        }


        // Settlement time only for status 8 when the worker has been paid.
        if (orderPayload.getLocksmithOrderStatusCode() == 8 && orderPayload.isIsPayForLocksmith()) {

            linJiesuanshijian.setVisibility(View.VISIBLE);
            tvJiesuanshijian.setText(orderPayload.getPayToLocksmithTime());
        }

        if (orderPayload.getPromoteHighOpinionStatus() >= 3 && !StringUtils.isEmpty(orderPayload.getPromoteHighOpinionPassTime())) {
            linCuhaopingfeishijian.setVisibility(View.VISIBLE);
            tvCuhaopingfeishijian.setText(orderPayload.getPromoteHighOpinionPassTime());
        } else {
            linCuhaopingfeishijian.setVisibility(View.GONE);
        }


        // A post number of "--" shows as is without the copy link; any other value shows as number
        // followed by the company in parentheses.
        if (!StringUtils.isNullOrEmpty(orderPayload.getPostNumber())) {
            linWuliudanhao.setVisibility(View.VISIBLE);
            if (StringUtils.isEqual(orderPayload.getPostNumber(), "--")) {
                tvWuliudanhao.setText("--");
                tvFuzhi.setVisibility(View.GONE);
            } else {
                tvWuliudanhao.setText(orderPayload.getPostNumber() + "(" + orderPayload.getPostCompanyName() + ")");
                tvFuzhi.setVisibility(View.VISIBLE);
            }
        } else {
            linWuliudanhao.setVisibility(View.GONE);
        }


        // Cost in a larger font; showTotalMoney, reached through refreshOrderActions later in this
        // bind, may rewrite gongQian.
        SpanUtils utils = SpanUtils.with(gongQian);
        utils.append("\uffe5 ");
        utils.append(CommonUtils.formatMoney(orderPayload.getCost()));
        utils.setFontSize(getResources().getDimensionPixelSize(R.dimen.applet_text_16dp));
        utils.create();

        // The quote section total shows the quoted price.
        wdGongQian.setText(AppHelper.newStringBuilderFromString("\uffe5 ").append(CommonUtils.formatMoney(orderPayload.getQuotedPrice().doubleValue())).toString());


        fixedPriceAdapter.setNewData(orderPayload.getOrderGoodsItem());

        if (StringUtils.isEmpty(orderPayload.getOrderRemark())) {
            tvBeizhu.setText("\u65e0");
        } else {
            tvBeizhu.setText(orderPayload.getOrderRemark());
        }




        // The price link only shows for unquoted, non-urgent type 0 orders in status 3 whose
        // settle type is not PING_AN_PROFIT_SHARING.
        if (orderPayload.getOrderType().intValue() == 0 && orderPayload.getLocksmithOrderStatusCode() == 3) {
            if ((!orderPayload.isIsQuo()) && !orderPayload.isIsFactoryUrgent() && !StringUtils.isEqual("PING_AN_PROFIT_SHARING", orderPayload.getOrderSettleType())) {
                inappropriate.setVisibility(View.VISIBLE);
                inappropriate.setText("\u4ef7\u683c\u4e0d\u5408\u9002\uff0c\u53bb\u62a5\u4ef7>>");
            } else {
                inappropriate.setVisibility(View.GONE);
                inappropriate.setText("");
            }
        } else {
            inappropriate.setVisibility(View.GONE);
            inappropriate.setText("");
        }

        // The measurement sketch row shows for one fixed category id, and only when some goods
        // item has a measurement service type.
        if (StringUtils.isEqual(orderPayload.getCategoriesId(), "1050315620140322824") && hasMeasureService(orderPayload.getOrderGoodsItem())) {
            measure.setVisibility(View.VISIBLE);
            imgType.setImageResource(R.drawable.measure_icon_import);
        } else {
            measure.setVisibility(View.GONE);
        }

        // Compared with the labels set for status 5 and status 4 above: those steps show the
        // pause-work and apply-money entries instead of customer service.
        if (AppHelper.trimmedTextEquals(tvMainButton, "\u4e0a\u4f20\u5b8c\u5de5\u56fe\u7247\u7ed3\u7b97") || AppHelper.trimmedTextEquals(tvMainButton, "\u9884\u7ea6\u5b89\u88c5")) {
            llPauseWork.setVisibility(View.VISIBLE);
            llApplyMoney.setVisibility(View.VISIBLE);
            llCustomerService.setVisibility(View.GONE);
        } else {
            llPauseWork.setVisibility(View.GONE);
            llApplyMoney.setVisibility(View.GONE);
            llCustomerService.setVisibility(View.VISIBLE);
        }


        // after-sales repair order
        if (!StringUtils.isNull(orderPayload.getRepairOrderInfo())) {
            // Repair orders show the bottom bar first; the status checks below narrow it, and the
            // general order rows are hidden at the end of this block.
            llBottomButton.setVisibility(View.VISIBLE);
            // Status 3 shows the after-sales bar only for origin-service repairs; other repairs
            // use the common bar.
            if (orderPayload.getLocksmithOrderStatusCode() == 3) {
                if (orderPayload.getRepairOrderInfo().isIsOriginService()) {
                    llBottomCommonOrder.setVisibility(View.GONE);
                    llBottomAfterSalesOrder.setVisibility(View.VISIBLE);
                } else {
                    llBottomCommonOrder.setVisibility(View.VISIBLE);
                    llBottomAfterSalesOrder.setVisibility(View.GONE);
                }
            } else if (orderPayload.getLocksmithOrderStatusCode() == 5) {
                // Service status 9 shows only the review label; otherwise problem 0 asks for the
                // detection result, a repair need asks for completion pictures with a label chosen
                // by origin, and anything else hides the bottom bar.
                if (orderPayload.getRepairOrderInfo().getServiceStatus() == 9) {
                    llBottomButton.setVisibility(View.VISIBLE);
                    llBottomCommonOrder.setVisibility(View.VISIBLE);
                    llBottomAfterSalesOrder.setVisibility(View.GONE);
                    llCustomerService.setVisibility(View.GONE);
                    llPauseWork.setVisibility(View.GONE);
                    llApplyMoney.setVisibility(View.GONE);
                    llCancelOrder.setVisibility(View.GONE);
                    tvMainButton.setText("\u552e\u540e\u5ba1\u6838");
                } else {
                    if (orderPayload.getRepairOrderInfo().getServiceProblem() == 0) {
                        llBottomCommonOrder.setVisibility(View.VISIBLE);
                        llBottomAfterSalesOrder.setVisibility(View.GONE);
                        tvMainButton.setText("\u4e0a\u4f20\u68c0\u6d4b\u7ed3\u679c");
                    } else if (orderPayload.getRepairOrderInfo().isNeedRepair()) {
                        llBottomCommonOrder.setVisibility(View.VISIBLE);
                        llBottomAfterSalesOrder.setVisibility(View.GONE);
                        if (orderPayload.getRepairOrderInfo().isIsOriginService()) {
                            tvMainButton.setText("\u4e0a\u4f20\u552e\u540e\u5b8c\u5de5\u56fe");
                        } else {
                            tvMainButton.setText("\u4e0a\u4f20\u7ef4\u4fee\u5b8c\u5de5\u56fe");
                        }
                    } else {
                        llBottomButton.setVisibility(View.GONE);
                    }
                }
            } else if (orderPayload.getLocksmithOrderStatusCode() > 6 || orderPayload.isIsDeleted() || orderPayload.isIsReceied()) {
                llBottomButton.setVisibility(View.GONE);
            }

            lin_shouhouweixiushuoming.setVisibility(View.VISIBLE);
            lin_shouhouweixiutishi.setVisibility(View.VISIBLE);
            tv_jianceshuoming.setText(orderPayload.getRepairOrderInfo().getApplyReason());
            if (!StringUtils.isEmptyList(orderPayload.getRepairOrderInfo().getPics()) &&
                    !StringUtils.isEmpty(orderPayload.getRepairOrderInfo().getPics().get(0))) {

                // The first picture loads as a thumbnail by appending "?operateType=Thumb"; paths
                // without "http" get Config.IMGURL2 in front. Glide refuses to start a load for a
                // destroyed activity, so the load is skipped and logged in that case.
                if (orderPayload.getRepairOrderInfo().getPics().get(0).contains("http")) {
                    String doorImg = AppHelper.appendTwoStrings(new StringBuilder(), orderPayload.getRepairOrderInfo().getPics().get(0), "?operateType=Thumb");
                    if (!isDestroyed()) {
                        RequestBuilder requestBuilder = Glide.with(this).asDrawable();
                        requestBuilder.load(doorImg);
                        requestBuilder.centerCrop().error(R.drawable.icon_image_default).into(img_shouhouweixiushuomingtupian);
                    } else {
                        Log.i("ImageLoader", "Picture loading failed,activity is Destroyed");
                    }
                } else {
                    String doorImg = AppHelper.appendTwoStrings(new StringBuilder().append(Config.IMGURL2), orderPayload.getRepairOrderInfo().getPics().get(0), "?operateType=Thumb");
                    if (!isDestroyed()) {
                        RequestBuilder requestBuilder = Glide.with(this).asDrawable();
                        requestBuilder.load(doorImg);
                        requestBuilder.centerCrop().error(R.drawable.icon_image_default).into(img_shouhouweixiushuomingtupian);
                    } else {
                        Log.i("ImageLoader", "Picture loading failed,activity is Destroyed");
                    }
                }
            }
            // Up to three description lines fill text1 to text3; a fourth one shows in text4 only
            // for origin-service repairs.
            if (orderPayload.getRepairOrderInfo() != null && orderPayload.getRepairOrderInfo().getRepairDes() != null) {
                if (orderPayload.getRepairOrderInfo().getRepairDes().size() > 0) {
                    text1.setText(orderPayload.getRepairOrderInfo().getRepairDes().get(0));
                }
                if (orderPayload.getRepairOrderInfo().getRepairDes().size() > 1) {
                    text2.setText(orderPayload.getRepairOrderInfo().getRepairDes().get(1));
                }

                if (orderPayload.getRepairOrderInfo().getRepairDes().size() > 2) {
                    text3.setText(orderPayload.getRepairOrderInfo().getRepairDes().get(2));
                }
            }

            if (orderPayload.getRepairOrderInfo() != null && orderPayload.getRepairOrderInfo().isIsOriginService()) {
                if (orderPayload.getRepairOrderInfo().getRepairDes() != null && orderPayload.getRepairOrderInfo().getRepairDes().size() > 3) {
                    text4.setVisibility(View.VISIBLE);
                    text4.setText(orderPayload.getRepairOrderInfo().getRepairDes().get(3));
                }
                // Origin-service repairs hide the merchant phone for statuses 3 to 7, other
                // repairs for statuses 4 to 7.
                if (orderPayload.getLocksmithOrderStatusCode() > 2 && orderPayload.getLocksmithOrderStatusCode() < 8) {
                    lltShopPhone.setVisibility(View.GONE);
                }

            } else {
                text4.setVisibility(View.GONE);
                if (orderPayload.getLocksmithOrderStatusCode() > 3 && orderPayload.getLocksmithOrderStatusCode() < 8) {
                    lltShopPhone.setVisibility(View.GONE);
                }
            }
            linHeji.setVisibility(View.GONE);
            lin_beizhu.setVisibility(View.GONE);
            wdLin.setVisibility(View.GONE);
            linDingdanpaojia.setVisibility(View.GONE);
            inappropriate.setVisibility(View.GONE);
        } else {
            lin_shouhouweixiushuoming.setVisibility(View.GONE);
            lin_shouhouweixiujieguo.setVisibility(View.GONE);
            lin_shouhouweixiutishi.setVisibility(View.GONE);
            llBottomCommonOrder.setVisibility(View.VISIBLE);

        }

        if (!StringUtils.isNull(orderPayload.getRepairOrderInfo())) {
            linHeji.setVisibility(View.GONE);
            // Repair orders show their own total only when the cost is positive.
            if (orderPayload.getCost() > 0) {
                lin_shouhouheji.setVisibility(View.VISIBLE);
                tv_shouhoujiage2.setText(AppHelper.newStringBuilderFromString("\u00a5 ").append(CommonUtils.formatMoney(orderPayload.getCost().doubleValue())).toString());
            } else {
                lin_shouhouheji.setVisibility(View.GONE);
            }
        }


        // Detection result row: hidden with no repair id and no result; with no id it shows only
        // once construction status is non-zero, with the review label; with an id it shows with
        // the detection label.
        if (!StringUtils.isNull(orderPayload.getRepairOrderInfo())) {
            if (StringUtils.isNullOrEmpty(orderPayload.getRepairOrderInfo().getId())
                    && orderPayload.getRepairOrderInfo().getDetectionResult() == null) {
                lin_shouhouweixiujieguo.setVisibility(View.GONE);
            } else if (StringUtils.isNullOrEmpty(orderPayload.getRepairOrderInfo().getId())) {

                if (orderPayload.getConstructionStatus() == 0) {
                    lin_shouhouweixiujieguo.setVisibility(View.GONE);
                } else {
                    lin_shouhouweixiujieguo.setVisibility(View.VISIBLE);

                    tv_jianchejieguotizhuan.setText("\u552e\u540e\u5ba1\u6838");
                    if (orderPayload.getRepairOrderInfo().getDetectionResult() != null) {
                        tv_jiancejiaguotishi.setText(orderPayload.getRepairOrderInfo().getDetectionResult());
                    }
                }

            } else if (!StringUtils.isNullOrEmpty(orderPayload.getRepairOrderInfo().getId())) {
                lin_shouhouweixiujieguo.setVisibility(View.VISIBLE);
                tv_jianchejieguotizhuan.setText("\u68c0\u6d4b\u7ed3\u679c");
                if (orderPayload.getRepairOrderInfo().getDetectionResult() != null) {
                    tv_jiancejiaguotishi.setText(orderPayload.getRepairOrderInfo().getDetectionResult());
                }
            }

        }

        tvCopyOrder.setVisibility(View.VISIBLE);


        // Both helpers may rewrite rows set above: refreshOrderActions refills the totals and
        // hides the urgent fee row, and updateExpressView sets pick-up labels and fetches
        // transport info.
        refreshOrderActions();
        updateExpressView();
        // Status 7 without measurement keeps only the customer service entry in the common bar.
        if (orderPayload.getLocksmithOrderStatusCode() == 7 && !needsMeasure()) {
            llBottomButton.setVisibility(View.VISIBLE);
            llBottomCommonOrder.setVisibility(View.VISIBLE);
            llBottomAfterSalesOrder.setVisibility(View.GONE);
            llCancelOrder.setVisibility(View.GONE);
            llApplyMoney.setVisibility(View.GONE);
            llPauseWork.setVisibility(View.GONE);
            llCustomerService.setVisibility(View.VISIBLE);
            llMainButton.setVisibility(View.GONE);
        }


        // These helpers run after the button state is settled; the change-worker dialog shows on
        // every bind while the flag stays set.
        updateDistanceText();
        updateQuotedCount();
        updateFeedbackView();
        if (orderPayload.isChangeWorker()) {
            showChangeWorkerDialog();
        }
        showHighOpinionCost();
        // Registered again on each bind; the tapped child picks the index type passed to
        // showOrderImages.
        fixedPriceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_damage_pic:
                        showOrderImages(FixedPriceActivity.this,view,position,0);
                        break;
                    case R.id.item_use_machine_pic:
                        showOrderImages(FixedPriceActivity.this,view,position,1);
                        break;
                    case R.id.item_all_new_goods:
                        showOrderImages(FixedPriceActivity.this,view,position,2);
                        break;
                }
            }
        });

        // refund under review
        if ((orderPayload.getLocksmithOrderStatusCode() == 4 || orderPayload.getLocksmithOrderStatusCode() == 5) && (StringUtils.isEqual("5", orderPayload.getServiceStatus()) || StringUtils.isEqual("1", orderPayload.getServiceStatus()))) {
            // Comes last so it overrides every earlier bottom-bar and button setting;
            // updateExpressView and showLatestServiceState apply the same layout.
            textTime.setVisibility(View.GONE);

            llBottomCommonOrder.setVisibility(View.VISIBLE);
            llCancelOrder.setVisibility(View.GONE);
            llApplyMoney.setVisibility(View.GONE);
            llPauseWork.setVisibility(View.GONE);
            llCustomerService.setVisibility(View.GONE);
            llMainButton.setVisibility(View.VISIBLE);
            tvMainButton.setVisibility(View.VISIBLE);
            tvMainButton.setText("\u9000\u6b3e\u5ba1\u6838");
            tvQuotedCount.setVisibility(View.GONE);
        }
        // With neither inner bar visible the whole bottom bar hides.
        if (llBottomAfterSalesOrder.getVisibility() == View.GONE && llBottomCommonOrder.getVisibility() == View.GONE) {
            llBottomButton.setVisibility(View.GONE);
        }

        // The hope-price row hides for a zero or negative hope price in every status.
        if(orderPayload.getHopePrice()<=0){

            linDingdanpaojia.setVisibility(View.GONE);
        }

    }

    public int currentState;


    /**
     * Response of a withdraw-setup check: "0" opens the protocol screen, "1011" asks for real-name
     * verification, "1012" reports pending verification, "1013" shows the rejection reason from
     * the payload, and "1015" opens the protocol screen through the static start. Other codes,
     * "1014" included, show an error toast. A null code throws from the String switch.
     */
    @Override
    public void onStringData(BaseStringData data) {


        switch (data.getCode()) {


            case "0":

                AutoWithdrawProtocolActivity.Companion.start(FixedPriceActivity.this, autoWithdrawPayload);


                break;
            case "1011":
                ThreeTextDialog dialog = new ThreeTextDialog(this, "需要实名认证才能设置自动提现账户", "我再想想", "立即认证");
                dialog.actionListener = new ThreeTextDialog.ActionListener() {
                    @Override
                    public void onPrimary() {

                    }

                    @Override
                    public void onSecondary() {

                        ActivityUtils.startActivity(FixedPriceActivity.this, RealNameActivity.class);


                    }
                };
                dialog.show();
                break;
            case "1012":

                ContentDialog commonDialog = new ContentDialog(this);
                commonDialog.title = "提示";
                String[] contents = {"实名认证待审核..."};
                try {
                    commonDialog.listItems = new ArrayList<>();
                    commonDialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                commonDialog.positiveText = "确定";
                commonDialog.show();
                break;
            case "1013":

                ThreeTextDialog dialog1 = new ThreeTextDialog(this, "很抱歉，实名认证未通过！\n原因是：" + data.getPayload(), "我再想想", "重新上传");
                dialog1.actionListener = new ThreeTextDialog.ActionListener() {
                    @Override
                    public void onPrimary() {

                    }

                    @Override
                    public void onSecondary() {

                        ActivityUtils.startActivity(FixedPriceActivity.this, RealNameActivity.class);


                    }
                };
                dialog1.show();
                break;

            case "1015":

                AutoWithdrawProtocolActivity.start(FixedPriceActivity.this, autoWithdrawPayload);
                break;
            default:

                // Shows the server message, or a generic retry message when com.blankj.utilcode.util.StringUtils.isTrimEmpty holds for it.
                es.dmoral.toasty.Toasty.error(this, com.blankj.utilcode.util.StringUtils.isTrimEmpty(data.getMsg()) ? "系统异常，请稍后重试" : data.getMsg()).show();
                break;
        }
    }

    /**
     * Curtain measurement counterpart of showMeasureOrderState: the count is in windows, the
     * settled time goes through TimeUtils.formatDateTime and the deadline through
     * TimeUtils.formatAutoSettleTime. A null payload changes nothing.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void showOrderStateWindows(OrderStateAndWindowsNumData data) {
        if (data.getPayload() != null) {
            // Only these three statuses show the measurement row. The window count text changes
            // only when com.blankj.utilcode.util.StringUtils.isTrimEmpty is false for the committed count; otherwise the previous text
            // stays.
            if (com.blankj.utilcode.util.StringUtils.equals("To_Check_Measure_By_Merchant", data.getPayload().getServiceStatus()) ||
                    com.blankj.utilcode.util.StringUtils.equals("To_Settle", data.getPayload().getServiceStatus()) ||
                    com.blankj.utilcode.util.StringUtils.equals("Settled", data.getPayload().getServiceStatus())) {

                linCeliangshuju.setVisibility(View.VISIBLE);
                if (!com.blankj.utilcode.util.StringUtils.isTrimEmpty(data.getPayload().getMeasureCommittedCount())) {
                    tvWindowsCount.setText("测量数据（共" + data.getPayload().getMeasureCommittedCount() + "个窗户）");
                }
                ;
            } else {
                linCeliangshuju.setVisibility(View.GONE);


            }
            ;


            try {
                // A null status makes the String switch throw NullPointerException, which the
                // catch below absorbs after the step above has already hidden the row.
                switch (data.getPayload().getServiceStatus()) {
                    case "To_Check_Measure_By_Merchant":
                        xiadanshijian.setText(data.getPayload().getServiceStatusDescription());
                        tvCeliangshujuStatus.setText(data.getPayload().getServiceStatusDescription());

                        // Waiting for the merchant check: the common bar shows and the cancel
                        // entry hides.
                        llBottomButton.setVisibility(View.VISIBLE);
                        llBottomCommonOrder.setVisibility(View.VISIBLE);
                        llBottomAfterSalesOrder.setVisibility(View.GONE);
                        llCancelOrder.setVisibility(View.GONE);
                        break;

                    case "Settled":
                        xiadanshijian.setText("结算时间：" + TimeUtils.formatDateTime(data.getPayload().getBasePaymentSettledAt()));
                        tvCeliangshujuStatus.setText("");
                        break;

                    case "To_Settle":

                        tvCeliangshujuStatus.setText(data.getPayload().getServiceStatusDescription());

                        if (!com.blankj.utilcode.util.StringUtils.isTrimEmpty(data.getPayload().getWillAutoSettleAt())) {
                            // Pending settlement and service status "1" or "5" keep the plain
                            // order time; otherwise a new auto-settlement countdown replaces the
                            // old one and the bar keeps only customer service.
                            if (orderDetail != null && (orderDetail.isSettlementPending()
                                    || com.blankj.utilcode.util.StringUtils.equals("1", orderDetail.getServiceStatus())
                                    || com.blankj.utilcode.util.StringUtils.equals("5", orderDetail.getServiceStatus()))) {
                                xiadanshijian.setText(orderDetail.getOrderTime());
                            } else {
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();

                                }
                                countDownTimer = CommonUtils.countDownTo(xiadanshijian, "还剩：", "自动结算", TimeUtils.formatAutoSettleTime(data.getPayload().getWillAutoSettleAt()));

                                llBottomButton.setVisibility(View.VISIBLE);
                                llBottomAfterSalesOrder.setVisibility(View.GONE);
                                llBottomCommonOrder.setVisibility(View.VISIBLE);
                                llCancelOrder.setVisibility(View.GONE);


                                llApplyMoney.setVisibility(View.GONE);
                                llPauseWork.setVisibility(View.GONE);

                                llCustomerService.setVisibility(View.VISIBLE);
                                llMainButton.setVisibility(View.GONE);
                            }


                            ;

                        }


                        break;


                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }

    /**
     * Loads the first sketch map of the service object into the measurement image through the
     * application context, so the load is not tied to this activity's lifecycle. A missing list or
     * a blank URL hides the row.
     */
    @Override
    public void showServiceObjectDetail(ServiceObjectDetailByCodeData data) {
        if (data != null && data.getPayload() != null
                && data.getPayload().getServiceSketchMapList() != null
                && data.getPayload().getServiceSketchMapList().size() > 0
                && !com.blankj.utilcode.util.StringUtils.isTrimEmpty((data.getPayload().getServiceSketchMapList().get(0)).getFileUrl())) {
            this.measure.setVisibility(View.VISIBLE);
            Glide.with(this.getApplicationContext()).load((data.getPayload().getServiceSketchMapList().get(0)).getFileUrl()).into(this.imgType);

        } else {
            this.measure.setVisibility(View.GONE);
        }


    }

    /**
     * Fills the workers block from order dynamics: how many workers are looking, the remaining
     * quote places or a quote deadline countdown. A null payload hides the block.
     */
    @Override
    public void showOrderDynamic(OrderDynamicShowBean orderDetail) {

        final OrderDynamicShowBean.PayloadBean payload = orderDetail.getPayload();
        if (payload == null) {
            lltWorkers.setVisibility(View.GONE);
        } else {
            lltWorkers.setVisibility(View.VISIBLE);
            // Texts are cleared first so values from an earlier call do not remain when the new
            // payload lacks them.
            tvWorkersLook.setText("");
            tvWorkersQuote.setText("");
            if (!com.blankj.utilcode.util.StringUtils.isTrimEmpty(payload.getWatching())) {
                tvWorkersLook.setVisibility(View.VISIBLE);
                new SpanUtils(tvWorkersLook)
                        .append(payload.getWatching()) // 前段文字
                        .setForegroundColor(getResources().getColor(R.color.order_list_price))
                        .append(" 位师傅正在查看") // 后段文字
                        .create();
            } else {
                tvWorkersLook.setVisibility(View.GONE);

            }

            // With a quote limit the deadline hides and zero remaining places hides the whole
            // block; without a limit the deadline countdown is used instead.
            if (payload.getQuotedNumberLimit() != null) {

                tvWorkersEndTime.setVisibility(View.GONE);

                if (payload.getQuotedRemainingPlaces() > 0) {
                    tvWorkersQuote.setVisibility(View.VISIBLE);
                    new SpanUtils(tvWorkersQuote)
                            .append("只剩 ")
                            .append(payload.getQuotedRemainingPlaces() + "") // 前段文字
                            .setForegroundColor(getResources().getColor(R.color.order_list_price))
                            .append(" 个报价名额，尽快去报价") // 后段文字
                            .create();
                } else {
                    tvWorkersQuote.setVisibility(View.GONE);
                    lltWorkers.setVisibility(View.GONE);
                }
            } else {

                tvWorkersQuote.setVisibility(View.GONE);
                /// 剩余分钟

                if (com.blankj.utilcode.util.StringUtils.isTrimEmpty(payload.getShowCountDownTime())) {
                    tvWorkersEndTime.setVisibility(View.GONE);

                } else {

                    tvWorkersEndTime.setVisibility(View.VISIBLE);

                    // Countdowns live in the process-wide CountDownTimerRegistry keyed by order
                    // id, so a timer can outlive this activity instance and a running one is
                    // reused instead of duplicated.
                    String timerKey = orderId;
                    TimeCountDownTimer existingTimer = CountDownTimerRegistry.INSTANCE.getTimers().get(timerKey);
                    // Only start a new countdown when no timer for this key is still running
                    if (!(existingTimer != null && !existingTimer.isFinished)) {
                        String dateTimeString = payload.getShowCountDownTime();

                        Date endDate;
                        try {
                            // The deadline is parsed as "yyyy-MM-dd HH:mm:ss" in the device time
                            // zone. A parse failure or null text returns early, which leaves the
                            // deadline view visible with its previous text and skips the final
                            // hide check.
                            endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTimeString);
                        } catch (ParseException | NullPointerException e) {
                            Log.e("dateUtil", "parseDateTime exception : ", e);
                            endDate = null;
                        }
                        if (endDate == null) {
                            return;
                        }


                        // Shows a zero duration until the first tick updates it.
                        tvWorkersEndTime.setText(String.format(getString(R.string.workers_order_endtime),
                                TimeUtils.formatDuration(0L)));


                        // A deadline 90 seconds ahead gives 90000 ms, counted down in 1000 ms
                        // steps; a deadline already passed returns without a timer.
                        long leftTime = endDate.getTime() - System.currentTimeMillis();
                        if (leftTime <= 0) {
                            return;
                        }


                        // A finished timer is restarted, and a reused timer gets the new updater,
                        // so ticks reach this activity instance instead of an earlier one.
                        RunOnUiTimeUpdater updater = new RunOnUiTimeUpdater(this);
                        CountDownTimerRegistry registry = CountDownTimerRegistry.INSTANCE;
                        TimeCountDownTimer registeredTimer = registry.getTimers().get(timerKey);
                        if (registeredTimer == null) {
                            CountDownTimer newTimer = new TimeCountDownTimer(timerKey, leftTime,
                                    1000L, this.getLifecycle(), updater);
                            ((Map) registry.getTimers()).put(timerKey, newTimer);
                            newTimer.start();
                        } else {
                            if (registeredTimer.isFinished) {
                                registeredTimer.start();
                            }
                            registeredTimer.listener = updater;
                        }
                    }
                }


            }


            // Hides the block when none of its three lines is visible.
            if (tvWorkersLook.getVisibility() == View.GONE && tvWorkersQuote.getVisibility() == View.GONE
                    && tvWorkersEndTime.getVisibility() == View.GONE

            ) {
                lltWorkers.setVisibility(View.GONE);
            }


        }


    }




    /**
     * Distance label. Zero or less shows a placeholder; the cap is 35 km for the more-orders list
     * and 30 km otherwise, so 40 shows "距您超过30km" outside that list, and 12.5 shows "距您约" plus
     * CommonUtils.formatMoney(12.5) plus "km".
     */
    @SuppressLint("SetTextI18n")
    public final void updateDistanceText() {
        if (orderDetail != null) {
            if (orderDetail.getDistance() <= 0) {
                tvDistance.setText("-.--km");
            } else {
                if (com.blankj.utilcode.util.StringUtils.equals("moreOrderList", listType)) {
                    if (orderDetail.getDistance() > 35) {
                        tvDistance.setText("距您超过35km");
                    } else {
                        tvDistance.setText("距您约" + CommonUtils.formatMoney(orderDetail.getDistance()) + "km");
                    }

                } else {
                    if (orderDetail.getDistance() > 30) {
                        tvDistance.setText("距您超过30km");
                    } else {
                        tvDistance.setText("距您约" + CommonUtils.formatMoney(orderDetail.getDistance()) + "km");
                    }
                }


            }
        }
    }

    /**
     * Closes the request dialog after a payment request.
     */
    @Override
    public void dismissPaysLoading() {
        dismissRequestDialog();
    }





    /**
     * Penalty dialog once the appeal status arrives. Under review, the text names the order with
     * its number highlighted and says grabbing and withdrawing are paused; otherwise the penalty
     * summary built from penaltiesBean comes with a pay button. It requires penaltiesBean, and
     * paying also requires accountInfo.
     */
    @Override
    public void showPenaltyAppealStatus(PenaltyAppealStatusBean bean, String orderNumber) {
        if (bean.getPayload() != null) {
            SpannableStringBuilder penaltyBuilder = new SpannableStringBuilder();
            if (com.blankj.utilcode.util.StringUtils.equals("审核中", bean.getPayload().getStatus())) {

                penaltyBuilder.append("订单")
                        .append(orderNumber)
                        .append("正在申诉审核中…");

                // 高亮订单号
                int colorPrimary = ContextCompat.getColor(this, R.color.order_list_price);
                // The highlight starts after the two-character prefix: for the number "A123" it
                // covers characters 2 to 6. orderNumber must not be null.
                penaltyBuilder.setSpan(new ForegroundColorSpan(colorPrimary), 2, orderNumber.length() + 2,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            } else {
                penaltyBuilder = app.util.AppHelper.buildPenaltySpan(penaltiesBean.getPayload());
            }
            if (com.blankj.utilcode.util.StringUtils.equals("审核中", bean.getPayload().getStatus())) {
                ContentDialog commonDialog = new ContentDialog(FixedPriceActivity.this);
                commonDialog.title = "提示";
                SpannableStringBuilder[] spanContents = {penaltyBuilder};
                try {
                    commonDialog.spanItems = new ArrayList<>();
                    commonDialog.spanItems.addAll(Arrays.asList(spanContents));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                commonDialog.body = "申诉过程中，暂时不能接单、提现等操作";
                commonDialog.negativeText = "查看详情";

                commonDialog.positiveText = "我知道了";
                commonDialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onNegative() {
                        Intent intent = new Intent(FixedPriceActivity.this, ArrearsDetailActivity.class);
                        intent.putExtra("PenaltyId", penaltiesBean.getPayload().getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onPositive() {

                    }
                };
                commonDialog.show();

            } else {
                ContentDialog commonDialog = new ContentDialog(FixedPriceActivity.this);
                commonDialog.title = "提示";
                commonDialog.showCloseButton = true;
                SpannableStringBuilder[] spanContents = {penaltyBuilder};
                try {
                    commonDialog.spanItems = new ArrayList<>();
                    commonDialog.spanItems.addAll(Arrays.asList(spanContents));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                commonDialog.body = "支付成功后，才能继续接单、提现等操作";
                commonDialog.negativeText = "查看详情";
                commonDialog.positiveText = "立即支付";
                commonDialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onNegative() {
                        Intent intent = new Intent(FixedPriceActivity.this, ArrearsDetailActivity.class);
                        intent.putExtra("PenaltyId", penaltiesBean.getPayload().getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onPositive() {
                        // Payment options: the amount is the penalty and the balance the wallet
                        // balance, but the wallet option is hidden while cash and bank are
                        // offered. PayOptionSelectListener handles the choice.
                        PayTypeDialog typeDialog = new PayTypeDialog(FixedPriceActivity.this);
                        double penaltyMoney = penaltiesBean.getPayload().getPenaltyMoney();
                        double walletBalance = accountInfo.getWalletBalance();
                        typeDialog.amount = penaltyMoney;
                        typeDialog.balance = walletBalance;
                        typeDialog.showWallet = Boolean.FALSE;
                        typeDialog.showCash = typeDialog.showBank = Boolean.TRUE;
                        typeDialog.listener = new PayOptionSelectListener(FixedPriceActivity.this);
                        typeDialog.show();
                    }
                };
                commonDialog.show();
            }


        }

    }

    /**
     * The merchant revoked the after-sales request: the dialog lists the reason, the instructions
     * (or "无" when blank) and that no running fee is paid. The negative button opens the
     * running-fee application in after-sales review mode; the positive one agrees to the
     * cancellation.
     */
    @Override
    public void showCancelDetail(GetCustomerServiceCancelDetail orderInfo) {
        if (orderInfo.getData().getCancelExtensionPayId() != null) {
            com.blankj.utilcode.util.StringUtils.equals("", orderInfo.getData().getCancelExtensionPayId());
        }
        ContentDialog contentDialog = new ContentDialog(this);
        contentDialog.showCloseButton = true;
        contentDialog.title = "商家撤销售后";
        String[] strings = {app.util.OutlinedCalls.newBuilder("撤销理由：").append(orderInfo.getData().getCancelReason()).toString(), app.util.OutlinedCalls.newBuilder("撤销说明：").append(com.blankj.utilcode.util.StringUtils.isTrimEmpty(orderInfo.getData().getCancelInstructions()) ? "无" : orderInfo.getData().getCancelInstructions()).toString(), "空跑费：不支付"};
        try {
            contentDialog.listItems = new ArrayList<>();
            contentDialog.listItems.addAll(Arrays.asList(strings));
        } catch (Exception exception) {
            app.util.OutlinedCalls.logError(exception, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
        }
        contentDialog.negativeText = "申请空跑费";
        contentDialog.positiveText = "不申请空跑费";
        contentDialog.listener = new ContentDialog.ContentActionListener() {
            @Override
            public void onNegative() {
                Intent intent = new Intent(FixedPriceActivity.this, ShouhouweixiukongpaofeiActivity.class);
                intent.putExtra("方式", "售后审核");
                intent.putExtra("Id", FixedPriceActivity.this.orderId);
                FixedPriceActivity.this.startActivity(intent);
            }

            @Override
            public void onPositive() {
                FixedPricePresenter presenter = FixedPriceActivity.this.mPresenter;
                String payOrderID = orderInfo.getData().getPayOrderID();
                // Only sends while the presenter is attached; it shows the swipe loader itself and
                // AgreeCancelObserver takes the response.
                if (presenter.isAttach()) {
                    presenter.mView.showSwipLoading();
                    RetrofitManager.createService(IOrderApiService.class).agreeCancel(payOrderID).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new AgreeCancelObserver(presenter));
                }
            }
        };
        contentDialog.show();
    }

    /**
     * Promote-high-opinion tip: shown only when the flag is set and the cost is positive, with a
     * bold prefix and the amount colored; otherwise hidden.
     */
    public final void showHighOpinionCost() {
        if (this.orderDetail == null) {
            return;
        }
        if (this.orderDetail.isIsPromoteHighOpinion() && this.orderDetail.getPromoteHighOpinionCost() > 0.0) {
            String amount = app.util.OutlinedCalls.newBuilder("¥").append(CommonUtils.formatMoney(this.orderDetail.getPromoteHighOpinionCost().doubleValue())).toString();
            SpanUtils spanUtils = app.util.OutlinedCalls.spanStartingWith(this.tvHighOpinionCost, "促好评：");
            spanUtils.setBold();
            spanUtils.append("本订单促好评可获得");
            spanUtils.append(amount);
            spanUtils.setForegroundColor(androidx.core.content.ContextCompat.getColor(this, 2131099762));
            spanUtils.append("元，如未促好评或好评审核不通过，则无法获得好评费。");
            spanUtils.create();
            this.tvHighOpinionCost.setVisibility(View.VISIBLE);
        } else {
            this.tvHighOpinionCost.setVisibility(View.GONE);
        }
    }

    /**
     * Result of saving the remark: closes the input dialog, toasts the server message or a default
     * save text, and reloads the detail so the note row shows the new remark.
     */
    @Override
    public void onBaseResult(BaseBean remark) {
        if (this.commonDialog != null && this.commonDialog.isShowing()) {
            this.commonDialog.dismiss();
        }
        if (com.blankj.utilcode.util.StringUtils.isTrimEmpty(remark.getMsg())) {
            OrderHelper.showToastApp("保存成功");
        } else {
            OrderHelper.showToastApp(remark.getMsg());
        }

        mPresenter.loadOrderDetailByPayOrderId(orderId, tag, latitude);
    }


    /**
     * Shows the error text of a failed request as a toast.
     */
    @Override
    public void onFailure(BaseErrorBean baseError) {
        ToastUtils.showToast(this, baseError.getError());
    }

    /**
     * Despite its name, shows the owner phone row when OrderHelper.isValid accepts the phone and
     * hides it otherwise; no toast is shown.
     */
    @Override
    public void showToast(String phone) {
        if (OrderHelper.isValid(phone)) {
            this.tv_yezhu_phone.setVisibility(View.VISIBLE);
            this.tv_yezhu_phone.setText("业主手机号码: " + phone);
        } else {
            this.tv_yezhu_phone.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        this.dismissRequestDialog();
    }

    /**
     * Stops the pull-to-refresh spinner.
     */
    @Override
    public void hideSwipLoading() {
        this.swipeRefresh.setRefreshing(false);
    }

    /**
     * Error path of the grab and after-sales requests; it mirrors the error codes of
     * onOrderReceiving and re-enables the button first.
     */
    @Override
    public void showErrorBean(BaseErrorBean baseErrorBean) {

        Log.e("TG", app.util.OutlinedCalls.newBuilder("getReceivingOrderError: ").append(baseErrorBean.getCode()).toString());
        this.updateButtonState(true);
        if (com.blankj.utilcode.util.StringUtils.equals("-2", baseErrorBean.getCode())) {
            OrderNoticeFragment.OrderNoticeBuilder orderNoticeBuilder = new OrderNoticeFragment.OrderNoticeBuilder(this);
            orderNoticeBuilder.setContent(baseErrorBean.getMsg(), "取消", "去认证", null, "提示");
            OrderNoticeFragment orderNoticeFragment = (OrderNoticeFragment) orderNoticeBuilder.build();
            orderNoticeFragment.show(getSupportFragmentManager(), "easy-dialog");
            orderNoticeFragment.setCancelable(false);
            orderNoticeFragment.listener = new OrderNoticeFragment.OrderNoticeListener() {
                @Override
                public void onConfirm() {
                    ActivityUtils.startActivity(FixedPriceActivity.this, RealNameActivity.class);
                }

                @Override
                public void onCancel() {
                }
            };
        } else if (com.blankj.utilcode.util.StringUtils.equals("-3", baseErrorBean.getCode())) {
            InputDialogFragment2.Builder builder = new InputDialogFragment2.Builder(this);
            String msg = baseErrorBean.getMsg();
            builder.mBundle.putCharSequence("key_input_text", msg);
            builder.mBundle.putCharSequence("key_input_hint", "我知道了");
            InputDialogFragment2 inputDialogFragment2 = (InputDialogFragment2) builder.build();
            inputDialogFragment2.show(getSupportFragmentManager(), "easy-dialog");
            inputDialogFragment2.setCancelable(false);
            inputDialogFragment2.listener = new InputDialogFragment2.InputListener() {
                @Override
                public void onClear() {
                }

                @Override
                public void onConfirm() {
                }
            };
        } else if (com.blankj.utilcode.util.StringUtils.equals("-4", baseErrorBean.getCode())) {
            ContentDialog contentDialog = new ContentDialog(this);
            contentDialog.title = "提示";
            String msg = baseErrorBean.getMsg();
            String[] strings = {msg};
            try {
                contentDialog.listItems = new ArrayList<>();
                contentDialog.listItems.addAll(Arrays.asList(strings));
            } catch (Exception exception) {
                app.util.OutlinedCalls.logError(exception, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
            }
            contentDialog.positiveText = "好的，知道了";
            contentDialog.show();
        } else if (com.blankj.utilcode.util.StringUtils.equals("-7", baseErrorBean.getCode())) {
            this.mPresenter.loadOrderDetailByPayOrderId(orderId, tag, latitude);
        } else {
            OrderHelper.showErrorDialog(this, baseErrorBean.getCode(), baseErrorBean.getMsg(), new ActionCallback2() {
                @Override
                public void onAction() {
                    FixedPriceActivity.this.mPresenter.loadWaitHandleTraderPenalties("欠款");
                }
            });
        }
    }

    /**
     * Creates the presenter bound to this view.
     */
    @Override
    public FixedPricePresenter initPresenter() {
        return new FixedPricePresenter(this);
    }

    /**
     * Sets up the toolbar and status bar, the refresh control, the three lists, the express
     * container and the location permission prompt.
     */
    @Override
    public void initView() {
        this.setToolBar(this.toolBar, "");
        this.toolbarTitle.setText("订单详情");
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(this.toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, this.getResources().getColor(2131100104), false);
        app.util.OutlinedCalls.setRefreshEndTarget(4, this.swipeRefresh, true);
        this.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        this.swipeRefresh.setOnRefreshListener(this);
        this.fixedPriceAdapter = new FixedPriceAdapter(2131493293, null);
        this.fixedSumAdapter = new FixedSumAdapter(2131493304, null);
        // Each RecyclerView gets its own LinearLayoutManager because a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager2.setSmoothScrollbarEnabled(true);
        linearLayoutManager2.setAutoMeasureEnabled(true);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager3.setSmoothScrollbarEnabled(true);
        linearLayoutManager3.setAutoMeasureEnabled(true);
        this.recyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the lists move with the page instead of scrolling on their
        // own.
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(this.fixedPriceAdapter);
        this.recyclerHeji.setLayoutManager(linearLayoutManager2);
        this.recyclerHeji.setHasFixedSize(true);
        this.recyclerHeji.setNestedScrollingEnabled(false);
        this.recyclerWd.setLayoutManager(linearLayoutManager3);
        this.recyclerWd.setHasFixedSize(true);
        this.recyclerWd.setNestedScrollingEnabled(false);
        this.recyclerHeji.setAdapter(this.fixedSumAdapter);
        // The express container is inflated only once and reused, with its own adapter and the
        // bottom link listener; attachContainer places it later.
        if (this.container == null) {
            this.container = (LinearLayout) this.getLayoutInflater().inflate(2131493248, null, false);
            RecyclerView recyclerView = this.container.findViewById(2131297493);
            this.detailText = this.container.findViewById(2131297864);
            this.linBottom = this.container.findViewById(2131297198);
            this.expressAdapter = new FixedPriceExpressAdapter(this.getSupportFragmentManager(), new ArrayList<>());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(this.expressAdapter);
            this.linBottom.setOnClickListener(new FixPriceClickListener(this));
        }

        String[] locationPermissions = com.yanzhenjie.permission.runtime.Permission.Group.LOCATION;
        if (!com.yanzhenjie.permission.AndPermission.hasPermissions(this, locationPermissions)) {
            String savedData = getSharedPreferences("esaipay_worker", Context.MODE_PRIVATE).getString("key_string_locationPermissionDialog", "");
            boolean shouldShowDialog = true;
            // Saved as "date,phone,phone,...": skip the dialog if it was already shown today for this account
            if (!com.blankj.utilcode.util.StringUtils.isTrimEmpty(savedData)) {
                // For saved data "D,A,B" the dialog is skipped only when today equals D and the
                // account phone equals A or B; another date, another phone or a single part shows
                // it again.
                String[] dataParts = savedData.split(",");
                if (dataParts.length > 1 && com.blankj.utilcode.util.StringUtils.equals(TimeUtils.today(), dataParts[0])) {
                    shouldShowDialog = true;
                    for (int i = 1; i < dataParts.length; i++) {
                        if (com.blankj.utilcode.util.StringUtils.equals(OrderHelper.getPhone(), dataParts[i])) {
                            shouldShowDialog = false;
                        }
                    }
                }
            }
            if (shouldShowDialog) {
                // When another dialog is showing, the prompt waits for its dismissal through
                // DismissPaymentDialogListener instead of stacking on top of it.
                if (NotificationUtils.dialogCallback != null && NotificationUtils.dialogCallback.isShowing()) {
                    NotificationUtils.dialogCallback.setOnDismissListener(new DismissPaymentDialogListener(this));
                } else {
                    ConfirmDialog confirmDialog = new ConfirmDialog(this);
                    confirmDialog.listener = new RequestLocationPermissionListener(this);
                    confirmDialog.show();
                    CommonUtils.markLocationPermissionDialogShown(this);
                }
            }
        }
    }

    /**
     * Opens the common measurement H5 page with the trade order id, contact phone, pay order id
     * and service object code; it requires orderDetail. Unlike the curtain page it starts without
     * a request code.
     */
    public final void launchMeasurePage() {
        String targetUrl = CmlUrl.CML_H5_WORKER_ROOT +
                CmlUrl.H5_URL_MEASURE_INDEX +
                "?tradeOrderId=" + this.orderDetail.getTradeOrderId() +
                "&contactPhone=" + this.contactPhone +
                "&payOrderId=" + this.orderId +
                "&needCheck=true" +
                "&serviceObjectCode=" + this.orderDetail.getServiceObjectCode() +
                "&notLimitCount=1";
        CmlEngine.getInstance().launchPage(this, targetUrl, null);

    }

    /**
     * Wallet payment result: code 0 closes the pay dialog and opens the success screen with the
     * penalty amount; a wrong-password message becomes a short fixed toast, other messages are
     * toasted as sent, and an empty message shows nothing.
     */
    @Override
    public void showWalletPenalty(WalletPayPenalty boolMap) {
        if (boolMap.getCode() == 0) {
            this.imageViewer.dismiss();
            Intent i = new Intent(this, ChongzhichenggongActivity.class);
            i.putExtra("充值金额", CommonUtils.formatMoney(this.penaltiesBean.getPayload().getPenaltyMoney().doubleValue()));
            this.startActivity(i);
        } else if (!com.blankj.utilcode.util.StringUtils.isTrimEmpty(boolMap.getMsg())) {
            if (boolMap.getMsg().contains("支付密码不正确")) {
                ToastUtils.showToast(this, "支付密码错误");
            } else {
                ToastUtils.showToast(this, boolMap.getMsg());
            }
        }
    }

    /**
     * Penalty check result. With a penalty, the button is re-enabled, the penalty cached and its
     * appeal status requested. Without one, the flag picks the next step: "欠款" stops, the quote
     * flag checks the order limit, an auto-withdraw order runs the triple check, and any other
     * flag checks the order limit with that flag.
     */
    @Override
    public void showTraderPenalties(WaitHandleTraderPenaltiesBean bolm, String flag) {
        if (!ObjectUtils.isEmpty(bolm.getPayload())) {
            //有违规,异常状态
            this.updateButtonState(true);
            //缓存数据
            this.penaltiesBean = bolm;
            FixedPricePresenter presenter = this.mPresenter;
            String penaltyId = bolm.getPayload().getId();
            String penaltyBaseOn = bolm.getPayload().getPenaltyBaseOn();
            Objects.requireNonNull(presenter);
            RetrofitManager.createService(IAccountApiService.class).getPenaltyAppealStatus(penaltyId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new PenaltyAppealStatusObserver(presenter, penaltyBaseOn));
        } else if (com.blankj.utilcode.util.StringUtils.equals("欠款", flag)) {
            return;
        } else if (TextUtils.equals(flag, "立即报价")) {
            FixedPricePresenter fixedPricePresenter = this.mPresenter;
            fixedPricePresenter.checkOrderLimit(this.orderId, "立即报价");
            return;
        } else if (autoWithdraw) {
            FixedPricePresenter presenter = this.mPresenter;
            Objects.requireNonNull(presenter);
            EasyHttp.get("qualifiedWorker/workerAccount/autoWithdrawTripleCheck").execute(new SwipeLoadingStringCallback(presenter, 1));
        } else {
            FixedPricePresenter presenter = this.mPresenter;
            String payOrderId = this.orderId;
            presenter.checkOrderLimit(payOrderId, flag);
        }

    }

    @Override
    public void showAccountPayload(MyAccountBean.PayloadBean pp) {
        this.accountInfo = pp;
    }

    /**
     * Shows the notice row when OrderHelper.isValid accepts the text and hides it otherwise.
     */
    @Override
    public void showNotice(String noticeInfo) {
        if (OrderHelper.isValid(noticeInfo)) {
            this.ll_unemployed_reason.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder(noticeInfo);
            // Removes literal backslash-r and backslash-n pairs and double quotes before rendering
            // as HTML; the text a\nb written with a real backslash becomes ab.
            String content = stringBuilder.toString().replace("\\r", "").replace("\\n", "").replace("\"", "");
            this.tv_unemployed_reason.setText(Html.fromHtml(content));
        } else {
            this.ll_unemployed_reason.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the quote screen with type, id, title, set count, freight and list type; type 1 orders
     * also get the merchant expected price. It reads orderDetail before the null check, so a
     * loaded detail is required.
     */
    public final void startNextQuote() {
        Intent intent = new Intent(this, NextQuoteActivity.class);
        intent.putExtra("orderType", this.orderDetail.getOrderType());
        intent.putExtra("Id", this.orderId);
        intent.putExtra("名字", this.orderDetail.getTitle());
        intent.putExtra("套数", this.orderDetail.getSkuNumber());
        intent.putExtra("freight", this.advanceFreightMoney);
        intent.putExtra("listType", this.listType);
        if (this.orderDetail != null && this.orderDetail.getOrderType().intValue() == 1) {
            intent.putExtra("double_merchantExpectedQuotation", this.amount);
        }

        this.startActivity(intent);
    }

    /**
     * Reads the order id, the coordinates and the list type from the intent and prepares location;
     * the data requests are made in onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        imageTypeHelper = new MapNavigator(this);

        Intent intent = getIntent();

        orderId = intent.getStringExtra("Id");

        latitude = intent.getStringExtra("latitude");

        // The "longitude" extra is stored in tag, which loadOrderDetailByPayOrderId receives
        // alongside latitude.
        tag = intent.getStringExtra("longitude");

        listType = intent.getStringExtra("listType");

        // List type to order mode: "moreOrderList" gives 1, "waitingOrderList" 2 and
        // "pushNotification" 3; others keep the default 2.
        if (StringUtils.areEqual("moreOrderList", listType)) {
            orderMode = "1";
        } else if (StringUtils.areEqual("waitingOrderList", listType)) {
            orderMode = "2";
        } else if (StringUtils.areEqual("pushNotification", listType)) {
            orderMode = "3";
        }

        locationListener=new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                location = aMapLocation;
            }
        };
        locationClient=CommonUtils.createOnceLocationClient(locationListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Location updates are started again in onResume.
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * Releases the location client and cancels the header countdown so it stops touching views
     * after destruction; timers in CountDownTimerRegistry are not touched here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Map chooser for the express pick-up point with a fixed destination label and no address
     * text.
     */
    @Override
    public void onExpressNav(String lat, String lng) {
        imageTypeHelper.showMapChooser(this, getString(R.string.el_expended_send_express), lat, lng, "");
    }

    /**
     * Explains advance freight in a one-button dialog.
     */
    @Override
    public void onExpressShowHint() {
        ContentDialog dialog = new ContentDialog(this);
        dialog.title = "垫付运费";
        String[] messages = {
                "此订单需要师傅提货时先垫付运费给物流公司，提货并完成服务后运费与工钱一起结算给师傅。"
        };
        try {
            dialog.listItems = new ArrayList<>();
            dialog.listItems.addAll(Arrays.asList(messages));
        } catch (Exception e) {
            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
        }
        dialog.positiveText = "好的，知道了";
        dialog.show();
    }

    @Override
    public void onCallPhone(String p) {
        CommonUtils.openDialer(this, p);
    }

    /**
     * Every return to the screen reloads the limit type, detail and account, requests order
     * dynamics and the customer phone, and restarts location. onRefresh repeats only the first
     * three.
     */
    @Override
    public void onResume() {
        super.onResume();

        mPresenter.loadLocksmithLimitType();

        mPresenter.loadOrderDetailByPayOrderId(orderId, tag, latitude);

        mPresenter.loadMyAccount();

        //订单动态
        FixedPricePresenter presenter = mPresenter;
        // Both direct requests run on the io scheduler and deliver on the main thread to their
        // observers.
        Observable<OrderDynamicShowBean> dynamicShow = RetrofitManager.getService(IOrderApiService.class).getDynamicShow(orderId);
        Scheduler background = Schedulers.io();
        dynamicShow.subscribeOn(background).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrderDynamicObserver(presenter));
        if (locationClient != null) {
            locationClient.startLocation();
        } else {
            locationClient = CommonUtils.createOnceLocationClient(locationListener);
        }

        //客户电话
        FixedPricePresenter phonePresenter = mPresenter;
        RetrofitManager.getService(IOrderApiService.class).getOrderCustomerPhone(orderId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(background)
                .subscribe(new CustomerPhoneObserver(phonePresenter));
    }

    /**
     * Every appointment registration launched from onViewClicked uses request code 6; an OK result
     * from it closes this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 6 && resultCode == Activity.RESULT_OK)
            finish();
    }

    /**
     * Pull-to-refresh reloads the limit type, detail and account.
     */
    @Override
    public void onRefresh() {
        mPresenter.loadLocksmithLimitType();

        mPresenter.loadOrderDetailByPayOrderId(orderId, tag, latitude);

        mPresenter.loadMyAccount();
    }


    //查询订单测量状态
    public final void queryMeasureState(){
        if (orderDetail == null) {
            return;
        }

        // Sets the measurement flags from the service processes and, for statuses 4 to 8, requests
        // the measurement state. Curtain measurement wins when both processes are listed. A null
        // or empty process list leaves both flags at their previous values.
        if (orderDetail.getServiceProcesses() != null && orderDetail.getServiceProcesses().size() > 0) {
            if (orderDetail.getServiceProcesses().contains("Curtain_Measure")) { //窗帘测量标识
                curtainMeasure = true;
                if (orderDetail.getLocksmithOrderStatusCode() >= 4 && orderDetail.getLocksmithOrderStatusCode() <= 8) {// 状态码在 4~8 之间时查询测量状态
                    mPresenter.loadLatestServiceOrderState(orderId);
                    FixedPricePresenter presenter = mPresenter;
                    // The curtain query sends the pay order id as legacyOrderId;
                    // WindowsNumCallback takes the answer.
                    EasyHttp.get("transaction/order/measureDataService/queryOrderStateAndWindowsNum")
                            .params("legacyOrderId", orderId).execute(new WindowsNumCallback(presenter));
                }
            } else {
                curtainMeasure = false;
                if (orderDetail.getServiceProcesses().contains("Common_Measure")) { //普通测量标识
                    commonMeasure = true;
                    if (orderDetail.getLocksmithOrderStatusCode() >= 4 && orderDetail.getLocksmithOrderStatusCode() <= 8) {// 状态码在 4~8 之间时查询测量状态
                        mPresenter.loadLatestServiceOrderState(orderId);
                        FixedPricePresenter presenter = mPresenter;
                        // The common query uses the trade order id rather than the pay order id.
                        String tradeOrderId = orderDetail.getTradeOrderId();
                        EasyHttp.get("transaction/order/commonMeasureDataService/queryMeasureOrderStateByOrderId")
                                .params("orderId", tradeOrderId).execute(new MeasureOrderStateCallBack(presenter));
                    }
                    //服务对象详情
                    FixedPricePresenter detailPresenter = mPresenter;
                    // The service object detail is requested for every common-measurement order
                    // whatever its status; the sketch image comes from it.
                    String serviceObjectCode = orderDetail.getServiceObjectCode();
                    RetrofitManager.getService(IMeasureApiService.class).getServiceObjectDetail(serviceObjectCode).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new ServiceObjectDetailObserver(detailPresenter));
                } else {
                    commonMeasure = false;
                }
            }
        }

    }

    /**
     * Single click entry for the ButterKnife-bound views, dispatched by view id. Most branches
     * read orderDetail and expect a loaded detail.
     */
    @OnClick
    @SuppressLint({"MissingPermission", "NonConstantResourceId"})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the map chooser at the customer coordinates with the address; does nothing
            // without the helper or a detail.
            case 2131296342: {
                MapNavigator navigator = imageTypeHelper;
                if (navigator != null && orderDetail != null) {
                    navigator.showMapChooser(this, getString(2131755225), "" + orderDetail.getCustomerLat(),
                            "" + orderDetail.getCustomerLng(), orderDetail.getAddress());
                }
                break;
            }
            case 2131296439: {
                ContentDialog dialog = new ContentDialog(this);
                dialog.title = "\u5546\u5bb6\u7535\u8bdd";
                String[] contents = {orderDetail.getRepairOrderInfo().getCustomerPhone()};
                try {
                    dialog.listItems = new ArrayList<>();
                    dialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception ex) {
                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                }
                dialog.negativeText = "\u53d6\u6d88";
                dialog.positiveText = "\u547c\u53eb";
                dialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onPositive() {
                        FixedPriceActivity activity = FixedPriceActivity.this;
                        CommonUtils.openDialer(activity, activity.customerPhone);
                    }

                    @Override
                    public void onNegative() {}
                };
                dialog.show();
                break;
            }
            // Runs the order limit check with a fixed action string that the later callbacks
            // compare against.
            case 2131296703:
                this.mPresenter.checkOrderLimit(this.orderId, "\u4ef7\u683c\u4e0d\u5408\u9002\uff0c\u53bb\u62a5\u4ef7");
                break;
            // The more-orders list gets a one-button explanation; other lists get a different text
            // plus a second button handled by ServiceAreaNavigator.
            case 2131296759:
            case 2131297849: {
                // distance explanation, differs by list type
                if (com.blankj.utilcode.util.StringUtils.equals("moreOrderList", listType)) {
                    ContentDialog dialog = new ContentDialog(this);
                    dialog.title = "\u8ddd\u79bb\u8bf4\u660e";
                    String[] contents = {"\u8ba2\u5355\u8ddd\u79bb\u4e3a\u8ba2\u5355\u670d\u52a1\u5730\u5740\u4e0e\u5e08\u5085\u5f53\u524dGPS\u5b9a\u4f4d\u5730\u5740\u4e4b\u95f4\u8ba1\u7b97\u7684\u8ddd\u79bb\u3002\u5982\u8ba2\u5355\u670d\u52a1\u5730\u5740\u65e0\u6cd5\u51c6\u786e\u5b9a\u4f4d\u65f6\uff0c\u53ef\u80fd\u4f1a\u51fa\u73b0\u6570\u636e\u663e\u793a\u5f02\u5e38\u3002"};
                    try {
                        dialog.listItems = new ArrayList<>();
                        dialog.listItems.addAll(Arrays.asList(contents));
                    } catch (Exception ex) {
                        Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                    }
                    dialog.positiveText = "\u597d\u7684\uff0c\u77e5\u9053\u4e86";
                    dialog.show();
                    break;
                }
                ContentDialog dialog = new ContentDialog(this);
                dialog.title = "\u8ddd\u79bb\u8bf4\u660e";
                String[] contents = {"\u8ba2\u5355\u8ddd\u79bb\u4e3a\u8ba2\u5355\u670d\u52a1\u5730\u5740\u4e0e\u5e08\u5085\u5f53\u524d\u8bbe\u7f6e\u7684\u5c45\u4f4f\u5730\u5740\u4e4b\u95f4\u8ba1\u7b97\u7684\u8ddd\u79bb\u3002\u5982\u8ba2\u5355\u670d\u52a1\u5730\u5740\u65e0\u6cd5\u51c6\u786e\u5b9a\u4f4d\u65f6\uff0c\u53ef\u80fd\u4f1a\u51fa\u73b0\u6570\u636e\u663e\u793a\u5f02\u5e38\u3002"};
                try {
                    dialog.listItems = new ArrayList<>();
                    dialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception ex) {
                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                }
                dialog.negativeText = "\u8bbe\u7f6e\u5c45\u4f4f\u5730";
                dialog.positiveText = "\u597d\u7684\uff0c\u77e5\u9053\u4e86";
                dialog.listener = new ServiceAreaNavigator(this);
                dialog.show();
                break;
            }
            case 2131296873:
            case 2131297189: {
                String number;
                String title;
                // An extension containing the separator is split, and the part after it is
                // appended to the customer phone for display; the extension must have text after
                // the separator, since parts[1] is read. The call still dials the plain customer
                // phone after the permission check.
                if (OrderHelper.isValid(orderDetail.getCustomerPhoneExtension()) && orderDetail.getCustomerPhoneExtension().contains("\u8f6c")) {
                    String[] parts = orderDetail.getCustomerPhoneExtension().split("\u8f6c");
                    number = CommonUtils.formatExtensionPhone(orderDetail.getCustomerPhone() + "\u8f6c" + parts[1]);
                    title = "\u4e1a\u4e3b\u865a\u62df\u53f7";
                } else {
                    number = orderDetail.getCustomerPhone();
                    title = "\u4e1a\u4e3b\u7535\u8bdd";
                }
                ContentDialog dialog = new ContentDialog(this);
                dialog.title = title;
                String[] contents = {number};
                try {
                    dialog.listItems = new ArrayList<>();
                    dialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception ex) {
                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                }
                dialog.negativeText = "\u53d6\u6d88";
                dialog.positiveText = "\u547c\u53eb";
                dialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onPositive() {
                        FixedPriceActivity activity = FixedPriceActivity.this;
                        FixedPriceActivity.requestCallPermission(activity, activity.orderDetail.getCustomerPhone());
                    }

                    @Override
                    public void onNegative() {}
                };
                dialog.show();
                break;
            }
            case 2131296878: {
                Intent intent = new Intent(this, ZanhuangshigongActivity.class);
                intent.putExtra("Id", this.orderId);
                intent.putExtra("\u5907\u5fd8\u5f55", orderDetail.getHoldOnDetail());
                startActivity(intent);
                break;
            }
            case 2131296884:
                // Curtain measurement takes precedence over common measurement.
                if (curtainMeasure) {
                    launchCurtainMeasure();
                    break;
                }
                if (commonMeasure) {
                    launchMeasurePage();
                }
                break;
            case 2131296915: {
                // When ObjectUtils.isEmpty does not match the running-fee extension, a fee application already
                // exists and its status screen opens. Otherwise a new application screen opens.
                if (!ObjectUtils.isEmpty(orderDetail.getRuningFeeExtension())) {
                    Intent intent = new Intent(this, ShenqingfeiyongzhuangtaiActivity.class);
                    intent.putExtra("Id", this.orderId);
                    // Pay types 4 and 5 each choose a fee label for the status screen; other types
                    // send no label.
                    int payType = orderDetail.getRuningFeeExtension().getExtensionPayType();
                    if (payType != 4) {
                        if (payType == 5) {
                            intent.putExtra("\u7533\u8bf7\u8d39\u7528",
                                    "\u7533\u8bf7\u4e8c\u6b21\u4e0a\u95e8\u8d39");
                        }
                    } else {
                        intent.putExtra("\u7533\u8bf7\u8d39\u7528", "\u7a7a\u8dd1\u8d39");
                    }
                    startActivity(intent);
                    break;
                }
                // Reached when ObjectUtils.isEmpty matches the extension, meaning no running-fee application
                // exists yet.
                Intent intent = new Intent(this, ShenqingfeiyongActivity.class);
                intent.putExtra("Id", this.orderId);
                // canApplyFee 1 applies for fee type "4"; any other value applies for type "5".
                if (orderDetail.getCanApplyFee().intValue() == 1) {
                    intent.putExtra("\u7533\u8bf7\u8d39\u7528", "\u7533\u8bf7\u7a7a\u8dd1\u8d39");
                    intent.putExtra("\u7533\u8bf7\u7c7b\u578b", "4");
                } else {
                    intent.putExtra("\u7533\u8bf7\u8d39\u7528", "\u7533\u8bf7\u4e8c\u6b21\u4e0a\u95e8\u8d39");
                    intent.putExtra("\u7533\u8bf7\u7c7b\u578b", "5");
                }
                intent.putExtra("\u7535\u8bdd", customerPhone2);
                intent.putExtra("\u7533\u8bf7\u72b6\u6001", "\u91cd\u65b0\u7533\u8bf7");
                startActivity(intent);
                break;
            }
            // Merchant call dialog for customerPhone that dials through the permission request.
            case 2131296926:
            case 2131297192: {
                ContentDialog dialog = new ContentDialog(this);
                dialog.title = "\u5546\u5bb6\u7535\u8bdd";
                String[] contents = {customerPhone};
                try {
                    dialog.listItems = new ArrayList<>();
                    dialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception ex) {
                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                }
                dialog.negativeText = "\u53d6\u6d88";
                dialog.positiveText = "\u547c\u53eb";
                dialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onPositive() {
                        FixedPriceActivity activity = FixedPriceActivity.this;
                        FixedPriceActivity.requestCallPermission(activity, activity.customerPhone);
                    }

                    @Override
                    public void onNegative() {}
                };
                dialog.show();
                break;
            }
            case 2131296928:
            case 2131298146: {
                Intent intent = new Intent(this, PromoteHighOpinionActivity.class);
                intent.putExtra("Id", this.orderId);
                startActivity(intent);
                break;
            }
            case 2131296942: {
                // com.blankj.utilcode.util.StringUtils.isEmpty on the repair order id chooses the target screen. Both targets receive
                // the pay order id, not this.orderId.
                if (com.blankj.utilcode.util.StringUtils.isEmpty(orderDetail.getRepairOrderInfo().getId())) {
                    Intent intent = new Intent(this, WeixiufeiActivity.class);
                    intent.putExtra("Id", orderDetail.getPayOrderId());
                    intent.putExtra("\u65b9\u5f0f", "\u8fd4\u56de");
                    intent.putExtra("\u6807\u9898", "\u7a7a\u8dd1\u8d39");
                    startActivity(intent);
                    break;
                }
                Intent intent = new Intent(this, JiancejieguoActivity.class);
                intent.putExtra("Id", orderDetail.getPayOrderId());
                if (orderDetail.getRepairOrderInfo().isIsOriginService()) {
                    intent.putExtra("\u5e08\u5085", "\u65e7");
                } else {
                    intent.putExtra("\u5e08\u5085", "\u65b0");
                }
                startActivity(intent);
                break;
            }
            case 2131296965: {
                Intent intent = new Intent(this, ZengxiangbukuanzhuangtaiActivity.class);
                intent.putExtra("Id", this.orderId);
                startActivity(intent);
                break;
            }
            // Supplement payment, after the refund check: isCanApplyMoney 1 asks for an
            // appointment first, 0 and 2 continue to a contact dialog (customer service for repair
            // orders, the merchant otherwise), and other values do nothing.
            case 2131296999:
                OrderHelper.checkRefundApply(this, this.orderId, new ActionCallback() {
                    @Override
                    public void onContinue() {
                        FixedPriceActivity activity = FixedPriceActivity.this;
                        OrderDetailBean.PayloadBean detail = activity.orderDetail;
                        if (detail != null) {
                            int isCanApplyMoney = detail.getIsCanApplyMoney();
                            if (isCanApplyMoney != 0) {
                                if (isCanApplyMoney == 1) {
                                    ContentDialog dialog = new ContentDialog(activity);
                                    dialog.title = "\u63d0\u793a";
                                    String[] contents = {"\u8bf7\u8054\u7cfb\u4e1a\u4e3b\u9884\u7ea6\uff0c\u5e76\u786e\u5b9a\u4e0a\u95e8\u670d\u52a1\u65f6\u95f4\u540e\uff0c\u624d\u80fd\u7533\u8bf7\u589e\u9879\u8865\u6b3e"};
                                    try {
                                        ArrayList list = new ArrayList<>();
                                        dialog.listItems = list;
                                        list.addAll(Arrays.asList(contents));
                                    } catch (Exception ex) {
                                        Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                                    }
                                    dialog.negativeText = "\u53d6\u6d88";
                                    dialog.positiveText = "\u7acb\u5373\u9884\u7ea6";
                                    dialog.listener = new RepairOrRegisterNavigator(activity);
                                    dialog.show();
                                    return;
                                }
                                if (isCanApplyMoney != 2) {
                                    return;
                                }
                            }
                            OrderDetailBean.PayloadBean current = activity.orderDetail;
                            if (current != null && !ObjectUtils.isEmpty(current.getRepairOrderInfo())) {
                                ContentDialog dialog = new ContentDialog(activity);
                                dialog.title = "\u63d0\u793a";
                                String[] contents = {"\u8bf7\u4e0e\u5ba2\u670d\u8054\u7cfb\uff0c\u4e0e\u5ba2\u670d\u786e\u5b9a\u8865\u6b3e\u91d1\u989d\u518d\u7533\u8bf7\u8865\u6b3e\u3002\u5546\u5bb6\u8865\u6b3e\u5230\u4f4d\u540e\uff0c\u53ca\u65f6\u5b8c\u6210\u6574\u4e2a\u8ba2\u5355\u65bd\u5de5\u3002"};
                                try {
                                    ArrayList list = new ArrayList<>();
                                    dialog.listItems = list;
                                    list.addAll(Arrays.asList(contents));
                                } catch (Exception ex) {
                                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                                }
                                dialog.body = "*\u5982\u968f\u610f\u7533\u8bf7\u8865\u6b3e\uff0c\u5c06\u88ab\u62c9\u9ed1\u5c01\u53f7\u5904\u7406\u3002";
                                dialog.negativeText = "\u5df2\u8054\u7cfb";
                                dialog.positiveText = "\u8054\u7cfb\u5ba2\u670d";
                                dialog.listener = new CustomerServiceNavigator(activity);
                                dialog.show();
                            } else {
                                ContentDialog dialog = new ContentDialog(activity);
                                dialog.title = "\u63d0\u793a";
                                String[] contents = {"\u8bf7\u4e0e\u5546\u5bb6\u7535\u8bdd\u8054\u7cfb\uff0c\u4e0e\u5546\u5bb6\u786e\u5b9a\u8865\u6b3e\u91d1\u989d\u518d\u7533\u8bf7\u8865\u6b3e\u3002\u5546\u5bb6\u8865\u6b3e\u5230\u4f4d\u540e\uff0c\u53ca\u65f6\u5b8c\u6210\u6574\u4e2a\u8ba2\u5355\u65bd\u5de5\u3002"};
                                try {
                                    ArrayList list = new ArrayList<>();
                                    dialog.listItems = list;
                                    list.addAll(Arrays.asList(contents));
                                } catch (Exception ex) {
                                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                                }
                                dialog.body = "*\u5982\u968f\u610f\u7533\u8bf7\u8865\u6b3e\uff0c\u5c06\u88ab\u62c9\u9ed1\u5c01\u53f7\u5904\u7406\u3002";
                                dialog.negativeText = "\u5df2\u8054\u7cfb";
                                dialog.positiveText = "\u8054\u7cfb\u5546\u5bb6";
                                dialog.listener = new MerchantPhoneNavigator(activity);
                                dialog.show();
                            }
                        }
                    }

                    @Override
                    public void onIntercepted() {
                        ActionCallbackDefaults.onIntercepted(this);
                    }
                });
                break;
            // Guidance phone call dialog.
            case 2131297023:
                showCallDialog(customerPhone3, "\u6280\u672f\u6307\u5bfc\u7535\u8bdd");
                break;
            // Order cancellation, after the refund check: type 1 orders go through the merchant,
            // origin-service repairs get the refuse-after-sales confirmation, and all other orders
            // get showCancelOrderDialog.
            case 2131297025:
                OrderHelper.checkRefundApply(this, this.orderId, new ActionCallback() {
                    @Override
                    public void onContinue() {
                        if (FixedPriceActivity.this.orderDetail.getOrderType().intValue() == 1) {
                            FixedPriceActivity activity = FixedPriceActivity.this;
                            ContentDialog dialog = new ContentDialog(activity);
                            dialog.title = "\u63d0\u793a";
                            String[] contents = {"1\u3001\u4e3a\u907f\u514d\u5ba2\u6237\u6295\u8bc9\uff0c\u53d6\u6d88\u8ba2\u5355\u8bf7\u8054\u7cfb\u5546\u5bb6\u8bf4\u660e\u539f\u56e0\uff0c\u7531\u5546\u5bb6\u53d6\u6d88\u8ba2\u5355\u3002",
                                    "2\u3001\u56e0\u4e2a\u4eba\u539f\u56e0\u4e34\u65f6\u723d\u7ea6\u6216\u4e34\u65f6\u52a0\u4ef7\u5bfc\u81f4\u6295\u8bc9\uff0c\u5c06\u6309\u5e73\u53f0\u89c4\u5219\u5904\u7f5a\uff0c\u8bf7\u8c28\u614e\u5904\u7406\uff01"};
                            try {
                                ArrayList list = new ArrayList<>();
                                dialog.listItems = list;
                                list.addAll(Arrays.asList(contents));
                            } catch (Exception ex) {
                                Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                            }
                            dialog.negativeText = "\u6211\u518d\u60f3\u60f3";
                            dialog.positiveText = "\u8054\u7cfb\u5546\u5bb6";
                            dialog.listener = new CallCustomerServiceListener(activity);
                            dialog.show();
                            return;
                        }
                        if (!ObjectUtils.isEmpty(FixedPriceActivity.this.orderDetail.getRepairOrderInfo())) {
                            if (FixedPriceActivity.this.orderDetail.getRepairOrderInfo().isIsOriginService()) {
                                FixedPriceActivity activity = FixedPriceActivity.this;
                                ContentDialog dialog = new ContentDialog(activity);
                                dialog.title = "\u63d0\u793a";
                                String[] contents = {FixedPriceActivity.this.getString(2131755493)};
                                try {
                                    dialog.listItems = new ArrayList<>();
                                    dialog.listItems.addAll(Arrays.asList(contents));
                                } catch (Exception ex) {
                                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                                }
                                // In this dialog the negative button carries the action: it opens
                                // the refuse-after-sales screen with the pay order id.
                                dialog.negativeText = "\u786e\u5b9a";
                                dialog.positiveText = "\u70b9\u9519\u4e86";
                                dialog.listener = new ContentDialog.ContentActionListener() {
                                    @Override
                                    public void onNegative() {
                                        Intent intent = new Intent(FixedPriceActivity.this, Jujueshouhouctivity.class);
                                        intent.putExtra("Id", FixedPriceActivity.this.orderDetail.getPayOrderId());
                                        FixedPriceActivity.this.startActivity(intent);
                                    }

                                    @Override
                                    public void onPositive() {}
                                };
                                dialog.show();
                            } else {
                                FixedPriceActivity.showCancelOrderDialog(FixedPriceActivity.this);
                            }
                        } else {
                            FixedPriceActivity.showCancelOrderDialog(FixedPriceActivity.this);
                        }
                    }

                    @Override
                    public void onIntercepted() {
                        ActionCallbackDefaults.onIntercepted(this);
                    }
                });
                break;
            case 2131297048:
            case 2131297190: {
                Intent intent = new Intent(this, CustomerActivity.class);
                intent.putExtra("payOrderId", this.orderId);
                startActivity(intent);
                break;
            }
            case 2131297077:
                // the main button's action depends on its current text
                if (com.blankj.utilcode.util.StringUtils.equals(tvMainButton.getText().toString().trim(), "\u53d6\u6d88\u62a5\u4ef7")) {
                    // Labels are checked in a fixed order: cancel quote, appointment, grab, quote,
                    // then everything other than the three upload labels, and finally those upload
                    // labels.
                    OrderNoticeFragment.OrderNoticeBuilder builder = new OrderNoticeFragment.OrderNoticeBuilder(this);
                    builder.setContent("\u4f60\u786e\u5b9a\u53d6\u6d88\u62a5\u4ef7\u5417\uff1f", "\u70b9\u9519\u4e86", "\u786e\u5b9a",
                            null, "\u63d0\u793a");
                    OrderNoticeFragment noticeFragment = (OrderNoticeFragment) builder.build();
                    noticeFragment.show(getSupportFragmentManager(), "easy-dialog");
                    noticeFragment.listener = new OrderNoticeFragment.OrderNoticeListener() {
                        @Override
                        public void onConfirm() {
                            FixedPriceActivity activity = FixedPriceActivity.this;
                            int requestCode = FixedPriceActivity.REQUEST_CODE;
                            FixedPricePresenter presenter = activity.mPresenter;
                            String payOrderId = activity.orderId;
                            // Cancelling a quote posts UpdateQuotedState with the bearer token;
                            // UpdateStatusCallBack takes the response.
                            PostRequest request = EasyHttp.post("api/Order/UpdateQuotedState");
                            request.headers("Authorization", "Bearer " + OrderHelper.getToken())
                                    .params("payOrderID", payOrderId).execute(new UpdateStatusCallBack(presenter));
                        }

                        @Override
                        public void onCancel() {}
                    };
                    break;
                }
                if (com.blankj.utilcode.util.StringUtils.equals(tvMainButton.getText().toString().trim(), "\u9884\u7ea6\u5b89\u88c5")) {
                    OrderHelper.checkRefundApply(this, this.orderId, new ActionCallback() {
                        @Override
                        public void onContinue() {
                            FixedPriceActivity activity = FixedPriceActivity.this;
                            int state = activity.orderState;
                            // Restricted workers (state 2 or 3) get a notice instead; otherwise
                            // the appointment screen opens for result 6, in after-sales mode only
                            // for origin-service repairs.
                            if (state != 2 && state != 3) {
                                if (!ObjectUtils.isEmpty(activity.orderDetail.getRepairOrderInfo())) {
                                    if (activity.orderDetail.getRepairOrderInfo().isIsOriginService()) {
                                        Intent intent = new Intent(activity, RegisterInformationActivity2.class);
                                        intent.putExtra("Id", activity.orderId);
                                        intent.putExtra("\u7535\u8bdd", activity.orderDetail.getCustomerPhone());
                                        intent.putExtra("\u65b9\u5f0f", "\u552e\u540e\u7ef4\u4fee");
                                        activity.startActivityForResult(intent, 6);
                                    } else {
                                        Intent intent = new Intent(activity, RegisterInformationActivity2.class);
                                        intent.putExtra("Id", activity.orderId);
                                        intent.putExtra("\u7535\u8bdd", activity.orderDetail.getCustomerPhone());
                                        intent.putExtra("\u65b9\u5f0f", "\u9884\u7ea6\u5b89\u88c5");
                                        activity.startActivityForResult(intent, 6);
                                    }
                                } else {
                                    Intent intent = new Intent(activity, RegisterInformationActivity2.class);
                                    intent.putExtra("Id", activity.orderId);
                                    intent.putExtra("\u7535\u8bdd", activity.orderDetail.getCustomerPhone());
                                    intent.putExtra("\u65b9\u5f0f", "\u9884\u7ea6\u5b89\u88c5");
                                    activity.startActivityForResult(intent, 6);
                                }
                            } else {
                                OrderNoticeFragment.OrderNoticeBuilder builder = new OrderNoticeFragment.OrderNoticeBuilder(activity);
                                builder.setContent("\u5e08\u5085\u88ab\u9650\u5236\u63a5\u5355\u548c\u63d0\u73b0\uff0c\u8bf7\u8054\u7cfb\u5ba2\u670d",
                                        "\u53d6\u6d88", "\u77e5\u9053\u4e86", "null", "\u63d0\u793a");
                                OrderNoticeFragment noticeFragment = (OrderNoticeFragment) builder.build();
                                noticeFragment.show(activity.getSupportFragmentManager(), "easy-dialog");
                                noticeFragment.setCancelable(false);
                                noticeFragment.listener = new FinishOnCancelListener(activity);
                            }
                        }

                        @Override
                        public void onIntercepted() {
                            ActionCallbackDefaults.onIntercepted(this);
                        }
                    });
                    break;
                }
                if (com.blankj.utilcode.util.StringUtils.equals(tvMainButton.getText().toString().trim(), "\u7acb\u5373\u62a2\u5355")) {
                    // Auto-withdraw orders first load the withdraw channel with the grab action;
                    // showWithdrawChannel then shows the requirements dialog or a bind prompt.
                    if (autoWithdraw) {
                        this.mPresenter.loadAutoWithdrawChannel("\u7acb\u5373\u62a2\u5355");
                        break;
                    }
                    showUnderstandRequirementsDialog();
                    break;
                }
                if (com.blankj.utilcode.util.StringUtils.equals(tvMainButton.getText().toString().trim(), "\u7acb\u5373\u62a5\u4ef7")) {
                    this.mPresenter.checkOrderLimit(this.orderId, "\u7acb\u5373\u62a5\u4ef7");
                    break;
                }
                if (!com.blankj.utilcode.util.StringUtils.equals(tvMainButton.getText().toString().trim(), "\u4e0a\u4f20\u5b8c\u5de5\u56fe\u7247\u7ed3\u7b97")
                        && !com.blankj.utilcode.util.StringUtils.equals(tvMainButton.getText().toString().trim(), "\u4e0a\u4f20\u552e\u540e\u5b8c\u5de5\u56fe")
                        && !com.blankj.utilcode.util.StringUtils.equals(tvMainButton.getText().toString().trim(), "\u4e0a\u4f20\u7ef4\u4fee\u5b8c\u5de5\u56fe")) {
                    if (com.blankj.utilcode.util.StringUtils.equals(tvMainButton.getText().toString().trim(), "\u4e1a\u4e3b\u786e\u8ba4\u9a8c\u6536")) {
                        int state = orderState;
                        // Restricted workers get a notice whose confirm button finishes this
                        // screen.
                        if (state != 2 && state != 3) {
                            // The choice between AcceptActivity and OwnerAcceptanceActivity
                            // depends on com.blankj.utilcode.util.StringUtils.isTrimEmpty and the phone extension. Each screen expects a
                            // different extra key for the order id: "Id" for one, "pay_order_id"
                            // for the other.
                            if (com.blankj.utilcode.util.StringUtils.isTrimEmpty(orderDetail.getCustomerPhoneExtension())) {
                                Intent intent = new Intent(this, AcceptActivity.class);
                                intent.putExtra("Id", this.orderId);
                                intent.putExtra("\u65b9\u5f0f", "\u8ba2\u5355\u5217\u8868");
                                startActivity(intent);
                                break;
                            }
                            Intent intent = new Intent(this, OwnerAcceptanceActivity.class);
                            intent.putExtra("pay_order_id", this.orderId);
                            startActivity(intent);
                            break;
                        }
                        OrderNoticeFragment.OrderNoticeBuilder builder = new OrderNoticeFragment.OrderNoticeBuilder(this);
                        builder.setContent("\u5e08\u5085\u88ab\u9650\u5236\u63a5\u5355\u548c\u63d0\u73b0\uff0c\u8bf7\u8054\u7cfb\u5ba2\u670d",
                                "\u53d6\u6d88", "\u77e5\u9053\u4e86", "null", "\u63d0\u793a");
                        OrderNoticeFragment noticeFragment = (OrderNoticeFragment) builder.build();
                        noticeFragment.show(getSupportFragmentManager(), "easy-dialog");
                        noticeFragment.setCancelable(false);
                        noticeFragment.listener = new OrderNoticeFragment.OrderNoticeListener() {
                            @Override
                            public void onConfirm() {
                                FixedPriceActivity.this.finish();
                            }

                            @Override
                            public void onCancel() {}
                        };
                        break;
                    }
                    // The detection upload asks for the problem type in a bottom sheet with two
                    // fixed choices; ProblemTypeClickListener handles the pick.
                    if (com.blankj.utilcode.util.StringUtils.equals(tvMainButton.getText().toString().trim(), "\u4e0a\u4f20\u68c0\u6d4b\u7ed3\u679c")) {
                        String[] items = {"\u539f\u5b89\u88c5\u95ee\u9898", "\u4ea7\u54c1\u95ee\u9898"};
                        ProblemTypeClickListener problemTypeClickListener = new ProblemTypeClickListener(this);
                        com.wlwl.os.listbottomsheetdialog.BottomSheetDialogUtil.init(this, items, problemTypeClickListener).show();
                        break;
                    }
                    if (com.blankj.utilcode.util.StringUtils.equals(tvMainButton.getText().toString().trim(), "\u552e\u540e\u5ba1\u6838")) {
                        FixedPricePresenter presenter = this.mPresenter;
                        String payOrderId = orderDetail.getPayOrderId();
                        // The after-sales review fetches the merchant's cancel detail;
                        // CancelOrderDetailCallBack takes the response.
                        EasyHttp.get("api/Order/GetCustomerServiceCancelDetail")
                                .headers("Authorization", "Bearer " + OrderHelper.getToken())
                                .params("payOrderID", payOrderId).execute(new CancelOrderDetailCallBack(presenter));
                        break;
                    }
                    if (com.blankj.utilcode.util.StringUtils.equals(tvMainButton.getText().toString().trim(), "\u63d0\u8d27\u9a8c\u6536")) {
                        OrderHelper.checkRefundApply(this, this.orderId, new ActionCallback() {
                            @Override
                            public void onContinue() {
                                FixedPriceActivity activity = FixedPriceActivity.this;
                                // Service status "1" or "5" blocks with showKnownDialog; otherwise
                                // a bad pick-up may route to the result or fee screens before
                                // acceptance.
                                if (!TextUtils.equals(activity.orderDetail.getServiceStatus(), "1")
                                        && !TextUtils.equals(activity.orderDetail.getServiceStatus(), "5")) {
                                    // The pick-up result only changes the route when the goods condition is
                                    // "Bad" and a result exists. In every other case, including a
                                    // "Bad" result that already has a pick-up time, the flow goes
                                    // straight to pick-up acceptance.
                                    if (TextUtils.equals(activity.callPhone, "Bad")) {
                                        OrderDetailBean.PayloadBean.PickUpGoodsResultBean result = activity.pickUpGoodsResult;
                                        if (result != null) {
                                            if (TextUtils.isEmpty(result.getPickedUpAt())
                                                    && TextUtils.isEmpty(activity.pickUpGoodsResult.getCancelPickedUpAt())) {
                                                FixedPriceActivity.startResult(activity, activity.orderId);
                                                return;
                                            }
                                            // cancelled pick-up and no running fee applied yet
                                            if (TextUtils.isEmpty(activity.pickUpGoodsResult.getPickedUpAt())
                                                    && !TextUtils.isEmpty(activity.pickUpGoodsResult.getCancelPickedUpAt())
                                                    && activity.orderDetail.getRuningFeeExtension() == null) {
                                                Intent intent = new Intent(activity, ShenqingfeiyongActivity.class);
                                                intent.putExtra("Id", activity.orderId);
                                                intent.putExtra("\u7533\u8bf7\u8d39\u7528",
                                                        "\u7533\u8bf7\u7a7a\u8dd1\u8d39");
                                                intent.putExtra("\u7533\u8bf7\u7c7b\u578b", "4");
                                                intent.putExtra("\u7535\u8bdd", activity.customerPhone);
                                                intent.putExtra("\u7533\u8bf7\u72b6\u6001", "\u91cd\u65b0\u7533\u8bf7");
                                                activity.startActivity(intent);
                                                return;
                                            }
                                        }
                                    }
                                    FixedPriceActivity.startAcceptance(activity, activity.orderId);
                                } else {
                                    activity.showKnownDialog();
                                }
                            }

                            @Override
                            public void onIntercepted() {
                                ActionCallbackDefaults.onIntercepted(this);
                            }
                        });
                        break;
                    }
                    if (com.blankj.utilcode.util.StringUtils.equals(tvMainButton.getText().toString().trim(), "\u63d0\u4ea4\u6570\u636e")) {
                        OrderHelper.checkRefundApply(this, this.orderId, new ActionCallback() {
                            @Override
                            public void onContinue() {
                                FixedPriceActivity activity = FixedPriceActivity.this;
                                if (!TextUtils.equals(activity.orderDetail.getServiceStatus(), "1")
                                        && !TextUtils.equals(activity.orderDetail.getServiceStatus(), "5")) {
                                    // Data submission first shows a measurement requirement
                                    // confirmation; FixPriceEventHandler handles its two buttons.
                                    if (activity.orderDetail != null) {
                                        FixedPriceDialog fixedPriceDialog = new FixedPriceDialog(activity,
                                                "\u6d4b\u91cf\u8981\u6c42\u786e\u8ba4",
                                                "\u8bf7\u5728\u6d4b\u91cf\u524d\uff0c\u8054\u7cfb\u5546\u5bb6\u786e\u8ba4\u6d4b\u91cf\u8981\u6c42\uff0c\u5982\u56e0\u6ca1\u6709\u8054\u7cfb\u6216\u6ca1\u6709\u6309\u5546\u5bb6\u7684\u8981\u6c42\u6d4b\u91cf\uff0c\u5bfc\u81f4\u6d4b\u91cf\u51fa\u9519\uff0c\u9020\u6210\u7684\u7ecf\u6d4e\u635f\u5931\uff0c\u5c06\u7531\u5e08\u5085\u81ea\u884c\u627f\u62c5!",
                                                "\u8054\u7cfb\u5546\u5bb6",
                                                "\u5df2\u786e\u8ba4\uff0c\u4e0b\u4e00\u6b65");
                                        fixedPriceDialog.listener = new FixPriceEventHandler(activity);
                                        fixedPriceDialog.show();
                                    }
                                } else {
                                    activity.showKnownDialog();
                                }
                            }

                            @Override
                            public void onIntercepted() {
                                ActionCallbackDefaults.onIntercepted(this);
                            }
                        });
                        break;
                    }
                    // Waiting for merchant acceptance reopens the measurement page, curtain first.
                    if (com.blankj.utilcode.util.StringUtils.equals(tvMainButton.getText().toString().trim(), "\u5f85\u5546\u5bb6\u9a8c\u6536")) {
                        if (curtainMeasure) {
                            launchCurtainMeasure();
                            break;
                        }
                        if (commonMeasure) {
                            launchMeasurePage();
                        }
                        break;
                    }
                    // Refund review loads the refund reason through OrderHelper; any other
                    // unmatched label does nothing.
                    if (com.blankj.utilcode.util.StringUtils.equals(tvMainButton.getText().toString().trim(), "\u9000\u6b3e\u5ba1\u6838")) {
                        OrderHelper.loadRefundReason(this, this.orderId);
                    }
                    break;
                }
                // Upload labels: auto-withdraw orders check the withdraw channel first; others run
                // the refund check and then onMainButtonClick.
                if (autoWithdraw) {
                    this.mPresenter.loadAutoWithdrawChannel("\u4e0a\u4f20\u5b8c\u5de5\u56fe");
                    break;
                }
                OrderHelper.checkRefundApply(this, this.orderId, new ActionCallback() {
                    @Override
                    public void onContinue() {
                        FixedPriceActivity.onMainButtonClick(FixedPriceActivity.this);
                    }

                    @Override
                    public void onIntercepted() {
                        ActionCallbackDefaults.onIntercepted(this);
                    }
                });
                break;
            case 2131297103: {
                // Only one remark dialog exists: a previous one is dismissed and replaced, and the
                // new one starts with the current remark.
                Dialog dialog = commonDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                InputDialog inputDialog = new InputDialog(this, getString(2131755300), remark, getString(2131755334), "", "");
                commonDialog = inputDialog;
                inputDialog.listener = new RemarkSubmitter(this);
                if (!inputDialog.isShowing()) {
                    commonDialog.show();
                }
                break;
            }
            // Pause work, after the refund check: isCanApplyMoney 0 or 2 opens the pause screen
            // with the memo and contacts phone, 1 asks for an appointment first, and other values
            // do nothing.
            case 2131297109:
                OrderHelper.checkRefundApply(this, this.orderId, new ActionCallback() {
                    @Override
                    public void onContinue() {
                        FixedPriceActivity activity = FixedPriceActivity.this;
                        if (activity.orderDetail.getIsCanApplyMoney().intValue() != 0
                                && activity.orderDetail.getIsCanApplyMoney().intValue() != 2) {
                            if (activity.orderDetail.getIsCanApplyMoney().intValue() == 1) {
                                ContentDialog dialog = new ContentDialog(activity);
                                dialog.title = "\u63d0\u793a";
                                String[] contents = {"\u8bf7\u8054\u7cfb\u4e1a\u4e3b\u9884\u7ea6\uff0c\u5e76\u767b\u8bb0\u9884\u7ea6\u7ed3\u679c\u540e\uff0c\u624d\u80fd\u8bbe\u7f6e\u201c\u6682\u7f13\u65bd\u5de5\u201d"};
                                try {
                                    ArrayList list = new ArrayList<>();
                                    dialog.listItems = list;
                                    list.addAll(Arrays.asList(contents));
                                } catch (Exception ex) {
                                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                                }
                                dialog.negativeText = "\u53d6\u6d88";
                                dialog.positiveText = "\u7acb\u5373\u9884\u7ea6";
                                dialog.listener = new RegisterNavigator2(activity);
                                dialog.show();
                            }
                        } else {
                            Intent intent = new Intent(activity, ZanhuangshigongActivity.class);
                            intent.putExtra("Id", activity.orderId);
                            intent.putExtra("\u5907\u5fd8\u5f55", activity.orderDetail.getHoldOnDetail());
                            intent.putExtra("\u7535\u8bdd", activity.customerPhone2);
                            activity.startActivity(intent);
                        }
                    }

                    @Override
                    public void onIntercepted() {
                        ActionCallbackDefaults.onIntercepted(this);
                    }
                });
                break;
            // An empty customerPhone is fetched first through MerchantPhoneCallBack; showWarning,
            // when it gets a phone, stores it and calls callShop. Otherwise callShop opens at
            // once.
            case 2131297191:
                if (TextUtils.isEmpty(customerPhone)) {
                    FixedPricePresenter presenter = this.mPresenter;
                    String payOrderId = this.orderId;
                    EasyHttp.get("transaction/order/tradeOrderMerchantPhoneService/queryTradeOrderMerchantPhone")
                            .params("payOrderId", payOrderId).execute(new MerchantPhoneCallBack(presenter));
                    break;
                }
                callShop();
                break;
            case 2131297199: {
                Intent intent = new Intent(this, OrderFeedbackActivity.class);
                intent.putExtra("extra_name_payOrderId", this.orderId);
                startActivity(intent);
                break;
            }
            // Toggles the sketch image and swaps the arrow icon to match.
            case 2131297277:
                if (imgType.getVisibility() == View.VISIBLE) {
                    imgUp.setImageResource(2131624495);
                    imgType.setVisibility(View.GONE);
                    break;
                }
                imgUp.setImageResource(2131624494);
                imgType.setVisibility(View.VISIBLE);
                break;
            // The copied picture list is cast to ArrayList for the extra, so CommonUtils.copyPics
            // must return one at runtime.
            case 2131297396: {
                Intent intent = new Intent(this, FixImgActivity.class);
                intent.putStringArrayListExtra("\u56fe\u7247\u5730\u5740",
                        (ArrayList) CommonUtils.copyPics(orderDetail.getRepairOrderInfo().getPics()));
                startActivity(intent);
                break;
            }
            // Appointment registration for result 6; only origin-service repairs use the
            // after-sales mode.
            case 2131297638: {
                if (!ObjectUtils.isEmpty(orderDetail.getRepairOrderInfo())) {
                    if (orderDetail.getRepairOrderInfo().isIsOriginService()) {
                        Intent intent = new Intent(this, RegisterInformationActivity2.class);
                        intent.putExtra("Id", this.orderId);
                        intent.putExtra("\u7535\u8bdd", orderDetail.getCustomerPhone());
                        intent.putExtra("\u65b9\u5f0f", "\u552e\u540e\u7ef4\u4fee");
                        startActivityForResult(intent, 6);
                        break;
                    }
                    Intent intent = new Intent(this, RegisterInformationActivity2.class);
                    intent.putExtra("Id", this.orderId);
                    intent.putExtra("\u7535\u8bdd", orderDetail.getCustomerPhone());
                    intent.putExtra("\u65b9\u5f0f", "\u9884\u7ea6\u5b89\u88c5");
                    startActivityForResult(intent, 6);
                    break;
                }
                Intent intent = new Intent(this, RegisterInformationActivity2.class);
                intent.putExtra("Id", this.orderId);
                intent.putExtra("\u7535\u8bdd", orderDetail.getCustomerPhone());
                intent.putExtra("\u65b9\u5f0f", "\u9884\u7ea6\u5b89\u88c5");
                startActivityForResult(intent, 6);
                break;
            }
            // Agrees to after-sales service through receiveOrder with the current location, in the
            // same longitude,latitude format as grabbing.
            case 2131297713: {
                AMapLocation current = location;
                if (current != null && (current.getLatitude() != 0.0 || location.getLongitude() != 0.0)) {
                    address = location.getLongitude() + "," + location.getLatitude();
                }
                this.mPresenter.receiveOrder(this.orderId, orderMode, address, "\u540c\u610f\u552e\u540e");
                break;
            }
            case 2131297783: {
                Intent intent = new Intent(this, BigPicActivity.class);
                intent.putExtra("Id", this.orderId);
                startActivity(intent);
                break;
            }
            // Copies the pay order id and confirms with a toast.
            case 2131297811:
                CommonUtils.copyToClipboard(this, orderDetail.getPayOrderId());
                OrderHelper.showToastApp("\u590d\u5236\u6210\u529f");
                break;
            case 2131297819: {
                // The color span covers characters 33 to 47 of this fixed text; changing the text
                // means moving these indices, and an end past the text length makes setSpan throw.
                SpannableStringBuilder title = new SpannableStringBuilder("\u5b8c\u5de5\u540e\uff0c\u6309\u7167\u8ba2\u5355\u7684\u597d\u8bc4\u8981\u6c42\uff0c\u5f15\u5bfc\u4e1a\u4e3b\u7ed9\u5546\u5bb6\u5e97\u94fa\u7684\u5546\u54c1\u201c\u597d\u8bc4\u201d\uff0c\u5e76\u5c06\u4e1a\u4e3b\u5bf9\u5546\u5bb6\u597d\u8bc4\u7684\u754c\u9762\u62cd\u7167\u3001\u4e0a\u4f20\uff1b\u5546\u5bb6\u5ba1\u6838\u901a\u8fc7\u540e\uff0c\u5373\u53ef\u83b7\u5f97\u597d\u8bc4\u8d39\u3002");
                title.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
                        33, 48, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                ContentDialog dialog = new ContentDialog(this);
                dialog.title = "\u4fc3\u597d\u8bc4";
                SpannableStringBuilder[] contents = {title};
                try {
                    dialog.spanItems = new ArrayList<>();
                    dialog.spanItems.addAll(Arrays.asList(contents));
                } catch (Exception ex) {
                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                }
                dialog.negativeText = "\u597d\u8bc4\u653b\u7565";
                dialog.positiveText = "\u597d\u7684\uff0c\u77e5\u9053\u4e86";
                dialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onNegative() {
                        ActivityUtils.startActivity(FixedPriceActivity.this, HighOpinionGuideActivity.class);
                    }

                    @Override
                    public void onPositive() {}
                };
                dialog.show();
                break;
            }
            // Copies the post number and confirms with a toast.
            case 2131297882:
                CommonUtils.copyToClipboard(this, orderDetail.getPostNumber());
                OrderHelper.showToastApp("\u590d\u5236\u6210\u529f");
                break;
            // Sends the immediate settlement with false; the fee confirmations in onErrorWithFlag
            // send it again with true.
            case 2131297919:
                this.mPresenter.applySettlementImmediately2(this.orderId, false);
                break;
            // Urgent order explanation in a one-button dialog.
            case 2131297936: {
                ContentDialog dialog = new ContentDialog(this);
                dialog.title = "\u6025\u5355";
                String[] contents = {"\u63a5\u5355\u540e\uff0c\u987b\u57282\u5c0f\u65f6\u5185\u4e0a\u95e8\u670d\u52a1\uff0c\u5e76\u6309\u5e73\u53f0\u6807\u51c6\u6d41\u7a0b\u5b8c\u6210\u8be5\u7b14\u8ba2\u5355\u3002"};
                try {
                    dialog.listItems = new ArrayList<>();
                    dialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception ex) {
                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                }
                dialog.positiveText = "\u597d\u7684\uff0c\u77e5\u9053\u4e86";
                dialog.show();
                break;
            }
            // Same refuse-after-sales confirmation as in the cancel flow, with the action on the
            // negative button.
            case 2131298107: {
                ContentDialog dialog = new ContentDialog(this);
                dialog.title = "\u63d0\u793a";
                String[] contents = {getString(2131755493)};
                try {
                    dialog.listItems = new ArrayList<>();
                    dialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception ex) {
                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                }
                dialog.negativeText = "\u786e\u5b9a";
                dialog.positiveText = "\u70b9\u9519\u4e86";
                dialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onNegative() {
                        Intent intent = new Intent(FixedPriceActivity.this, Jujueshouhouctivity.class);
                        intent.putExtra("Id", FixedPriceActivity.this.orderDetail.getPayOrderId());
                        FixedPriceActivity.this.startActivity(intent);
                    }

                    @Override
                    public void onPositive() {}
                };
                dialog.show();
                break;
            }
            // Opens the withdraw protocol only after a channel payload has been loaded.
            case 2131298114: {
                AutoWithdrawChannel.PayloadBean payload = autoWithdrawPayload;
                if (payload != null) {
                    AutoWithdrawProtocolActivity.start(this, payload);
                }
                break;
            }
            // Real-name and agreement check; AgreementCheckCallBack takes the response.
            case 2131298138: {
                FixedPricePresenter presenter = this.mPresenter;
                EasyHttp.get("qualifiedWorker/workerAccount/realNameAndAgreementCheck").execute(new AgreementCheckCallBack(presenter));
                break;
            }
            // Acts only when the header text equals this fixed text; any other header text makes
            // the tap do nothing.
            case 2131298195:
            case 2131298391:
                if (TextUtils.equals(xiadanshijian.getText().toString(),
                        "\u5de5\u94b1\u7ed3\u7b97\u5931\u8d25\uff0c\u8bf7\u7ed1\u5b9a\u94f6\u884c\u5361")) {
                    ActivityUtils.startActivity(AddBankCardActivity.class);
                }
                break;
            // Shows the tip text unless com.blankj.utilcode.util.StringUtils.isTrimEmpty matches it, in which case a string resource is used
            // instead.
            case 2131298307: {
                String content = !com.blankj.utilcode.util.StringUtils.isTrimEmpty(tvAutoWithdrawalTip.getText().toString())
                        ? tvAutoWithdrawalTip.getText().toString() : getString(2131755144);
                ContentDialog dialog = new ContentDialog(this);
                dialog.title = "\u81ea\u52a8\u63d0\u73b0";
                String[] contents = {content};
                try {
                    dialog.listItems = new ArrayList<>();
                    dialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception ex) {
                    Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                }
                dialog.positiveText = "\u597d\u7684\uff0c\u77e5\u9053\u4e86";
                dialog.show();
                break;
            }
            default:
                break;
        }
    }
  public String extraInfo;
  public MyAccountBean.PayloadBean accountPayload;

  /**
   * SKU limit result before grabbing. A null payload only re-enables the button. Each limit case
   * re-enables it and shows a non-cancellable notice: a deposit shortfall with its amount or no
   * deposit at all, both leading to the deposit screen, or a real-name state. With no limit this
   * method does nothing.
   */
  @Override
  public void showSkuLimit(SkuLimitBean bean) {
    if (bean.getPayload() == null) {
      updateButtonState(true);
      return;
    } else if (bean.getPayload().isIsDepositLimit()) {
      updateButtonState(true);
      // A positive limit is named in the message, formatted by CommonUtils.formatMoney; exactly
      // zero means nothing has been paid; a negative value shows no notice.
      if (bean.getPayload().getDepositLimit() > 0.0) {
        OrderNoticeFragment.OrderNoticeBuilder builder = new OrderNoticeFragment.OrderNoticeBuilder(this);
        String message = AppHelper.newStringBuilderFromString("您缴纳的保证金不足")
                .append(CommonUtils.formatMoney(bean.getPayload().getDepositLimit().doubleValue()))
                .append("元，请缴纳保证金之后再接单赚钱")
                .toString();
        builder.setContent(message, "取消", "确定", null, "提示");
        OrderNoticeFragment dialog = (OrderNoticeFragment) builder.build();
        dialog.show(getSupportFragmentManager(), "easy-dialog");
        dialog.setCancelable(false);
        dialog.listener =
                new OrderNoticeFragment.OrderNoticeListener() {
                  @Override
                  public void onConfirm() {
                    CashActivity.openCashDeposit(FixedPriceActivity.this);
                  }

                  @Override
                  public void onCancel() {
                  }
                };
      } else if (bean.getPayload().getDepositLimit().doubleValue() == 0.0) {
        OrderNoticeFragment.OrderNoticeBuilder builder = new OrderNoticeFragment.OrderNoticeBuilder(this);
        String message = "您尚未缴纳保证金，请缴纳保证金以后再接单赚钱";
        builder.setContent(message, "取消", "确定", null, "提示");
        OrderNoticeFragment dialog = (OrderNoticeFragment) builder.build();
        dialog.show(getSupportFragmentManager(), "easy-dialog");
        dialog.setCancelable(false);
        dialog.listener =
                new OrderNoticeFragment.OrderNoticeListener() {
                  @Override
                  public void onConfirm() {
                    CashActivity.openCashDeposit(FixedPriceActivity.this);
                  }

                  @Override
                  public void onCancel() {
                  }
                };
      }
    } else if (bean.getPayload().isRealNameLimit()) {
      updateButtonState(true);
      SkuLimitBean.PayloadBean payload = bean.getPayload();
      // Check status 1 means review in progress and 3 a rejection with its reason; any other value
      // counts as not verified. The default label comes first, but Java still matches 1 and 3 to
      // their own cases.
      switch (payload.getCheckStatus()) {
        default:
          OrderNoticeFragment.OrderNoticeBuilder builder = new OrderNoticeFragment.OrderNoticeBuilder(this);
          String message = "您尚未进行实名认证，请进行实名认证";
          builder.setContent(message, "取消", "去认证", null, "提示");
          OrderNoticeFragment dialog = (OrderNoticeFragment) builder.build();
          dialog.show(getSupportFragmentManager(), "easy-dialog");
          dialog.setCancelable(false);
          dialog.listener = new RealNameRedirectListener3(this);
          break;
        case 1:
          builder = new OrderNoticeFragment.OrderNoticeBuilder(this);
          message = "您好，实名认证审核中，暂时无法接单";
          builder.setContent(message, "取消", "确定", null, "提示");
          dialog = (OrderNoticeFragment) builder.build();
          dialog.show(getSupportFragmentManager(), "easy-dialog");
          dialog.setCancelable(false);
          dialog.listener = new RealNameRedirectListener(this);
          break;
        case 3:
          builder = new OrderNoticeFragment.OrderNoticeBuilder(this);
          message = AppHelper.newStringBuilderFromString("很抱歉，实名认证未通过！原因：")
                  .append(payload.getCheckDetail()).toString();
          builder.setContent(message, "取消", "确定", "消失", "提示");
          dialog = (OrderNoticeFragment) builder.build();
          dialog.show(getSupportFragmentManager(), "easy-dialog");
          dialog.setCancelable(false);
          dialog.listener = new RealNameRedirectListener2(this);
          break;
      }
    }
  }

  /**
   * To-do note row, shown from status 4 on. An empty remark shows a gray placeholder and hides the
   * icon; a remark is stored for the input dialog and shown in blue after a prefix.
   */
  @SuppressLint("SetTextI18n")
  public final void showOrderNote() {
    if (orderDetail == null) {
      return;
    }
    if (orderDetail.getLocksmithOrderStatusCode() > 3) {
      llOrderNote.setVisibility(View.VISIBLE);
      if (com.blankj.utilcode.util.StringUtils.isTrimEmpty(orderDetail.getToDoRemark())) {
        llOrderNote.setBackgroundResource(R.drawable.bg_blackxian);
        tvOrderNote.setText(getString(R.string.add_tip1));
        tvOrderNote.setTextColor(ContextCompat.getColor(this, R.color.black_A3));
        ivOrderNote.setVisibility(View.GONE);
      } else {
        remark = orderDetail.getToDoRemark();
        llOrderNote.setBackgroundResource(R.drawable.bg_bluexian);
        tvOrderNote.setText(AppHelper.newStringBuilderFromString("我的备注：").append(orderDetail.getToDoRemark()).toString());
        tvOrderNote.setTextColor(ContextCompat.getColor(this, R.color.blue_42));
        ivOrderNote.setVisibility(View.VISIBLE);
      }
    } else {
      llOrderNote.setVisibility(View.GONE);
    }
  }

  /**
   * Handles terminal detail codes: -1 ended, -2 closed, -3 taken, -4 message only, and otherwise a
   * deleted order. The first three and deleted orders set the badge, the trimmed address and the
   * creation time. Each shows a dialog whose buttons may finish the screen, and these dialogs
   * appear again on every reload.
   */
  @SuppressLint("SetTextI18n")
  public final void showOrderStatus() {
    if (orderDetail == null) {
      return;
    }
    switch (orderDetail.getOrderDetailCode()) {
      case -1:
        // PayloadStringObserver takes that answer; the badge and dialog below follow for every -1
        // order.
        if (orderDetail.getLocksmithOrderStatusCode() == 9) {
          // load the reason why the order was not given to this worker
          FixedPricePresenter presenter = mPresenter;
          RetrofitManager.createService(IOrderApiService.class).getUnEmployedReason()
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribeOn(Schedulers.io())
                  .subscribe(new PayloadStringObserver(presenter));
        }
        //已结束
        slante.setVisibility(View.VISIBLE);
        slante.setText("已结束");
        slante.postInvalidate();
        dizhi.setText(CommonUtils.trimAddress(orderDetail.getAddress()));
        xiadanshijian.setText(AppHelper.newStringBuilderFromString("订单时间：").append(orderDetail.getDateCreated()).toString());
        ContentDialog contentDialog = new ContentDialog(this);
        contentDialog.title = "提示";
        String[] messages = {orderDetail.getOrderDetailMsg()};
        try {
          contentDialog.listItems = new ArrayList<>();
          contentDialog.listItems.addAll(Arrays.asList(messages));
        } catch (Exception e) {
          AppHelper.logException(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
        }
        contentDialog.body = "*速修侠承诺订单真实可靠，绝无虚假信息";
        contentDialog.negativeText = "稍后再说";
        contentDialog.positiveText = "去抢单";
        // Ended orders offer two ways out: the negative button finishes through
        // finishAndEnsureMain, the positive one opens the home tab.
        contentDialog.listener = new ContentDialog.ContentActionListener() {
          @Override
          public void onNegative() {
            FixedPriceActivity.finishAndEnsureMain(FixedPriceActivity.this);
          }

          @Override
          public void onPositive() {
            FixedPriceActivity.goToHomePage(FixedPriceActivity.this);
          }
        };
        contentDialog.show();
        break;
      case -2:
        slante.setVisibility(View.VISIBLE);
        slante.setText("已关闭");
        slante.postInvalidate();
        dizhi.setText(CommonUtils.trimAddress(orderDetail.getAddress()));
        xiadanshijian.setText(AppHelper.newStringBuilderFromString("订单时间：").append(orderDetail.getDateCreated()).toString());
        // Closed type 1 orders get the two-button dialog; other types a single acknowledge that
        // finishes the screen.
        if (orderDetail.getOrderType() == 1) {
          contentDialog = new ContentDialog(this);
          contentDialog.title = "提示";
          messages = new String[]{orderDetail.getOrderDetailMsg()};
          try {
            contentDialog.listItems = new ArrayList<>();
            contentDialog.listItems.addAll(Arrays.asList(messages));
          } catch (Exception e) {
            AppHelper.logException(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
          }
          contentDialog.body = "*速修侠承诺订单真实可靠，绝无虚假信息";
          contentDialog.negativeText = "稍后再说";
          contentDialog.positiveText = "去抢单";
          contentDialog.listener = new ContentDialog.ContentActionListener() {
            @Override
            public void onNegative() {
              FixedPriceActivity.finishAndEnsureMain(FixedPriceActivity.this);
            }

            @Override
            public void onPositive() {
              FixedPriceActivity.goToHomePage(FixedPriceActivity.this);
            }
          };
          contentDialog.show();
        } else {
          contentDialog = new ContentDialog(this);
          contentDialog.title = "提示";
          messages = new String[]{orderDetail.getOrderDetailMsg()};
          try {
            contentDialog.listItems = new ArrayList<>();
            contentDialog.listItems.addAll(Arrays.asList(messages));
          } catch (Exception e) {
            AppHelper.logException(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
          }
          contentDialog.body = "*速修侠承诺订单真实可靠，绝无虚假信息";
          contentDialog.positiveText = "好的，知道了";
          contentDialog.listener = new ContentDialog.ContentActionListener() {
            @Override
            public void onNegative() {
            }

            @Override
            public void onPositive() {
              FixedPriceActivity.finishAndEnsureMain(FixedPriceActivity.this);
            }
          };
          contentDialog.show();
        }
        break;
      case -3:
        slante.setVisibility(View.VISIBLE);
        slante.setText("被接走");
        slante.postInvalidate();
        dizhi.setText(CommonUtils.trimAddress(orderDetail.getAddress()));
        xiadanshijian.setText(AppHelper.newStringBuilderFromString("订单时间：").append(orderDetail.getDateCreated()).toString());
        //被接走
        contentDialog = new ContentDialog(this);
        contentDialog.title = "提示";
        messages = new String[]{orderDetail.getOrderDetailMsg()};
        try {
          contentDialog.listItems = new ArrayList<>();
          contentDialog.listItems.addAll(Arrays.asList(messages));
        } catch (Exception e) {
          AppHelper.logException(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
        }
        contentDialog.body = "*速修侠承诺订单真实可靠，绝无虚假信息";
        contentDialog.positiveText = "好的，知道了";
        contentDialog.listener = new ContentDialog.ContentActionListener() {
          @Override
          public void onNegative() {
          }

          @Override
          public void onPositive() {
            FixedPriceActivity.finishAndEnsureMain(FixedPriceActivity.this);
          }
        };
        contentDialog.show();
        break;
      case -4:
        contentDialog = new ContentDialog(this);
        contentDialog.title = "提示";
        messages = new String[]{orderDetail.getOrderDetailMsg()};
        try {
          contentDialog.listItems = new ArrayList<>();
          contentDialog.listItems.addAll(Arrays.asList(messages));
        } catch (Exception e) {
          AppHelper.logException(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
        }
        contentDialog.positiveText = "好的，知道了";
        contentDialog.listener = new ContentDialog.ContentActionListener() {
          @Override
          public void onNegative() {
          }

          @Override
          public void onPositive() {
            FixedPriceActivity.finishAndEnsureMain(FixedPriceActivity.this);
          }
        };
        contentDialog.show();
        break;
      default:
        if (orderDetail.isIsDeleted()) {
          slante.setVisibility(View.VISIBLE);
          slante.setText("已关闭");
          slante.postInvalidate();
          dizhi.setText(CommonUtils.trimAddress(orderDetail.getAddress()));
          xiadanshijian.setText(AppHelper.newStringBuilderFromString("订单时间：").append(orderDetail.getDateCreated()).toString());
          contentDialog = new ContentDialog(this);
          contentDialog.title = "提示";
          messages = new String[]{"该订单已关闭，无法接单，请去抢其他新订单吧"};
          try {
            contentDialog.listItems = new ArrayList<>();
            contentDialog.listItems.addAll(Arrays.asList(messages));
          } catch (Exception e) {
            AppHelper.logException(e, AppHelper.newStringBuilderFromString("CommonDialog-setContent: "), "TG");
          }
          contentDialog.body = "*速修侠承诺订单真实可靠，绝无虚假信息";
          contentDialog.positiveText = "好的，知道了";
          contentDialog.listener = new ContentDialog.ContentActionListener() {
            @Override
            public void onNegative() {
            }

            @Override
            public void onPositive() {
              FixedPriceActivity.finishAndEnsureMain(FixedPriceActivity.this);
            }
          };
          contentDialog.show();
        }
    }
  }

  /**
   * Copies phones from the detail only when they are non-blank, so earlier values stay when the
   * server sends none. A blank guidance phone hides its row; a non-blank one shows the masked text
   * when the server provides it.
   */
  public final void bindContactPhones() {
    if (orderDetail == null) {
      return;
    }
    if (!com.blankj.utilcode.util.StringUtils.isTrimEmpty(orderDetail.getOrderContactsPhone())) {
      customerPhone2 = orderDetail.getOrderContactsPhone();
    }

    if (!com.blankj.utilcode.util.StringUtils.isTrimEmpty(orderDetail.getGuidancePhone())) {
      customerPhone3 = orderDetail.getGuidancePhone();
      llGuidancePhone.setVisibility(View.VISIBLE);
      if (!com.blankj.utilcode.util.StringUtils.isTrimEmpty(orderDetail.getGuidancePhoneWithAsterisk())) {
        tvGuidancePhone.setText(orderDetail.getGuidancePhoneWithAsterisk());
      }
    } else {
      llGuidancePhone.setVisibility(View.GONE);
    }

    if (!com.blankj.utilcode.util.StringUtils.isTrimEmpty(orderDetail.getContactPhone())) {
      contactPhone = orderDetail.getContactPhone();
    }
  }

  /**
   * Stores the worker restriction state read by the upload, appointment and acceptance flows.
   */
  @Override
  public void showStatus(int status) {
    orderState = status;
  }

  /**
   * Totals row from the order's advance and service item amounts, built like showMyQuote but from
   * orderDetail. Header and visibility are set before the null check, and repair orders hide the
   * row again. It runs from refreshOrderActions after showOrderDetail wrote the cost into
   * gongQian, so it replaces that text with the converted total money.
   */
  public void showTotalMoney() {
      tv_hejidingdan.setText("合计工钱");
    linHeji.setVisibility(View.VISIBLE);
    if (orderDetail == null) {
      return;
    }
    if(orderDetail.getRepairOrderInfo() != null){
      linHeji.setVisibility(View.GONE);
    }
    List<OrderDetailBean.PayloadBean.ServiceTypeNumBean> serviceTypeNumBeans = new ArrayList<>();
    if (orderDetail.getAdvanceItemAmount() != null) {
      for (OrderDetailBean.PayloadBean.ServiceItemAmountBean serviceItemAmountBean : orderDetail.getAdvanceItemAmount()) {
        OrderDetailBean.PayloadBean.ServiceTypeNumBean serviceTypeNumBean = new OrderDetailBean.PayloadBean.ServiceTypeNumBean();
        serviceTypeNumBean.setItemName(serviceItemAmountBean.getName());
        if(serviceItemAmountBean.getAmount() != null && serviceItemAmountBean.getAmount() > 0){
          serviceTypeNumBean.setServiceNum(serviceItemAmountBean.getAmount());
        }
        serviceTypeNumBeans.add(serviceTypeNumBean);
      }

    }
    if (orderDetail.getServiceItemAmount() != null) {
      for (OrderDetailBean.PayloadBean.ServiceItemAmountBean serviceItemAmountBean : orderDetail.getServiceItemAmount()) {
        OrderDetailBean.PayloadBean.ServiceTypeNumBean serviceTypeNumBean = new OrderDetailBean.PayloadBean.ServiceTypeNumBean();
        serviceTypeNumBean.setItemName(serviceItemAmountBean.getName());
        if(serviceItemAmountBean.getAmount() != null && serviceItemAmountBean.getAmount() > 0){
          serviceTypeNumBean.setServiceNum(serviceItemAmountBean.getAmount());
        }
        serviceTypeNumBeans.add(serviceTypeNumBean);
      }
    }
    fixedSumAdapter.setNewData(serviceTypeNumBeans);
    try {
      SpanUtils spanUtils = new SpanUtils(gongQian);
      spanUtils.append("￥ ");
      spanUtils.append(CommonUtils.fenToYuan(orderDetail.getTotalMoney()));
      spanUtils.setFontSize(getResources().getDimensionPixelSize(R.dimen.src_px_51));
      spanUtils.create();
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Common error sink: stops refreshing and re-enables the button. A blank message stops there,
   * "did not login" restarts at the login screen, and anything else is toasted with duration 0,
   * which is Toast.LENGTH_SHORT.
   */
  @Override
  public void showError(String message) {
    swipeRefresh.setRefreshing(false);
    updateButtonState(true);
    if (com.blankj.utilcode.util.StringUtils.isTrimEmpty(message)) {
      return;
    }
    if (TextUtils.equals("did not login", message)) {
      LoginActivity.restartToLogin();
    } else {
      OrderHelper.showToast(this, message, 0);
    }
  }

  @Override
  public void showErrorToast(String message) {
    ToastUtils.showToast(this, message);
  }

  @Override
  public void showLoading() {
    showRequestDialog();
  }

    @Override
    public void showPayLoading() {
        showRequestDialog("处理中...");
    }

    @Override
    public void showSwipLoading() {
        swipeRefresh.setRefreshing(true);
    }

    /**
     * Rewrites the wrong-password message to a short fixed text, then clears the digits typed into
     * the pay dialog when it exists.
     */
    @Override
    public void showTrToast(String msg) {
        if (!com.blankj.utilcode.util.StringUtils.isTrimEmpty(msg))
            if (msg.contains("支付密码不正确")) {
                ToastUtils.showToast(this, "支付密码错误");
            } else {
                ToastUtils.showToast(this, msg);
            }
        if (imageViewer != null) {
            imageViewer.getPayView().cleanAllTv();
        }
    }

    /**
     * Completion check result: no items goes straight to the upload screen, while items open
     * CheckCompletionActivity. The two screens use different extra keys for the order id and the
     * button text.
     */
    @Override
    public void showCompleteCheck(CompleteOrderCheckBean data) {
        if (data.getPayload() == null || data.getPayload().size() <= 0) {
            Intent intent = new Intent(this, UploadPicActivity.class);
            intent.putExtra("Id", orderId);
            intent.putExtra("方式", tvMainButton.getText().toString().trim());
            if (orderDetail != null && !com.blankj.utilcode.util.StringUtils.isTrimEmpty(orderDetail.getCustomerPhoneExtension())) {
                intent.putExtra("str_customerPhoneExtension", orderDetail.getCustomerPhoneExtension());
            }
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, CheckCompletionActivity.class);
            intent.putExtra("str_payOrderId", orderId);
            intent.putExtra("str_way", tvMainButton.getText().toString().trim());
            if (orderDetail != null && !com.blankj.utilcode.util.StringUtils.isTrimEmpty(orderDetail.getCustomerPhoneExtension())) {
                intent.putExtra("str_customerPhoneExtension", orderDetail.getCustomerPhoneExtension());
            }
            startActivity(intent);
        }
    }

    /**
     * True when any service type of any goods item contains the measurement word; the goods list
     * and each item's service types must be non-null.
     */
    public final boolean hasMeasureService(List<OrderDetailBean.PayloadBean.OrderGoodsItemBean> goods) {
        for (int i = 0; i < goods.size(); i++) {
            OrderDetailBean.PayloadBean.OrderGoodsItemBean item = goods.get(i);
            for (int index = 0; index < item.getServiceTypes().size(); index++) {
                String serviceTypeName = item.getServiceTypes().get(index);
                if (serviceTypeName.indexOf("测量") != -1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when the processes include curtain or common measurement; false with no detail or no
     * processes.
     */
    public final boolean needsMeasure() {
        if (orderDetail == null) {
            return false;
        }
        boolean result = false;
        if (orderDetail.getServiceProcesses() != null && orderDetail.getServiceProcesses().size() > 0) {
            if (orderDetail.getServiceProcesses().contains("Curtain_Measure") || orderDetail.getServiceProcesses().contains("Common_Measure")) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Alipay penalty order result. Code 0 runs AlipayPenaltyTask on a new thread, off the main
     * thread; payHandler, created on the main thread, handles result maps sent with what 1. Code
     * -1 shows the server text with a customer service button, or a failure toast when blank;
     * other codes toast the text or a default failure message.
     */
    @Override
    public void showAlipayPenalty(DoAlipayPenalty penalty) {

        if (penalty == null) {
            return;
        }
        if (penalty.getCode() == 0) {
            new Thread(new AlipayPenaltyTask(this, penalty)).start();
        } else {
            if (penalty.getCode() == -1) {
                if (!com.blankj.utilcode.util.StringUtils.isTrimEmpty(penalty.getResult())) {
                    ContentDialog dialog = new ContentDialog(this);
                    dialog.title = "提示";
                    String[] contents = {penalty.getResult()};
                    try {
                        dialog.listItems = new ArrayList<>();
                        dialog.listItems.addAll(Arrays.asList(contents));
                    } catch (Exception ex) {
                        Log.e("TG", "CommonDialog-setContent: " + ex.getMessage());
                    }
                    dialog.negativeText = "联系客服";
                    dialog.positiveText = "好的，知道了";
                    dialog.listener = new ContentDialog.ContentActionListener() {
                        @Override
                        public void onNegative() {
                            Intent intent = new Intent(FixedPriceActivity.this, CustomerActivity.class);
                            intent.putExtra("payOrderId", orderId);
                            startActivity(intent);
                        }

                        @Override
                        public void onPositive() {

                        }
                    };
                    dialog.show();
                } else {
                    OrderHelper.showToast(this, "支付失败", Toast.LENGTH_SHORT);
                }
            } else {
                String message = "支付失败";
                if (!com.blankj.utilcode.util.StringUtils.isTrimEmpty(penalty.getResult())) {
                    message = penalty.getResult();
                }
                OrderHelper.showToast(this, message, Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Closes the screen when the cancel agreement succeeds; the server message is toasted in both
     * cases, and the code must be non-null.
     */
    @Override
    public void showAgreeCancel(AgreeCancel agree) {
        if (agree.getCode().equals("0")) {
            finish();
        }
        OrderHelper.showToastApp(agree.getMsg());
    }

    /**
     * Chooses how the totals are filled. Type 1 orders that are quoted and either below status 4
     * or at status 9 fetch the quote through OrderQuoteObserver; other type 1 orders above status
     * 1 and every other type use showTotalMoney. Since && binds tighter than ||, the condition
     * reads (below 4 and quoted) or (9 and quoted).
     */
    public final void refreshOrderActions() {
        if (orderDetail == null) {
            return;
        }

        if (orderDetail.getOrderType().intValue() == 1) {
            if (orderDetail.getLocksmithOrderStatusCode() < 4
                    && orderDetail.isIsQuo()
                    || orderDetail.getLocksmithOrderStatusCode() == 9
                            && orderDetail.isIsQuo()) {
                FixedPricePresenter presenter = mPresenter;
                RetrofitManager.create(IOrderApiService.class).getQuote(orderId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new OrderQuoteObserver(presenter));
            } else if (orderDetail.getLocksmithOrderStatusCode() > 1) {
                showTotalMoney();
            }
        }

        if (orderDetail.getOrderType().intValue() != 1) {
            showTotalMoney();
        }
        // Runs after the status branches of showOrderDetail, so the urgent fee row they may show
        // ends hidden.
        if (linJiajifei.getVisibility() != View.GONE) {
            linJiajifei.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the fetched merchant phone and opens the merchant call dialog.
     */
    @Override
    public void showWarning(String phone) {
        this.customerPhone = phone;
        callShop();
    }

    /**
     * Opens the settlement result screen with the payload; a null bean or payload does nothing.
     */
    @Override
    public void showSettlementApply(ApplySettlementImmediatelyBean bean, boolean interim) {
        if (bean == null || bean.getPayload() == null)
            return;
        Intent intent = new Intent(this, SettlementResultActivity.class);
        intent.putExtra("ser_bean", bean.getPayload());
        startActivity(intent);
    }

    /**
     * Delivery orders only: requests transport info, shows floor and elevator text, decides the
     * pick-up step from the pick-up result and picks the frame that hosts the express container.
     * Other orders clear the bar tag and return.
     */
    public final void updateExpressView() {
        if (orderDetail == null) {
            return;
        }
        if (orderDetail.getServiceProcesses() == null || !orderDetail.getServiceProcesses().contains("Delivery")) {
            llBottomCommonOrder.setTag(null);
            return;
        }
        if (orderDetail != null) {
            FixedPricePresenter presenter = mPresenter;
            RetrofitManager.create(IOrderApiService.class).getTransportInformation(orderDetail.getPayOrderId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ExpressInfoObserver(presenter));
            // Elevator and floor text: "Normal_Elevator" with floor "6" gives "有电梯 所在楼层 6 楼".
            // Unknown elevator values add nothing, and an empty result leaves the row as it was.
            StringBuffer buffer = new StringBuffer();
            if (TextUtils.equals(orderDetail.getElevator(), "Normal_Elevator")) {
                buffer.append("有电梯");
                buffer.append(" ");
            } else if (TextUtils.equals(orderDetail.getElevator(), "No_Elevator")) {
                buffer.append("无电梯");
                buffer.append(" ");
            }
            if (!TextUtils.isEmpty(orderDetail.getFloor())) {
                buffer.append("所在楼层 ");
                buffer.append(orderDetail.getFloor());
                buffer.append(" 楼");
            }
            if (!TextUtils.isEmpty(buffer)) {
                tvFloor.setVisibility(View.VISIBLE);
                tvFloor.setText(buffer);
            }

            // Uses the previous pick-up result and the tag set in showOrderDetail to keep the
            // common bar hidden.
            if (pickUpGoodsResult != null) {
                if (TextUtils.equals((String) llBottomCommonOrder.getTag(), "Delivery")) {
                    llBottomCommonOrder.setVisibility(View.GONE);
                }
            }
            linWuliudanhao.setVisibility(View.GONE);
        }

        fltExpressBottom.setVisibility(View.VISIBLE);
        fltExpressTop.setVisibility(View.VISIBLE);
        // Statuses above 4 except 9 host the container in the top frame. attachContainer here
        // still uses the frame from the previous call; on the first call contentContainer is null,
        // so it returns and showExpressInfo attaches the container after the request.
        if (orderDetail.getLocksmithOrderStatusCode() > 4 && orderDetail.getLocksmithOrderStatusCode() != 9) {
            this.attachContainer();
            if (orderDetail != null) {
                pickUpGoodsResult = orderDetail.getPickUpGoodsResult();
                if (pickUpGoodsResult == null) {
                    linBottom.setVisibility(View.GONE);
                    tvMainButton.setVisibility(View.VISIBLE);
                } else {
                    // Below status 6 the main button hides until a branch below gives it a pick-up
                    // or upload label.
                    if (orderDetail.getLocksmithOrderStatusCode() < 6) {
                        if (tvMainButton.getVisibility() == View.VISIBLE) {
                            tvMainButton.setVisibility(View.GONE);
                        }
                    }
                    // The goods condition is kept in callPhone for the pick-up acceptance flow.
                    // "Good" shows a normal result and, below status 6, the upload label.
                    callPhone = pickUpGoodsResult.getGoodsCondition();
                    if (com.blankj.utilcode.util.StringUtils.equals(callPhone, "Good")) {
                        linBottom.setVisibility(View.VISIBLE);
                        detailText.setText("提货正常");
                        detailText.setTextColor(ContextCompat.getColor(this, R.color.green));

                        if (orderDetail.getLocksmithOrderStatusCode() < 6) {
                            tvMainButton.setText("上传完工图片结算");
                            tvMainButton.setVisibility(View.VISIBLE);
                        }
                    } else if (com.blankj.utilcode.util.StringUtils.equals(callPhone, "Bad")) {
                        //提货异常
                        if (com.blankj.utilcode.util.StringUtils.isTrimEmpty(pickUpGoodsResult.getPickedUpAt()) && com.blankj.utilcode.util.StringUtils.isTrimEmpty(pickUpGoodsResult.getCancelPickedUpAt())) {
                            //没有提货 提货异常
                            linBottom.setVisibility(View.VISIBLE);
                            // A bad result that was neither picked up nor cancelled asks for
                            // pick-up acceptance below status 6.
                            detailText.setText("提货异常");
                            if (orderDetail.getLocksmithOrderStatusCode() < 6) {
                                llBottomCommonOrder.setVisibility(View.VISIBLE);
                                tvMainButton.setText("提货验收");
                                tvMainButton.setVisibility(View.VISIBLE);
                            }
                        } else if (!TextUtils.isEmpty(pickUpGoodsResult.getPickedUpAt()) && TextUtils.isEmpty(pickUpGoodsResult.getCancelPickedUpAt())) {
                            //已提货 提货异常
                            linBottom.setVisibility(View.VISIBLE);
                            detailText.setText("提货异常，继续提货");
                            if (orderDetail.getLocksmithOrderStatusCode() < 6) {
                                tvMainButton.setText("上传完工图片结算");
                                tvMainButton.setVisibility(View.VISIBLE);
                                llBottomCommonOrder.setVisibility(View.VISIBLE);
                            }
                        } else if (TextUtils.isEmpty(pickUpGoodsResult.getPickedUpAt()) && !TextUtils.isEmpty(pickUpGoodsResult.getCancelPickedUpAt())) {
                            //放弃提货 提货异常
                            linBottom.setVisibility(View.VISIBLE);
                            // A cancelled bad pick-up hides the bar, then shows it again with the
                            // acceptance label only while no running fee extension exists.
                            detailText.setText("提货异常，放弃提货");
                            if (orderDetail.getLocksmithOrderStatusCode() < 6) {
                                llBottomCommonOrder.setVisibility(View.GONE);
                                if (orderDetail.getRuningFeeExtension() == null) {
                                    llBottomCommonOrder.setVisibility(View.VISIBLE);
                                    tvMainButton.setText("提货验收");
                                    tvMainButton.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        // Other conditions: an appointment without pick-up asks for acceptance, a
                        // cancelled pick-up hides the bar, and a completed pick-up continues to
                        // upload.
                        linBottom.setVisibility(View.GONE);
                        if (pickUpGoodsResult != null) {
                            if (!TextUtils.isEmpty(pickUpGoodsResult.getAppointmentTime())
                                    && TextUtils.isEmpty(pickUpGoodsResult.getPickedUpAt())
                                    && TextUtils.isEmpty(pickUpGoodsResult.getCancelPickedUpAt())) {
                                //未提货
                                tvMainButton.setText("提货验收");
                                tvMainButton.setVisibility(View.VISIBLE);
                                llBottomCommonOrder.setVisibility(View.VISIBLE);
                            } else if (!TextUtils.isEmpty(pickUpGoodsResult.getCancelPickedUpAt())) {
                                //已放弃提货
                                llBottomCommonOrder.setVisibility(View.GONE);
                            } else if (!TextUtils.isEmpty(pickUpGoodsResult.getPickedUpAt())) {
                                tvMainButton.setText("上传完工图片结算");
                                tvMainButton.setVisibility(View.VISIBLE);
                                llBottomCommonOrder.setVisibility(View.VISIBLE);
                            }
                            if (((orderDetail.getLocksmithOrderStatusCode() == 4) || (orderDetail.getLocksmithOrderStatusCode() == 5))
                                    && (com.blankj.utilcode.util.StringUtils.equals("5", orderDetail.getServiceStatus())
                                    || (com.blankj.utilcode.util.StringUtils.equals("1", orderDetail.getServiceStatus())))) {
                                textTime.setVisibility(View.GONE);
                                llBottomCommonOrder.setVisibility(View.VISIBLE);
                                llCancelOrder.setVisibility(View.GONE);
                                llApplyMoney.setVisibility(View.GONE);
                                llPauseWork.setVisibility(View.GONE);
                                llCustomerService.setVisibility(View.GONE);
                                llMainButton.setVisibility(View.VISIBLE);
                                tvMainButton.setVisibility(View.VISIBLE);
                                tvMainButton.setText("退款审核");
                                tvQuotedCount.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Refund review overrides the pick-up labels for statuses 4 and 5 whenever a
                    // pick-up result exists.
                    if (((orderDetail.getLocksmithOrderStatusCode() == 4) || (orderDetail.getLocksmithOrderStatusCode() == 5))
                            && (com.blankj.utilcode.util.StringUtils.equals("5", orderDetail.getServiceStatus())
                            || (com.blankj.utilcode.util.StringUtils.equals("1", orderDetail.getServiceStatus())))) {
                        textTime.setVisibility(View.GONE);
                        llBottomCommonOrder.setVisibility(View.VISIBLE);
                        llCancelOrder.setVisibility(View.GONE);
                        llApplyMoney.setVisibility(View.GONE);
                        llPauseWork.setVisibility(View.GONE);
                        llCustomerService.setVisibility(View.GONE);
                        llMainButton.setVisibility(View.VISIBLE);
                        tvMainButton.setVisibility(View.VISIBLE);
                        tvMainButton.setText("退款审核");
                        tvQuotedCount.setVisibility(View.GONE);
                    }
                }
            }

            // contentContainer is set only here, so it is the frame that attachContainer and
            // showExpressInfo use next.
            contentContainer = fltExpressTop;
            fltExpressBottom.setVisibility(View.GONE);
        } else {
            contentContainer = fltExpressBottom;
            fltExpressTop.setVisibility(View.GONE);
        }
    }

    /**
     * 反馈按钮根据订单状态是否隐藏
     */
    public final void updateFeedbackView() {
        // Hidden for status 8 and for status 9 when another worker was hired; shown for every
        // other status, and the arrow is always shown.
        if (orderDetail.getLocksmithOrderStatusCode() == 8) {
            lltFeedback.setVisibility(View.GONE);
        } else if (orderDetail.getLocksmithOrderStatusCode() == 9) {
            if (orderDetail.isQuoteOrderHiredOther()) {
                lltFeedback.setVisibility(View.GONE);
            } else {
                lltFeedback.setVisibility(View.VISIBLE);
            }
        } else {
            lltFeedback.setVisibility(View.VISIBLE);
        }
        ivFeedbackArrow.setVisibility(View.VISIBLE);
    }


    /**
     * Sets the autoRefresh guard and only restyles the button; the view stays clickable. Enabling
     * also hides the request dialog.
     */
    public final void updateButtonState(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
        if (autoRefresh) {
            llMainButton.setBackgroundResource(R.drawable.bg_rect_main_button);
            hideRequestDialog();
        } else {
            llMainButton.setBackgroundResource(R.drawable.bg_rect_main_button_dis);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initListener() {
    }

    /**
     * Request dialog with a custom message.
     */
    @Override
    public void showLoading(String msg) {
        showRequestDialog(msg);
    }

    @Override
    public void showEmpty() {
    }

    /**
     * Hands the warning text to OrderFixViewHelper.showOrderFixTip.
     */
    @Override
    public void showCheckWarning(String message) {
        OrderFixViewHelper.showOrderFixTip(this, message);
    }




    /**
     * Withdraw channel result for an action. The grab action continues when an account is bound or
     * offers binding first; the upload action runs the refund check and onMainButtonClick when
     * bound, otherwise offers binding or continuing. Any other action only toggles the resign and
     * no-account banners. A null payload stops after being stored.
     */
    @Override
    public void showWithdrawChannel(AutoWithdrawChannel.PayloadBean payload, String actionType) {
        this.autoWithdrawPayload = payload;
        if (payload == null) return;
        if (StringUtils.equals("立即抢单", actionType)) {
            if (payload.isBindWithdrawalAccount()) {
                this.showUnderstandRequirementsDialog();
            } else {
                ContentDialog dialog = new ContentDialog(FixedPriceActivity.this);
                dialog.showCloseButton = true;
                dialog.title = "绑卡提示";
                String[] contents = {"该订单需绑定银行卡或支付宝才能自动提现工钱，点击立即绑定进行绑定银行卡或支付宝"};
                try {
                    dialog.listItems = new ArrayList<>();
                    dialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                dialog.body = "如担心绑定完回来订单被抢走，也可以先抢单再去绑定";
                dialog.negativeText = "先抢单再绑定";
                dialog.positiveText = "立即绑定";
                dialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onNegative() {
                        showUnderstandRequirementsDialog();
                    }

                    @Override
                    public void onPositive() {
                        OrderHelper.loadAutoWithdrawChannel(FixedPriceActivity.this);
                    }
                };
                dialog.show();
            }
        } else if (StringUtils.equals("上传完工图", actionType)) {
            if (payload.isBindWithdrawalAccount()) {

                OrderHelper.checkRefundApply(FixedPriceActivity.this, orderId,new ActionCallback() {
                    @Override
                    public void onNegative() {
                        ActionUtils.ignore(this);
                    }
                    @Override
                    public void onPositive() {
                        FixedPriceActivity.onMainButtonClick(FixedPriceActivity.this);
                    }
                });
            } else {
                ContentDialog dialog = new ContentDialog(FixedPriceActivity.this);
                dialog.showCloseButton = true;
                dialog.title = "绑卡提示";
                String[] contents = {"您订单中有自动提现的订单，您需要绑定银行卡或支付宝才能自动提现工钱，请尽快绑定"};
                try {
                    dialog.listItems = new ArrayList<>();
                    dialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                }
                dialog.body = "也可以提交完工后再绑定";
                dialog.negativeText = "先完工再绑定";
                dialog.positiveText = "立即绑定";
                dialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onNegative() {
                        FixedPriceActivity activity = FixedPriceActivity.this;
                        OrderHelper.checkRefundApply(activity, activity.orderId,new ActionCallback() {
                            @Override
                            public void onNegative() {
                                ActionUtils.ignore(this);
                            }
                            @Override
                            public void onPositive() {
                                FixedPriceActivity.onMainButtonClick(FixedPriceActivity.this);
                            }
                        });
                    }

                    @Override
                    public void onPositive() {
                        OrderHelper.loadAutoWithdrawChannel(FixedPriceActivity.this);
                    }
                };
                dialog.show();
            }
        } else {
            // Reached with the "old" action from onBooleanResult; isReSign picks which banner
            // shows.
            if (autoWithdrawPayload.isReSign()) {
                llResign.setVisibility(View.VISIBLE);
                llNoAutoWithdrawalAccount.setVisibility(View.GONE);
            } else {
                llResign.setVisibility(View.GONE);
                llNoAutoWithdrawalAccount.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Quote hint for type 1 orders with a known remaining count: visible in status 1 before the
     * worker quoted, either inviting a quick quote with the normal button background or announcing
     * the end with the disabled one. Other cases keep it hidden. Example: 3 places left, status 1
     * and quoted price 0 show the invitation.
     */
    public final void updateQuotedCount() {
        tvQuotedCount.setVisibility(View.GONE);
        if (orderDetail.getOrderType() == 1 && orderDetail.getQuotedRemainingPlaces() != null) {
            tvQuotedCount.setText("（报价快，中选高）");
            if (orderDetail.getQuotedPrice() > 0) {
                tvQuotedCount.setVisibility(View.GONE);
            }
            if (orderDetail.getQuotedRemainingPlaces() > 0 && orderDetail.getLocksmithOrderStatusCode() == 1 && orderDetail.getQuotedPrice() < 1) {
                tvQuotedCount.setVisibility(View.VISIBLE);
                llMainButton.setBackgroundResource(R.drawable.bg_rect_main_button);
            }
            if (orderDetail.getQuotedRemainingPlaces() == 0 && orderDetail.getLocksmithOrderStatusCode() == 1 && orderDetail.getQuotedPrice() < 1) {
                tvQuotedCount.setText(R.string.text_order_quoted_end);
                tvQuotedCount.setVisibility(View.VISIBLE);
                llMainButton.setBackgroundResource(R.drawable.bg_rect_main_button_dis);
            }
        }
    }

}
