/*
 * Appointment confirmation screen for one order, identified by the "Id" intent extra. initView
 * sets up the toolbar, pull-to-refresh and the SKU list, then starts two independent requests.
 * loadOrderSkuInfo fills the address, time and SKU rows and keeps the response in orderSkuInfo.
 * The page-tips request is observed through PageShowPresenter and ends up rendered by showPageMsg.
 * The confirm, customer-service and after-sale views route through onViewClicked, which opens the
 * next screen or a dialog depending on the "方式" extra.
 */
package quaralix.esaipay.com.app.ui.activity.order.make;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.ConfirmAdapter;
import quaralix.esaipay.com.app.adapter.PageShowMsgAdapter;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.GetOrderSKUInfo;
import quaralix.esaipay.com.app.bean.PageShowMsgBean;
import quaralix.esaipay.com.app.bean.TitleContentBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.order.cancel.CancelOrderActivity;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jujueshouhou.Jujueshouhouctivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

import app.util.RetrofitManager;

import app.order.pageshow.PageShowView;
import app.order.pageshow.PageShowPresenter;
import app.order.pageshow.PageShowObserver;

import app.ui.dialog.common.ContentDialog;

import app.format.AppHelper;
import io.reactivex.schedulers.Schedulers;

@SuppressLint("NonConstantResourceId")
public class ConfirmationActivity extends BaseMvpActivity implements PageShowView {
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.tv_dizhi)
    public TextView tvDizhi;
    @BindView(R.id.tv_shijian)
    public TextView tvShijian;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recycler_con)
    public RecyclerView recyclerCon;
    @BindView(R.id.rv_tip)
    public RecyclerView rvTip;
    /**
     * Created in initView with no rows; every successful SKU load replaces its data through
     * setNewData.
     */
    public ConfirmAdapter adapter;
    /**
     * Copied from the "Id" extra in onCreate. Only the customer-service click uses this copy;
     * other places read the extra again.
     */
    public String orderId;
    /**
     * The last SKU response received, whatever its code. It stays null until the first response
     * arrives, and the confirm click checks for that.
     */
    public GetOrderSKUInfo orderSkuInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("Id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirmation;
    }

    @Override
    public void initListener() {

    }

    @Override
    public BasePresenter initPresenter() {
        // initView casts mPresenter to PageShowPresenter for the tips observer, so the type
        // returned here and that cast must agree.
        return new PageShowPresenter(this);
    }

    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("预约确认");

        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);

        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white), false);

        AppHelper.applyRefreshOffset(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // Pulling down repeats only the SKU request, not the tips request. The spinner is stopped
        // in that request's onError or onComplete.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadOrderSkuInfo();
            }
        });

        adapter = new ConfirmAdapter(R.layout.layout_item_confirm_order, null);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerCon.setLayoutManager(manager);
        recyclerCon.setAdapter(adapter);

        // The SKU load and the tips request run in parallel, so either may finish first.
        loadOrderSkuInfo();

        // Loads the tips shown on the appointment confirmation page
        RetrofitManager.createService(IOrderApiService.class)
                .getPageShowMsg(getIntent().getStringExtra("Id"), "AppointmentConfirmPage", null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PageShowObserver((PageShowPresenter) mPresenter));
    }

    /**
     * Fetches the order's SKU info on an io thread and handles the result on the main thread. It
     * serves both the first load and every pull-to-refresh.
     */
    @SuppressLint("AutoDispose")
    public final void loadOrderSkuInfo() {
        RetrofitManager.createService(IOrderApiService.class)
                .getOrderSkuInfo(getIntent().getStringExtra("Id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // The cast assumes the service emits a GetOrderSKUInfo object.
                        GetOrderSKUInfo baseObject = (GetOrderSKUInfo) o;
                        // The response is stored before its code is checked. A failed response
                        // therefore still replaces earlier data and feeds the phone lookup in
                        // onViewClicked.
                        orderSkuInfo = baseObject;
                        // Code "0" counts as success. Any other code shows the server message as
                        // an error toast and leaves the address, time and rows unchanged.
                        if (baseObject.getCode().equals("0")) {
                            tvDizhi.setText(baseObject.getPayload().getCustomerAddress());
                            tvShijian.setText(baseObject.getPayload().getSubscribeTime());
                            adapter.setNewData(baseObject.getPayload().getOrderSkuInfo());
                        } else {
                            es.dmoral.toasty.Toasty.error(ConfirmationActivity.this, baseObject.getMsg()).show();
                        }
                    }

                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        // swipeRefresh becomes null once the bindings are cleared, so a response
                        // arriving after that does not touch it.
                        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                        es.dmoral.toasty.Toasty.error(ConfirmationActivity.this, errorBean.getError()).show();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs when the stream finishes without an error. Together with onError,
                        // it ends the spinner on both outcomes.
                        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                            swipeRefresh.setRefreshing(false);
                        }
                    }
                });
    }

    @OnClick({R.id.customer_service_ll, R.id.after_sale_ll, R.id.btn_qrzi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_qrzi:
                Intent intent = new Intent(ConfirmationActivity.this, RegisterInformationActivity2.class);
                // An empty phone is forwarded if the confirm button is tapped before any SKU
                // response has arrived.
                String tel = "";
                if (orderSkuInfo != null) {
                    tel = orderSkuInfo.getPayload().getCustomerPhone();
                }
                // The order Id and the "方式" value are passed on unchanged from this screen's own
                // intent.
                intent.putExtra("Id", getIntent().getStringExtra("Id"));
                intent.putExtra("电话", tel);
                intent.putExtra("方式", getIntent().getStringExtra("方式"));
                startActivity(intent);
                break;
            case R.id.customer_service_ll: {
                Intent customerIntent = new Intent(this, CustomerActivity.class);
                // Customer service receives the order id under the key "payOrderId".
                customerIntent.putExtra("payOrderId", orderId);
                startActivity(customerIntent);
                break;
            }
            case R.id.after_sale_ll:
                // StringUtils.equals accepts null, so a missing "方式" extra takes the else branch
                // and gets the cancel-order dialog.
                if (StringUtils.equals("售后维修", getIntent().getStringExtra("方式"))) {
                    ContentDialog dialog = new ContentDialog(this);
                    dialog.title = "提示";
                    String[] contents = {getString(R.string.contact_master_to_cancel_appointment)};
                    // A failure while filling listItems is logged with tag "TG", and the dialog is
                    // still shown.
                    try {
                        dialog.listItems = new ArrayList<>();
                        dialog.listItems.addAll(Arrays.asList(contents));
                    } catch (Exception e) {
                        AppHelper.logException(e, AppHelper.newBuilder("CommonDialog-setContent: "), "TG");
                    }
                    // In this dialog the proceeding action sits on the negative side: onNegative,
                    // labelled "确定", opens Jujueshouhouctivity. The positive "点错了" does nothing in
                    // the listener.
                    dialog.negativeText = "确定";
                    dialog.positiveText = "点错了";
                    dialog.listener = new ContentDialog.ContentActionListener() {
                        @Override
                        public void onPositive() {

                        }

                        @Override
                        public void onNegative() {
                            Intent intent = new Intent(ConfirmationActivity.this, Jujueshouhouctivity.class);
                            intent.putExtra("Id", getIntent().getStringExtra("Id"));
                            startActivity(intent);
                        }
                    };
                    dialog.show();
                } else {
                    ContentDialog dialog = new ContentDialog(this);
                    dialog.title = "提示";
                    String[] contents = {"若已联系业主预约过时间，请师傅您联系业主沟通说明情况再取消订单。"};
                    try {
                        dialog.listItems = new ArrayList<>();
                        dialog.listItems.addAll(Arrays.asList(contents));
                    } catch (Exception e) {
                        AppHelper.logException(e, AppHelper.newBuilder("CommonDialog-setContent: "), "TG");
                    }
                    // The body text below the list is shown highlighted.
                    dialog.highlightBody = true;
                    dialog.body = "*如因个人原因临时取消订单导致投诉，将按平台规则处罚。";
                    dialog.negativeText = "我再想想";
                    dialog.positiveText = "取消订单";
                    dialog.listener = new ContentDialog.ContentActionListener() {
                        @Override
                        public void onPositive() {
                            // The positive "取消订单" opens CancelOrderActivity for this order. The
                            // negative "我再想想" does nothing in the listener.
                            Intent intent = new Intent(ConfirmationActivity.this, CancelOrderActivity.class);
                            intent.putExtra("Id", getIntent().getStringExtra("Id"));
                            startActivity(intent);
                        }

                        @Override
                        public void onNegative() {

                        }
                    };
                    dialog.show();
                }


                break;
        }
    }


    /**
     * PageShowView callback for the tips request. It builds title/content rows from the top
     * category and each second-category entry, keeps only rows whose name and message are both
     * non-blank, and shows at most the first three. If the payload or its confirm message is null,
     * it returns without touching rvTip.
     */
    @Override
    public void showPageMsg(PageShowMsgBean pageShowMsgBean) {
        if (pageShowMsgBean.getPayload() != null && pageShowMsgBean.getPayload().getAppointmentConfirmMsg() != null) {
            PageShowMsgBean.PayloadBean.AppointmentConfirmMsgBean finishMsg = pageShowMsgBean.getPayload().getAppointmentConfirmMsg();
            List<TitleContentBean> msgBeans = new ArrayList<>();
            // The top category is added first, so when it is valid it always takes one of the
            // three slots.
            if (!StringUtils.isTrimEmpty(finishMsg.getTopCategoryName())
                    && !StringUtils.isTrimEmpty(finishMsg.getTopCategoryMsg())) {
                TitleContentBean bean = new TitleContentBean(finishMsg.getTopCategoryName(), finishMsg.getTopCategoryMsg());
                msgBeans.add(bean);
            }
            if (finishMsg.getSecondCategoryMsgList() != null
                    && finishMsg.getSecondCategoryMsgList().size() > 0) {
                for (int i = 0; i < finishMsg.getSecondCategoryMsgList().size(); i++) {
                    // Null entries, and entries with a blank name or message, are skipped while
                    // the loop continues.
                    if (finishMsg.getSecondCategoryMsgList().get(i) != null
                            && !StringUtils.isTrimEmpty(finishMsg.getSecondCategoryMsgList().get(i).getSecondCategoryName())
                            && !StringUtils.isTrimEmpty(finishMsg.getSecondCategoryMsgList().get(i).getSecondCategoryMsg())) {
                        msgBeans.add(new TitleContentBean(finishMsg.getSecondCategoryMsgList().get(i).getSecondCategoryName(), finishMsg.getSecondCategoryMsgList().get(i).getSecondCategoryMsg()));
                    }
                }
            }
            if (msgBeans.size() > 0) {
                List<TitleContentBean> show = new ArrayList<>();
                // Example: a valid top category plus four valid second-category entries gives five
                // rows. Only the top row and the first two second-category rows are shown.
                if (msgBeans.size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        show.add(msgBeans.get(i));
                    }
                } else {
                    show.addAll(msgBeans);
                }
                PageShowMsgAdapter pageShowMsgAdapter = new PageShowMsgAdapter(show);
                // Vertical scrolling is disabled, so the short tip list lays out in full inside
                // the page instead of scrolling on its own.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rvTip.setLayoutManager(layoutManager);
                rvTip.setAdapter(pageShowMsgAdapter);
                rvTip.setVisibility(View.VISIBLE);
            } else {
                // Hidden when no row survived the filtering.
                rvTip.setVisibility(View.GONE);
            }
        }
    }
}
