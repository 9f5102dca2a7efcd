/*
 * Drives the owner acceptance screen for the pay order named by the "pay_order_id" extra. initView
 * registers observers on nine view-model LiveData fields and then starts four loads:
 * privacy-number entry visibility, QR code, order detail and privacy-number info. Each load feeds
 * one of those fields. When needsLocationCheck is set, onResume checks location permission. If
 * permission is granted, it lazily builds a one-shot AMap client whose callbacks go to
 * OwnerLocationListener; otherwise it shows the permission layout. onDestroy sets destroyed and
 * releases the timer and the location client. OwnerBindingHandler serves the layout's actions,
 * including a customer-service dialog.
 */
package quaralix.esaipay.com.app.ui.activity.acceptance;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;

import app.util.CommonUtils;


import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.PrivacyNumberInfoBean;
import quaralix.esaipay.com.app.bean.ShowPrivacyNumberEntryBean;
import app.observer.acceptance.alternative.OwnerPrivacyNumberEntryObserver;
import app.observer.acceptance.alternative.OwnerPrivacyNumberInfoObserver;
import quaralix.esaipay.com.app.router.OwnerAcceptanceRouter;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.promote_high_opinion.PromoteHighOpinionActivity;
import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import app.vm.acceptance.owner.OwnerAcceptanceViewModel;
import quaralix.esaipay.com.app.repository.acceptance.OwnerAcceptanceRepository;

import app.binding.OwnerAcceptanceBinding;
import app.acceptance.observers.AutoWithdrawChannelObserver;
import app.acceptance.observers.AutoWithdrawObserver;
import app.acceptance.observers.LocationStartObserver;
import app.acceptance.observers.OwnerAcceptanceStatusObserver;
import app.acceptance.observers.OwnerLocationListener;
import app.acceptance.observers.OwnerOrderDetailObserver;
import app.acceptance.observers.PrivacyEntryVisibilityObserver;
import app.acceptance.observers.PrivacyNumberObserver;
import app.acceptance.observers.QrCodeObserver;
import app.acceptance.observers.SettlementButtonObserver;

public class OwnerAcceptanceActivity extends BaseDataBindingActivity<OwnerAcceptanceViewModel, OwnerAcceptanceBinding> implements OwnerAcceptanceRouter {
    public static final int ACCEPTANCE_TYPE_CODE = 0;
    public String payOrderId;

    /**
     * When set, onDestroy purges it, cancels it and clears it.
     */
    public Timer timer;
    /**
     * Volatile, so the write in onDestroy on the main thread is visible to reads made on any other
     * thread.
     */
    public volatile boolean destroyed = false;
    /**
     * Gates all permission and location work in onResume; while false, onResume only calls super.
     */
    public boolean needsLocationCheck;
    public AutoWithdrawChannel.PayloadBean payload;
    public boolean pendingPermissionCheck;
    /**
     * Inserted twice into the highlighted part of the customer-service dialog. With 10, the
     * sentence mentions "10天" in both places.
     */
    public int autoAcceptDays = 10;

    /**
     * Created lazily by initLocationClient from onResume, and stopped, destroyed and nulled in
     * onDestroy.
     */
    public AMapLocationClient locationClient;
    public AMapLocation location;

    /**
     * Builds a high-accuracy, single-shot request: network first rather than GPS first, a 30000 ms
     * HTTP timeout, address lookup enabled and cache allowed. setLocationProtocol is a static
     * call, so it is set on the option class rather than on this instance.
     */
    public final void initLocationClient() {
        OwnerLocationListener listener = new OwnerLocationListener(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30000);
        option.setInterval(2000);
        option.setNeedAddress(true);
        option.setOnceLocation(true);
        option.setOnceLocationLatest(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        // onResume checks the result for null before starting, so a null from this helper only
        // skips locating.
        locationClient = CommonUtils.createLocationClient(option, listener);
    }

    @Override
    public void initView(Bundle savedInState) {
        setToolBar(mViewBinding.toolbarBinding.toolbar);
        mViewBinding.toolbarBinding.toolbarTitle.setText("业主验收");
        // All four loads below use this id.
        payOrderId = getIntent().getStringExtra("pay_order_id");

        // 设置验收状态监听器
        mViewModel.gpsOpenStatus.observe(this, new LocationStartObserver(this));
        mViewModel.ownerStatus.observe(this, new OwnerAcceptanceStatusObserver(this));
        mViewModel.orderDetail.observe(this, new OwnerOrderDetailObserver(this));
        mViewModel.weixinQrCode.observe(this, new QrCodeObserver(this));
        // 设置结算按钮状态监听器
        mViewModel.ownerFlag.observe(this, new SettlementButtonObserver(this));
        // 设置自动回款渠道监听器
        mViewModel.autoWithdrawChannel.observe(this, new AutoWithdrawChannelObserver(this));
        mViewModel.stringData.observe(this, new AutoWithdrawObserver(this));
        // 设置隐私号入口可见性监听器
        mViewModel.showEntry.observe(this, new PrivacyEntryVisibilityObserver(this));
        // 设置隐私号信息监听器
        mViewModel.privacyNumberInfo.observe(this, new PrivacyNumberObserver(this));
        // 检查是否展示隐私号入口
        OwnerAcceptanceViewModel viewModel = mViewModel;
        String orderId = payOrderId;
        OwnerAcceptanceRepository repository = (OwnerAcceptanceRepository) viewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<ShowPrivacyNumberEntryBean>> showEntry = viewModel.showEntry;
        // The same showEntry LiveData goes to rxjava and to the result observer, so the answer
        // reaches PrivacyEntryVisibilityObserver.
        repository.rxjava(showEntry, repository.apiService().getIsShowPrivacyNumberEntry(orderId),
                new OwnerPrivacyNumberEntryObserver(repository, showEntry));
        // These two loads go through view-model methods rather than calling the repository
        // directly.
        mViewModel.loadWxQrCode(payOrderId);
        mViewModel.loadOrderDetail(payOrderId);
        // 获取隐私号信息
        OwnerAcceptanceViewModel infoViewModel = mViewModel;
        String infoOrderId = payOrderId;
        OwnerAcceptanceRepository infoRepository = (OwnerAcceptanceRepository) infoViewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<PrivacyNumberInfoBean>> privacyNumberInfo = infoViewModel.privacyNumberInfo;
        // Same pattern as the entry check; the result is delivered to PrivacyNumberObserver
        // through privacyNumberInfo.
        infoRepository.rxjava(privacyNumberInfo, infoRepository.apiService().getPrivacyNumberInfo(infoOrderId),
                new OwnerPrivacyNumberInfoObserver(infoRepository, privacyNumberInfo));
    }

    @Override
    public int getLayoutId() {
        return 2131493002;
    }

    @Override
    public void onBoundViewModel() {
        // Attached after binding so layout click expressions have a presenter to call.
        mViewBinding.setPresenter(new OwnerBindingHandler());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is set before the resources are released.
        destroyed = true;
        if (timer != null) {
            // purge drops cancelled tasks and cancel ends the timer thread. Nulling the field
            // makes any repeat of this block a no-op.
            timer.purge();
            timer.cancel();
            timer = null;
        }
        if (locationClient != null) {
            // The client is stopped before it is destroyed, and the field is cleared so no later
            // code reuses the destroyed client.
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public void onFinish() {
        // Router callback that closes the screen.
        finish();
    }

    public class OwnerBindingHandler {
        public final OwnerAcceptanceActivity activity = OwnerAcceptanceActivity.this; // the outer activity, read by the data binding's click dispatch
        /**
         * The order id is passed under the key "Id", while the customer-service screen receives it
         * as "payOrderId".
         */
        public void openPromoteHighOpinion() {
            Intent intent = new Intent(OwnerAcceptanceActivity.this, PromoteHighOpinionActivity.class);
            intent.putExtra("Id", OwnerAcceptanceActivity.this.payOrderId);
            startActivity(intent);
        }

        public void showCopyOrderDialog() {
            String textBegin = "如确定已经完成施工但无法验收订单，在得到业主验收认可下，可复制订单号："
                    + payOrderId + " 发给客服协助验收，客服会联系业主核实施工情况。";
            // autoAcceptDays appears twice, so changing it changes both day counts in the
            // highlighted sentence.
            String highlightPart = "订单" + autoAcceptDays + "天内未产生售后问题，"
                    + autoAcceptDays + "天倒计时结束后自动验收并结算工钱到您的账户钱包。";

            SpannableStringBuilder ssb = new SpannableStringBuilder(textBegin + highlightPart);
            final ForegroundColorSpan bcs = new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(OwnerAcceptanceActivity.this, 2131099888));
            // The span starts at the end of textBegin and stops one character short of the end.
            // For example, if textBegin is 50 characters and highlightPart is 40, characters 50 to
            // 88 are coloured and the final character 89 keeps the default colour.
            ssb.setSpan(bcs,
                    textBegin.length(),
                    textBegin.length() + highlightPart.length() - 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            ContentDialog dialog = new ContentDialog(OwnerAcceptanceActivity.this);
            dialog.title = "客服验收说明";
            // The styled text goes into spanItems rather than listItems, which keeps the colour
            // span.
            SpannableStringBuilder[] contents = {ssb};
            try {
                dialog.spanItems = new ArrayList<>();
                dialog.spanItems.addAll(Arrays.asList(contents));
            } catch (Exception exception) {
                Log.e("TG", "CommonDialog-setContent: " + exception.getMessage());
            }
            dialog.negativeText = "取消";
            dialog.positiveText = "复制并联系客服";
            dialog.listener = new ContentDialog.ContentActionListener() {
                @Override
                public void onPositive() {
                    // The copied text is a fixed request plus the order id, not the dialog's own
                    // wording.
                    CommonUtils.copyToClipboard(OwnerAcceptanceActivity.this,
                            "本订单无法现场验收，请客服协助验收，订单号：" + payOrderId);
                    // Customer service opens only after the "copied" toast is dismissed.
                    OrderHelper.showToastWithCallback(OwnerAcceptanceActivity.this, "复制成功", new TRToast.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            //打开客服
                            Intent intent = new Intent(OwnerAcceptanceActivity.this, CustomerActivity.class);
                            intent.putExtra("payOrderId", OwnerAcceptanceActivity.this.payOrderId);
                            startActivity(intent);
                        }
                    });
                }

                @Override
                public void onNegative() {
                }
            };
            dialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsLocationCheck) {
            // 权限已授予时开始定位
            if (com.yanzhenjie.permission.AndPermission
                    .hasPermissions(this, com.yanzhenjie.permission.runtime.Permission.Group.LOCATION)) {
                // All four status layouts are hidden before locating starts; acceptanceLayout is
                // left as it is.
                mViewBinding.permissionLayout.setVisibility(View.GONE);
                mViewBinding.locatingLayout.setVisibility(View.GONE);
                mViewBinding.locationFailLayout.setVisibility(View.GONE);
                mViewBinding.outOfRangeLayout.setVisibility(View.GONE);
                // The client is built only once and reused on later resumes.
                if (locationClient == null) {
                    initLocationClient();
                }
                // Guards against initLocationClient leaving the field null.
                if (locationClient != null) {
                    locationClient.startLocation();
                }
            } else {
                // Without permission the acceptance content is hidden and only the permission
                // layout is shown.
                mViewBinding.acceptanceLayout.setVisibility(View.GONE);
                mViewBinding.permissionLayout.setVisibility(View.VISIBLE);
                mViewBinding.locatingLayout.setVisibility(View.GONE);
                mViewBinding.locationFailLayout.setVisibility(View.GONE);
                mViewBinding.outOfRangeLayout.setVisibility(View.GONE);
            }
        }
    }
}
