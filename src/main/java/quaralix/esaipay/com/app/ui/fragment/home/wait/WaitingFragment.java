/*
 * Shows the list of orders waiting to be handled, driven by an OrderPresenterImpl that calls back
 * through the OrderView methods to fill, append or empty the adapter and to start or stop the
 * refresh layout's animations. initViews wires the list, the empty view, the listeners and a
 * single-fix location client, onLazyInitView triggers the first refresh, and onSupportVisible
 * pushes a timestamp on later visits unless the user has just come back from order detail, a flag
 * set through the router callback. showRepairOrder opens a dialog for a pending repair order whose
 * buttons lead to dialing, fixed-price, refusal or penalty-payment screens. payHandler reads
 * penaltyData when a payment result arrives. onPersonInfoChecked prompts for missing service
 * settings, starts location or asks for the permission, and requests the after-sale refund count.
 */
package quaralix.esaipay.com.app.ui.fragment.home.wait;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;


import h.w.a.a.a.a;

import java.util.List;
import java.util.Map;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.BaseApp;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.WaitingForOrderAdapter;
import quaralix.esaipay.com.app.base.BaseContentFragment;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.GetRefundReason;
import quaralix.esaipay.com.app.bean.IsPersonInfoCompleted;
import quaralix.esaipay.com.app.bean.OrderListNew;
import quaralix.esaipay.com.app.bean.PayResult;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.bean.WaitHandleRepairOrder;
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltys;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.router.LoginRouter;
import quaralix.esaipay.com.app.router.OrderDetailBackRouter;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jujueshouhou.Jujueshouhouctivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong.ChongzhichenggongActivity;
import quaralix.esaipay.com.app.ui.fragment.home.LoadMoreView;
import quaralix.esaipay.com.app.ui.fragment.home.OrderPresenter;
import quaralix.esaipay.com.app.ui.fragment.home.OrderPresenterImpl;
import quaralix.esaipay.com.app.ui.fragment.home.OrderView;
import quaralix.esaipay.com.app.ui.fragment.home.WithdrawViewHelper;
import app.util.TimeUtils;
import quaralix.esaipay.com.app.util.NoticeHelper;
import app.util.RetrofitManager;
import quaralix.esaipay.com.app.base.BaseViewDefaults;
import quaralix.esaipay.com.app.widget.dialog.ConfirmDialog;
import quaralix.esaipay.com.app.widget.dialog.LocationTipDialog;
import quaralix.esaipay.com.app.widget.dialog.PromptDialog;
import quaralix.esaipay.com.app.widget.dialog.RepairOrderDialog;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class WaitingFragment extends BaseContentFragment implements OrderView, LoginRouter, OrderDetailBackRouter {
    public static final int defaultPosition = 0;

    /**
     * Holds the repair-order dialog built in showRepairOrder; each button handler that finishes an
     * action sets it back to null.
     */
    public RepairOrderDialog actionDialog;

    /**
     * Created in initViews and started in onPersonInfoChecked only when the location permission
     * check passes; destroyed and nulled in onDestroy, so the null check before starting also
     * covers a destroyed fragment.
     */
    public AMapLocationClient locationClient = null;

    public AMapLocationClientOption locationOption = null;

    /**
     * Bound by WaitingFragment_ViewBinding, which looks the view up by its R.id and requires it to
     * exist.
     */
    @BindView(2131297264)
    public RecyclerView recyclerView;

    @BindView(2131297267)
    public SmartRefreshLayout refreshLayout;

    public WaitingForOrderAdapter adapter;

    @BindView(2131297272)
    public RelativeLayout rela;

    @BindView(2131298060)
    public ImageView xiaohongbaoshanchu;
    public View emptyView;
    public TextView emptyTextView;
    public TextView helpCenterText;
    /**
     * Set by loadMyAccount only on a successful response; it stays null before that and keeps its
     * old value when a later call fails.
     */
    public MyAccountBean.PayloadBean accountPayload;

    /**
     * 是否刚从订单详情返回
     */
    public boolean returnedFromOrderDetail = false;

    /**
     * Read by payHandler to format the amount passed to the success screen.
     */
    public WaitHandleTraderPenaltys penaltyData;
    @BindView(2131296692)
    public ImageView imgXiaohongbao;
    /**
     * The last repair-order response with code "0", stored even when its data turns out to be
     * empty.
     */
    public WaitHandleRepairOrder repairOrder;
    /**
     * Runs on the main thread; only what == 1 is handled, and msg.obj must then be a Map<String,
     * String> of result fields or the cast fails, while other what values are ignored.
     */
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    String memo = payResult.getMemo();
                    // StringUtils.equals returns false for a null status, so a missing status
                    // falls through to the final branch and the memo is passed to a.x instead.
                    if (StringUtils.equals(resultStatus, "9000")) {
                        Intent intent = new Intent(getActivity(), ChongzhichenggongActivity.class);
                        // The penalty money is formatted with CommonUtils.formatAmount and sent
                        // under the extra key "充值金额".
                        intent.putExtra("充值金额", CommonUtils.formatAmount(penaltyData.getData().getPenaltyMoney()));
                        startActivity(intent);
                    } else if (StringUtils.equals(resultStatus, "4000")) {
                        a.x("订单支付失败");
                    } else if (StringUtils.equals(resultStatus, "6001")) {
                        a.x("用户中途取消");
                    } else if (StringUtils.equals(resultStatus, "6002")) {
                        a.x("网络连接出错");
                    } else {
                        // 其他值提示返回的信息
                        a.x(memo);
                    }
                    break;

            }

        }
    };


    /**
     * Adds a page after the items already shown, whereas showOrders replaces the whole list.
     */
    @Override
    public void appendOrders(List<OrderListNew.DataBean> orders) {
        adapter.addData(orders);
    }

    /**
     * Marks both the refresh layout and the adapter as having no more data, so later pages are no
     * longer requested.
     */
    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMoreWithNoMoreData();
        adapter.loadMoreEnd();
    }

    @Override
    public BasePresenter initPresenter() {

        // mPresenter is cast to OrderPresenter elsewhere in this class, so the presenter built
        // here must implement that interface.
        return new OrderPresenterImpl(this, BaseApp.appContext);
    }




    @Override
    public void showOrders(List<OrderListNew.DataBean> orders) {
        adapter.setNewData(orders);

    }



    @Override
    public void initViews() {
        com.silencedut.router.Router.instance().register(this);
        // Starts with no data; the third argument is the same text later sent as "type" to
        // FixedPriceActivity.
        adapter = new WaitingForOrderAdapter(R.layout.orderlist_item, null,"不错过");
        //刷新管理器
        refreshLayout.setEnableLoadMore(false);

        // Nested scrolling is turned off on the refresh layout.
        refreshLayout.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager)linearLayoutManager).setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(adapter);
        // Inflated with the list's parent only for layout params and not attached; showEmpty and
        // resetEmptyList hand it to the adapter.
        emptyView = getLayoutInflater().inflate(R.layout.include_empty_list_view, (ViewGroup) recyclerView.getParent(), false);
        emptyTextView = emptyView.findViewById(R.id.txt_notice);
        helpCenterText = emptyView.findViewById(R.id.help_center);
        // Rebuilds the help-center text as blue underlined "帮助中心"; create() applies the spans to
        // that TextView.
        SpanUtils spanUtils = new SpanUtils(helpCenterText);
        spanUtils.append("帮助中心");
        spanUtils.setForegroundColor(getResources().getColor(R.color.blue));
        spanUtils.setUnderline();
        spanUtils.create();


        // The load-more slot gets WaitingRefreshListener and the refresh slot gets
        // WaitingLoadMoreListener; each holds this fragment to call back into it.
        refreshLayout.setOnLoadMoreListener(new WaitingRefreshListener(this));

        refreshLayout.setOnRefreshListener(new WaitingLoadMoreListener(this));


        // A shared singleton listener, unlike the per-fragment listeners above.
        adapter.setOnLoadMoreListener(LoadMoreRequestListener.INSTANCE);
        adapter.setLoadMoreView(new LoadMoreView());

        emptyView.findViewById(R.id.txt_refresh).setOnClickListener(new RefreshClickListener(this));
        emptyView.findViewById(R.id.txt_service).setOnClickListener(ServiceClickListener.INSTANCE);
        emptyView.findViewById(R.id.help_center).setOnClickListener(new HelpCenterClickListener(this));

        // If the client constructor throws, locationClient stays null and onPersonInfoChecked
        // skips starting location; a failure after construction leaves a client that
        // onPersonInfoChecked sets the option on again before starting.
        try {
            locationClient = new AMapLocationClient(BaseApp.appContext);
            locationOption = createLocationOption();
            // 设置定位参数和定位监听
            locationClient.setLocationOption(locationOption);
            // locationListener is a field initializer, so it is already set before initViews runs.
            locationClient.setLocationListener(locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Done once per view setup; onSupportVisible later emits timestamps through
        // onNextByLifecycleObservable.
        subscribeAndDebounce(new WaitingDebounceAction(WaitingFragment.this));

        // onPersonInfoChecked later reads NoticeHelper.permissionDialog.
        NoticeHelper.init(getActivity());
    }

    /**
     * Builds options for a single high-accuracy fix with address lookup, network requests timing
     * out after 30000 ms, and Wi-Fi scanning and cached results allowed.
     */
    public final AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        /**
         * 设置定位模式为高精度
         */
        AMapLocationClientOption.AMapLocationMode mode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
        option.setLocationMode(mode);
        //设置定位请求超时时间
        option.setHttpTimeOut(30000);
        //设置不优先使用gps
        option.setGpsFirst(false);

        option.setNeedAddress(true);
        //使用缓存定位
        option.setLocationCacheEnable(true);
        /**
         * 设置仅定位一次
         */
        option.setOnceLocation(true);

        /**
         * 不优先返回GPS定位结果
         */
        option.setOnceLocationLatest(false);
        /**
         * 设置不使用传感器
         */
        option.setSensorEnable(false);

        //设置逆地理信息的语言为默认语言
        AMapLocationClientOption.GeoLanguage language = AMapLocationClientOption.GeoLanguage.DEFAULT;
        option.setGeoLanguage(language);

        /**
         * 设置使用WIFI定位
         */
        option.setWifiScan(true);

        /**
         * 设置定位间隔，单位毫秒
         */
        option.setInterval(2000);

        //设置定位请求使用的协议
        AMapLocationClientOption.AMapLocationProtocol protocol = AMapLocationClientOption.AMapLocationProtocol.HTTP;
        // setLocationProtocol is static, so the protocol applies to every location client, not
        // just this option object.
        AMapLocationClientOption.setLocationProtocol(protocol);
        return option;
    }




    public AMapLocationListener locationListener = new WaitingLocationListener(this);


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // The first data load happens here through the presenter's refresh, not in initViews.
        super.onLazyInitView(savedInstanceState);
        ((OrderPresenter) mPresenter).refresh();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_customer_orders;
    }


    @Override
    public void showEmpty() {
        // Differs from resetEmptyList only in the notice text shown in the empty view.
        adapter.setNewData(null);
        if (emptyTextView != null) {
            emptyTextView.setText("暂无订单，请持续关注新订单信息");
        }
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void resetEmptyList() {
        adapter.setNewData(null);
        if (emptyTextView != null) {
            emptyTextView.setText(getString(R.string.no_order));
        }
        adapter.setEmptyView(emptyView);
    }


    @Override
    public void showError(String error) {
        a.x(error);

        // refreshLayout is nulled by the view binding's unbind, so this check keeps late error
        // callbacks from failing.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showSwipLoading() {
        if (refreshLayout != null) {
            // Plays only the refresh animation; the data itself comes through the presenter's
            // callbacks.
            refreshLayout.autoRefreshAnimationOnly();
        }

    }

    @Override
    public void hideSwipLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }


    @Override
    public void onOrderDetailBack() {
        // Reached through the router registration made in initViews; the flag is consumed by the
        // next onSupportVisible.
        returnedFromOrderDetail = true;
    }

    @Override
    public void stopRefreshing() {
        // Passing false ends load-more as failed, while hideLoading passes true to end it as
        // successful.
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void hideLoading() {
        if (null != refreshLayout) {
            refreshLayout.finishLoadMore(true);
        }

    }

    /**
     * Example: coming back from order detail sets the flag, so this visit only clears it and emits
     * nothing, and the next visit emits the current time.
     */
    public void onSupportVisible() {
        super.onSupportVisible();
        if (returnedFromOrderDetail) {
            returnedFromOrderDetail = false;
        } else {
            onNextByLifecycleObservable(System.currentTimeMillis());
        }
    }


    @SuppressLint("AutoDispose")
    public void loadMyAccount() {

        IOrderApiService createRetrofit = RetrofitManager.create(IOrderApiService.class);
        // The request runs on the IO scheduler and the observer runs on the Android main thread,
        // so the fields and views can be touched directly in the callbacks.
        createRetrofit.getMyAccount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<MyAccountBean>() {


            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(BaseErrorBean bean) {
                WaitingFragment.this.showError(bean.getError());
            }

            @Override
            public void onSuccess(MyAccountBean t) {
                MyAccountBean bean = t;
                // A response whose isSuccess is false shows a fixed error text and leaves
                // accountPayload unchanged.
                if (bean.isSuccess()) {
                    accountPayload = bean.getPayload();
                } else {
                    WaitingFragment.this.showError("系统异常，请稍后重试");
                }
            }

        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void showPayLoading() {
        BaseViewDefaults.showPayLoading(this);
    }

    @Override
    public void dismissPaysLoading() {
        BaseViewDefaults.dismissPaysLoading(this);
    }

    @Override
    public void onPayloadResult(PayloadAsBooleanBean response) {
        WithdrawViewHelper.onPayloadResult(this, response);
    }

    @Override
    public void onBaseResult(BaseBean response) {
        WithdrawViewHelper.onBaseResult(this, response);
    }

    @Override
    public void onBooleanResult(BaseBooleanData response) {
        WithdrawViewHelper.onBooleanResult(this, response);
    }

    @Override
    public void onStringResult(BaseStringData response) {
        WithdrawViewHelper.onStringResult(this, response);
    }

    @Override
    public void onWithdrawChannel(AutoWithdrawChannel.PayloadBean data) {
        WithdrawViewHelper.onWithdrawChannel(this, data);
    }

    @Override
    public void showTrToast(String ii) {
        BaseViewDefaults.showTrToast(this, ii);
    }

    @Override
    public void onLoadMessage(String data) {
        WithdrawViewHelper.onLoadMessage(this, data);
    }

    @Override
    public void onPayDone() {
        WithdrawViewHelper.onPayDone(this);
    }

    @Override
    public void showLoading() {
        BaseViewDefaults.showLoading(this);
    }

    @Override
    public void showRepairOrder(WaitHandleRepairOrder order) {
        if (order == null) {

            return;
        }
        // Only code "0" opens the dialog; any other code passes order.getMsg() to a.x. The order
        // is stored before the empty-data check, so an empty result still replaces repairOrder.
        if ("0".equals(order.getCode())) {
            repairOrder = order;
            if (ObjectUtils.isEmpty(order.getData())) {
                return;
            }
            // The dialog needs its order and listener set before show is called.
            RepairOrderDialog removeResult = new RepairOrderDialog(getActivity());
            actionDialog = removeResult;
            removeResult.order = order;

            removeResult.listener = new RepairOrderDialog.Listener() {
                @Override
                public void onCallContact() {
                    ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getActivity());
                    // The message is the contact's phone; the second button dials that number, and
                    // the first re-runs the presenter's checkRepairOrder.
                    builder.setTexts("", order.getData().getContactPhone(), "",
                            "取消", "呼叫", "多个",
                            "", "");
                    ConfirmDialog winthDialog = (ConfirmDialog) builder.build();

                    winthDialog.show(getFragmentManager(), "easy-dialog");

                    winthDialog.listener = new ConfirmDialog.OnButtonClickListener() {
                        @Override
                        public void onSecondButtonClick() {
                            CommonUtils.openDialer(getActivity(), order.getData().getContactPhone());
                            actionDialog = null;
                        }

                        @Override
                        public void onFirstButtonClick() {

                            ((OrderPresenter) mPresenter).checkRepairOrder();
                            actionDialog = null;

                        }
                    };
                }

                @Override
                public void onFixedPrice() {

                    // Opens the fixed-price screen with the order's PayOrderID and the same "不错过"
                    // type that the adapter was built with.
                    Intent intent = new Intent(getActivity(), FixedPriceActivity.class);
                    intent.putExtra("Id", order.getData().getPayOrderID());
                    intent.putExtra("type", "不错过");
                    startActivity(intent);

                }

                @Override
                public void onRefuseAfterSale() {

                    ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getActivity());
                    // Here the first button, "确定", opens the refusal screen, while the second,
                    // "点错了", re-runs checkRepairOrder.
                    builder.setTexts("", "拒绝售后将被扣分罚款并冻结账户，您确定拒绝售后吗？", "",
                            "确定", "点错了", "多个",
                            "灰色", "");
                    ConfirmDialog daogouaccount = (ConfirmDialog) builder.build();

                    daogouaccount.show(getFragmentManager(), "easy-dialog");

                    daogouaccount.listener = new ConfirmDialog.OnButtonClickListener() {
                        @Override
                        public void onSecondButtonClick() {
                            ((OrderPresenter) mPresenter).checkRepairOrder();

                            actionDialog = null;
                        }

                        @Override
                        public void onFirstButtonClick() {
                            Intent intent = new Intent(getActivity(), Jujueshouhouctivity.class);
                            intent.putExtra("Id", order.getData().getPayOrderID());
                            startActivity(intent);
                            actionDialog = null;
                        }
                    };

                }

                @Override
                public void onPayPenalty() {

                    // Sends a GET with a "Bearer " Authorization header built by OutlinedCalls,
                    // and PenaltysCallBack receives the result; actionDialog is cleared right away
                    // without waiting for the response.
                    GetRequest model =
                            EasyHttp.get("api/Order/WaitHandleTraderPenaltys");
                    // 带上 Authorization 请求头
                    GetRequest getrequesst = (GetRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), model, "Authorization");
                    getrequesst.execute(new PenaltysCallBack(WaitingFragment.this));
                    actionDialog = null;
                }

                @Override
                public void onCallCustomer() {
                    ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getActivity());
                    // Same flow as onCallContact, but with the customer's phone number.
                    builder.setTexts("", order.getData().getCustomerPhone(), "",
                            "取消", "呼叫", "多个",
                            "", "");
                    ConfirmDialog withDialog = (ConfirmDialog) builder.build();

                    withDialog.show(getFragmentManager(), "easy-dialog");

                    withDialog.listener = new ConfirmDialog.OnButtonClickListener() {
                        @Override
                        public void onSecondButtonClick() {
                            CommonUtils.openDialer(getActivity(), order.getData().getCustomerPhone());
                            actionDialog = null;
                        }

                        @Override
                        public void onFirstButtonClick() {


                            ((OrderPresenter) mPresenter).checkRepairOrder();
                            actionDialog = null;
                        }
                    };
                }
            };
            removeResult.show();
        } else {
            a.x(order.getMsg());
        }

    }

    @Override
    public void onLogin() {

    }

    @Override
    public void onTipMessage(String msg) {

    }


    @Override
    public void onPersonInfoChecked(IsPersonInfoCompleted result) {
        // The steps below run one after another: the settings prompt, then location or the
        // permission prompt, then the refund count request, which is sent on every call whatever
        // the earlier branches did.
        boolean serverScopeCompleted = result.isServerScope();
        boolean serviceAddressCompleted = result.isIsSettingAddress();


        // The prompt appears when the service scope or the service address is not set.
        if (!serverScopeCompleted || !serviceAddressCompleted) {
            PromptDialog.Builder builder = new PromptDialog.Builder(getActivity());
            builder.setTexts("为实现订单精准推送，请设置您的服务技能", "稍后再说", "立即设置", null, "提示");
            PromptDialog doungdaSetting = (PromptDialog) builder.build();

            //显示
            doungdaSetting.show(getFragmentManager(), "easy-dialog");
            //添加按钮点击
            doungdaSetting.listener = new ServiceSkillDialogListener(this);

        }

        // When b_2.c passes for the location permission group, the saved option is set again
        // before starting, so the client always uses the single-fix option built in
        // createLocationOption.
        if (b_2.c(mContext, com.yanzhenjie.permission.runtime.Permission.Group.LOCATION)) {
            if (locationClient != null) {
                locationClient.setLocationOption(locationOption);
                // 启动定位
                locationClient.startLocation();
            }
        } else {
            // Stored as comma-separated values: the first is a date and the rest are compared with
            // CommonUtils.getLoginPhone(). For example, "D,x,y" suppresses the prompt only when D equals
            // TimeUtils.today() and getLoginPhone() equals x or y. An empty or single-item
            // value always prompts.
            String p = a.i(getContext(), "key_string_locationPermissionDialog", "");
            // 记录首项与当前值一致且其余项中已有当前值时，不再弹出提示
            boolean showCount = true;
            if (!StringUtils.isTrimEmpty(p)) {
                String[] split = p.split(",");
                if (split.length > 1 && StringUtils.equals(TimeUtils.today(), split[0])) {
                    // Only items from index 1 are compared with the login phone, so a phone that
                    // appears only as the first item does not count; the loop does not stop at a
                    // match, and the result is the same either way.
                    for (int i = 1; i < split.length; i++) {
                        if (StringUtils.equals(CommonUtils.getLoginPhone(), split[i])) {
                            showCount = false;
                        }
                    }
                }
            }

            if (showCount) {
                // When NoticeHelper's permission dialog is already showing, only its callback is
                // replaced, so no second dialog is stacked on top.
                if (NoticeHelper.permissionDialog != null && NoticeHelper.permissionDialog.getDialog() != null && NoticeHelper.permissionDialog.getDialog().isShowing()) {
                    NoticeHelper.permissionDialog.callback = new PermissionDialogCallback(this);
                } else {
                    // 获取定位权限
                    LocationTipDialog tipDialog = new LocationTipDialog(mContext);
                    // Otherwise a new LocationTipDialog is shown with a listener that holds this
                    // fragment.
                    tipDialog.listener = new LocationTipListener(this);
                    tipDialog.show();
                    a.q(mContext);
                }
            }
        }
        // Sent with the same "Bearer " Authorization header; RefundCountCallBack receives the
        // response.
        PostRequest r = EasyHttp.post("api/Order/GetAfterSaleRefundCount");
        // 带上 Authorization 请求头
        PostRequest getrequest5 = (PostRequest) app.util.OutlinedCalls.addTokenHeader(app.util.OutlinedCalls.newBuilder("Bearer "), r, "Authorization");
        getrequest5.execute(new RefundCountCallBack(WaitingFragment.this));


    }

    @Override
    public void onRefundReason(GetRefundReason response) {

    }

    @Override
    public void lazyFetchData() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews.
        com.silencedut.router.Router.instance().unregister(this);

        //销毁定位客户端
        if (null != locationClient) {
            // Both location fields are nulled after destroy, so the null check in
            // onPersonInfoChecked skips starting location from then on.
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

}
