/*
 * Renders and edits the signed-in worker's account settings: avatar, real-name and company
 * certification status, contact and emergency phones, login and payment passwords, notifications,
 * account cancellation and logout. Personal and skill info are requested through the
 * AccountProfilePresenter on resume (when isNeedRefresh is true) and on pull-to-refresh.
 * showPersonalInfo writes the returned payload into the labels and caches it in fields.
 * onViewClicked then reads those fields to pick a screen, dialog or popup, so several clicks do
 * nothing until the first load has stored a payload. Changing the avatar goes from the picker
 * result in onActivityResult to a file upload, then showUploadSuccess posts the URL, and
 * showUpdateSuccess reloads the info.
 */
package quaralix.esaipay.com.app.ui.activity.me;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import account.profile.AccountProfilePresenter;
import account.profile.AccountProfileView;
import account.profile.AccountSettingsActions;
import account.profile.HideLoadingAction;
import account.profile.ProfileViewActions;
import account.profile.RealNameAuthInfoObserver;
import account.profile.ShowLoadingSubscriber;
import account.profile.SubmitDoneObserver;
import account.profile.UpdateProfilePhotoCallback;
import account.profile.UploadFileCallback;

import app.ui.dialog.common.ContentDialog;
import app.ui.popup.ItemPopupWindow;
import app.util.OrderHelper;
import app.util.RetrofitManager;

import androidx.core.app.NotificationManagerCompat;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import app.util.CommonUtils;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;

import quaralix.esaipay.com.app.BaseApp;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.BrPersonalInfoBean;
import quaralix.esaipay.com.app.bean.CheckSkillInfoBean;
import quaralix.esaipay.com.app.bean.PersonalSkillInfoBean;
import quaralix.esaipay.com.app.bean.QualifiedWorkerMineSiteBean;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.service.IUserApiService;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount1Activity;
import quaralix.esaipay.com.app.ui.activity.certification.CompanyCertificationActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;
import quaralix.esaipay.com.app.ui.activity.password.LoginPasswordModifyActivity;
import quaralix.esaipay.com.app.ui.activity.password.LoginPasswordSettingsActivity;
import quaralix.esaipay.com.app.ui.activity.phone.ModifyContactPhoneActivity;
import quaralix.esaipay.com.app.ui.activity.real_name.ModifyRealNameActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.forgetpass.ForgetPassActivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.modpassword.ModPasswordctivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.modpassword.SetPasswordctivity;
import quaralix.esaipay.com.app.ui.fragment.me.account.phone.ChangePhoneActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.modifyphone.emergency.EmergencyActivity;
import quaralix.esaipay.com.app.ui.fragment.me.allset.truename.TureNameActivity;
import quaralix.esaipay.com.app.ui.fragment.me.notification.NotificationActivity;
import quaralix.esaipay.com.app.ui.fragment.me.realname.RealNameActivity;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 个人设置,实名、照片、手机号、个人信息
 */
@SuppressLint("NonConstantResourceId")
public class SettingsActivity extends BaseMvpActivity implements AccountProfileView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The annotated view fields are filled by ButterKnife binding from the ids in their
     * annotations, and presenter callbacks write straight into them.
     */
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;
    @BindView(R.id.img_tou)
    public CircleImageView imgTou;
    @BindView(R.id.iv_realName)
    public ImageView ivRealName;
    @BindView(R.id.iv_realName_status)
    public ImageView ivRealNameStatus;

    /**
     * Cached from the last personal info payload. The two phones are replaced only when the
     * payload carries non-blank values, so a blank response keeps the earlier numbers, while
     * loginNumber is overwritten on every load with a payload.
     */
    public String emergencyPhone, locksmithPhone, loginNumber;
    /**
     * Picks which payment-password popup opens. It stays false until a payload arrives, so an
     * early click gets the "设置支付密码" menu.
     */
    public boolean setPayPassword;
    /**
     * True when a login password exists. It drives both the login-password tip text and whether
     * the modify or the set screen opens.
     */
    public boolean exitLoginPassword;
    /**
     * Null until showPersonalInfo receives a non-null payload. The real-name, formal-name and
     * company-certification clicks return early while it is null.
     */
    public BrPersonalInfoBean.PayloadBean payload;
    /**
     * Compressed path of the last picked image. It is a field, so a picker result with no items
     * leaves the path from an earlier pick in place.
     */
    public String selectedImagePath;
    /**
     * Set to this in initView and used as the context for intents and status bar setup.
     */
    public Activity activity;
    public static final int defaultValue = 0;

    @BindView(R.id.tv_company_certification_tip)
    public TextView tvCompanyCertificationTip;
    /**
     * Starts true so the first onResume loads data. A picker result sets it false before onResume
     * runs, which skips the reload on return from the picker. It stays false until a click that
     * sets it again, so returning from the login-password or pay-password screens after a photo
     * pick does not reload.
     */
    public boolean isNeedRefresh = true;
    @BindView(R.id.tv_notice_tip)
    public TextView tvNoticeTip;
    /**
     * Refreshed on every onResume from the system notification setting. showPersonalInfo combines
     * it with the server's notice flag.
     */
    public boolean isNoticeOpen;
    @BindView(R.id.tv_lianxidianhua)
    public TextView tvLianxidianhua;
    @BindView(R.id.tv_jinjilianxidianhua)
    public TextView tvJinjilianxidianhua;
    @BindView(R.id.tv_zhengshixingming)
    public TextView tvZhengshixingming;
    @BindView(R.id.tv_weirenzheng)
    public TextView tvWeirenzheng;
    @BindView(R.id.tv_login_password_tip)
    public TextView tvLoginPasswordTip;

    /**
     * Runs after the logout request completes through SubmitDoneObserver. It restarts at the login
     * screen and then finishes every activity in the stack.
     */
    @Override
    public void onSubmitDone() {
        LoginActivity.restartToLogin();
        ActivityUtils.finishAllActivities();
    }

    /**
     * Counterpart of showLoading: dismisses the request dialog.
     */
    @Override
    public void hideLoading() {
        dismissRequestDialog();
    }

    /**
     * Stops the pull-to-refresh spinner, which is also started by code when the user confirms
     * logout.
     */
    @Override
    public void hideSwipLoading() {
        swipeRefresh.setRefreshing(false);
    }

    /**
     * Second step of an avatar change. The uploaded file's URL is sent as the JSON body
     * {"profilePhotoUrl": url} to the update endpoint, and the callback is bound to the presenter.
     */
    @Override
    public void showUploadSuccess(String url) {
        AccountProfilePresenter presenter = (AccountProfilePresenter) mPresenter;
        HashMap<String, String> map = new HashMap<>();
        map.put("profilePhotoUrl", url);
        EasyHttp.post("qualifiedWorker/workerInfo/updateProfilePhoto")
                .headers("Content-Type", "application/json").upJson(com.blankj.utilcode.util.GsonUtils.toJson(map))
                .execute(new UpdateProfilePhotoCallback(presenter));
    }

    /**
     * Handles the real-name query that the company-certification click sends when the status is
     * not 2. A null bean, a null payload or a blank status shows nothing. "Success" opens company
     * certification, "Fail" explains the rejection, and any other status asks for real-name auth
     * first.
     */
    @Override
    public void showRealNameAuthInfo(RealNameAuthInfoBean bean) {
        if (bean == null || bean.getPayload() == null || StringUtils.isTrimEmpty(bean.getPayload().getCheckStatus())) {
            return;
        }
        // The String switch matches case-sensitively, so a value such as "success" falls to the
        // default prompt.
        switch (bean.getPayload().getCheckStatus()) {
            case "Success":
                ActivityUtils.startActivity(CompanyCertificationActivity.class);
                break;
            case "Fail": {
                // The rejection dialog's positive button reopens RealNameActivity with the extra
                // showDialog set to "close". The negative button only dismisses.
                ContentDialog contentDialog = new ContentDialog(this);
                contentDialog.title = "提示";
                String[] contents = {"您的实名认证信息审核未通过"};
                // Failures while building the list are logged and the dialog is still shown, just
                // without list items.
                try {
                    contentDialog.listItems = new ArrayList<>();
                    contentDialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                // A checkDetail of "X" gives the body "未通过原因：X". A blank detail leaves the body
                // empty, so only the list line is shown.
                contentDialog.body = StringUtils.isTrimEmpty(bean.getPayload().getCheckDetail()) ? "" :
                        "未通过原因：" + bean.getPayload().getCheckDetail();
                contentDialog.negativeText = "取消";
                contentDialog.positiveText = "重新认证";
                contentDialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onNegative() {

                    }

                    @Override
                    public void onPositive() {
                        Intent intent = new Intent(SettingsActivity.this, RealNameActivity.class);
                        intent.putExtra("showDialog", "close");
                        startActivity(intent);
                    }
                };
                contentDialog.show();
                break;
            }
            // Any other non-blank status lands here and sends the user to real-name auth without
            // extras.
            default: {
                ContentDialog contentDialog = new ContentDialog(this);
                contentDialog.title = "提示";
                String[] contents = {"请实名认证后再进行企业认证"};
                try {
                    contentDialog.listItems = new ArrayList<>();
                    contentDialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                contentDialog.negativeText = "取消";
                contentDialog.positiveText = "实名认证";
                contentDialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onNegative() {

                    }

                    @Override
                    public void onPositive() {
                        ActivityUtils.startActivity(RealNameActivity.class);
                    }
                };
                contentDialog.show();
                break;
            }
        }
    }

    /**
     * Reached after the profile photo update succeeds. It reloads personal and skill info whatever
     * isNeedRefresh is, so the new avatar reaches imgTou through showPersonalInfo, and it shows a
     * success toast.
     */
    @Override
    public void showUpdateSuccess(String message) {
        ((AccountProfilePresenter) mPresenter).loadPersonalInfo();
        ((AccountProfilePresenter) mPresenter).loadSkillInfo();
        es.dmoral.toasty.Toasty.success(SettingsActivity.this, "头像上传成功").show();
    }

    /**
     * A null payload leaves every label and cached field as it was. Otherwise the cached fields
     * are refreshed first, so later clicks see the same state the labels show.
     */
    @Override
    public void showPersonalInfo(BrPersonalInfoBean info) {
        if (info.getPayload() != null) {
            payload = info.getPayload();
            setPayPassword = payload.getSetPayPw();
            exitLoginPassword = payload.getExitLoginPw();
            loginNumber = payload.getLoginNumber();
            // The tip is blank when a login password exists and reads "去设置" otherwise.
            if (exitLoginPassword) {
                tvLoginPasswordTip.setText("");
            } else {
                tvLoginPasswordTip.setText("去设置");
            }
            // Phones are shown masked by CommonUtils.maskPhone, while the full numbers are kept in
            // fields for the phone-editing screens.
            if (!StringUtils.isTrimEmpty(payload.getEmergencyPhone())) {
                emergencyPhone = payload.getEmergencyPhone();
                tvJinjilianxidianhua.setText(CommonUtils.maskPhone(payload.getEmergencyPhone()));
            }
            if (!StringUtils.isTrimEmpty(payload.getLocksmithPhone())) {
                locksmithPhone = payload.getLocksmithPhone();
                tvLianxidianhua.setText(CommonUtils.maskPhone(payload.getLocksmithPhone()));
            }
            // The display name prefers identityName, then locksmithName. If both are blank it is
            // empty, and the label shows the placeholder "请填写".
            String name;
            if (!StringUtils.isTrimEmpty(payload.getIdentityName())) {
                name = payload.getIdentityName();
            } else if (!StringUtils.isTrimEmpty(payload.getLocksmithName())) {
                name = payload.getLocksmithName();
            } else {
                name = "";
            }
            // The formal-name click compares against this placeholder, so changing the text here
            // also affects what that click sends on.
            if (!StringUtils.isTrimEmpty(name)) {
                tvZhengshixingming.setText(name);
                tvZhengshixingming.setTextColor(getResources().getColor(2131100030));
            } else {
                tvZhengshixingming.setText("请填写");
                tvZhengshixingming.setTextColor(getResources().getColor(2131100050));
            }

            // When no photo URL is present the previously loaded avatar stays in place.
            if (!StringUtils.isEmpty(payload.getProfilePhoto())) {
                Glide.with(SettingsActivity.this).load(payload.getProfilePhoto()).into(imgTou);
            }

            // Both icons are made visible on every render, because status 2 hides them and a later
            // render with another status must show them again.
            ivRealName.setVisibility(View.VISIBLE);
            ivRealNameStatus.setVisibility(View.VISIBLE);
            // Status code to label: 0 gives "去实名", 1 gives "待审核", 2 gives "已实名", and any other
            // value gives "未通过".
            if (payload.getCheckStatus() == 0) {
                tvWeirenzheng.setText("去实名");
                tvWeirenzheng.setTextColor(androidx.core.content.ContextCompat.getColor(SettingsActivity.this, 2131100033));
            } else if (payload.getCheckStatus() == 1) {
                tvWeirenzheng.setText("待审核");
                tvWeirenzheng.setTextColor(androidx.core.content.ContextCompat.getColor(SettingsActivity.this, 2131099888));
            } else if (payload.getCheckStatus() == 2) {
                tvWeirenzheng.setText("已实名");
                tvWeirenzheng.setTextColor(androidx.core.content.ContextCompat.getColor(SettingsActivity.this, 2131100030));
                ivRealName.setVisibility(View.GONE);
                ivRealNameStatus.setVisibility(View.GONE);
                // For verified users the name label is replaced by CommonUtils.hideName of
                // identityName. This overrides the plain name set above.
                if (!StringUtils.isTrimEmpty(payload.getIdentityName())) {
                    tvZhengshixingming.setText(CommonUtils.hideName(payload.getIdentityName()));
                }
            } else {
                tvWeirenzheng.setText("未通过");
                tvWeirenzheng.setTextColor(androidx.core.content.ContextCompat.getColor(SettingsActivity.this, 2131100033));
            }
            // For verified users with card type "1" or "2", "已实名" is replaced by the card type
            // text and the status icon is shown again. Those types open the identity info screen
            // on click anyway, so the label check in the real-name click does not apply to them.
            if (payload.getCheckStatus() == 2) {
                if ("1".equals(payload.getIdentityCardType()) || "2".equals(payload.getIdentityCardType())) {
                    tvWeirenzheng.setText(payload.getIdentityCardTypeStr());
                    tvWeirenzheng.setTextColor(androidx.core.content.ContextCompat.getColor(SettingsActivity.this, 2131100033));
                    ivRealNameStatus.setVisibility(View.VISIBLE);
                }
            }
            // "已认证" shows only when real-name status is 2 and traderCheckStatus equals "2". Every
            // other combination shows "认证提高中选率".
            if (payload.getCheckStatus() == 2) {
                if (StringUtils.equals("2", payload.getTraderCheckStatus())) {
                    tvCompanyCertificationTip.setText("已认证");
                    tvCompanyCertificationTip.setTextColor(androidx.core.content.ContextCompat.getColor(SettingsActivity.this, 2131100030));
                } else {
                    tvCompanyCertificationTip.setText("认证提高中选率");
                    tvCompanyCertificationTip.setTextColor(androidx.core.content.ContextCompat.getColor(SettingsActivity.this, 2131099888));
                }
            } else {
                tvCompanyCertificationTip.setText("认证提高中选率");
                tvCompanyCertificationTip.setTextColor(androidx.core.content.ContextCompat.getColor(SettingsActivity.this, 2131099888));
            }
            // The notice tip is blank only when system notifications are enabled and the server
            // flag is also true. If either is off it reads "去开启".
            if (isNoticeOpen && payload.getNoticeLocksmithAPP()) {
                tvNoticeTip.setText("");
            } else {
                tvNoticeTip.setText("去开启");
            }

        }
    }

    /**
     * Opens the first account-cancellation screen with the login number from the site payload. A
     * null bean or payload shows a retry toast instead.
     */
    @Override
    public void showQualifiedWorkerSite(QualifiedWorkerMineSiteBean bean) {
        if (bean != null && bean.getPayload() != null) {
            Intent intent = new Intent(SettingsActivity.this, CancelAccount1Activity.class);
            intent.putExtra("string_phone", bean.getPayload().getLoginNumber());
            startActivity(intent);
        } else {
            OrderHelper.showToast(this, "系统异常，请稍后重试", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Skill info is requested with every personal info load, but this screen renders nothing from
     * it.
     */
    @Override
    public void showSkillInfo(PersonalSkillInfoBean bean) {

    }

    /**
     * Passes the skill check result to ProfileViewActions.handleCheckSkillInfo, which decides the
     * follow-up.
     */
    @Override
    public void showCheckSkillInfo(CheckSkillInfoBean bean) {
        ProfileViewActions.handleCheckSkillInfo(SettingsActivity.this, bean);
    }

    @Override
    public void showEmpty() {
    }

    /**
     * Also stops the refresh spinner, so a failed pull-to-refresh does not leave it spinning.
     */
    @Override
    public void showError(String errorMsg) {
        OrderHelper.showToast(this, errorMsg, Toast.LENGTH_SHORT);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoading(String msg) {
        showRequestDialog(msg);
    }

    @Override
    public void showSwipLoading() {
        swipeRefresh.setRefreshing(true);
    }

    /**
     * Every other method casts mPresenter to AccountProfilePresenter, and that cast holds because
     * this factory returns that type.
     */
    @Override
    public BasePresenter initPresenter() {
        return new AccountProfilePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return 2131493034;
    }

    /**
     * The toolbar gets a top margin equal to the status bar height and a light-mode status bar in
     * a fixed color. Its title is left empty and the centered toolbarTitle shows "设置" instead.
     */
    @Override
    public void initView() {
        activity = SettingsActivity.this;
        setToolBar(toolBar, "");
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(activity, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(activity, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);
        toolbarTitle.setText("设置");
        swipeRefresh.setOnRefreshListener(this);
        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
    }

    @Override
    public void initListener() {

    }

    /**
     * Only an OK result for request code 1 with data is handled, and code 1 is the one the avatar
     * click passes to pickOnePicture. isNeedRefresh is cleared even when no usable path results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            ArrayList<LocalMedia> mediaList = CommonUtils.copyMedia(PictureSelector.obtainMultipleResult(data));
            // Only the compressed path is used, and with several items the last one wins.
            for (LocalMedia media : mediaList) {
                selectedImagePath = media.getCompressPath();
            }
            isNeedRefresh = false;
            if (!StringUtils.isTrimEmpty(selectedImagePath)) {
                AccountProfilePresenter presenter = (AccountProfilePresenter) mPresenter;
                File file = new File(selectedImagePath);
                String fileName;
                // The name is URL-encoded as UTF-8, so "my photo.jpg" is sent as "my+photo.jpg".
                // If encoding throws, the error is logged and an empty name is sent.
                try {
                    fileName = URLEncoder.encode(file.getName(), "UTF-8");
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("URLEncoder.encode: "), "TG");
                    fileName = "";
                }
                // The file goes out as the multipart part "files", with a callback bound to the
                // presenter.
                EasyHttp.post("uploadByQualifiedWorker").params("files", file, fileName, null)
                        .execute(new UploadFileCallback(presenter));
            }
        }
    }

    /**
     * Pull-to-refresh issues the same two loads as onResume. showPersonalInfo then reuses the
     * isNoticeOpen value read at the last resume.
     */
    @Override
    public void onRefresh() {
        ((AccountProfilePresenter) mPresenter).loadPersonalInfo();
        ((AccountProfilePresenter) mPresenter).loadSkillInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read before the loads start, so the notice tip rendered by showPersonalInfo reflects the
        // current system setting.
        isNoticeOpen = NotificationManagerCompat.from(BaseApp.appContext).areNotificationsEnabled();//判断通知权限是否开启
        // When isNeedRefresh is false, the notification state is still re-read, but the labels are
        // not re-rendered until a later load.
        if (isNeedRefresh) {
            ((AccountProfilePresenter) mPresenter).loadPersonalInfo();
            ((AccountProfilePresenter) mPresenter).loadSkillInfo();
        }
    }

    /**
     * Each case in the switch handles one of the listed view ids. Ids not listed never reach this
     * method.
     */
    @OnClick({2131296897, 2131296908, 2131296917, 2131296939, 2131296968, 2131297024,
            2131297037, 2131297075, 2131297076, 2131297099, 2131297111, 2131297970})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296897:
                // Request code 1 ties this picker to the check in onActivityResult.
                CommonUtils.pickOnePicture(SettingsActivity.this, 1);
                break;
            case 2131296917: {// 联系电话
                isNeedRefresh = true;
                Intent intent = new Intent(SettingsActivity.this, ModifyContactPhoneActivity.class);
                // Missing phones are sent as empty strings rather than null.
                intent.putExtra("contact_phone", StringUtils.isTrimEmpty(locksmithPhone) ? "" : locksmithPhone);
                intent.putExtra("emergency_phone", StringUtils.isTrimEmpty(emergencyPhone) ? "" : emergencyPhone);
                startActivity(intent);
                break;
            }
            case 2131296908: {// 紧急联系电话
                isNeedRefresh = true;
                // The locksmith phone extra is added only once a payload is cached. The emergency
                // phone and login number may still be null before the first load.
                Intent intent = new Intent(activity, EmergencyActivity.class);
                intent.putExtra("EMERG", "个人设置");
                intent.putExtra("紧急联系电话", emergencyPhone);
                intent.putExtra("string_loginNumber", loginNumber);
                BrPersonalInfoBean.PayloadBean paylodBean = payload;
                if (paylodBean != null) {
                    intent.putExtra("string_locksmithPhone", paylodBean.getLocksmithPhone());
                }
                startActivity(intent);
                break;
            }
            case 2131296968: {// 正式姓名
                if (payload == null) {
                    return;
                }
                // For other statuses the click does nothing. The current label text is passed as
                // the name unless it is blank or hasTrimmedText matches it against the placeholder
                // "请填写".
                if (payload.getCheckStatus() == 0 || payload.getCheckStatus() == 3) {//0-未实名，3-未通过
                    isNeedRefresh = true;
                    Intent intent = new Intent(activity, TureNameActivity.class);
                    if (!StringUtils.isTrimEmpty(tvZhengshixingming.getText().toString().trim()) && !app.util.OutlinedCalls.hasTrimmedText(tvZhengshixingming, "请填写")) {
                        intent.putExtra("真实姓名", tvZhengshixingming.getText().toString().trim());
                    }
                    startActivity(intent);
                }
                break;
            }
            case 2131297037: {// 企业认证
                if (payload == null) {
                    return;
                }
                // Verified users go straight to company certification. Everyone else triggers a
                // real-name query that runs on the IO scheduler and is observed on the main
                // thread, and its result is handled by RealNameAuthInfoObserver.
                if (payload.getCheckStatus() == 2) {
                    ActivityUtils.startActivity(CompanyCertificationActivity.class);
                    return;
                }
                AccountProfilePresenter presenter = (AccountProfilePresenter) mPresenter;
                RetrofitManager.createService(IOrderApiService.class).getRealNameAuthInfo()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ShowLoadingSubscriber(presenter)).doFinally(new HideLoadingAction(presenter))
                        .subscribe(new RealNameAuthInfoObserver(presenter));
                break;
            }
            case 2131296939: {// 实名认证
                if (payload == null) {
                    return;
                }
                // Card types "1" and "2" go to the identity info screen. Other types open
                // RealNameActivity unless the label reads "已实名".
                if (!Objects.equals(payload.getIdentityCardType(), "1") && !Objects.equals(payload.getIdentityCardType(), "2")) {
                    if (!StringUtils.equals(tvWeirenzheng.getText().toString().trim(), "已实名")) {
                        isNeedRefresh = true;
                        Intent intent = new Intent(SettingsActivity.this, RealNameActivity.class);
                        intent.putExtra("string_statusButtonStr", "去抢单");
                        startActivity(intent);
                    }
                } else {
                    ModifyRealNameActivity.startIdInfo(SettingsActivity.this);
                }
                break;
            }
            case 2131297024: {// 注销账号
                // This dialog highlights its body. Both buttons, "修改手机号" and "注销", are handled by
                // AccountSettingsActions.
                ContentDialog contentDialog = new ContentDialog(SettingsActivity.this);
                contentDialog.title = "提示";
                contentDialog.highlightBody = true;
                String[] contents = {"注销原因若是更换登录手机号码，可点击“修改手机号”解决，还要注销吗？"};
                try {
                    (contentDialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                contentDialog.negativeText = "修改手机号";
                contentDialog.positiveText = "注销";
                contentDialog.listener = new AccountSettingsActions(this);
                contentDialog.show();
                break;
            }
            case 2131297970: {// 退出登录
                // Confirming starts the swipe spinner through the presenter's view, then sends
                // logout on the IO scheduler. SubmitDoneObserver handles the result on the main
                // thread.
                ContentDialog contentDialog = new ContentDialog(SettingsActivity.this);
                contentDialog.title = "提示";
                String[] contents = {"确定要退出吗？"};
                try {
                    contentDialog.listItems = new ArrayList<>();
                    contentDialog.listItems.addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                contentDialog.negativeText = "取消";
                contentDialog.positiveText = "确定";
                contentDialog.listener = new ContentDialog.ContentActionListener() {
                    @Override
                    public void onNegative() {

                    }

                    @Override
                    public void onPositive() {
                        AccountProfilePresenter presenter = (AccountProfilePresenter) SettingsActivity.this.mPresenter;
                        presenter.mView.showSwipLoading();
                        RetrofitManager.createService(IUserApiService.class).logout()
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SubmitDoneObserver(presenter));
                    }
                };
                contentDialog.show();
                break;
            }
            // This click sets isNeedRefresh, so the number is reloaded on return even after a
            // photo pick.
            case 2131297076: {// 手机号
                isNeedRefresh = true;
                Intent intent = new Intent(SettingsActivity.this, ChangePhoneActivity.class);
                intent.putExtra("intent_phone", loginNumber);
                startActivity(intent);
                break;
            }
            case 2131297075: {// 登录密码
                // Before the first load exitLoginPassword is false, so the set-password screen
                // opens. This click and the pay-password click leave isNeedRefresh unchanged.
                if (exitLoginPassword) {
                    ActivityUtils.startActivity(LoginPasswordModifyActivity.class);
                } else {
                    ActivityUtils.startActivity(LoginPasswordSettingsActivity.class);
                }
                break;
            }
            case 2131297099: {// 消息通知
                isNeedRefresh = true;
                ActivityUtils.startActivity(NotificationActivity.class);
                break;
            }
            case 2131297111: {// 支付密码
                // When a payment password is set, position 0 opens the modify screen and any other
                // position opens forgot-password. Forgot-password gets its phone from
                // OrderHelper.getPhone(), not from the cached loginNumber.
                if (setPayPassword) {// 已设置
                    ItemPopupWindow popupWindow = new ItemPopupWindow(SettingsActivity.this);
                    String[] items = {"修改支付密码", "忘记支付密码"};
                    try {
                        popupWindow.items = new ArrayList<>();
                        popupWindow.items.addAll(Arrays.asList(items));
                    } catch (Exception e) {
                        app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                    }
                    popupWindow.listener = new ItemPopupWindow.OnItemPickedListener() {
                        @Override
                        public void onItemPicked(String item, int position) {
                            if (position == 0) {
                                ActivityUtils.startActivity(SettingsActivity.this, ModPasswordctivity.class);
                            } else {
                                Intent intent = new Intent(SettingsActivity.this, ForgetPassActivity.class);
                                intent.putExtra("电话", OrderHelper.getPhone());
                                startActivity(intent);
                            }
                        }
                    };
                    popupWindow.show();
                } else {
                    ItemPopupWindow popupWindow = new ItemPopupWindow(SettingsActivity.this);
                    String[] items = {"设置支付密码"};
                    try {
                        popupWindow.items = new ArrayList<>();
                        popupWindow.items.addAll(Arrays.asList(items));
                    } catch (Exception e) {
                        app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                    }
                    // The popup has a single item, so any pick opens the set-password screen.
                    popupWindow.listener = new ItemPopupWindow.OnItemPickedListener() {
                        @Override
                        public void onItemPicked(String item, int position) {
                            ActivityUtils.startActivity(SettingsActivity.this, SetPasswordctivity.class);
                        }
                    };
                    popupWindow.show();
                }
                break;
            }
            default:
                break;
        }
    }
}
