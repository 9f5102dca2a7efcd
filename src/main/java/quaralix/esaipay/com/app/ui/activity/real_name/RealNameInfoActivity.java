/*
 * Collects a real name and an 18-character ID number and posts them to the verify service. Butter
 * Knife binds the views. initView caps the name field at 20 characters ahead of
 * ChineseNameInputFilter and hooks watchers on both fields, and updateSubmitButton switches the
 * submit background by whether both are filled. A submit click validates again, posts the fields
 * as JSON on an IO thread and hands loading and the outcome to objects built around the presenter.
 * showBooleanResult and showError6 are this view's success and error callbacks.
 */
package quaralix.esaipay.com.app.ui.activity.real_name;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.MediaType;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.service.IVerifyApiService;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;

import app.realname.modify.BooleanResultObserver;
import app.realname.modify.ChineseNameInputFilter;
import app.realname.modify.HideLoadingAction;
import app.realname.modify.IdCardNumberWatcher;
import app.realname.modify.RealNameNameWatcher;
import app.realname.modify.RealNamePresenter;
import app.realname.modify.RealNameView;
import app.realname.modify.ShowLoadingConsumer;
import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressLint("NonConstantResourceId")
public class RealNameInfoActivity extends BaseMvpActivity implements RealNameView {

    /**
     * These ids must match the ones RealNameInfoActivity_ViewBinding looks up, since the binding
     * class fills these fields.
     */
    @BindView(2131297675)
    public TextView toolbarTitle;
    @BindView(2131297673)
    public Toolbar toolBar;
    @BindView(2131298200)
    public TextView tvTip;
    @BindView(2131296560)
    public EditText etRealName;
    @BindView(2131296546)
    public EditText etIdCardNumber;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    @Override
    public int getLayoutId() {
        return 2131493018;
    }

    @Override
    public void initListener() {
    }

    /**
     * Takes the activity as a parameter instead of using this. Both fields must be non-empty by
     * OutlinedCalls.isEmpty to get the 2131231286 background; otherwise 2131231288 is set. It
     * changes only the look, and onViewClicked repeats its own checks.
     */
    public static void updateSubmitButton(RealNameInfoActivity activity) {
        if (!app.util.OutlinedCalls.isEmpty(activity.etRealName) && !app.util.OutlinedCalls.isEmpty(activity.etIdCardNumber)) {
            activity.tvSubmit.setBackgroundResource(2131231286);
        } else {
            activity.tvSubmit.setBackgroundResource(2131231288);
        }
    }

    @Override
    public BasePresenter initPresenter() {
        // onViewClicked casts mPresenter back to this type, so both places must keep using
        // RealNamePresenter.
        return new RealNamePresenter(this);
    }

    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("实名信息");
        // Moves the toolbar below the status bar, colours the bar and asks for light-mode status
        // icons.
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        final TextView tvTip = this.tvTip;
        // As on the modify screen, only the second appended string takes the colour.
        final SpanUtils spanUtils = new SpanUtils(tvTip);
        spanUtils.append(this.getString(2131755469));
        spanUtils.append(this.getString(2131755470));
        spanUtils.setForegroundColor(androidx.core.content.ContextCompat.getColor(this, 2131099888));
        spanUtils.create();
        final ChineseNameInputFilter chineseNameInputFilter = new ChineseNameInputFilter(this);
        // Filters run in array order, so LengthFilter(20) trims first. A pasted 25-character name
        // is cut to 20 before ChineseNameInputFilter sees it.
        this.etRealName.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20), chineseNameInputFilter });
        this.etRealName.addTextChangedListener(new RealNameNameWatcher(this));
        this.etIdCardNumber.addTextChangedListener(new IdCardNumberWatcher(this));
    }

    // 实名认证
    @Override
    public void showBooleanResult(BaseBooleanData data) {
        // The screen closes only when the success toast is dismissed, not when the call returns;
        // the data argument is never read.
        OrderHelper.showSuccessToast(RealNameInfoActivity.this, "提交成功", new TRToast.OnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    @Override
    public void showLoading() {
        this.showRequestDialog();
    }

    @Override
    public void hideLoading() {
        this.dismissRequestDialog();
    }

    @OnClick({R.id.tv_submit})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(final View view) {
        if (view.getId() == R.id.tv_submit) {
            // Checks run in order and stop at the first failure: empty name, then empty ID, then
            // an ID whose trimmed length is not 18. For example, " 11010519491231002X " trims to
            // 18 characters and passes.
            if (app.util.OutlinedCalls.isEmpty(etRealName)) {
                OrderHelper.showToastApp("请输入真实姓名");
                return;
            }
            if (app.util.OutlinedCalls.isEmpty(etIdCardNumber)) {
                OrderHelper.showToastApp("请输入身份证号码");
                return;
            }
            if (etIdCardNumber.getText().toString().trim().length() != 18) {
                OrderHelper.showToastApp("身份证号有误，请修改后重新提交");
                return;
            }
            // Both values are trimmed, and the ID is also upper-cased, so a final "x" is sent as
            // "X".
            final HashMap map = new HashMap<>();
            map.put("identityName", etRealName.getText().toString().trim());
            map.put("identity", etIdCardNumber.getText().toString().trim().toUpperCase());
            // mPresenter must be the RealNamePresenter created in initPresenter, or this cast
            // throws.
            final RealNamePresenter presenter = (RealNamePresenter) this.mPresenter;
            // The call runs on Schedulers.io and delivers on the main thread. Loading starts on
            // subscribe, and doFinally runs after success, error or disposal, so the loading
            // dialog is hidden on every path.
            RetrofitManager.create(IVerifyApiService.class)
                    .postWorkerRealInfo(RetrofitManager.toRequestBody(map, MediaType.parse("application/json;charset=utf-8")))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingConsumer(presenter))
                    .doFinally(new HideLoadingAction(presenter)).subscribe(new BooleanResultObserver(presenter));
        }
    }

    @Override
    public void showError6(BaseErrorBean errorBean) {
        // A null error object falls back to a toast of a fixed string resource.
        if (errorBean == null) {
            OrderHelper.showToastApp(getString(2131755577));
            return;
        }
        // With no error code, the raw message is toasted as it is.
        if (StringUtils.isTrimEmpty(errorBean.getErrorCode())) {
            OrderHelper.showToast(this, errorBean.getError(), 0);
        } else {
            String errorCode = errorBean.getErrorCode();
            switch (errorCode) {
                // For 13016, a blank message shows nothing. A message that splits on '&' into at
                // least two parts puts the first part in the list and the second in the body:
                // "A&B" gives item A and body B. "A&" splits into one part, because split drops
                // trailing empty strings, so it falls through to the single-item dialog below.
                case "13016":
                    if (StringUtils.isTrimEmpty(errorBean.getError())) {
                        return;
                    }
                    if (errorBean.getError().contains("&")) {
                        final String[] split = errorBean.getError().split("&");
                        if (split.length > 1) {
                            // Parts after the second, as in "A&B&C", are not shown. Here the
                            // negative button opens CustomerActivity and the positive listener
                            // does nothing.
                            final ContentDialog dialog = new ContentDialog(this);
                            dialog.title = "提示";
                            final String[] content = {split[0]};
                            // The try covers only the list setup; a failure is passed to
                            // OutlinedCalls.logError and the dialog is still shown.
                            try {
                                dialog.listItems = new ArrayList<>();
                                dialog.listItems.addAll(Arrays.asList(content));
                            } catch (Exception e) {
                                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                            }
                            dialog.body = split[1];
                            dialog.negativeText = "联系客服";
                            dialog.positiveText = "重新输入";
                            dialog.listener = new ContentDialog.ContentActionListener() {
                                @Override
                                public void onNegative() {
                                    ActivityUtils.startActivity(CustomerActivity.class);
                                }

                                @Override
                                public void onPositive() {
                                }
                            };
                            dialog.show();
                            return;
                        }
                    }
                    // The fallback dialog shows the whole message with the button roles swapped:
                    // here the positive button opens CustomerActivity.
                    final ContentDialog dialog = new ContentDialog(this);
                    dialog.title = "提示";
                    final String[] content = {errorBean.getError()};
                    try {
                        dialog.listItems = new ArrayList<>();
                        dialog.listItems.addAll(Arrays.asList(content));
                    } catch (Exception e) {
                        app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                    }
                    dialog.negativeText = "取消";
                    dialog.positiveText = "联系客服";
                    dialog.listener = new ContentDialog.ContentActionListener() {
                        @Override
                        public void onNegative() {
                        }

                        @Override
                        public void onPositive() {
                            ActivityUtils.startActivity(CustomerActivity.class);
                        }
                    };
                    dialog.show();
                    break;
                case "13013":
                case "13014":
                // These three codes share a notice dialog that sets only a positive label and no
                // listener.
                case "13064": {
                    final ContentDialog noticeDialog = new ContentDialog(this);
                    noticeDialog.title = "提示";
                    final String[] noticeContent = {errorBean.getError()};
                    try {
                        noticeDialog.listItems = new ArrayList<>();
                        noticeDialog.listItems.addAll(Arrays.asList(noticeContent));
                    } catch (Exception e) {
                        app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                    }
                    noticeDialog.positiveText = "好的，知道了";
                    noticeDialog.show();
                    break;
                }
                default:
                    // Any other non-blank code is toasted with the raw message.
                    OrderHelper.showToast(this, errorBean.getError(), 0);
                    break;
            }
        }
    }
}
