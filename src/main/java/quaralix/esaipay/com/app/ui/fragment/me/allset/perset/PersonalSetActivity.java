/*
 * Shows a worker's personal profile and routes each row to its editing screen. Personal info and
 * skill info are loaded through the presenter on pull-to-refresh and on each resume while
 * refreshOnResume is true, and the results are drawn by showPersonalInfo and showSkillInfo.
 * showPersonalInfo caches the payload, which the skill tags and several click handlers read later.
 * Row clicks set refreshOnResume before opening another screen, so the data reloads on return. The
 * avatar row opens a picture picker; the picked file is uploaded, its URL is posted as the profile
 * photo, and onAvatarUploaded then reloads both data sets.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.perset;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.didi.chameleon.sdk.CmlEngine;
import com.didi.chameleon.sdk.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;


import com.luck.picture.lib.PictureSelector;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.bean.BrPersonalInfoBean;
import quaralix.esaipay.com.app.bean.CheckSkillInfoBean;
import quaralix.esaipay.com.app.bean.PersonalSkillInfoBean;
import quaralix.esaipay.com.app.cml.CmlUrl;
import quaralix.esaipay.com.app.service.IUserApiService;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicecategory.ServiceCategoryActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.modifyphone.emergency.EmergencyActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.LanvinoActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.vehicleinformation.VehicleInformationActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.truename.TureNameActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import app.ui.dialog.common.ContentDialog;
import io.reactivex.schedulers.Schedulers;

/**
 * 个人设置页
 */
public class PersonalSetActivity extends BaseMvpActivity implements PersonalSetView, SwipeRefreshLayout.OnRefreshListener {


    @BindView(2131297483)
    public TextView toolbarTitle;
    @BindView(2131297481)
    public Toolbar toolBar;
    @BindView(2131297972)
    public TextView tvZhengshixingming;
    @BindView(2131297721)
    public TextView tvLianxidianhua;
    @BindView(2131297699)
    public TextView tvJinjilianxidianhua;
    @BindView(2131297932)
    public TextView tvWeirenzheng;
    @BindView(2131297414)
    public TagFlowLayout tabLayoutFuwuleimu;
    @BindView(2131297704)
    public TextView tvJuzhudizhi;
    @BindView(2131297410)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(2131296682)
    public CircleImageView imgTou;
    @BindView(2131297844)
    public TextView tvServiceSkillHint;

    /**
     * Set to this activity in initView; the real-name, service-area, skill and vehicle rows use it
     * as the launching context.
     */
    public Activity activity;
    /**
     * Last payload given to showPersonalInfo, and null until one with a non-null payload arrives;
     * showSkillInfo and the real-name and emergency-contact handlers read it, and each checks for
     * null first.
     */
    public BrPersonalInfoBean.PayloadBean payload;
    /**
     * Read from the launching intent's "string_loginNumber" extra and passed unchanged to
     * EmergencyActivity under the same key.
     */
    public String loginNumber;
    /**
     * Last bean passed to showSkillInfo; it may be null, which that method treats like
     * skillVersion "-1".
     */
    public PersonalSkillInfoBean skillInfo;
    /**
     * Rebuilt as a new list on every showSkillInfo call, so tags from an earlier response never
     * pile up.
     */
    public List<String> skillNames;
    public static final int DEFAULT_INDEX = 0;
    /**
     * 是否要重新调接口
     */
    public boolean refreshOnResume = true;
    /**
     * Compressed path of the picked image, overwritten on each picker result and read right away
     * to build the upload file.
     */
    public String selectedPhotoPath;

    @Override
    public PersonalSetPresenter initPresenter() {
        // Every later mPresenter use in this class casts to PersonalSetPresenter, which holds
        // because this is the presenter created here.
        return new PersonalSetPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return 2131492985;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        activity = PersonalSetActivity.this;
        setToolBar(toolBar, "");
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, 2131100103));
        toolbarTitle.setText("个人信息");
        // The layout is shared with ModPasswordctivity, whose pay-password entry this screen hides.
        findViewById(R.id.ll_pay_password).setVisibility(View.GONE);
        // This activity receives pull-to-refresh through onRefresh, which runs the same two loads
        // as onResume.
        swipeRefresh.setOnRefreshListener(this);
        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves loginNumber null, and that null is what EmergencyActivity then
        // receives.
        loginNumber = getIntent().getStringExtra("string_loginNumber");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag starts true, so the first resume always loads; it is false only after a picture
        // has been picked, until a row click sets it true again.
        if (refreshOnResume) {
            ((PersonalSetPresenter) mPresenter).loadPersonalInfo();
            ((PersonalSetPresenter) mPresenter).loadSkillInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one the avatar row passes to pickSinglePicture, so only that
        // picker's result is handled here.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data != null) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // If the result holds several items, the last one's compressed path is kept.
                for (LocalMedia media : selectList) {
                    selectedPhotoPath = media.getCompressPath();
                }
                // onActivityResult runs before the following onResume, so clearing the flag here
                // keeps that resume from reloading while the upload is in flight; onAvatarUploaded
                // reloads once the new photo is saved.
                refreshOnResume = false;//选择图片之后的加载不用数据，之后立即要上传图片
                // 上传所选图片
                File file = new File(selectedPhotoPath);
                String fileName;
                try {
                    // The file name is URL-encoded as UTF-8 before it goes into the multipart
                    // field; if encoding throws, the error is logged and an empty name is sent.
                    fileName = URLEncoder.encode(file.getName(), "UTF-8");
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, new StringBuilder("URLEncoder.encode: "), "TG");
                    fileName = "";
                }
                // The file goes under the "files" form field to the upload endpoint, and the
                // result is handled by a FileUploadCallback built with this screen's presenter.
                EasyHttp.post("uploadByQualifiedWorker").params("files", file, fileName, null)
                        .execute(new FileUploadCallback((PersonalSetPresenter) mPresenter));
            }
        }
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
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        // Besides showing the message, the spinner is stopped, so a failed load does not leave the
        // refresh indicator running.
        ToastUtils.showToast(msg);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void onFileUploaded(String url) {
        // 用上传后的地址更新头像
        HashMap<String, String> map = new HashMap<>();
        // The endpoint takes a JSON body with one key, for example {"profilePhotoUrl": "<url>"},
        // built from the map through Gson.
        map.put("profilePhotoUrl", url);
        EasyHttp.post("qualifiedWorker/workerInfo/updateProfilePhoto")
                .headers("Content-Type", "application/json").upJson(GsonUtils.toJson(map))
                .execute(new PhotoUpdateCallback((PersonalSetPresenter) mPresenter));
    }

    @Override
    public void onAvatarUploaded(String url) {
        //头像上传成功
        ((PersonalSetPresenter) mPresenter).loadPersonalInfo();//更新user中信息
        ((PersonalSetPresenter) mPresenter).loadSkillInfo();//更新技能信息
        es.dmoral.toasty.Toasty.success(this, "头像上传成功").show();
    }

    @Override
    public void onRefresh() {
        ((PersonalSetPresenter) mPresenter).loadPersonalInfo();
        ((PersonalSetPresenter) mPresenter).loadSkillInfo();
    }

    @Override
    public void exitAccount() {
        // Logout state is cleared first, then every activity in the app's stack is finished, this
        // one included.
        LoginActivity.onLogout();
        ActivityUtils.finishAllActivities();
    }

    @Override
    public void showPersonalInfo(BrPersonalInfoBean bean) {
        if (bean.getPayload() != null) {
            // Cached before any view is filled, so later clicks see this response even if a later
            // step here throws.
            payload = bean.getPayload();
            //紧急联系电话
            tvJinjilianxidianhua.setText(bean.getPayload().getEmergencyPhone());
            // If the shown text equals the label text "紧急联系电话" it gets the first color, otherwise
            // the second; the phone and name rows below follow the same rule.
            if (StringUtils.equals("紧急联系电话", tvJinjilianxidianhua.getText().toString())) {
                tvJinjilianxidianhua.setTextColor(getResources().getColor(2131100050));
            } else {
                tvJinjilianxidianhua.setTextColor(getResources().getColor(2131100053));
            }
            //联系电话
            tvLianxidianhua.setText(bean.getPayload().getLocksmithPhone());
            if (StringUtils.equals("联系电话", tvLianxidianhua.getText().toString())) {
                tvLianxidianhua.setTextColor(getResources().getColor(2131100050));
            } else {
                tvLianxidianhua.setTextColor(getResources().getColor(2131100053));
            }

            //真实姓名
            tvZhengshixingming.setText(bean.getPayload().getIdentityName());
            tvZhengshixingming.setText(bean.getPayload().getLocksmithName());
            if (StringUtils.equals("真实姓名", tvZhengshixingming.getText().toString())) {
                tvZhengshixingming.setTextColor(getResources().getColor(2131100050));
            } else {
                tvZhengshixingming.setTextColor(getResources().getColor(2131100053));
            }

            //头像
            String profilePhoto = bean.getPayload().getProfilePhoto();
            if (!StringUtils.isEmpty(profilePhoto)) {
                Glide.with(PersonalSetActivity.this).load(profilePhoto).into(imgTou);
            }

            //认证状态
            int checkStatus = bean.getPayload().getCheckStatus();
            // Status codes map to labels: 0 is 未认证, 1 is 待审核, 2 is 已认证, and any other value, such
            // as 3, shows 未通过.
            if (checkStatus == 0) {
                tvWeirenzheng.setText("未认证");
            }else if(checkStatus == 1){
                tvWeirenzheng.setText("待审核");
            }else if(checkStatus == 2){
                tvWeirenzheng.setText("已认证");
            }else {
                tvWeirenzheng.setText("未通过");
            }
            // Colors are swapped compared with the rows above: only the 已认证 label gets the second
            // color.
            if (StringUtils.equals("已认证", tvWeirenzheng.getText().toString())) {
                tvWeirenzheng.setTextColor(getResources().getColor(2131100053));
            } else {
                tvWeirenzheng.setTextColor(getResources().getColor(2131100050));
            }

            //出发地址
            tvJuzhudizhi.setText(bean.getPayload().getStartingAddress());
            String startAddress = "";
            // The address is built from the written address plus the district in full-width
            // parentheses, e.g. write "A" and district "B" give "A（B）".
            if (!StringUtils.isTrimEmpty(bean.getPayload().getStartingSmithWrite())) {
                startAddress = bean.getPayload().getStartingSmithWrite();
            }
            // The district is appended only when it has non-blank text and is not "全市"; with a
            // blank written address and district "B" the result is "（B）".
            if (!StringUtils.isTrimEmpty(bean.getPayload().getLocksmithDistrict()) && !StringUtils.equals("全市", bean.getPayload().getLocksmithDistrict())) {
                startAddress = startAddress + "（" + bean.getPayload().getLocksmithDistrict() + "）";
            }
            // When nothing is left after trimming, as when both parts are blank or only "全市" is
            // given, a string resource is shown.
            if (StringUtils.isTrimEmpty(startAddress)) {
                startAddress = getResources().getString(2131755511);
            }
            tvJuzhudizhi.setText(startAddress);
        }
    }

    @Override
    public void showSkillCheck(CheckSkillInfoBean bean) {
        // Handling of the check result is left entirely to SkillCheckHelper, which receives this
        // activity and the bean.
        SkillCheckHelper.handleCheckResult(this, bean);
    }

    @Override
    public void showSkillInfo(PersonalSkillInfoBean bean) {
        this.skillInfo = bean;
        skillNames = new ArrayList<>();
        // A payload whose skillVersion is anything but "-1" hides the tag list and shows the hint
        // text; a null bean, a null payload or version "-1" take the tag branch.
        if (skillInfo != null && skillInfo.getPayload() != null && !TextUtils.equals("-1", skillInfo.getPayload().getSkillVersion())) {
            tabLayoutFuwuleimu.setVisibility(View.GONE);
            tvServiceSkillHint.setVisibility(View.VISIBLE);
        } else {
            // Tag names come from the cached personal payload, not from the skill bean, so if
            // personal info has not yet been shown the list is left empty.
            if (payload != null && payload.getServiceScope() != null && payload.getServiceScope().size() > 0) {
                for (int j = 0; j < payload.getServiceScope().size(); j++) {
                    //各技能名称
                    skillNames.add(payload.getServiceScope().get(j).getName());
                }
            }
            tabLayoutFuwuleimu.setVisibility(View.VISIBLE);
            tvServiceSkillHint.setVisibility(View.GONE);
            // A new adapter is set each time, so the tags always match the list built by this
            // call.
            tabLayoutFuwuleimu.setAdapter(new SkillTagAdapter(this, skillNames));
        }
    }

    /**
     * The ten ids here match the ten click views that PersonalSetActivity_ViewBinding wires to
     * this method.
     */
    @OnClick({2131297408, 2131296843, 2131296932, 2131296895, 2131296871, 2131296860, 2131296863, 2131296841, 2131296858, 2131296824})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case 2131297408:
                //退出登录确认
                ContentDialog dialog = new ContentDialog(this);
                String[] sb = new String[]{"确定要退出吗？"};
                dialog.title = "提示";
                try {
                    dialog.listItems = new ArrayList<>();
                    dialog.listItems.addAll(Arrays.asList(sb));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, new StringBuilder("CommonDialog-setContent: "), "TG");
                }
                dialog.negativeText = "取消";
                dialog.positiveText = "确定";
                dialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onNegative() {
                    }

                    @Override
                    public void onPositive() {
                        PersonalSetPresenter presenter = (PersonalSetPresenter) mPresenter;
                        // The refresh spinner doubles as the progress indicator while the logout
                        // call is made.
                        presenter.mView.showSwipLoading();
                        // The logout request is subscribed on the IO scheduler and observed on the
                        // main thread, so LogoutCallback runs on the UI thread.
                        RetrofitManager.create(IUserApiService.class).logout().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new LogoutCallback(presenter));
                    }
                };
                dialog.show();
                break;
            case 2131296843://头像设置
                // Request code 1 here must match the requestCode check in onActivityResult, or the
                // picked image is ignored.
                CommonUtils.pickSinglePicture(PersonalSetActivity.this, 1);
                break;
            case 2131296932://真实姓名
                // With no payload loaded yet the click does nothing, since the check status is not
                // known.
                if (payload != null) {
                    //未认证和审核未通过
                    if (payload.getCheckStatus() == 0 || payload.getCheckStatus() == 3) {
                        refreshOnResume = true;
                        Intent itent13 = new Intent(activity, TureNameActivity.class);
                        itent13.putExtra("真实姓名", tvZhengshixingming.getText().toString().trim());
                        startActivity(itent13);
                    } else {
                        //已认证待审核就不跳转
                        return;
                    }
                }
                break;
            case 2131296895://实名认证
                // For a verified account the early return opens nothing and also leaves
                // refreshOnResume unchanged.
                if (app.util.OutlinedCalls.hasText(tvWeirenzheng, "已认证")) {
                    //已认证就不跳转
                    return;
                }
                refreshOnResume = true;
                Intent realNameIntent = new Intent(PersonalSetActivity.this, RealNameActivity.class);
                realNameIntent.putExtra("string_statusButtonStr", "去抢单");
                startActivity(realNameIntent);
                break;
            case 2131296871://联系电话
                refreshOnResume = true;
                // The contact page gets both numbers as the texts now shown on screen, passed as
                // the phone and emergencyPhone query parameters of the H5 URL.
                CmlEngine.getInstance().launchPage(PersonalSetActivity.this,
                        CmlUrl.CML_H5_WORKER_ROOT + CmlUrl.H5_URL_CONTACT_PHONE + "?phone=" + tvLianxidianhua.getText().toString() + "&emergencyPhone=" + tvJinjilianxidianhua.getText().toString(), null);
                break;
            case 2131296860://紧急联系方式
                refreshOnResume = true;
                Intent intent = new Intent(this, EmergencyActivity.class);
                intent.putExtra("EMERG", "个人设置");
                intent.putExtra("紧急联系电话", tvJinjilianxidianhua.getText().toString().trim());
                intent.putExtra("string_loginNumber", loginNumber);
                // The account phone is added only once a payload is cached; without one,
                // EmergencyActivity gets no locksmithPhone extra.
                if (payload != null) {
                    intent.putExtra("string_locksmithPhone", payload.getLocksmithPhone());
                }
                startActivity(intent);
                break;
            case 2131296863://服务地址
                refreshOnResume = true;
                Intent intent1 = new Intent(activity, ServiceAreaActivity.class);
                intent1.putExtra("标识", "个人设置");
                intent1.putExtra("返回", "有返回");
                startActivity(intent1);
                break;
            case 2131296841://服务类目
                refreshOnResume = true;
                ServiceCategoryActivity.start(this, 2444, "0");
                break;
            case 2131296858://技能认证
                refreshOnResume = true;
                ActivityUtils.startActivity(activity, LanvinoActivity.class);
                break;
            case 2131296824://车辆信息
                refreshOnResume = true;
                ActivityUtils.startActivity(activity, VehicleInformationActivity.class);
                break;
            default:
                break;
        }
    }
}
