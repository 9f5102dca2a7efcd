/*
 * Edits a single phone number and saves it to one of two server endpoints, chosen by the "EMERG"
 * intent extra. With "个人设置", the screen edits the emergency phone, pre-filled from the intent, and
 * saves it through a Retrofit call whose result goes to the presenter via
 * EmergencyPhoneSaveObserver. Otherwise it edits the contact phone through an EasyHttp request
 * handled by EmergencyPhoneCallback. Input is validated on the confirm click before any request.
 * The result returns through showSaveResult, which closes the screen on success.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.modifyphone.emergency;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import androidx.core.content.ContextCompat;

import app.format.AppHelper;
import app.dialog.TitleConfirmDialog;
import app.ui.phone.emergency.EmergencyPhoneCallback;
import app.ui.phone.emergency.EmergencyPhonePresenter;
import app.ui.phone.emergency.EmergencyPhoneSaveObserver;
import app.ui.phone.emergency.EmergencyPhoneView;
import app.util.OrderHelper;
import app.util.RetrofitManager;

import java.util.HashMap;
import java.util.Objects;
import java.util.regex.Pattern;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.service.IUserApiService;
import quaralix.esaipay.com.app.view.dialog.TRToast;

//修改紧急联系电话
public class EmergencyActivity extends BaseMvpActivity implements EmergencyPhoneView {
    /**
     * EmergencyActivity_ViewBinding assigns these fields by their R.id names.
     */
    @BindView(2131296557)
    public EditText etPhone;
    @BindView(2131296575)
    public View fake_status_bar;
    @BindView(2131297607)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(2131297673)
    public Toolbar toolBar;
    @BindView(2131297675)
    public TextView toolbarTitle;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void initListener() {
    }

    @Override
    public int getLayoutId() {
        return 2131493049;
    }

    @Override
    public BasePresenter initPresenter() {
        // onViewClicked later casts mPresenter back to this type, so the cast relies on this being
        // the presenter returned here.
        return new EmergencyPhonePresenter(this);
    }

    @Override
    public void initView() {
        setToolBar(this.toolBar, "");
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this.fake_status_bar, ContextCompat.getColor(this, 2131100104));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        AppHelper.applyRefreshOffset(4, this.swipeRefresh, true);
        this.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // The refresh gesture is switched off and nothing in this class turns it back on.
        this.swipeRefresh.setEnabled(false);
        // The same extra value later picks the save endpoint, so the title and the request always
        // agree.
        if (StringUtils.equals(getIntent().getStringExtra("EMERG"), "个人设置")) {
            this.toolbarTitle.setText("紧急联系电话");
            this.etPhone.setText(getIntent().getStringExtra("紧急联系电话"));
            return;
        }
        // In this mode the field starts empty.
        this.toolbarTitle.setText("联系电话");
    }

    @Override
    public void showSaveResult(PayloadAsBooleanBean result) {
        // Success needs both the response flag and a true payload. The payload is unboxed, so a
        // successful response must carry it.
        if (result.isSuccess() && result.getPayload().booleanValue()) {
            // The activity finishes only after the toast is dismissed, not right away.
            OrderHelper.showDefaultToast(this, "修改成功", new TRToast.OnDismissListener() {
                @Override
                public void onDismiss() {
                    EmergencyActivity.this.finish();
                }
            });
        } else {
            // Falls back to "修改失败" when the server message is null or blank.
            OrderHelper.showToastApp(StringUtils.isTrimEmpty(result.getMsg()) ? "修改失败" : result.getMsg());
        }
    }

    /**
     * The checks run in order and stop at the first failure, each one showing its own tip dialog.
     */
    @OnClick({2131297601})
    public void onViewClicked() {
        String trimmedText = AppHelper.trimmedText(this.etPhone);
        if (StringUtils.isEmpty(trimmedText)) {
            showTipDialog("请输入紧急联系电话");
        } else if (!Pattern.compile("^1[3|4|5|6|7|8|9]\\d{9}$").matcher(trimmedText).find()) {
            showTipDialog("请输入正确的紧急联系电话");
        } else if (StringUtils.equals(getIntent().getStringExtra("string_loginNumber"), trimmedText)) {
            showTipDialog("紧急联系电话不能与注册的手机号重复，请重新输入！");
        } else if (StringUtils.equals(getIntent().getStringExtra("string_locksmithPhone"), trimmedText)) {
            showTipDialog("紧急联系电话不能与联系电话重复，请重新输入！");
        } else if (StringUtils.equals(getIntent().getStringExtra("EMERG"), "个人设置")) {
            EmergencyPhonePresenter emergencyPhonePresenter = (EmergencyPhonePresenter) this.mPresenter;
            // Fails fast if the presenter is absent, before the request is built.
            Objects.requireNonNull(emergencyPhonePresenter);
            HashMap hashMap = new HashMap();
            hashMap.put("emergencyPhone", trimmedText);
            // The request is sent on the io scheduler and the observer runs on the main thread, so
            // the presenter can touch the views.
            RetrofitManager.createService(IUserApiService.class).postUpdateEmergencyPhone(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), com.blankj.utilcode.util.GsonUtils.toJson(hashMap))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EmergencyPhoneSaveObserver(emergencyPhonePresenter));
        } else {
            // Sends the number under "LocksmithPhone" to the personal-info endpoint.
            // AppHelper.addHeader adds an Authorization header built from the "Bearer " prefix.
            HashMap<String, String> newSingletonMap = AppHelper.newSingletonMap("LocksmithPhone", trimmedText);
            PostRequest post = EasyHttp.post("api/Personal/UpdatePersonalInfo");
            StringBuilder newStringBuilderFromString = AppHelper.newStringBuilderFromString("Bearer ");
            ((PostRequest) AppHelper.addHeader(newStringBuilderFromString, post, "Authorization")).upJson(com.blankj.utilcode.util.GsonUtils.toJson(newSingletonMap)).execute(new EmergencyPhoneCallback(this));
        }
    }

    /**
     * Shows a dialog with only a "确定" button. The input stays as typed so the user can correct it.
     */
    public final void showTipDialog(String tip) {
        TitleConfirmDialog titleConfirmDialog = new TitleConfirmDialog(this, tip, "确定");
        titleConfirmDialog.show();
    }
}
