/*
 * Drives the notification settings screen. It asks a NotificationPresenter for three things: the
 * new-order notice state, the auto-open time options and the phone-notification switch. The
 * presenter reports back through the NotificationView callbacks, which redraw icons and texts. A
 * click on a switch either sends an update at once or first opens a dialog or picker whose
 * listener object is given this activity. The flags isNotifyLocksmithApp and isPhoneNotifyOn hold
 * the last state the server reported and decide what each click does, so they match the server
 * only after the matching show callback has run. Whether system notifications are allowed is
 * checked again on every resume.
 */
package quaralix.esaipay.com.app.ui.fragment.me.notification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.bigkoo.pickerview.view.OptionsPickerView;

import quaralix.esaipay.com.app.BaseApp;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.AutoOpenTimeDataListBean;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.BrNoticeBean;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.bean.setting.SettingPushInfoBean;

import app.notification.presenter.AutoOpenTimeSelectListener;
import app.notification.presenter.NotificationPresenter;
import app.notification.presenter.NotificationSelectCallback;
import app.notification.presenter.NotificationView;
import app.notification.presenter.ReceiveTimeSelectListener;
import app.util.AppHelper;
import app.util.OrderHelper;
import app.dialog.NotificationGuideDialog;
import app.ui.dialog.common.ContentDialog;

@SuppressLint("NonConstantResourceId")
public class NotificationActivity extends BaseMvpActivity implements SwipeRefreshLayout.OnRefreshListener, NotificationView {

    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.fake_status_bar)
    public View fake_status_bar;
    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;

    @BindView(R.id.llSystemNotification)
    public LinearLayout llSystemNotification;
    @BindView(R.id.llNewOrderNotification)
    public LinearLayout llNewOrderNotification;
    @BindView(R.id.tvNewOrderNotificationTime)
    public TextView tvNewOrderNotificationTime;
    @BindView(R.id.ivNewOrderNotification)
    public ImageView ivNewOrderNotification;
    @BindView(R.id.tvNewOrderNotificationTimeTitle)
    public TextView tvNewOrderNotificationTimeTitle;
    @BindView(R.id.ivTelephoneNotification)
    public ImageView ivTelephoneNotification;
    @BindView(R.id.tvTipTelephoneNotification)
    public TextView tvTipTelephoneNotification;
    /**
     * hours and hourRanges feed the two linked wheels of hourPicker: hours[i] is a start hour and
     * hourRanges[i] lists every end hour after it.
     */
    public List<String> hours = new ArrayList<>();
    public List<List<String>> hourRanges = new ArrayList<>();
    public OptionsPickerView hourPicker;

    /**
     * autoOpenPayloads keeps the server's option list, and autoOpenDescriptions holds their
     * display texts in the same order, so a wheel index maps back to a payload. The descriptions
     * list is cleared and refilled in place on each load, so the list object handed to
     * autoOpenPicker stays the same.
     */
    public List<AutoOpenTimeDataListBean.PayloadBean> autoOpenPayloads;
    public List<String> autoOpenDescriptions = new ArrayList<>();
    /**
     * Index of the option used as the default auto-open choice and as the time sent when the app
     * notice is switched off from showAutoOpenTimes.
     */
    public static final int firstIndex = 0;
    public OptionsPickerView autoOpenPicker;
    /**
     * Mirrors the server's new-order app-notice switch. It chooses whether a tap on the switch
     * goes to the guide dialog or sends an update, and whether the time row opens the hour picker
     * or the auto-open picker.
     */
    public boolean isNotifyLocksmithApp;
    /**
     * Starts true until showSettingPushInfo reports, so a tap on the phone switch before the first
     * load asks for confirmation to turn it off.
     */
    public boolean isPhoneNotifyOn = true;
    /**
     * Text of the chosen auto-open option, shown in the time row when the app notice is off; it is
     * filled with the first option only while still blank.
     */
    public String autoOpenDesc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    public BasePresenter initPresenter() {
        return new NotificationPresenter(this);
    }

    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("通知设置");
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(fake_status_bar, ContextCompat.getColor(this,
                R.color.white));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        swipeRefresh.setOnRefreshListener(this);

        ((NotificationPresenter) mPresenter).loadBrNotice(true);
        ((NotificationPresenter) mPresenter).loadAutoOpenTimes(false, false);

        // Builds HH:00 labels, padding hours below 10 with a zero. For example, i = 7 adds "07:00"
        // and an end list "08:00".."24:00" of 17 entries, and i = 23 adds "23:00" with only
        // "24:00". End hours start at i + 1, so an end is always later than its start.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours.add("0" + i + ":00");
                List<String> hourList = new ArrayList<>();
                for (int j = i + 1; j < 25; j++) {
                    if (j < 10) {
                        hourList.add("0" + j + ":00");
                    } else {
                        hourList.add(j + ":00");
                    }
                }
                hourRanges.add(hourList);
            } else {
                hours.add(i + ":00");
                List<String> hourList = new ArrayList<>();
                for (int j = i + 1; j < 25; j++) {
                    hourList.add(j + ":00");
                }
                hourRanges.add(hourList);
            }
        }

        ReceiveTimeSelectListener optionSelectListener = new ReceiveTimeSelectListener(this);
        com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, optionSelectListener);
        // Default selection (7, 13) is hours[7] = "07:00" and hourRanges[7][13] = "21:00", the
        // same window the switch sends when turning the notice on.
        builder.setSelectOptions(7, 13);
        builder.setCancelText("取消");
        builder.setCancelColor(Color.parseColor("#999999"));
        builder.setTitleText("");
        builder.setSubmitText("确定");
        builder.setSubmitColor(Color.parseColor("#333333"));
        builder.setTitleBgColor(Color.WHITE);
        builder.setBgColor(Color.WHITE);
        builder.setSubCalSize(16);
        builder.setContentTextSize(17);
        hourPicker = builder.build();
        hourPicker.setPicker(hours, hourRanges, null);

        AutoOpenTimeSelectListener autoOpenOptionSelectListener = new AutoOpenTimeSelectListener(this);
        com.bigkoo.pickerview.builder.OptionsPickerBuilder autoOpenbuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, autoOpenOptionSelectListener);
        autoOpenbuilder.setSelectOptions(0);
        autoOpenbuilder.setCancelText("取消");
        autoOpenbuilder.setCancelColor(Color.parseColor("#999999"));
        autoOpenbuilder.setTitleText("");
        autoOpenbuilder.setSubmitText("确定");
        autoOpenbuilder.setSubmitColor(Color.parseColor("#333333"));
        autoOpenbuilder.setTitleBgColor(Color.WHITE);
        autoOpenbuilder.setBgColor(Color.WHITE);
        autoOpenbuilder.setSubCalSize(16);
        autoOpenbuilder.setContentTextSize(17);
        autoOpenPicker = autoOpenbuilder.build();
        // autoOpenDescriptions is still empty at this point; showAutoOpenTimes fills it once the
        // options arrive.
        autoOpenPicker.setPicker(autoOpenDescriptions, null, null);

        ((NotificationPresenter) mPresenter).loadSettingPushInfo("2");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Pull to refresh reloads the notice state and the phone switch, but not the auto-open
     * options, which stay as first loaded.
     */
    @Override
    public void onRefresh() {
        ((NotificationPresenter) mPresenter).loadBrNotice(false);
        ((NotificationPresenter) mPresenter).loadSettingPushInfo("2");
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = BaseApp.appContext;
        // When the system blocks notifications, the row leading to system settings replaces the
        // new-order row, so the app switch is hidden until permission is given. Because this runs
        // on every resume, coming back from the settings screen updates it.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            llSystemNotification.setVisibility(View.GONE);
            llNewOrderNotification.setVisibility(View.VISIBLE);
        } else {
            llSystemNotification.setVisibility(View.VISIBLE);
            llNewOrderNotification.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        // swipeRefresh is set to null by unbind, so a loading callback that comes after the view
        // is gone does nothing.
        if (swipeRefresh != null)
            swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (swipeRefresh != null)
            swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showSwipLoading() {
        if (swipeRefresh != null)
            swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideSwipLoading() {
        if (swipeRefresh != null)
            swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showError(String errorMsg) {
        OrderHelper.showToast(this, errorMsg, 0);
    }

    @Override
    public void showMessage(String message) {
        // A null message is shown as the text "null" instead of being passed to Toast as null.
        String text = message == null ? "null" : message;
        Runnable toastTask = () -> android.widget.Toast.makeText(this, text, android.widget.Toast.LENGTH_SHORT).show();
        // The toast has to be shown on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toastTask.run();
        } else {
            new android.os.Handler(Looper.getMainLooper()).post(toastTask);
        }
    }

    @OnClick({R.id.ivTelephoneNotification, R.id.ivNewOrderNotification, R.id.tvNewOrderNotificationTime,
            R.id.llSystemNotification, R.id.ivNewOrderNotificationArrow})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivNewOrderNotification:
                // Turning the notice off goes through NotificationGuideDialog and its callback.
                // Turning it on sends the update at once with the default 07:00 to 21:00 window.
                if (isNotifyLocksmithApp) {
                    NotificationGuideDialog dialog = new NotificationGuideDialog(this, true);
                    dialog.listener = new NotificationSelectCallback(this);
                    dialog.show();
                } else
                    ((NotificationPresenter) mPresenter).updateNotice("isNotifyLocksmithAPP", true, null, "07:00", "21:00", true);
                break;
            case R.id.ivTelephoneNotification:
                // Turning phone notice off needs confirmation; turning it on is saved directly.
                // The icon is not changed here: onSaveNotifySwitchSuccess reloads the push info,
                // and showSettingPushInfo redraws it and updates isPhoneNotifyOn.
                if (isPhoneNotifyOn) {
                    ContentDialog contentDialog = new ContentDialog(this);
                    contentDialog.title = "提示";
                    String[] contents = {"电话通知是紧急类型的通知，请谨慎操作关闭！"};
                    try {
                        contentDialog.listItems = new ArrayList<>();
                        contentDialog.listItems.addAll(Arrays.asList(contents));
                    } catch (Exception e) {
                        app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                    }
                    contentDialog.negativeText = "取消";
                    contentDialog.positiveText = "确定关闭";
                    contentDialog.listener = new ContentDialog.ContentActionListener() {
                        @Override
                        public void onPositive() {
                            ((NotificationPresenter) mPresenter).saveNotifySwitch("2", false);
                        }

                        @Override
                        public void onNegative() {

                        }
                    };
                    contentDialog.show();
                } else {
                    ((NotificationPresenter) mPresenter).saveNotifySwitch("2", true);
                }

                break;
            case R.id.llSystemNotification:
                AppHelper.openNotificationSettings(this, null);
                break;
            case R.id.ivNewOrderNotificationArrow:
            case R.id.tvNewOrderNotificationTime:
                // With the app notice on, the row edits the receive window; with it off, it picks
                // an auto-open option. If the options have not loaded yet, they are fetched with
                // the click flag set, and showAutoOpenTimes opens the picker when its isClick is
                // true and the list is non-empty.
                if (isNotifyLocksmithApp)
                    hourPicker.show();
                else {
                    if (autoOpenDescriptions.size() > 0)
                        autoOpenPicker.show();
                    else
                        ((NotificationPresenter) mPresenter).loadAutoOpenTimes(true, false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showBrNotice(BrNoticeBean result, boolean isTimeNull) {
        // A null result or payload leaves the screen and isNotifyLocksmithApp unchanged.
        if (result != null && result.getPayload() != null) {
            BrNoticeBean.PayloadBean payload = result.getPayload();

            isNotifyLocksmithApp = payload.isIsNoticeLocksmithAPP();
            payload.isIsNoticePhone().booleanValue();

            // When on, the time title is shown and the row reads "start - end", e.g. "07:00 -
            // 21:00". When off, the title is made INVISIBLE rather than GONE, so the layout keeps
            // its space.
            if (payload.isIsNoticeLocksmithAPP()) {
                ivNewOrderNotification.setImageResource(R.drawable.notification_setting_easepay_on);
                tvNewOrderNotificationTimeTitle.setVisibility(View.VISIBLE);
                tvNewOrderNotificationTime.setText(payload.getReceiveMessageLocksmithStart() + " - " + payload.getReceiveMessageLocksmithEnd());
            } else {
                ivNewOrderNotification.setImageResource(R.drawable.notification_setting_easepay_off);
                tvNewOrderNotificationTimeTitle.setVisibility(View.INVISIBLE);
                // isTimeNull chooses the text source. When true, the server's after-value plus a
                // suffix is used, and the row is left as it was if that value is blank. Otherwise
                // the locally kept autoOpenDesc is used, or empty text if it is blank.
                if (isTimeNull) {
                    if (!StringUtils.isTrimEmpty(payload.getAppAutoOpenNoticeAfter()))
                        tvNewOrderNotificationTime.setText(payload.getAppAutoOpenNoticeAfter() + "后自动开启");
                } else {
                    if (StringUtils.isTrimEmpty(autoOpenDesc))
                        tvNewOrderNotificationTime.setText("");
                    else
                        tvNewOrderNotificationTime.setText(autoOpenDesc);
                }
            }
        }
    }

    @Override
    public void onUpdateNoticeSuccess(PayloadAsBooleanBean result, boolean isRefresh) {
        // A toast is shown whether the update succeeded or not; the notice state is reloaded only
        // when isRefresh is set.
        if (result.isSuccess())
            OrderHelper.showToastApp("操作成功");
        else
            OrderHelper.showToastApp("操作失败");
        if (isRefresh)
            ((NotificationPresenter) mPresenter).loadBrNotice(false);
    }

    @Override
    public void showAutoOpenTimes(AutoOpenTimeDataListBean result, boolean isClick, boolean isOpen) {
        // The description list is rebuilt from scratch on each call, so its indexes match
        // autoOpenPayloads.
        autoOpenPayloads = result.getPayload();
        autoOpenDescriptions.clear();
        for (int i = 0; i < result.getPayload().size(); i++) {
            autoOpenDescriptions.add(result.getPayload().get(i).getAutoOpenNoticeDesc());
        }
        // With an empty list nothing else happens: no default description, no update and no
        // picker.
        if (autoOpenPayloads != null && autoOpenPayloads.size() > 0) {
            if (StringUtils.isTrimEmpty(autoOpenDesc))
                autoOpenDesc = autoOpenPayloads.get(firstIndex).getAutoOpenNoticeDesc();
            // isOpen sends an update that turns the app notice off with the first option's time.
            if (isOpen)
                ((NotificationPresenter) mPresenter).updateNotice("isNotifyLocksmithAPP", false, autoOpenPayloads.get(firstIndex).getAutoOpenNoticeAt(), null, null, true);
            if (isClick && autoOpenPicker != null)
                autoOpenPicker.show();
        }
    }

    @Override
    public void onSaveNotifySwitchSuccess(BaseBean result) {
        ((NotificationPresenter) mPresenter).loadSettingPushInfo("2");
    }

    @Override
    public void showSettingPushInfo(SettingPushInfoBean result) {
        // The phone icon becomes visible only once a payload arrives. The tip text keeps its
        // earlier value when the description is blank.
        if (result != null && result.getPayload() != null) {
            ivTelephoneNotification.setVisibility(View.VISIBLE);
            SettingPushInfoBean.PayloadBean payload = result.getPayload();
            isPhoneNotifyOn = payload.isNotifySwitch();
            if (payload.isNotifySwitch())
                ivTelephoneNotification.setImageResource(R.drawable.notification_setting_easepay_on);
            else
                ivTelephoneNotification.setImageResource(R.drawable.notification_setting_easepay_off);

            if (!StringUtils.isTrimEmpty(payload.getDescription()))
                tvTipTelephoneNotification.setText(payload.getDescription());
        }
    }

}
