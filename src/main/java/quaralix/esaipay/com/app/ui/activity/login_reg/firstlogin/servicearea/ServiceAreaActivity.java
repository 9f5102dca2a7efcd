/*
 * Shows and saves the user's residential address, then either moves on to ServiceSkillsActivity or
 * closes. initView reads the "标识" extra into source and asks the user API for the saved profile.
 * showPersonalInfo copies a saved address into the shared personalInfo, or, when the profile has
 * no province, starts a one-shot AMap location. poiItem overwrites personalInfo from a picked
 * point. The bottom-right click posts personalInfo as JSON, and showResult then branches on
 * source. onResume, the settings link and onActivityResult keep the location tip, the permission
 * dialog and location start in step with whether the LOCATION permission group is granted.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.util.CommonUtils;


import app.format.AppHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.BrPersonalInfoBean;
import quaralix.esaipay.com.app.bean.DistrictByProvinceAndCityData;
import quaralix.esaipay.com.app.bean.PersonalInfo;
import quaralix.esaipay.com.app.router.MapPoi;
import quaralix.esaipay.com.app.router.Qingkongxiangxidizhi;
import quaralix.esaipay.com.app.service.IUserApiService;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.map.MapActivity;
import quaralix.esaipay.com.app.ui.activity.skill.ServiceSkillsActivity;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import app.dialog.ButtonDialog;
import app.dialog.ShopEvaluateDialog;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import app.ui.dialog.common.ContentDialog;

import org.json.JSONObject;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import serviceArea.ServiceAreaPresenter;
import serviceArea.ServiceAreaView;
import serviceArea.PersonalInfoObserver;
import serviceArea.BaseBeanObserver;
import serviceArea.AreaLocationListener;
import serviceArea.NextStepClickListener;
import serviceArea.ShowSwipLoadingConsumer;
import serviceArea.HideSwipLoadingAction;
import serviceArea.ShowLoadingConsumer;
import serviceArea.HideLoadingAction;

@SuppressLint("NonConstantResourceId")
public class ServiceAreaActivity extends BaseMvpActivity implements ServiceAreaView,
        Qingkongxiangxidizhi,
        MapPoi {

    /**
     * All eight bound views are assigned by ServiceAreaActivity_ViewBinding and set back to null
     * by its unbind, so they must not be read after unbinding.
     */
    @BindView(2131298113)
    public TextView tvResidentialAddress;
    @BindView(2131297673)
    public Toolbar toolBar;
    @BindView(2131297675)
    public TextView toolbarTitle;
    @BindView(2131298207)
    public TextView tvTipNoPermission;
    @BindView(2131297764)
    public TextView tvBottomRight;
    @BindView(2131297762)
    public TextView tvBottomLeft;
    @BindView(2131297607)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(2131297472)
    public RelativeLayout rlTopTip;
    /**
     * Address waiting to be saved. It stays null until showPersonalInfo finds a saved province or
     * poiItem gets a non-null item, and the save click refuses to post while it is null.
     */
    public PersonalInfo personalInfo;
    /**
     * Holds the "标识" extra. The value "注册" selects the registration flow, both for the bottom
     * buttons and for where showResult goes next.
     */
    public String source;
    /**
     * Set only from the saved profile in showPersonalInfo, where it decides whether a district
     * suffix joins the label.
     */
    public String district;
    /**
     * Created in initView and started only when location permission is granted. onDestroy destroys
     * it and sets it to null, which is why each start checks for null first.
     */
    public AMapLocationClient locationClient = null;
    //声明定位回调监听器
    public AMapLocationListener locationListener = new AreaLocationListener(this);

    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;

    @Override
    public int getLayoutId() {
        return 2131493031;
    }

    @Override
    public BasePresenter initPresenter() {
        // The casts to ServiceAreaPresenter in this class depend on this returning that type,
        // since mPresenter is used as one everywhere.
        return new ServiceAreaPresenter(this);
    }

    @Override
    public void initView() {

        // Read before the toolbar and button labels are set, because both label blocks below
        // depend on it.
        source = getIntent().getStringExtra("标识");
        // The toolbar navigation click is handed to NextStepClickListener, which is built with
        // this activity.
        setToolBar(toolBar, "", new NextStepClickListener(this));
        toolbarTitle.setText(2131755495);

        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);

        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);

        new ButtonDialog(this);
        // Pull-to-refresh is turned off. The layout only shows a spinner, driven by
        // showSwipLoading and hideSwipLoading.
        swipeRefresh.setEnabled(false);
        AppHelper.applyRefreshOffset(4, swipeRefresh,
                true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        ServiceAreaPresenter presenter = (ServiceAreaPresenter) this.mPresenter;
        // The request runs on the io scheduler and its result arrives on the main thread.
        // doOnSubscribe shows the spinner, and doFinally hides it after success, error or dispose,
        // so the spinner never stays on.
        RetrofitManager.create(IUserApiService.class).getBrPersonalInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ShowSwipLoadingConsumer(presenter))
                .doFinally(new HideSwipLoadingAction(presenter)).subscribe(new PersonalInfoObserver(presenter));

        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Combined with high-accuracy mode, this skips waiting for a GPS fix first, so a network
        // fix can return sooner.
        locationOption.setGpsFirst(false);
        //设置网络请求超时时间
        locationOption.setHttpTimeOut(30000L);
        //设置定位间隔,单位毫秒
        locationOption.setInterval(2000L);
        // Asks for address fields in the location result, not just coordinates.
        locationOption.setNeedAddress(true);
        //单次定位
        locationOption.setOnceLocation(true);
        // Single-shot mode is set just above, so this only chooses whether to wait for the latest
        // fix.
        locationOption.setOnceLocationLatest(false);
        // A static call, so the protocol applies to the whole process, not just locationOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //设置是否使用传感器
        locationOption.setSensorEnable(false);
        // 设置是否强制刷新WIFI
        locationOption.setWifiScan(true);
        //设置是否开启定位缓存机制
        locationOption.setLocationCacheEnable(true);
        locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        //初始化定位并设置定位监听
        locationClient = CommonUtils.createLocationClient(locationOption, locationListener);

        // The left button, the skip-address path, is shown only in the "注册" flow.
        if (StringUtils.equals(this.source
                , "注册")) {
            tvBottomLeft.setVisibility(View.VISIBLE);
            tvBottomRight.setText(2131755506);
        } else {
            tvBottomLeft.setVisibility(View.GONE);
            tvBottomRight.setText(2131755514);
        }

        // The extra is read again, and the same test runs. The labels set here from resources
        // replace the ones set just above, so these are the labels users see.
        String source = getIntent().getStringExtra("标识");

        if (StringUtils.equals(source,
                "注册")) {
            tvBottomLeft.setVisibility(View.VISIBLE);
            tvBottomRight.setText(getResources().getString(2131755320));
        } else {
            tvBottomLeft.setVisibility(View.GONE);
            tvBottomRight.setText(getResources().getString(2131755496));
        }

        // The tip is plain text followed by a colored, clickable tail. Tapping the tail opens the
        // app's system settings with request code 1, and onActivityResult checks for that code.
        SpanUtils spanUtils = new SpanUtils(tvTipNoPermission);
        spanUtils.append("      平台会根据您的GPS定位地址和居住地址推送订单，开启位置信息，订单推送更精准。");
        spanUtils.append("立即开启 > ");
        spanUtils.setForegroundColor(androidx.core.content.ContextCompat.getColor(this, 2131099888));
        spanUtils.setClickSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 跳转页面--设置面板
                com.yanzhenjie.permission.AndPermission.with(ServiceAreaActivity.this).runtime().setting().start(1);
            }
        });
        // Applies the built spans to tvTipNoPermission.
        spanUtils.create();
    }

    /**
     * Created lazily in onResume and reused after that. It is hidden when permission comes back
     * and dismissed in onDestroy.
     */
    public ShopEvaluateDialog permissionDialog;

    @Override
    public void initListener() {
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void hideLoading() {
        hideRequestDialog();
    }

    @Override
    public void showSwipLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideSwipLoading() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoading(String hintMessage) {
        showRequestDialog(hintMessage);
    }

    @Override
    public void showRequestError(BaseErrorBean error) {
        // Shows the server's error text as a toast and leaves the swipe spinner alone. showError
        // below also stops it.
        OrderHelper.showToast(this, error.getError(), 0);
    }

    @Override
    public void showError(String msg) {
        OrderHelper.showToast(this, msg, 0);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showResult(BaseBean data) {
        // The next step waits until the toast is dismissed. Registration opens
        // ServiceSkillsActivity but leaves this activity open, while every other source closes
        // this screen.
        OrderHelper.showDefaultToast(this, "设置成功",
                new TRToast.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (StringUtils.equals(
                                ServiceAreaActivity.this.source,
                                "注册"
                        )) {
                            Intent intent = new Intent(
                                    ServiceAreaActivity.this,
                                    ServiceSkillsActivity.class
                            );
                            intent.putExtra(
                                    "ServiceSkillsAct_source",
                                    "registered"
                            );
                            ServiceAreaActivity.this.startActivity(intent);
                        } else {
                            ServiceAreaActivity.this.finish();
                        }
                    }
                });
    }

    @Override
    public void qingkongxiangxidizhi() {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void poiItem(PoiItem item) {
        // A null item is ignored, so personalInfo and the label stay as they were.
        if (item != null) {
            // Label is the title plus the district in full-width brackets. The district is left
            // out when StringUtils.isTrimEmpty holds or it is "全市". Example: title "A小区" and district "B区" give
            // "A小区（B区）".
            setResidentialAddress(
                    (!StringUtils.isTrimEmpty(item.getTitle()) ? item.getTitle() : "") + (StringUtils.isTrimEmpty(item.getAdName()) || StringUtils.equals(
                            "全市",
                            item.getAdName()
                    ) ? "" : "（" + item.getAdName() + "）")
            );
            ServiceAreaPresenter mPrestenter = (ServiceAreaPresenter) mPresenter;
            mPrestenter.loadDistricts(item.getProvinceName(), item.getCityName());
            // Created here too, so picking a point works even when no saved profile was loaded.
            if (personalInfo == null) {
                personalInfo = new PersonalInfo();
            }
            personalInfo.setLocksmithProvince(item.getProvinceName());
            personalInfo.setLocksmithCity(item.getCityName());
            personalInfo.setLocksmithDistrict(item.getAdName());
            String address;
            // Uses the snippet when it has text. Otherwise the address is built from the region
            // names, for example province "A省", city "B市" and district "C区" give "A省B市C区".
            if (StringUtils.isTrimEmpty(item.getSnippet())) {
                address = item.getProvinceName() + item.getCityName() + item.getAdName();
            } else {
                address = item.getSnippet();
            }
            personalInfo.setStartingAddress(address);
            // Coordinates change only when the point has them. Otherwise earlier values stay, such
            // as the null set by showPersonalInfo.
            if (item.getLatLonPoint() != null) {
                personalInfo.setStartingLat("" + item.getLatLonPoint().getLatitude());
                personalInfo.setStartingLng("" + item.getLatLonPoint().getLongitude());
            }
            // Town is cleared so a town from the saved profile is not sent with a newly picked
            // point. The save request leaves out the town key when StringUtils.isTrimEmpty holds.
            personalInfo.setLocksmithTown("");
            // The raw title is stored even if blank. The save request then leaves out the key.
            personalInfo.setStartingSmithWrite(item.getTitle());
        }
    }

    @Override
    public void showPersonalInfo(BrPersonalInfoBean personalInfo) {

        // A null payload changes nothing: the label is not set and location does not start.
        if (personalInfo.getPayload() != null) {

            // A non-empty saved province counts as "address already set". Without one, the screen
            // falls back to locating the device.
            if (!StringUtils.isEmpty(personalInfo.getPayload().getLocksmithProvince())) {
                BrPersonalInfoBean.PayloadBean payload = personalInfo.getPayload();
                if (this.personalInfo == null) {
                    this.personalInfo = new PersonalInfo();
                }
                this.personalInfo.setLocksmithProvince(payload.getLocksmithProvince());
                this.personalInfo.setLocksmithCity(payload.getLocksmithCity());
                this.personalInfo.setLocksmithDistrict(payload.getLocksmithDistrict());
                this.personalInfo.setStartingAddress(payload.getStartingAddress());
                // Saved coordinates are not restored. null is posted, leaving the stored ones, unless
                // a picked point replaces it.
                this.personalInfo.setStartingLat(null);
                this.personalInfo.setStartingLng(null);
                this.personalInfo.setLocksmithTown(payload.getLocksmithTown());
                this.personalInfo.setStartingSmithWrite(payload.getStartingSmithWrite());
                String province = personalInfo.getPayload().getLocksmithProvince();
                String city = personalInfo.getPayload().getLocksmithCity();
                district = personalInfo.getPayload().getLocksmithDistrict();
                String town =
                        personalInfo.getPayload().getLocksmithTown() != null ? personalInfo.getPayload().getLocksmithTown() : "";
                // The label uses the saved write text, or "" when it is blank. For example, "A小区"
                // with district "全市" shows just "A小区". An empty result makes setResidentialAddress
                // show its placeholder.
                String settledPoint = "";
                if (!StringUtils.isTrimEmpty(personalInfo.getPayload().getStartingSmithWrite())) {
                    settledPoint = personalInfo.getPayload().getStartingSmithWrite();
                }
                setResidentialAddress(StringUtils.isTrimEmpty(district) || StringUtils.equals("全市", district) ? settledPoint : settledPoint + "（" + district + "）");
            } else {
                // 检查定位权限
                String[] locationPermissions = com.yanzhenjie.permission.runtime.Permission.Group.LOCATION;
                // Location starts only when the whole LOCATION group is granted. Otherwise nothing
                // starts here, and onResume shows the tip and the dialog instead.
                if (com.yanzhenjie.permission.AndPermission.hasPermissions(this, locationPermissions)) {
                    if (locationClient != null) {
                        //设置定位参数
                        locationClient.setLocationOption(locationOption);
                        // 启动定位
                        locationClient.startLocation();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Receives the clicks wired in ServiceAreaActivity_ViewBinding. The tip id has no case here
     * and falls to default, since its link is handled by the ClickableSpan.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({2131298207, 2131297762, 2131297764, 2131297131})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131297131:
                // Started without a request code, so onActivityResult never sees this activity's
                // result.
                ActivityUtils.startActivity(MapActivity.class);
                break;
            // Confirms skipping the address. "暂不设置" opens ServiceSkillsActivity without saving,
            // adding the registered extra only in the "注册" flow, and onPositive has no body here.
            case 2131297762: {
                ContentDialog dialog = new ContentDialog(this);
                dialog.title = "提示";
                String[] contents = {"不设置居住地址，订单推送可能会不精准。建议设置居住地址后" + "再查看订单。"};
                try {
                    dialog.listItems = new ArrayList<>();
                    dialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    // A failure while filling the dialog content is only logged, and the dialog is
                    // still shown.
                    AppHelper.logError(e, new StringBuilder("CommonDialog-setContent: "), "TG");
                }
                dialog.negativeText = "暂不设置";
                dialog.positiveText = "设置地址";
                dialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onNegative() {
                        Intent intent = new Intent(
                                ServiceAreaActivity.this,
                                ServiceSkillsActivity.class
                        );
                        if (StringUtils.equals(
                                ServiceAreaActivity.this.getIntent()
                                        .getStringExtra("标识"),
                                "注册"
                        )) {
                            intent.putExtra(
                                    "ServiceSkillsAct_source",
                                    "registered"
                            );
                        }
                        ServiceAreaActivity.this.startActivity(intent);
                    }

                    @Override
                    public void onPositive() {
                    }
                };
                dialog.show();
                break;
            }
            case 2131297764: {
                //保存当前信息
                if (personalInfo == null) {
                    // Nothing is posted until an address exists from the profile or a picked
                    // point.
                    ToastUtils.showToast(this, "请设置居住地址");
                    return;
                }
                // The first six address keys are always added, even when their values are null.
                // Only town and write text are conditional.
                Map<String, String> map2 = new HashMap<>();
                map2.put("locksmithProvince", personalInfo.getLocksmithProvince());
                map2.put("locksmithCity", personalInfo.getLocksmithCity());
                map2.put("locksmithDistrict", personalInfo.getLocksmithDistrict());
                map2.put("startingAddress", personalInfo.getStartingAddress());
                map2.put("startingLat", personalInfo.getStartingLat());
                map2.put("startingLng", personalInfo.getStartingLng());
                map2.put("mapType", "GaodeMap");
                // Town and write text are optional keys, added only when StringUtils.isTrimEmpty does not hold.
                if (!StringUtils.isTrimEmpty(personalInfo.getLocksmithTown())) {
                    map2.put("locksmithTown", personalInfo.getLocksmithTown());
                }
                if (!StringUtils.isTrimEmpty(personalInfo.getStartingSmithWrite())) {
                    map2.put("startingSmithWrite", personalInfo.getStartingSmithWrite());
                }
                ServiceAreaPresenter presenter = (ServiceAreaPresenter) this.mPresenter;
                // Sends the map as a JSON object with a UTF-8 JSON content type.
                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json;charset=utf-8"),
                        new JSONObject(map2).toString()
                );
                // Same Rx pattern as the profile load, but with the dialog loader.
                // BaseBeanObserver receives the result.
                RetrofitManager.create(IUserApiService.class).updatePersonalInfoNew(body).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingConsumer(presenter))
                        .doFinally(new HideLoadingAction(presenter)).subscribe(new BaseBeanObserver(presenter));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showDistricts(DistrictByProvinceAndCityData data) {

    }

    /**
     * Blank or whitespace-only content shows the placeholder in the hint color with normal weight.
     * Any other text is shown in the set color with fake bold, so the label style always matches
     * its state.
     */
    public final void setResidentialAddress(String content) {

        TextPaint tp = tvResidentialAddress.getPaint();
        if (StringUtils.isTrimEmpty(content)) {
            tvResidentialAddress.setText("请设置居住地址");
            tvResidentialAddress.setTextColor(androidx.core.content.ContextCompat.getColor(this, 2131100031));
            tp.setFakeBoldText(false);
        } else {
            tvResidentialAddress.setText(content);
            tvResidentialAddress.setTextColor(androidx.core.content.ContextCompat.getColor(this, 2131100028));
            tp.setFakeBoldText(true);   //加粗
        }
    }

    public String cachedText;

    @Override
    public void onResume() {
        super.onResume();
        // 检查定位权限
        String[] locationPermissions = com.yanzhenjie.permission.runtime.Permission.Group.LOCATION;
        // Runs on each return to the screen, for example after the system settings page, so
        // granting permission there hides the tip and the dialog.
        if (!com.yanzhenjie.permission.AndPermission.hasPermissions(this, locationPermissions)) {
            rlTopTip.setVisibility(View.VISIBLE);
            if (permissionDialog == null) {
                // The dialog is built once. Later resumes reuse it and only show it again if it is
                // not already showing.
                permissionDialog = new ShopEvaluateDialog(this);
                permissionDialog.listener = new serviceArea.ServiceAreaSelectListener(this);
                permissionDialog.show();

            } else {
                if (!permissionDialog.isShowing()) {
                    permissionDialog.show();
                }
            }

        } else {
            rlTopTip.setVisibility(View.GONE);
            if (permissionDialog != null && permissionDialog.isShowing()) {
                // Hidden rather than dismissed, so it can be shown again. onDestroy dismisses it.
                permissionDialog.hide();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the settings launch from the tip's link. Location starts only if
        // permission is now granted.
        if (requestCode == 1) {
            String[] locationPermissions = com.yanzhenjie.permission.runtime.Permission.Group.LOCATION;
            if (com.yanzhenjie.permission.AndPermission.hasPermissions(this, locationPermissions)) {
                if (locationClient != null) {
                    //设置定位参数
                    locationClient.setLocationOption(locationOption);
                    // 启动定位
                    locationClient.startLocation();
                }
            }
        }
    }


    @Override
    public void onBackPressedSupport() {
        // After the base back handling, MainActivity is opened and this screen is finished, so
        // back never returns to the previous screen.
        super.onBackPressedSupport();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before base teardown, so it does not outlive the activity's
        // window.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
        super.onDestroy();
        // 销毁定位客户端
        if (locationClient != null) {
            // After destroying the client, it and its options are set to null, so the start paths
            // that check for null do nothing afterwards.
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }
}
