/*
 * Collects a real name and an 18-character ID number, posts them as JSON to the verify service,
 * and reacts to the outcome. initView sets up input filters and text watchers, and the watchers
 * call updateSubmitButton so the submit background tracks whether both fields hold text. A tap on
 * submit re-checks both fields, builds the body and subscribes, handing the call's start, finish
 * and result to wrappers around RealNameInfoPresenter. Results come back through
 * IRealNameInfoView: onSuccess closes the screen once its toast is dismissed, and onError picks a
 * toast or a dialog by error code.
 */
package quaralix.esaipay.com.app.ui.activity.realname;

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

import shared.app.core.common.ui.activity.realname.ChineseNameFilter;
import shared.app.core.common.ui.activity.realname.RealNameTextWatcher;
import shared.app.core.common.ui.activity.realname.IdCardTextWatcher;
import shared.app.core.common.ui.activity.realname.IRealNameInfoView;
import shared.app.core.common.ui.activity.realname.RealNameInfoPresenter;
import shared.app.core.common.ui.activity.realname.SubmitStartAction;
import shared.app.core.common.ui.activity.realname.SubmitFinishAction;
import shared.app.core.common.ui.activity.realname.SubmitObserver;
import shared.app.core.common.util.ApiUtils;
import app.util.OrderHelper;
import app.ui.dialog.common.ContentDialog;

import okhttp3.MediaType;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.service.IVerifyApiService;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RealNameInfoActivity extends BaseMvpActivity implements IRealNameInfoView {

    @BindView(2131297481)
    @SuppressLint("NonConstantResourceId")
    public Toolbar toolBar;

    @BindView(2131297483)
    @SuppressLint("NonConstantResourceId")
    public TextView toolbarTitle;

    @BindView(R.id.tv_submit)
    @SuppressLint("NonConstantResourceId")
    public TextView tvSubmit;

    @BindView(2131297897)
    @SuppressLint("NonConstantResourceId")
    public TextView tvTip;

    @BindView(2131296562)
    @SuppressLint("NonConstantResourceId")
    public EditText etRealName;

    @BindView(2131296549)
    @SuppressLint("NonConstantResourceId")
    public EditText etIdCardNumber;

    @Override
    public int getLayoutId() {
        return 2131492986;
    }

    @Override
    public void initView() {
        // The title is passed empty here and is set on the separate toolbarTitle view instead.
        setToolBar(toolBar, "");
        toolbarTitle.setText("实名信息");
        // The top margin equal to the status bar height keeps the toolbar from being drawn under
        // the status bar; light mode gives the bar dark icons.
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100103));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);

        // SpanUtils applies a style to the most recently appended text, so only the second string
        // gets the foreground color; create() then writes the result into tvTip.
        SpanUtils spanUtils = new SpanUtils(tvTip);
        spanUtils.append(getString(2131755466));
        spanUtils.append(getString(2131755467));
        spanUtils.setForegroundColor(androidx.core.content.ContextCompat.getColor(this, 2131099891));
        spanUtils.create();

        // Filters run in array order: first the 20-character cap, then ChineseNameFilter.
        // setFilters replaces any filters declared in the layout.
        InputFilter lengthFilter = new InputFilter.LengthFilter(20);
        InputFilter forbidEmojiFilter = new ChineseNameFilter(this);
        etRealName.setFilters(new InputFilter[]{lengthFilter, forbidEmojiFilter});
        etRealName.addTextChangedListener(new RealNameTextWatcher(this));
        // The ID field gets no length filter, so its 18-character rule is checked in
        // onViewClicked.
        etIdCardNumber.addTextChangedListener(new IdCardTextWatcher(this));
    }

    @Override
    public void initListener() {

    }

    @Override
    public BasePresenter initPresenter() {
        return new RealNameInfoPresenter(this);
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
    public void onError(BaseErrorBean errorBean) {
        // A null error bean gets a generic toast from a string resource and no dialog.
        if (errorBean == null) {
            OrderHelper.showToastApp(getString(2131755571));
            return;
        }
        switch (errorBean.getErrorCode()) {
            case "400":
                OrderHelper.showToastApp(errorBean.getError());
                break;
            // If the error text is blank after trimming, nothing at all is shown for this code.
            case "13016":
                // The error text may carry an extra message after '&'
                if (!StringUtils.isTrimEmpty(errorBean.getError())) {
                    if (errorBean.getError().contains("&")) {
                        // split drops trailing empty parts. "A&B" gives ["A","B"], so A becomes
                        // the list item and B the body. "A&" gives ["A"] and goes to the else
                        // branch, which shows the whole "A&". "A&B&C" shows A and B and drops C.
                        String[] array = errorBean.getError().split("&");
                        if (array.length > 1) {
                            ContentDialog _teachingDialog = new ContentDialog(this);
                            _teachingDialog.title = "提示";
                            String[] content = {array[0]};
                            // An exception while filling listItems is only logged under the tag
                            // "TG", and the dialog is still shown.
                            try {
                                _teachingDialog.listItems = new ArrayList<>();
                                _teachingDialog.listItems.addAll(Arrays.asList(content));
                            } catch (Exception e) {
                                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                            }
                            _teachingDialog.body = array[1];
                            _teachingDialog.negativeText = "取消";
                            _teachingDialog.positiveText = "联系客服";
                            // The positive button opens CustomerActivity. onNegative does nothing
                            // here, so closing the dialog is left to ContentDialog.
                            _teachingDialog.listener = new ContentDialog.ContentActionListener() {
                                @Override
                                public void onPositive() {
                                    ActivityUtils.startActivity(CustomerActivity.class);
                                }

                                @Override
                                public void onNegative() {
                                }
                            };
                            _teachingDialog.show();
                        } else {
                            // This branch is reached when the text contains '&' but splits into a
                            // single part. The unsplit text becomes the only list item, with the
                            // same customer-service buttons.
                            ContentDialog _teachingDialog = new ContentDialog(this);
                            _teachingDialog.title = "提示";
                            String[] content = {errorBean.getError()};
                            try {
                                _teachingDialog.listItems = new ArrayList<>();
                                _teachingDialog.listItems.addAll(Arrays.asList(content));
                            } catch (Exception e) {
                                app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                            }
                            _teachingDialog.negativeText = "取消";
                            _teachingDialog.positiveText = "联系客服";
                            _teachingDialog.listener = new ContentDialog.ContentActionListener() {
                                @Override
                                public void onPositive() {
                                    ActivityUtils.startActivity(CustomerActivity.class);
                                }

                                @Override
                                public void onNegative() {
                                }
                            };
                            _teachingDialog.show();
                        }
                    } else {
                        // When the text has no '&', the same customer-service dialog shows the
                        // whole message as its single item.
                        ContentDialog _teachingDialog = new ContentDialog(this);
                        _teachingDialog.title = "提示";
                        String[] content = {errorBean.getError()};
                        try {
                            _teachingDialog.listItems = new ArrayList<>();
                            _teachingDialog.listItems.addAll(Arrays.asList(content));
                        } catch (Exception e) {
                            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                        }
                        _teachingDialog.negativeText = "取消";
                        _teachingDialog.positiveText = "联系客服";
                        _teachingDialog.listener = new ContentDialog.ContentActionListener() {
                            @Override
                            public void onPositive() {
                                ActivityUtils.startActivity(CustomerActivity.class);
                            }

                            @Override
                            public void onNegative() {
                            }
                        };
                        _teachingDialog.show();
                    }
                }
                break;
            // 13013 and 13014 share the default branch. It shows a one-button dialog with the
            // server text and sets no listener.
            case "13013":
            case "13014":
            default:
                ContentDialog _teachingDialog = new ContentDialog(this);
                _teachingDialog.title = "提示";
                String[] content = {errorBean.getError()};
                try {
                    _teachingDialog.listItems = new ArrayList<>();
                    _teachingDialog.listItems.addAll(Arrays.asList(content));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                _teachingDialog.positiveText = "好的，知道了";
                _teachingDialog.show();
                break;
        }
    }

    @OnClick({R.id.tv_submit})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The checks run in order and stop at the first failure, each with its own toast:
                // empty name, empty ID, then a trimmed ID that is not exactly 18 characters long.
                // For example, a 15-character number is rejected here.
                if (app.util.OutlinedCalls.isEmpty(etRealName)) {
                    OrderHelper.showToastApp("请输入真实姓名");
                    return;
                }
                if (app.util.OutlinedCalls.isEmpty(etIdCardNumber)) {
                    OrderHelper.showToastApp("请输入身份证号码");
                    return;
                }
                if (etIdCardNumber.getText().toString().trim().length() != 18) {
                    OrderHelper.showToastApp("身份证有误，请修改后重新提交");
                    return;
                }
                // Both values are trimmed again. The ID is upper-cased, so a lowercase 'x' is sent
                // as 'X'.
                HashMap map = new HashMap<>();
                map.put("identityName", etRealName.getText().toString().trim());
                map.put("identity", etIdCardNumber.getText().toString().trim().toUpperCase());
                // The cast relies on mPresenter holding the RealNameInfoPresenter built in
                // initPresenter.
                RealNameInfoPresenter presenter = (RealNameInfoPresenter) mPresenter;
                // The request runs on the IO scheduler and its callbacks arrive on the main
                // thread. doOnSubscribe and doFinally bracket the call, so the presenter sees both
                // its start and its end whether it succeeds or fails. SubmitObserver receives the
                // result.
                ApiUtils.create(IVerifyApiService.class)
                        .postWorkerRealInfo(ApiUtils.createBody(map, MediaType.parse("application/json;charset=utf-8")))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new SubmitStartAction(presenter))
                        .doFinally(new SubmitFinishAction(presenter))
                        .subscribe(new SubmitObserver(presenter));
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(BaseBooleanData data) {
        // finish() runs from the toast's dismiss callback, so the screen stays open until the
        // toast goes away.
        OrderHelper.showToastWithCallback(this, "提交成功", new TRToast.OnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
    }

    // Called by the text watchers to refresh the submit button background
    public static void updateSubmitButton(RealNameInfoActivity activity) {
        // One background is used when either field is empty and the other when both are filled.
        // Only the background changes, so submission still depends on the checks in onViewClicked.
        if (app.util.OutlinedCalls.isEmpty(activity.etRealName) || app.util.OutlinedCalls.isEmpty(activity.etIdCardNumber)) {
            activity.tvSubmit.setBackgroundResource(2131231252);
        } else {
            activity.tvSubmit.setBackgroundResource(2131231250);
        }
    }
}
