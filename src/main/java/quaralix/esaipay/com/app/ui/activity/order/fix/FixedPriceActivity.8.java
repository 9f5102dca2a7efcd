package quaralix.esaipay.com.app.ui.activity.order.fix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.didi.chameleon.sdk.R;
import com.zhouyou.http.EasyHttp;

import common.text.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import rx.core.RxObservable;
import rx.core.RxScheduler;
import rx.core.android.schedulers.RxAndroidSchedulers;
import rx.core.schedulers.RxSchedulers;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.bean.OrderDetailBean;
import quaralix.esaipay.com.app.bean.OrderDynamicShowBean;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean;
import quaralix.esaipay.com.app.router.FixedPriceExpressRouter;
import quaralix.esaipay.com.app.service.IMeasureApiService;
import quaralix.esaipay.com.app.service.IOrderApiService;
import app.order.fix.ui.CustomerPhoneObserver;
import app.order.fix.ui.FixedPricePresenter;
import app.order.fix.ui.MeasureOrderStateCallBack;
import app.order.fix.ui.OrderDynamicObserver;
import app.order.fix.ui.OrderFixView;
import app.order.fix.ui.ServiceObjectDetailObserver;
import app.order.fix.ui.WindowsNumCallback;
import app.util.MapNavigator;
import app.util.RetrofitManager;
import app.dialog.CommonDialog;

@SuppressLint("NonConstantResourceId")
public class FixedPriceActivity extends BaseMvpActivity implements OrderFixView, SwipeRefreshLayout.OnRefreshListener, FixedPriceExpressRouter {
    //页面来源标记
    public String listType;

    //列表来源对应的模式：1 更多订单，2 待接单，3 推送
    public String orderMode = "2";

    // 定位sdk
    public AMapLocationClient locationClient;

    public AMapLocationListener locationListener;

    // 定位到的位置对象
    public AMapLocation location;

    //选择地图
    public MapNavigator imageTypeHelper;

    //订单ID
    public String orderId;

    public String latitude;

    public String tag;

    //订单计时器
    public CountDownTimer countDownTimer;

    //订单详情对象
    public OrderDetailBean.PayloadBean orderDetail;

    public WaitHandleTraderPenaltiesBean penaltiesBean;

    //是否为窗帘测量
    public boolean curtainMeasure;

    //是否为普通测量
    public boolean commonMeasure;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        imageTypeHelper = new MapNavigator(this);

        Intent intent = getIntent();

        orderId = intent.getStringExtra("Id");

        latitude = intent.getStringExtra("latitude");

        tag = intent.getStringExtra("longitude");

        listType = intent.getStringExtra("listType");

        // Map the page source to the list mode. Any other or missing listType keeps the default
        // "2".
        if (StringUtils.areEqual("moreOrderList", listType)) {
            orderMode = "1";
        } else if (StringUtils.areEqual("waitingOrderList", listType)) {
            orderMode = "2";
        } else if (StringUtils.areEqual("pushNotification", listType)) {
            orderMode = "3";
        }

        // The listener only keeps the latest fix in location. Nothing else reacts to location
        // updates here.
        locationListener=new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                location = aMapLocation;
            }
        };
        locationClient=TypeUtilsKt.R(locationListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer may never have been created. Cancelling it stops ticks from reaching a
        // destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onExpressNav(String lat, String lng) {
        imageTypeHelper.showMapChooser(this, getString(R.string.el_expended_send_express), lat, lng, "");
    }

    @Override
    public void onExpressShowHint() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.title = "垫付运费";
        String[] messages = {
                "此订单需要师傅提货时先垫付运费给物流公司，提货并完成服务后运费与工钱一起结算给师傅。"
        };
        // If the content setup fails, the error is logged and the dialog is still shown with its
        // title and button.
        try {
            dialog.contents = new ArrayList<>();
            dialog.contents.addAll(Arrays.asList(messages));
        } catch (Exception e) {
            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
        }
        dialog.positiveText = "好的，知道了";
        dialog.show();
    }

    @Override
    public void onCallPhone(String p) {
        TypeUtilsKt.j(this, p);
    }

    /**
     * Every return to the foreground reloads detail, account, dynamics and phone, so the page
     * reflects changes made elsewhere.
     */
    @Override
    public void onResume() {
        super.onResume();

        ((FixedPricePresenter) mPresenter).loadLocksmithLimitType();

        ((FixedPricePresenter) mPresenter).loadOrderDetailByPayOrderId(orderId, tag, latitude);

        ((FixedPricePresenter) mPresenter).loadMyAccount();

        //订单动态
        FixedPricePresenter presenter = (FixedPricePresenter) mPresenter;
        RxObservable<OrderDynamicShowBean> dynamicShow = RetrofitManager.getService(IOrderApiService.class).getDynamicShow(orderId);
        RxScheduler background = RxSchedulers.io;
        // The request runs on the io scheduler and the result is delivered on the main thread for
        // the view.
        dynamicShow.subscribeOn(background).observeOn(RxAndroidSchedulers.mainThread()).subscribe(new OrderDynamicObserver(presenter));
        // If the client is null, it is recreated here but not started until the next resume.
        if (locationClient != null) {
            locationClient.startLocation();
        } else {
            locationClient = TypeUtilsKt.R(locationListener);
        }

        //客户电话
        FixedPricePresenter phonePresenter = (FixedPricePresenter) mPresenter;
        // This uses the same threading as the dynamics request, even though observeOn is written
        // before subscribeOn.
        RetrofitManager.getService(IOrderApiService.class).getOrderCustomerPhone(orderId).observeOn(RxAndroidSchedulers.mainThread()).subscribeOn(background)
                .subscribe(new CustomerPhoneObserver(phonePresenter));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 6 returning RESULT_OK closes this page as well.
        if (requestCode == 6 && resultCode == Activity.RESULT_OK)
            finish();
    }

    /**
     * Pull-to-refresh repeats only the three presenter loads. Dynamics, phone and location are
     * left to onResume.
     */
    @Override
    public void onRefresh() {
        ((FixedPricePresenter) mPresenter).loadLocksmithLimitType();

        ((FixedPricePresenter) mPresenter).loadOrderDetailByPayOrderId(orderId, tag, latitude);

        ((FixedPricePresenter) mPresenter).loadMyAccount();
    }


    //查询订单测量状态
    public final void queryMeasureState(){
        // Nothing can be decided until the order detail has loaded.
        if (orderDetail == null) {
            return;
        }

        // With no service processes, both measure flags keep their previous values.
        if (orderDetail.getServiceProcesses() != null && orderDetail.getServiceProcesses().size() > 0) {
            // Curtain measure takes precedence. When it matches, commonMeasure is left unchanged
            // even if Common_Measure is also listed.
            if (orderDetail.getServiceProcesses().contains("Curtain_Measure")) { //窗帘测量标识
                curtainMeasure = true;
                // Status codes 4 to 8 inclusive. Outside this range, only the flag is set.
                if (orderDetail.getLocksmithOrderStatusCode() >= 4 && orderDetail.getLocksmithOrderStatusCode() <= 8) {// 状态码在 4~8 之间时查询测量状态
                    ((FixedPricePresenter) mPresenter).loadLatestServiceOrderState(orderId);
                    FixedPricePresenter presenter = (FixedPricePresenter) mPresenter;
                    // The curtain query is keyed by this page's orderId as legacyOrderId.
                    EasyHttp.get("transaction/order/measureDataService/queryOrderStateAndWindowsNum")
                            .params("legacyOrderId", orderId).execute(new WindowsNumCallback(presenter));
                }
            } else {
                curtainMeasure = false;
                if (orderDetail.getServiceProcesses().contains("Common_Measure")) { //普通测量标识
                    commonMeasure = true;
                    if (orderDetail.getLocksmithOrderStatusCode() >= 4 && orderDetail.getLocksmithOrderStatusCode() <= 8) {// 状态码在 4~8 之间时查询测量状态
                        ((FixedPricePresenter) mPresenter).loadLatestServiceOrderState(orderId);
                        FixedPricePresenter presenter = (FixedPricePresenter) mPresenter;
                        String tradeOrderId = orderDetail.getTradeOrderId();
                        // The common measure query uses the trade order id, not the page's
                        // orderId.
                        EasyHttp.get("transaction/order/commonMeasureDataService/queryMeasureOrderStateByOrderId")
                                .params("orderId", tradeOrderId).execute(new MeasureOrderStateCallBack(presenter));
                    }
                    //服务对象详情
                    FixedPricePresenter detailPresenter = (FixedPricePresenter) mPresenter;
                    // Service object detail is loaded for common measure orders whatever their
                    // status code.
                    String serviceObjectCode = orderDetail.getServiceObjectCode();
                    RetrofitManager.getService(IMeasureApiService.class).getServiceObjectDetail(serviceObjectCode).subscribeOn(RxSchedulers.io)
                            .observeOn(RxAndroidSchedulers.mainThread()).subscribe(new ServiceObjectDetailObserver(detailPresenter));
                } else {
                    commonMeasure = false;
                }
            }
        }

    }
}
