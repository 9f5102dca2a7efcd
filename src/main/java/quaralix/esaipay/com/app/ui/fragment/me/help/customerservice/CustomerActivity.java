/*
 * Runs the contact-customer-service screen. The intent may carry an account payload and a pay
 * order id. The screen offers a phone dialog, a help-center link and an online-service entry that
 * can carry an order card. When no account arrives, it is requested from the server through the
 * presenter from initPresenter, and showWorkerMineSite stores the reply in accountInfo. The order
 * button either opens the online service page at once or first fetches the order, which
 * showOrderDetail then turns into a card. Both online-service calls pass whatever accountInfo
 * holds at that moment, which is still null if the fetch has not yet answered.
 */
package quaralix.esaipay.com.app.ui.fragment.me.help.customerservice;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;

import app.format.AppHelper;
import app.presenter.help.DialServicePhoneAction;
import app.presenter.help.HideLoadingAction;
import app.presenter.help.OrderDetailObserver;
import app.presenter.help.OrderDetailPresenter;
import app.presenter.help.OrderDetailView;
import app.presenter.help.ServiceListConsumer;
import app.presenter.help.ShowLoadingConsumer;
import app.presenter.help.WorkerSiteObserver;
import app.ui.dialog.common.ContentDialog;
import app.util.RetrofitManager;
import app.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;


import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.OrderDetailBean;
import quaralix.esaipay.com.app.bean.QualifiedWorkerMineSiteBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.help.HelpCenterActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.OnlineServiceActivity;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressLint("NonConstantResourceId")
public class CustomerActivity extends BaseMvpActivity implements OrderDetailView {
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolBar;
    /**
     * Account payload forwarded to the online service page; filled from the intent extra or,
     * failing that, by showWorkerMineSite.
     */
    public QualifiedWorkerMineSiteBean.PayloadBean accountInfo;
    /**
     * Read in onCreate; a blank or missing id makes the order button skip the order lookup.
     */
    public String payOrderId;

    @Override
    public BasePresenter initPresenter() {
        // Other methods cast this presenter back to OrderDetailPresenter when they hand it to a
        // request observer.
        return new OrderDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return 2131492937;
    }

    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("联系客服");
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        // A missing extra leaves accountInfo null. An extra of another type throws on the cast, is
        // logged and also leaves it null, so both cases fall through to the server fetch below.
        try {
            accountInfo = (QualifiedWorkerMineSiteBean.PayloadBean) getIntent().getSerializableExtra("accountInfo");
        } catch (Exception e) {
            AppHelper.logErrorWithMessage(e, AppHelper.messagePrefix("CustomerActivity: 数据转换错误："), "TG");
        }
        // No account info passed in: load it from the server
        if (accountInfo == null) {
            OrderDetailPresenter presenter = (OrderDetailPresenter) mPresenter;
            // The request runs on the io scheduler and delivers on the main thread, so the
            // observer's callback may touch views.
            RetrofitManager.create(IOrderApiService.class).getQualifiedWorkerMineSite().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new WorkerSiteObserver(presenter));
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payOrderId = getIntent().getStringExtra("payOrderId");
    }

    /**
     * Routes the bound buttons; the two phone buttons share one dialog.
     */
    @OnClick({R.id.view_contact_button, R.id.view_call_service_button, R.id.view_help_center_button, R.id.view_order_detail_button, R.id.view_call_hot_line_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_call_service_button:
            case R.id.view_call_hot_line_button:
                ContentDialog contentDialog = new ContentDialog(this);
                contentDialog.title = "客服电话";
                // Only one number is listed, so the dialog shows a single choice.
                String[] items = {"400-555-0100"};
                try {
                    contentDialog.listItems = new ArrayList<>();
                    contentDialog.listItems.addAll(Arrays.asList(items));
                } catch (Exception e) {
                    AppHelper.logErrorWithMessage(e, AppHelper.messagePrefix("CommonDialog-setContent: "), "TG");
                }
                contentDialog.body = "客服值班时间：8:00-21:30";
                contentDialog.negativeText = "取消";
                contentDialog.positiveText = "拨打";
                contentDialog.listener = new ContentDialog.ContentActionListener() {
                    // Dialing waits for the runtime CALL_PHONE grant, which is handled by
                    // DialServicePhoneAction; a denial goes to ServiceListConsumer instead.
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onPositive() {
                        // Ask for the call permission before dialing
                        com.yanzhenjie.permission.runtime.option.RuntimeOption runtimeOption = com.yanzhenjie.permission.AndPermission.with(CustomerActivity.this).runtime();
                        String[] permissions = {"android.permission.CALL_PHONE"};
                        runtimeOption.permission(permissions).onGranted(DialServicePhoneAction.INSTANCE)
                                .onDenied(new ServiceListConsumer(CustomerActivity.this)).start();
                    }

                    @Override
                    public void onNegative() {

                    }
                };
                contentDialog.show();
                break;
            case R.id.view_help_center_button:
                ActivityUtils.startActivity(this, HelpCenterActivity.class);
                break;
            case R.id.view_order_detail_button:
                // isTrimEmpty treats null, empty and whitespace-only ids alike; each of them opens
                // the online page with no order card.
                if (StringUtils.isTrimEmpty(payOrderId)) {
                    OnlineServiceActivity.startOnlineService(this, "https://zhima.appurls.cn/api/mobileweb/home", null, accountInfo, null);
                } else {
                    OrderDetailPresenter presenter = (OrderDetailPresenter) mPresenter;
                    // Loading is shown when the request is subscribed and hidden in doFinally, so
                    // it is dismissed on success, on error and on disposal.
                    RetrofitManager.create(IOrderApiService.class).getOrderDetailByPayOrderId(payOrderId)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new ShowLoadingConsumer(presenter))
                            .doFinally(new HideLoadingAction(presenter))
                            .subscribe(new OrderDetailObserver(presenter));
                }
                break;
        }
    }

    @Override
    public void showWorkerMineSite(QualifiedWorkerMineSiteBean.PayloadBean data) {
        accountInfo = data;
    }

    @Override
    public void showOrderDetail(OrderDetailBean.PayloadBean data) {
        // Builds the order card Bundle from the fetched order; with null data the bundle stays
        // null and the page opens without a card.
        QualifiedWorkerMineSiteBean.PayloadBean accountModel = accountInfo;
        // Order card passed to the online service page
        Bundle bundle = null;
        if (data != null) {
            bundle = new Bundle();
            bundle.putString("tmptype", "order");
            bundle.putString("tmpTitle", data.getTitle());
            if (data.getOrderGoodsItem() != null && data.getOrderGoodsItem().size() > 0) {
                // Sums the item amounts, so "2" and "3" give 5. One unparsable amount aborts the
                // loop, and the count key is then left out entirely rather than partly summed.
                int orderMount = 0;
                try {
                    for (int i = 0; i < data.getOrderGoodsItem().size(); i++) {
                        orderMount += Integer.parseInt(data.getOrderGoodsItem().get(i).getAmount());
                    }
                    bundle.putInt("tmpordernum", orderMount);
                } catch (Exception e) {
                    AppHelper.logErrorWithMessage(e, AppHelper.messagePrefix("getCardBundle: "), "TG");
                }
                // The thumbnail comes only from the first item's first picture URL, and only when
                // that URL is non-blank.
                if (data.getOrderGoodsItem().get(0) != null && data.getOrderGoodsItem().get(0).getPicUrls() != null && data.getOrderGoodsItem().get(0).getPicUrls().size() > 0) {
                    if (!StringUtils.isTrimEmpty(data.getOrderGoodsItem().get(0).getPicUrls().get(0))) {
                        bundle.putString("tmporderThumb", data.getOrderGoodsItem().get(0).getPicUrls().get(0));
                    }
                }
            }
            bundle.putString("tmporderid", data.getPayOrderId());
            long timeLong = 0;
            // The order time is sent in seconds: the parsed date's milliseconds are divided by
            // 1000, so 5,999 ms becomes 5.
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            Date timeDate;
            try {
                timeDate = format.parse(data.getOrderTime());
            } catch (ParseException | NullPointerException e) {
                Log.e("dateUtil", "parseToDate exception : ", e);
                timeDate = null;
            }
            if (timeDate != null) {
                timeLong = timeDate.getTime() / 1000;
            } else {
                timeLong = System.currentTimeMillis() / 1000;
            }
            bundle.putLong("tmpordertime", timeLong);
            bundle.putInt("isauto", 0);
        }
        OnlineServiceActivity.startOnlineService(this, "https://zhima.appurls.cn/api/mobileweb/home", null, accountModel, bundle);
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void hideLoading() {
        dismissRequestDialog();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(this, msg);
    }
}
