/*
 * Drives the screen where a technician records the outcome of contacting an order's owner. The
 * outcome is either a door-service date and half-hour slot, or an abnormal-result reason, plus an
 * optional real owner phone number. initView starts requests for the order's extended info, page
 * tips, the merchant phone and the owner phone, and the presenter's view callbacks fill the fields
 * that submit reads. Tapping a mode card sets resultType and opens either the date-and-slot picker
 * (pickerDate, getTimeSlots) or the reason list, and the picker callbacks store selectedDate and
 * selectedTime. The confirm button validates the input, runs OrderHelper.checkBeforeSubmit, shows
 * a confirmation dialog, and submitAppointment posts a JSON body whose keys depend on resultType.
 */
package quaralix.esaipay.com.app.ui.activity.order.register;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;


import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.PageShowMsgAdapter;
import quaralix.esaipay.com.app.base.BaseMvpActivity;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.OrderExtendedInfoBean;
import quaralix.esaipay.com.app.bean.PageShowMsgBean;
import quaralix.esaipay.com.app.bean.TitleContentBean;
import quaralix.esaipay.com.app.bean.UnConfirmReasonBean;
import quaralix.esaipay.com.app.router.CountDiss;
import quaralix.esaipay.com.app.router.ZanhuanshigongSure;
import quaralix.esaipay.com.app.router.ZanhuanshigongTimeSure;
import quaralix.esaipay.com.app.service.IMeasureApiService;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.help.HelpCenterDetailActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jujueshouhou.Jujueshouhouctivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

import app.order.register.listener.AbnormalDialogListener;
import app.order.register.listener.MerchantPhoneCallback;
import app.order.register.listener.ToastMessageConsumer;
import app.order.register.listener.SubmitOrderObserver;
import app.order.register.listener.AbnormalReasonSelectedListener;
import app.order.register.listener.AbnormalImageResizer;
import app.order.register.listener.AbnormalReasonTextListener;
import app.order.register.listener.OrderDetailView;
import app.order.register.listener.PageMessageObserver;
import app.order.register.listener.UnConfirmReasonObserver;
import app.order.register.listener.OrderExtendedInfoObserver;
import app.order.register.listener.CustomPhoneObserver;
import app.order.register.listener.RegisterInfoPresenter;
import app.order.register.listener.RegisterSubmitObserver;
import app.order.register.listener.CancelOrderNavigator;
import app.order.register.listener.RegisterReminderObserver;
import app.order.register.listener.CallRetryDialogListener;
import app.order.register.listener.RegisterInfoListener;
import app.order.register.listener.RegisterActionListener;
import app.order.register.listener.SafeShowLoadingConsumer;
import app.order.register.listener.ShowLoadingConsumer;
import app.order.register.listener.NullSafeHideLoadingAction;
import app.order.register.listener.NormalImageResizer;
import app.order.register.listener.HideLoadingAction;
import app.order.register.listener.TimeRangeDialogBinder;
import app.dialog.RegisterInfoDialog;
import app.ui.dialog.common.ContentDialog;
import app.ui.dialog.LoopPickerPopup;
import app.ui.popup.ItemPopupWindow;
import app.order.action.ActionCallback;
import app.util.TimeUtils;
import app.util.DateUtils;
import app.util.PermissionDialogHelper;
import app.util.RetrofitManager;
import app.util.OrderHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Activity that also serves as the picker's date and slot callback, the CountDiss callback and the
 * presenter's OrderDetailView. Many listener and observer classes take the activity as a
 * parameter, and its public fields are read and written across them, so those fields act as shared
 * state.
 */
@SuppressLint("NonConstantResourceId")
public class RegisterInformationActivity2 extends BaseMvpActivity implements CountDiss, ZanhuanshigongSure, ZanhuanshigongTimeSure, OrderDetailView {

    /**
     * Created anew by each pickerDate call that gets past the empty-list check; zanhuanshigongSure
     * returns early while it is still null, so a date change cannot arrive before the first picker
     * is shown.
     */
    public LoopPickerPopup timePicker;

    /**
     * Made visible by changeTopLineUI whenever either result mode is selected; nothing in this
     * class hides it again.
     */
    @BindView(R.id.full_viewpop)
    public View viewLine;
    /**
     * Created in initView and renewed each time pickerDate runs. The int fields below are scratch
     * values filled by pickerDate and getTimeSlots.
     */
    public Calendar calendar;
    /**
     * currentMonth is 1-based, being Calendar's 0-based month plus one, and daysInMonth holds the
     * length of whichever month the date loop is on at that moment.
     */
    public int currentYear;
    public int currentMonth;
    public int daysInMonth;

    /**
     * Serves both as the picker's starting index (0, the first entry of each wheel) and, plus one,
     * as month 1 and day 1, where pickerDate's loops start outside the current month and year.
     */
    public static final int UNSET_FLAG = 0;
    /**
     * loopDay and loopMonth are the first day and month each loop starts from: today's values
     * inside the current month or year, otherwise 1.
     */
    public int loopDay;
    public int loopMonth;
    public int currentDay;
    public int currentHour;
    public int currentMinute;

    /**
     * Filled by pickerDate with yyyy-MM-dd strings and handed to the picker as its first wheel; in
     * night shift its first entry, today, is removed in place.
     */
    public List<String> dateList = new ArrayList<>();

    /**
     * Read from the "Id" intent extra in initView; every request, the customer-service screen and
     * the after-sales refusal screen receive it.
     */
    public String payOrderId;
    /**
     * Starts empty so that showCallDialog and the privacy-number check see a blank value until the
     * extended order info supplies the owner's number.
     */
    public String customerPhone = "";

    /**
     * 0, the field default, means no result chosen yet and makes the confirm button stop with a
     * prompt; view_bg1 sets 1 and selectAbnormalMode sets 2.
     */
    public int resultType; // 1: 正常结果   2：异常结果

    @BindView(R.id.iv_bg_normal)
    public ImageView ivBgNormal;
    @BindView(R.id.iv_bg_abnormal)
    public ImageView ivBgAbnormal;


    @BindView(R.id.lin_shangmenfuwushijian)
    public LinearLayout linShangmenfuwushijian;
    @BindView(R.id.lin_yichangyuanyin)
    public LinearLayout linYichangyuanyin;

    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.rv_tip)
    public RecyclerView rvTip;

    @BindView(R.id.img_shangmenfuwushijian)
    public ImageView imgShangmenfuwushijian;
    @BindView(R.id.tv_shangmenfuwushijian1)
    public TextView tvShangmenfuwushijian1;
    @BindView(R.id.tv_shangmenfuwushijian2)
    public TextView tvShangmenfuwushijian2;

    @BindView(R.id.img_yichangyuanyin)
    public ImageView imgYichangyuanyin;
    @BindView(R.id.tv_yichangyuanyin1)
    public TextView tvYichangyuanyin1;
    @BindView(R.id.tv_yichangyuanyin2)
    public TextView tvYichangyuanyin2;

    @BindView(R.id.tv_dianhua)
    public TextView tvDianhua;

    @BindView(R.id.tv_tishi1)
    public TextView tvTishi1;
    @BindView(R.id.tv_tishi2)
    public TextView tvTishi2;
    @BindView(R.id.tv_tishi3)
    public TextView tvTishi3;
    @BindView(R.id.tv_tishi4)
    public TextView tvTishi4;

    @BindView(R.id.ll_yezhushouji)
    public LinearLayout ll_yezhushouji;
    @BindView(R.id.aiv_provide_phone_tips)
    public AppCompatImageView aiv_provide_phone_tips;
    @BindView(R.id.et_yezhushouji)
    public EditText et_yezhushouji;

    @BindView(R.id.ll_reminder)
    public LinearLayout llReminder;
    @BindView(R.id.ll_reminder_door_measure)
    public LinearLayout llReminderDoorMeasure;
    @BindView(R.id.tv_reminder_door_measure)
    public TextView tvReminderDoorMeasure;
    @BindView(R.id.ll_xiadanfang)
    public LinearLayout llXiadanfang;

    /**
     * Null until showOrderExtendedInfo receives a payload; the cancel button picks one of its
     * three dialogs from this object's repair flags and order type.
     */
    public OrderExtendedInfoBean.PayloadBean orderInfo;
    @BindView(R.id.tv_title_normal)
    public TextView tvTitleNormal;
    @BindView(R.id.tv_tip_normal)
    public TextView tvTipNormal;
    @BindView(R.id.tv_tip_ab_normal)
    public TextView tvTipAbNormal;
    @BindView(R.id.tv_title_abnormal)
    public TextView tvTitleAbnormal;
    public boolean destroyed;
    /**
     * Read by the merchant-phone button through showCallDialog, which returns at once while it is
     * blank; it is assigned only outside this class, and MerchantPhoneCallback, built in initView,
     * receives the activity.
     */
    public String merchantPhone;

    /**
     * One handler serves all bound clicks; view_bg1 and view_bg2 call it again with the time row
     * or reason row, so tapping a mode card also opens that mode's chooser.
     */
    @OnClick({R.id.aiv_provide_phone_tips, R.id.aiv_provide_merchant_phone, R.id.tv_dianhua, R.id.lin_shangmenfuwushijian,
            R.id.lin_yichangyuanyin, R.id.tv_cancel_issues, R.id.tv_kefu, R.id.btn_confirm, R.id.aiv_provide_phone_location,
            R.id.view_bg2, R.id.view_bg1, R.id.tv_tishi1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aiv_provide_phone_tips: {
                aiv_provide_phone_tips.setVisibility(View.GONE);
                break;
            }
            case R.id.aiv_provide_merchant_phone: {
                showCallDialog(merchantPhone, "商家电话");
                break;
            }
            case R.id.tv_dianhua: {
                showCallDialog(customerPhone, "业主电话");
                break;
            }
            case R.id.lin_shangmenfuwushijian: {
                pickerDate();
                break;
            }
            case R.id.lin_yichangyuanyin: {
                // Loading is shown on subscribe and hidden in doFinally, so it ends on success, on
                // error or on disposal alike; the observer receives the presenter.
                RegisterInfoPresenter presenter = (RegisterInfoPresenter) mPresenter;
                RetrofitManager.createService(IOrderApiService.class).getUnConfirmTimeReason()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ShowLoadingConsumer(presenter))
                        .doFinally(new HideLoadingAction(presenter))
                        .subscribe(new UnConfirmReasonObserver(presenter));
                break;
            }
            case R.id.tv_cancel_issues: {
                // Three cancel paths: repair orders on their original service get a dialog leading
                // to the after-sales refusal screen; orderType 1 sends the technician to the
                // merchant; every other order, including the case where orderInfo has not loaded
                // yet, gets the generic cancel warning with a highlighted penalty note.
                if (orderInfo != null && orderInfo.isIsRepairOrder() && orderInfo.isIsOriginService()) {
                    ContentDialog dialog = new ContentDialog(this);
                    dialog.title = "提示";
                    String[] contents = {getString(R.string.TANCHYPT_TANCHYNR27)};
                    try {
                        dialog.listItems = new ArrayList<>();
                        dialog.listItems.addAll(Arrays.asList(contents));
                    } catch (Exception e) {
                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                    }
                    dialog.negativeText = "确定";
                    dialog.positiveText = "点错了";
                    // The negative button carries the confirm label and opens the refusal screen
                    // with the order id; the positive button, labelled as a mis-tap, only closes
                    // the dialog.
                    dialog.listener = new ContentDialog.ContentActionListener() {
                        @Override
                        public void onNegative() {
                            Intent intent = new Intent(RegisterInformationActivity2.this, Jujueshouhouctivity.class);
                            intent.putExtra("Id", payOrderId);
                            startActivity(intent);
                        }

                        @Override
                        public void onPositive() {

                        }
                    };
                    dialog.show();
                } else if (orderInfo != null && orderInfo.getOrderType() == 1) {
                    ContentDialog dialog = new ContentDialog(this);
                    dialog.title = "提示";
                    String[] contents = {"1、为避免客户投诉，取消订单请联系商家说明原因，由商家取消订单。",
                            "2、因个人原因临时爽约或临时加价导致投诉，将按平台规则处罚，请谨慎处理！"};
                    try {
                        dialog.listItems = new ArrayList<>();
                        dialog.listItems.addAll(Arrays.asList(contents));
                    } catch (Exception e) {
                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                    }
                    dialog.negativeText = "我再想想";
                    dialog.positiveText = "联系商家";
                    dialog.listener = new CallRetryDialogListener(RegisterInformationActivity2.this);
                    dialog.show();
                } else {
                    ContentDialog dialog = new ContentDialog(this);
                    dialog.title = "提示";
                    String[] contents = {"若已联系业主预约过时间，请师傅您联系业主沟通说明情况再取消订单。"};
                    try {
                        dialog.listItems = new ArrayList<>();
                        dialog.listItems.addAll(Arrays.asList(contents));
                    } catch (Exception e) {
                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                    }
                    dialog.highlightBody = true;
                    dialog.body = "*如因个人原因临时取消订单导致投诉，将按平台规则处罚。";
                    dialog.negativeText = "我再想想";
                    dialog.positiveText = "取消订单";
                    dialog.listener = new CancelOrderNavigator(RegisterInformationActivity2.this);
                    dialog.show();
                }
                break;
            }
            case R.id.tv_kefu: {
                Intent intent = new Intent(RegisterInformationActivity2.this, CustomerActivity.class);
                intent.putExtra("payOrderId", payOrderId);
                startActivity(intent);
                break;
            }
            case R.id.btn_confirm: {
                // Checks run in a fixed order: a result must be chosen, then that mode's own field
                // must be filled, then the owner-phone checks apply, and only then the pre-submit
                // check runs; each failure shows a toast and returns.
                if (resultType == 0) {
                    OrderHelper.showToast(this, "请选择预约结果", 0);
                    return;
                }
                if (resultType == 1) {
                    if (StringUtils.isEmpty(tvShangmenfuwushijian2.getText().toString().trim())) {
                        OrderHelper.showToast(this, "请设置上门服务时间", 0);
                        return;
                    }
                    // Parses the displayed service time with a yyyy-MM-dd pattern; parse reads a
                    // date from the start of the text and may ignore what follows, and if no date
                    // can be read, days stays 0 and the long-range warning is skipped.
                    String serviceDate = tvShangmenfuwushijian2.getText().toString();
                    Date now = new Date();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    Date selected = null;
                    try {
                        selected = format.parse(serviceDate);
                    } catch (ParseException ignored) {
                    }
                    long days;
                    if (selected == null) {
                        days = 0L;
                    } else {
                        long nowMillis = now.getTime();
                        long selectedMillis = selected.getTime();
                        // Whole days between now and midnight of the chosen date, in either
                        // direction, truncated. Example: with the confirm button pressed at noon,
                        // a date 8 days ahead gives 7.5 days, truncated to 7, so the warning (more
                        // than 6) shows and submit stops there; a date 7 days ahead gives 6.5,
                        // truncated to 6, and submit continues.
                        days = (nowMillis < selectedMillis ? selectedMillis - nowMillis : nowMillis - selectedMillis) / 86400000L;
                    }
                    // 预约时间超过7天时先让师傅确认
                    if (days > 6L) {
                        ContentDialog dialog = new ContentDialog(this);
                        dialog.title = "提示";
                        dialog.showCloseButton = true;
                        String[] contents = {"您设置的预约时间已超过7天,请确认时间是否准确。",
                                "如业主反馈时间不确定,请选择预约异常→等待业主确认。",
                                "请主动和业主保持联系,待明确上门时间再重新设置。"};
                        try {
                            dialog.listItems = new ArrayList<>();
                            dialog.listItems.addAll(Arrays.asList(contents));
                        } catch (Exception e) {
                            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                        }
                        dialog.negativeText = "预约异常";
                        dialog.positiveText = "确认无误，提交";
                        dialog.listener = new AbnormalDialogListener(RegisterInformationActivity2.this);
                        dialog.show();
                        return;
                    }
                } else if (StringUtils.isEmpty(tvYichangyuanyin2.getText().toString().trim())) {
                    OrderHelper.showToast(this, "请选择异常原因", 0);
                    return;
                }
                // Phone checks apply only to orders with an extension number: a non-empty entry
                // must be exactly 11 characters, and it may not equal customerPhone, the number
                // already on the order.
                if (OrderHelper.isValid(phoneExtension)) {
                    if (OrderHelper.isValid(et_yezhushouji.getText().toString().trim())
                            && et_yezhushouji.getText().toString().trim().length() != 11) {
                        OrderHelper.showToastFull(this, "业主手机号码格式错误，请重新输入", 0, 17, 2000, true, 0.0F, null);
                        return;
                    }
                    if (OrderHelper.isValid(customerPhone) && et_yezhushouji.getText().toString().equals(customerPhone)) {
                        OrderHelper.showToastFull(this, "手机号不能为隐私号，请输入业主真实手机号", 0, 17, 2000, true, 0.0F, null);
                        return;
                    }
                }
                // Submit continues only if OrderHelper.checkBeforeSubmit calls onContinue;
                // confirmBeforeSubmit then shows the confirmation dialog for the chosen mode.
                OrderHelper.checkBeforeSubmit(this, payOrderId, new ActionCallback() {
                    @Override
                    public void onContinue() {
                        confirmBeforeSubmit(RegisterInformationActivity2.this);
                    }
                });
                break;
            }
            case R.id.aiv_provide_phone_location: {
                aiv_provide_phone_tips.setVisibility(View.GONE);
                break;
            }
            // Switches to abnormal mode, then calls the handler again with the reason row so the
            // reason list is fetched straight away, even when abnormal mode was already selected.
            case R.id.view_bg2: {
                selectAbnormalMode();
                onViewClicked(findViewById(R.id.lin_yichangyuanyin));
                break;
            }
            // The colour and visibility changes run only when the mode actually switches, while
            // the picker opens on every tap; entering normal mode also hides llXiadanfang, which
            // selectAbnormalMode shows again only if a reason is already set.
            case R.id.view_bg1: {
                if (resultType != 1) {
                    resultType = 1;
                    ivBgNormal.setImageResource(R.mipmap.button_process);
                    ivBgAbnormal.setImageResource(R.mipmap.button_processing);
                    tvTitleNormal.setTextColor(androidx.core.content.ContextCompat.getColor(RegisterInformationActivity2.this, R.color.black));
                    tvTipNormal.setTextColor(androidx.core.content.ContextCompat.getColor(RegisterInformationActivity2.this, R.color.black));
                    tvTitleAbnormal.setTextColor(androidx.core.content.ContextCompat.getColor(RegisterInformationActivity2.this, R.color.c_cccccc));
                    tvTipAbNormal.setTextColor(androidx.core.content.ContextCompat.getColor(RegisterInformationActivity2.this, R.color.c_999999));
                    linShangmenfuwushijian.setVisibility(View.VISIBLE);
                    linYichangyuanyin.setVisibility(View.GONE);
                    changeTopLineUI();
                    llXiadanfang.setVisibility(View.GONE);
                }
                onViewClicked(findViewById(R.id.lin_shangmenfuwushijian));
                break;
            }
            case R.id.tv_tishi1: {
                // The first tip line, which ends with the penalty-rules link text, opens a help
                // article by a fixed id.
                Intent intent = new Intent(RegisterInformationActivity2.this, HelpCenterDetailActivity.class);
                intent.putExtra("id", "1610929266737156097");
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Rebuilds both wheels on each open: it clears the date and slot lists, takes a fresh calendar
     * as "now", lists every date from today to the last day of next year, picks the slot list by
     * time of day, and shows a new picker. Nothing from an earlier open is reused.
     */
    private void pickerDate() {
        dateList.clear();
        timeSlotsToday.clear();
        timeSlotsOther.clear();
        calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1; // Month is 0-based
        currentMinute = calendar.get(Calendar.MINUTE);
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Covers two calendar years: the current year from the current month onwards and the next
        // year from month 1, so the last entry is day 31 of month 12 of the next year.
        for (int year = currentYear; year < currentYear + 2; year++) {
            loopMonth = (year == currentYear) ? currentMonth : UNSET_FLAG + 1;
            for (int month = loopMonth; month < 12 + 1; month++) {
                switch (month) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        daysInMonth = 31;
                        break;
                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        daysInMonth = 30;
                        break;
                    default:
                        // February has 29 days when the year is divisible by 4 but not by 100, or
                        // is divisible by 400, and 28 days otherwise.
                        boolean isLeapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
                        daysInMonth = isLeapYear ? 29 : 28;
                }
                // Only the current month starts at today, so earlier days are never listed.
                // Example: on day 20 of month 11 the list starts at yyyy-11-20, runs to 11-30, and
                // goes on with 12-01.
                loopDay = (year == currentYear && month == currentMonth) ? currentDay : UNSET_FLAG + 1;
                for (int day = loopDay; day <= daysInMonth; day++) {
                    // Month and day are zero-padded to two digits; for example, month 3 and day 7
                    // give "-03-07". This keeps every entry in the yyyy-MM-dd form that the
                    // confirm check and zanhuanshigongSure compare against.
                    if (day < 10) {
                        if (month < 10) {
                            dateList.add(year + "-0" + month + "-0" + day);
                        } else {
                            dateList.add(year + "-" + month + "-0" + day);
                        }
                    } else {
                        if (month < 10) {
                            dateList.add(year + "-0" + month + "-" + day);
                        } else {
                            dateList.add(year + "-" + month + "-" + day);
                        }
                    }
                }
            }
        }
        // simpleOptions is the same list object as dateList, so removing an entry from it also
        // shortens dateList.
        List<String> simpleOptions = dateList;
        List<String> complexOptions = new ArrayList<>();
        // In night shift today is dropped, so the first date is tomorrow and the full-day slots go
        // with it; at any other time the first date is today, so today's remaining slots are
        // shown.
        if (DateUtils.isInNightShift()) {
            // 移除当前日期
            simpleOptions.remove(0);
            complexOptions = getTimeSlots("其他天");

        } else if (DateUtils.isBeforeEight()) {
            complexOptions = getTimeSlots("当天");
        } else {
            complexOptions = getTimeSlots("当天");
        }
        // An empty slot list ends here with a toast and no picker. Today's list becomes empty from
        // hour 21 on.
        if (simpleOptions == null || simpleOptions.isEmpty() || complexOptions == null || complexOptions.isEmpty()) {
            es.dmoral.toasty.Toasty.error(this, getString(R.string.str_pay_network_exception)).show();
            return;
        }
        // 显示日期选择
        timePicker = new LoopPickerPopup(RegisterInformationActivity2.this, simpleOptions, complexOptions);
        // The picker is configured through its public fields before show; where a field is
        // assigned more than once, the last value holds, so the text size ends at 18 and the
        // centre text uses c_00193a.
        timePicker.loop = false;
        timePicker.weightEnabled = true;
        timePicker.setWeight(0.5f);
        timePicker.visibleCount = 12;
        timePicker.backgroundColor = getResources().getColor(R.color.white);
        timePicker.contentTextColor = getResources().getColor(R.color.white);
        timePicker.dividerColor = getResources().getColor(R.color.c_dde7f9);
        timePicker.outerTextColor = getResources().getColor(R.color.c_58637b);
        timePicker.centerTextColor = getResources().getColor(R.color.colorPrimary);
        timePicker.textSize = 16;
        timePicker.textSize = 16;
        timePicker.centerTextColor = getResources().getColor(R.color.c_00193a);
        timePicker.outerTextColor = getResources().getColor(R.color.c_58637b);
        timePicker.textSize = 18;
        timePicker.dividerColor2 = getResources().getColor(R.color.c_dde7f9);
        // Both wheels start at index 0, which is the first listed date and its first slot.
        timePicker.primaryIndex = UNSET_FLAG;
        timePicker.secondaryIndex = UNSET_FLAG;
        timePicker.show();
    }

    /**
     * Filled only by getTimeSlots; pickerDate and zanhuanshigongSure clear both lists before each
     * fill.
     */
    public List<String> timeSlotsToday = new ArrayList<>();
    public List<String> timeSlotsOther = new ArrayList<>();

    /**
     * Appends to both timeSlotsToday and timeSlotsOther on every call, whatever day is, and never
     * clears them. Callers must clear both lists first or slots repeat. Slots run from 07:00 to
     * 21:00 in half hours, and hour 21 adds only 21:00, so the full-day list always has 29
     * entries.
     */
    public final List<String> getTimeSlots(String day) {
        // Only the hour is read here. currentMinute is set in pickerDate, and calendar is the
        // instance renewed in pickerDate, so "now" means the moment the picker was opened.
        currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        for (int hour = 7; hour < 22; hour++) {
            // Today's list skips earlier hours. The current hour adds only its :30 slot, and only
            // while the minute is under 30. Example: at 14:20 today's list starts 14:30, 15:00, …
            // 21:00; at 14:40 it starts at 15:00. From hour 21 on, today's list is empty.
            if (hour >= currentHour) {
                if (hour == currentHour) {
                    if (currentMinute < 30 && hour != 21) {
                        if (hour < 10) {
                            timeSlotsToday.add("0" + hour + ":30");
                        } else {
                            timeSlotsToday.add(hour + ":30");
                        }
                    }
                } else if (hour == 21) {
                    timeSlotsToday.add(hour + ":00");
                } else {
                    if (hour < 10) {
                        timeSlotsToday.add("0" + hour + ":00");
                        timeSlotsToday.add("0" + hour + ":30");
                    } else {
                        timeSlotsToday.add(hour + ":00");
                        timeSlotsToday.add(hour + ":30");
                    }
                }
            }
            // The full-day list ignores currentHour, so every call appends the whole 07:00 to
            // 21:00 range to it.
            if (hour == 21) {
                timeSlotsOther.add(hour + ":00");
            } else {
                if (hour < 10) {
                    timeSlotsOther.add("0" + hour + ":00");
                    timeSlotsOther.add("0" + hour + ":30");
                } else {
                    timeSlotsOther.add(hour + ":00");
                    timeSlotsOther.add(hour + ":30");
                }
            }
        }
        // Any day string other than "当天" selects the full-day list.
        if (StringUtils.equals("当天", day)) {
            return timeSlotsToday;
        } else {
            return timeSlotsOther;
        }
    }

    /**
     * Returns to MainActivity by finishing every activity above it, keeping MainActivity itself
     * open, with no animations.
     */
    @Override
    public void CountDissM(String msg) {
        ActivityUtils.finishToActivity(MainActivity.class, false, false);
    }

    /**
     * This is the second step of submit, reached through checkBeforeSubmit's onContinue. Normal
     * mode asks the technician to confirm the chosen date, slot and weekday, while abnormal mode
     * warns that the result will be reviewed. Both dialogs pass the activity to their listener.
     */
    public static void confirmBeforeSubmit(RegisterInformationActivity2 activity) {
        if (activity.resultType == 1) {
            String morningDate;
            try {
                // If formatting the stored date throws, the dialog still opens with an empty date
                // line and submit is not aborted.
                morningDate = TimeUtils.formatDate(activity.selectedDate) + "  " + activity.selectedTime + " （" + TimeUtils.weekdayName(activity.selectedDate) + "）";
            } catch (Exception ex) {
                Log.e("TG", "RegisterInformationActivity2 - beforeSubmitDialog: " + ex.getMessage());
                morningDate = "";
            }

            RegisterInfoDialog dialog = new RegisterInfoDialog(activity, morningDate);
            dialog.callback = new RegisterInfoListener(activity);
            dialog.show();
        } else {
            ContentDialog dialog = new ContentDialog(activity);
            dialog.title = "提示";
            dialog.showCloseButton = true;
            String[] contents = {"平台会审核您的预约结果，如核实是虚假预约，将按规则进行扣分"};
            try {
                dialog.listItems = new ArrayList<>();
                dialog.listItems.addAll(Arrays.asList(contents));
            } catch (Exception e) {
                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
            }
            dialog.negativeText = "联系业主";
            dialog.positiveText = "确定";
            dialog.listener = new RegisterActionListener(activity);
            dialog.show();
        }
    }

    /**
     * Both are set only by zanhuanshigongTimeSure from the picker, and both are null until a slot
     * is picked; selectedTime holds the slot string, such as "14:30".
     */
    public String selectedTime;
    public String selectedDate;

    /**
     * Builds the appointment body from the activity's fields and posts it as JSON. Normal mode
     * sends the slot, the date and a time-of-day tab code, and abnormal mode sends the trimmed
     * reason text. In both modes the owner phone is added only when the entry field holds a valid
     * value. A loading dialog is shown before the request, and its observer receives the activity.
     */
    public static void submitAppointment(RegisterInformationActivity2 activity) {
        if (activity.resultType == 1) {
            Map<String, Object> map = new HashMap<>();
            map.put("timeDetail", activity.selectedTime);
            map.put("payOrderId", activity.payOrderId);
            map.put("confirmTabCode", "ConfirmTime");
            String hmsstr = activity.selectedTime;
            // 将字符串转换为Date对象
            try {
                // If parsing fails, DateUtils.currentDate is not reassigned, so it keeps its
                // earlier value and the tab code is derived from that value.
                DateUtils.currentDate = DateUtils.timeFormat.parse(hmsstr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar hmscalendar = Calendar.getInstance();
            hmscalendar.setTime(DateUtils.currentDate);
            Calendar starttime = Calendar.getInstance();
            Calendar endtime = Calendar.getInstance();
            Calendar starttime1 = Calendar.getInstance();
            Calendar endtime1 = Calendar.getInstance();
            Calendar starttime2 = Calendar.getInstance();
            Calendar endtime2 = Calendar.getInstance();
            Calendar starttime3 = Calendar.getInstance();
            Calendar endtime3 = Calendar.getInstance();
            // The slot and every bound go through the same formatter, so only times of day are
            // compared, and the open intervals have :59 bounds that no :00 or :30 slot can touch.
            // Example: "07:00" and "10:30" are morning, "11:00" and "13:30" are noon, "14:00" and
            // "17:30" are afternoon, and "18:00" and "21:00" fall through to night.
            try {
                starttime.setTime(DateUtils.timeFormat.parse("06:59"));
                endtime.setTime(DateUtils.timeFormat.parse("10:59"));
                starttime1.setTime(DateUtils.timeFormat.parse("10:59"));
                endtime1.setTime(DateUtils.timeFormat.parse("13:59"));
                starttime2.setTime(DateUtils.timeFormat.parse("13:59"));
                endtime2.setTime(DateUtils.timeFormat.parse("17:59"));
                starttime3.setTime(DateUtils.timeFormat.parse("17:59"));
                endtime3.setTime(DateUtils.timeFormat.parse("21:01"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // 判断时间是否在范围内
            if (hmscalendar.after(starttime) && hmscalendar.before(endtime)) {
                map.put("timeTabCode", "morning");
            } else if (hmscalendar.after(starttime1) && hmscalendar.before(endtime1)) {
                map.put("timeTabCode", "noon");
            } else if (hmscalendar.after(starttime2) && hmscalendar.before(endtime2)) {
                map.put("timeTabCode", "afternoon");
            } else {
                map.put("timeTabCode", "night");
            }
            map.put("subDate", activity.selectedDate);
            if (OrderHelper.isValid(activity.et_yezhushouji.getText().toString())) {
                map.put("customerPhone", activity.et_yezhushouji.getText().toString());
            }
            // Normal mode shows a loading dialog with a submitting label, while the abnormal
            // branch calls the variant with no argument.
            activity.showRequestDialog("正在提交...");
            RetrofitManager.createService(IOrderApiService.class)
                    .orderAppointment(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), com.blankj.utilcode.util.GsonUtils.toJson(map)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SubmitOrderObserver(activity));
        } else {
            // The abnormal branch sends no date or slot; the reason sent is the text shown on the
            // reason row.
            Map<String, Object> map = new HashMap<>();
            map.put("payOrderId", activity.payOrderId);
            map.put("noSubTimeReason", activity.tvYichangyuanyin2.getText().toString().trim());
            map.put("confirmTabCode", "NoConfirmTime");
            if (OrderHelper.isValid(activity.et_yezhushouji.getText().toString())) {
                map.put("customerPhone", activity.et_yezhushouji.getText().toString());
            }
            activity.showRequestDialog();
            RetrofitManager.createService(IOrderApiService.class).orderAppointment(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), com.blankj.utilcode.util.GsonUtils.toJson(map))).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new RegisterSubmitObserver(activity));
        }
    }

    /**
     * Returns without a dialog when num is blank. For the owner phone on an order with an
     * extension, it shows the number joined with the extension part, plus a note asking the
     * technician to get the owner's real number. Any other number gets a plain dialog. Both
     * dialogs dial through callPhoneWithPermission.
     */
    public final void showCallDialog(String num, String title) {
        if (StringUtils.isTrimEmpty(num)) {
            return;
        }
        if ("业主电话".equals(title) && OrderHelper.isValid(phoneExtension)) {
            String virtualInfo;
            // phoneExtension holds the formatted value stored by showCustomerPhone; when it
            // contains "转", only the piece after its first "转" is kept. Example: num "N" with
            // "A转12" gives formatExtensionPhone("N转12"), and "12" with no "转" gives the same call.
            if (phoneExtension.contains("转")) {
                // 号码 + 转 + 分机号中"转"后的内容
                String[] split = phoneExtension.split("转");
                virtualInfo = CommonUtils.formatExtensionPhone(num + "转" + split[1]);
            } else {
                virtualInfo = CommonUtils.formatExtensionPhone(num + "转" + phoneExtension);
            }
            ContentDialog dialog = new ContentDialog(this);
            dialog.title = "业主虚拟号";
            String[] contents = {virtualInfo};
            try {
                dialog.listItems = new ArrayList<>();
                dialog.listItems.addAll(Arrays.asList(contents));
            } catch (Exception e) {
                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
            }
            dialog.body = "因虚拟号会过期失效，为避免影响后续完工结算：可在联系业主时，问业主要真实手机号码（或叫业主通过短信把他的真实号码发给您）然后填写到当前页。";
            dialog.negativeText = "取消";
            dialog.positiveText = "呼叫";
            dialog.listener = new ContentDialog.ContentActionListener() {
                @Override
                public void onPositive() {
                    // The raw num is passed for dialling, not the joined text shown in the dialog.
                    callPhoneWithPermission(RegisterInformationActivity2.this, num);
                }

                @Override
                public void onNegative() {

                }
            };
            dialog.show();
        } else {
            ContentDialog dialog = new ContentDialog(this);
            dialog.title = title;
            String[] contents = {num};
            try {
                dialog.listItems = new ArrayList<>();
                dialog.listItems.addAll(Arrays.asList(contents));
            } catch (Exception e) {
                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
            }
            dialog.negativeText = "取消";
            dialog.positiveText = "呼叫";
            dialog.listener = new ContentDialog.ContentActionListener() {
                @Override
                public void onPositive() {
                    callPhoneWithPermission(RegisterInformationActivity2.this, num);
                }

                @Override
                public void onNegative() {

                }
            };
            dialog.show();
        }
    }

    /**
     * Requests CALL_PHONE at runtime through AndPermission; when granted, ToastMessageConsumer
     * receives the number, and when denied, PermissionDialogHelper shows a dialog naming the
     * denied permissions.
     */
    public static void callPhoneWithPermission(RegisterInformationActivity2 activity, String num) {
        com.yanzhenjie.permission.runtime.option.RuntimeOption request = com.yanzhenjie.permission.AndPermission.with(activity).runtime();
        String[] permissions = {"android.permission.CALL_PHONE"};
        request.permission(permissions)
                .onGranted(new ToastMessageConsumer(num))
                .onDenied(denied -> PermissionDialogHelper.showPermissionDialog(activity, denied))
                .start();
    }


    /**
     * 选中异常状态
     */
    public final void selectAbnormalMode() {
        // The body runs only on an actual switch, so repeated taps keep the current look;
        // llXiadanfang is shown only when a reason has already been picked.
        if (resultType != 2) {
            resultType = 2;
            ivBgNormal.setImageResource(R.mipmap.button_processing);
            ivBgAbnormal.setImageResource(R.mipmap.button_process);
            tvTitleNormal.setTextColor(androidx.core.content.ContextCompat.getColor(RegisterInformationActivity2.this, R.color.c_cccccc));
            tvTipNormal.setTextColor(androidx.core.content.ContextCompat.getColor(RegisterInformationActivity2.this, R.color.c_999999));
            tvTitleAbnormal.setTextColor(androidx.core.content.ContextCompat.getColor(RegisterInformationActivity2.this, R.color.black));
            tvTipAbNormal.setTextColor(androidx.core.content.ContextCompat.getColor(RegisterInformationActivity2.this, R.color.black));
            linShangmenfuwushijian.setVisibility(View.GONE);
            linYichangyuanyin.setVisibility(View.VISIBLE);
            changeTopLineUI();
            if (StringUtils.isTrimEmpty(tvYichangyuanyin2.getText().toString())) {
                llXiadanfang.setVisibility(View.GONE);
            } else {
                llXiadanfang.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Called by both mode switches.
     */
    private void changeTopLineUI() {
        viewLine.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_info2;
    }

    @Override
    public void initListener() {
    }

    public String phoneExtension;

    /**
     * The order id is read first because every request below needs it. Then the extended-info and
     * page-tip requests start, the status bar is styled, the four tip lines are built, the
     * merchant phone is fetched, and the phone field is wired. The owner-phone request runs last.
     * All results arrive asynchronously through their observers, in no fixed order.
     */
    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("登记信息");
        payOrderId = getIntent().getStringExtra("Id");

        // Posting the resizers makes them run after the image views have been laid out and have
        // their sizes.
        ivBgNormal.post(new NormalImageResizer(this));
        ivBgAbnormal.post(new AbnormalImageResizer(this));

        RegisterInfoPresenter presenter = (RegisterInfoPresenter) mPresenter;
        io.reactivex.Observable<OrderExtendedInfoBean> orderExtendedInfo = RetrofitManager.createService(IOrderApiService.class).getOrderExtendedInfo(payOrderId);
        io.reactivex.Scheduler io = Schedulers.io();
        // Loading is shown on subscribe and hidden in doFinally, so it ends whether the info
        // request succeeds or fails.
        orderExtendedInfo.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new SafeShowLoadingConsumer(presenter))
                .doFinally(new NullSafeHideLoadingAction(presenter))
                .subscribe(new OrderExtendedInfoObserver(presenter));
        RetrofitManager.createService(IOrderApiService.class).getPageShowMsg(payOrderId, "CheckInfoPage", null)
                .subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PageMessageObserver(presenter));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.white), false);

        // calendar is created here and renewed in pickerDate, so the picker's "now" is the time
        // the picker was opened.
        calendar = Calendar.getInstance();
        // In SpanUtils each colour, bold or underline setting applies to the part appended just
        // before it, so each line shows a bold dark number, a dark separator, then body text in
        // its own colour.
        SpanUtils ssu = new SpanUtils(tvTishi1);
        ssu.append("1");
        ssu.setBold();
        ssu.setForegroundColor(getResources().getColor(R.color.c_00193a));
        ssu.append("、");
        ssu.setForegroundColor(getResources().getColor(R.color.c_00193a));
        ssu.append("没有真实联系业主就自行设置预约结果的，将进行扣分的处罚。");
        ssu.setForegroundColor(getResources().getColor(R.color.c_58637b));
        ssu.append("《惩罚规则》");
        ssu.setForegroundColor(getResources().getColor(R.color.colorPrimary));
        ssu.setUnderline();
        ssu.create();
        SpanUtils ssu1 = new SpanUtils(tvTishi2);
        ssu1.append("2");
        ssu1.setBold();
        ssu1.setForegroundColor(getResources().getColor(R.color.c_00193a));
        ssu1.append("、");
        ssu1.setForegroundColor(getResources().getColor(R.color.c_00193a));
        ssu1.append("按预约时间");
        ssu1.append("上门后，请与业主当面拆包裹，确认产品完好。");
        ssu1.setForegroundColor(getResources().getColor(R.color.colorPrimary));
        ssu1.append("如不按流程，产品损坏引起的纠纷需师傅自行承担赔偿。");
        ssu1.create();
        SpanUtils ssu2 = new SpanUtils(tvTishi3);
        ssu2.append("3");
        ssu2.setBold();
        ssu2.setForegroundColor(getResources().getColor(R.color.c_00193a));
        ssu2.append("、");
        ssu2.setForegroundColor(getResources().getColor(R.color.c_00193a));
        ssu2.append(getString(R.string.DENGJXX_DENGJXXSTR));
        ssu2.create();
        SpanUtils ssu3 = new SpanUtils(tvTishi4);
        ssu3.append("4");
        ssu3.setBold();
        ssu3.setForegroundColor(getResources().getColor(R.color.c_00193a));
        ssu3.append("、");
        ssu3.setForegroundColor(getResources().getColor(R.color.c_00193a));
        ssu3.append(getString(R.string.DENGJXX_DENGJXXSTR1));
        ssu3.create();

        // The merchant phone is queried by order id through EasyHttp rather than Retrofit, and
        // MerchantPhoneCallback receives the activity.
        EasyHttp.get("transaction/order/tradeOrderMerchantPhoneService/queryTradeOrderMerchantPhone")
                .params("payOrderId", payOrderId).execute(new MerchantPhoneCallback(this));


        // Typing a valid number or focusing the field hides the phone-tip bubble; only
        // showOrderExtendedInfo shows it again.
        et_yezhushouji.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (OrderHelper.isValid(s.toString())) {
                    aiv_provide_phone_tips.setVisibility(View.GONE);
                }
            }
        });

        et_yezhushouji.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    aiv_provide_phone_tips.setVisibility(View.GONE);
                }
            }
        });

        updateCustomerPhone();
    }

    /**
     * subscribeOn applies wherever it sits in the chain, so the request runs on the io scheduler
     * and the result is delivered on the main thread.
     */
    private void updateCustomerPhone() {
        RegisterInfoPresenter presenter = (RegisterInfoPresenter) mPresenter;
        RetrofitManager.createService(IOrderApiService.class).getOrderCustomerPhone(payOrderId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CustomPhoneObserver(presenter));
    }

    /**
     * Ignores a null response or payload and keeps any earlier order info. Otherwise it stores the
     * payload, shows the owner phone, decides whether the real-phone row is needed and sets up the
     * reminder area. It then shows either the door-wait tip or the call dialog.
     */
    @Override
    public void showOrderExtendedInfo(OrderExtendedInfoBean data) {
        if (data != null && data.getPayload() != null) {
            orderInfo = data.getPayload();
            customerPhone = orderInfo.getCustomerPhone();


            // A non-blank extension means the owner's number is virtual, so the extension is shown
            // and the real-phone row appears, with the tip bubble only while the field is empty;
            // without one, the plain number is shown and the row stays hidden.
            if (!StringUtils.isTrimEmpty(orderInfo.getCustomerPhoneExtension())) {
                this.showCustomerPhone(orderInfo.getCustomerPhoneExtension(), true);

                if (et_yezhushouji.getText().toString().trim().length() > 0) {
                    aiv_provide_phone_tips.setVisibility(View.GONE);
                } else {
                    aiv_provide_phone_tips.setVisibility(View.VISIBLE);
                }
                ll_yezhushouji.setVisibility(View.VISIBLE);
            } else {
                this.showCustomerPhone(customerPhone, false);
                aiv_provide_phone_tips.setVisibility(View.GONE);
                ll_yezhushouji.setVisibility(View.GONE);
            }

            // Orders whose service processes include "Common_Measure" load the service-object
            // detail for the measuring reminder; all others show the general reminder and hide the
            // door-measure one.
            if (orderInfo != null) {
                if (orderInfo.getServiceProcesses() != null && orderInfo.getServiceProcesses().size() > 0
                        && orderInfo.getServiceProcesses().contains("Common_Measure")) {
                    String serviceObjectCode = orderInfo.getServiceObjectCode();
                    RetrofitManager.createService(IMeasureApiService.class).getServiceObjectDetail(serviceObjectCode)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RegisterReminderObserver(this));
                } else {
                    llReminder.setVisibility(View.VISIBLE);
                    llReminderDoorMeasure.setVisibility(View.GONE);
                }
            }

            // Runs on every successful info load, so the tip or the call dialog appears as soon as
            // the screen is filled.
            showDoorWaitTip();
        }
    }

    /**
     * DateUtils decides the time band. In night shift or before eight, a one-button tip names the
     * next 08:00 to 10:00 window: next day at night, this morning otherwise. At any other time the
     * owner call dialog opens directly, and it does nothing while customerPhone is blank.
     */
    public final void showDoorWaitTip() {
        if (DateUtils.isInNightShift() || DateUtils.isBeforeEight()) {
            boolean isNight;
            String content;
            if (DateUtils.isInNightShift()) {
                isNight = true;
                content = "请记得在次日08:00至10:00之间，进入该待预约订单，按时预约上门服务时间。";
            } else {
                isNight = false;
                content = "请记得在早上08:00至10:00之间，进入该待预约订单，按时预约上门服务时间。";
            }
            View inflate = View.inflate(RegisterInformationActivity2.this, R.layout.view_dialog_one_button2, null);
            TimeRangeDialogBinder timeRangeDialog = new TimeRangeDialogBinder(RegisterInformationActivity2.this, isNight, content);
            com.kongzue.dialog.v3.CustomDialog customDialog;
            // The dialog is shown while holding a lock on CustomDialog's class, and the returned
            // dialog's layout is then set to wrap its content.
            synchronized (com.kongzue.dialog.v3.CustomDialog.class) {
                customDialog = com.kongzue.dialog.v3.CustomDialog.show(this, inflate, timeRangeDialog);
            }
            customDialog.setCustomLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT));
        } else {
            showCallDialog(customerPhone, "业主电话");
        }
    }

    /**
     * Only the extension branch writes phoneExtension, storing the formatted string that the
     * submit checks and showCallDialog later read.
     */
    public final void showCustomerPhone(String phone, boolean isExtensionPhone) {
        if (isExtensionPhone) {
            phoneExtension = CommonUtils.formatCustomerPhone(phone, isExtensionPhone);
            tvDianhua.setText(phoneExtension);
        } else {
            tvDianhua.setText(CommonUtils.formatCustomerPhone(phone, isExtensionPhone));
        }
    }

    /**
     * Collects the top tip and each second-level tip that has both a title and text, then shows at
     * most the first three. Example: a top tip plus four valid second tips makes five entries,
     * shown as the top tip and the first two second tips. With no entries the list is hidden, and
     * with a missing payload or message it is left as it was.
     */
    @Override
    public void showPageMessage(PageShowMsgBean data) {
        if (data.getPayload() != null &&
                data.getPayload().getCheckInfoMsg() != null) {
            PageShowMsgBean.PayloadBean.CheckInfoMsgBean checkInfoMsg = data.getPayload().getCheckInfoMsg();
            ArrayList<TitleContentBean> list = new ArrayList<>();
            if (!StringUtils.isTrimEmpty(checkInfoMsg.getTopCategoryName()) && !StringUtils.isTrimEmpty(checkInfoMsg.getTopCategoryMsg())) {
                list.add(new TitleContentBean(checkInfoMsg.getTopCategoryName(), checkInfoMsg.getTopCategoryMsg()));
            }
            if (checkInfoMsg.getSecondCategoryMsgList() != null && checkInfoMsg.getSecondCategoryMsgList().size() > 0) {
                for (int i = 0; i < checkInfoMsg.getSecondCategoryMsgList().size(); i++) {
                    if (checkInfoMsg.getSecondCategoryMsgList().get(i) != null &&
                            !StringUtils.isTrimEmpty(checkInfoMsg.getSecondCategoryMsgList().get(i).getSecondCategoryName()) &&
                            !StringUtils.isTrimEmpty(checkInfoMsg.getSecondCategoryMsgList().get(i).getSecondCategoryMsg())) {
                        list.add(new TitleContentBean(checkInfoMsg.getSecondCategoryMsgList().get(i).getSecondCategoryName(),
                                checkInfoMsg.getSecondCategoryMsgList().get(i).getSecondCategoryMsg()));
                    }
                }
            }
            if (list.size() > 0) {
                List<TitleContentBean> titleContentBeans = new ArrayList<>();
                if (list.size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        titleContentBeans.add(list.get(i));
                    }
                } else {
                    titleContentBeans.addAll(list);
                }
                PageShowMsgAdapter adapter = new PageShowMsgAdapter(titleContentBeans);
                // Vertical scrolling is turned off, so the tip list never scrolls by itself inside
                // the page.
                LinearLayoutManager layoutManager = new LinearLayoutManager(RegisterInformationActivity2.this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rvTip.setLayoutManager(layoutManager);
                rvTip.setAdapter(adapter);
                rvTip.setVisibility(View.VISIBLE);
            } else {
                rvTip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows no toast: a valid value is written into the real-phone field and the tip bubble is
     * hidden, while a blank value is ignored.
     */
    @Override
    public void showToast(String data) {
        if (OrderHelper.isValid(data)) {
            et_yezhushouji.setText(data);
            aiv_provide_phone_tips.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUnConfirmReasons(List<UnConfirmReasonBean.PayloadBean> data) {
        // Server reasons are listed by title and handled by AbnormalReasonSelectedListener; a null
        // list falls back to four fixed reasons handled by AbnormalReasonTextListener, and an
        // empty list still opens an empty popup.
        if (data != null) {
            ArrayList<String> reasos = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                reasos.add(data.get(i).title);
            }
            ItemPopupWindow itemPopupWindow = new ItemPopupWindow(RegisterInformationActivity2.this);
            try {
                itemPopupWindow.items = new ArrayList<>();
                itemPopupWindow.items.addAll(reasos);
            } catch (Exception e) {
                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
            }
            itemPopupWindow.listener = new AbnormalReasonSelectedListener(RegisterInformationActivity2.this);
            itemPopupWindow.show();
        } else {
            ItemPopupWindow itemPopupWindow = new ItemPopupWindow(RegisterInformationActivity2.this);
            String[] reasons = {"业主不接电话", "号码错误/空号", "等待业主确认", "商品未到达现场"};
            try {
                itemPopupWindow.items = new ArrayList<>();
                itemPopupWindow.items.addAll(Arrays.asList(reasons));
            } catch (Exception e) {
                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
            }
            itemPopupWindow.listener = new AbnormalReasonTextListener(RegisterInformationActivity2.this);
            itemPopupWindow.show();
        }
    }

    @Override
    public void showDialogText(String msg) {
        // Shows the door-wait tip or the call dialog first, then a short toast with the message.
        showDoorWaitTip();
        OrderHelper.showToast(RegisterInformationActivity2.this, msg, 0);

    }

    @Override
    public BasePresenter initPresenter() {
        return new RegisterInfoPresenter(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs when the picker's date changes. If the date equals today as yyyy-MM-dd, today's
     * remaining slots replace the second wheel; otherwise the full-day slots do. Both lists are
     * cleared first because getTimeSlots only appends. calendar is not renewed here, so the slots
     * still count from the moment the picker opened. Example: with the picker opened at 14:40,
     * today's wheel starts at 15:00.
     */
    @Override
    public void zanhuanshigongSure(String time) {
        if (timePicker == null) {
            return;
        }
        if (StringUtils.equals(time, com.blankj.utilcode.util.TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")))) {
            timeSlotsToday.clear();
            timeSlotsOther.clear();
            timePicker.setSecondaryItems(getTimeSlots("当天"));
        } else {
            timeSlotsToday.clear();
            timeSlotsOther.clear();
            timePicker.setSecondaryItems(getTimeSlots("其他天"));
        }
    }

    @Override
    public void zanhuanshigongTimeSure(String qujiandate, String qujian, String time) {
        // Stores the picked date and slot for submit; the row shows qujian, which the confirm
        // check parses from its start as yyyy-MM-dd.
        selectedDate = qujiandate;
        selectedTime = time;
        tvShangmenfuwushijian2.setText(qujian);
        tvShangmenfuwushijian2.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }
}
