/*
 * Screen for submitting or editing a construction hold-on (暂缓施工), made up of a next-visit time and
 * a reason of up to 50 counted characters. initView sets up the toolbar, the refresh colours and a
 * live character counter, and registers the activity with the router that onDestroy later
 * unregisters from. Taps on the time views open a two-option popup, and the router callbacks write
 * the chosen time or refill the picker's secondary items through buildTimeSlots. The submit tap
 * validates the inputs and then posts a new record when detailBean is empty, or updates recordId
 * otherwise. The request runs on the io scheduler with loading hooks from the presenter.
 * onSaveResult turns a returned IntegerBean into a success or error tip.
 */
package quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.didi.chameleon.sdk.R;
import com.kongzue.dialog.v3.TipDialog;


import app.base.listener.ViewUtils;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import app.order.holdon.presenter.ExtensionFeeDismissListener;
import app.order.holdon.presenter.HideZhanhuanLoadingAction;
import app.order.holdon.presenter.HideZhanhuanLoadingActionAlt;
import app.order.holdon.presenter.OrderHoldOnObserver;
import app.order.holdon.presenter.OrderHoldOnPresenter;
import app.order.holdon.presenter.ShowZhanhuanLoadingConsumer;
import app.order.holdon.presenter.ShowZhanhuanLoadingConsumerAlt;
import app.order.holdon.presenter.TimeSelectListener;
import app.order.holdon.presenter.ZhanhuangBeanObserver;
import app.order.holdon.presenter.ZhanhuangPresenter;
import app.order.holdon.presenter.ZhanhuangView;
import app.ui.dialog.LoopPickerPopup;
import app.ui.popup.ItemPopupWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import com.kongzue.dialog.v3.WaitDialog;

import okhttp3.MediaType;

import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.IntegerBean;
import quaralix.esaipay.com.app.bean.extension.ExtensionOrderHoldOnDetailBean;
import quaralix.esaipay.com.app.router.ZanhuanshigongSure;
import quaralix.esaipay.com.app.router.ZanhuanshigongTimeSure;
import quaralix.esaipay.com.app.service.IMoratoriumOnConstructionApiService;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressLint("NonConstantResourceId")
public class ZanhuangshigongActivity extends BaseActivity implements ZanhuanshigongSure, ZanhuanshigongTimeSure, ZhanhuangView {
    @BindView(2131297675)
    public TextView toolbarTitle;
    @BindView(2131297673)
    public Toolbar toolBar;
    @BindView(2131298149)
    public TextView tv_shenqingkongpaofei;
    @BindView(2131298155)
    public TextView tvShezhixiacishangmenshijian;
    @BindView(2131296931)
    public LinearLayout lin_shenqingkongpaofei;
    @BindView(2131296341)
    public EditText addContent;
    @BindView(2131297607)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(2131298021)
    public TextView tvNumber;
    public LoopPickerPopup timeSelectAdapter;

    public Context activityContext;
    /**
     * Created with this activity during field initialisation. Call sites cast it to
     * OrderHoldOnPresenter, so swapping in another ZhanhuangView presenter would make those casts
     * throw.
     */
    public ZhanhuangPresenter presenter = new OrderHoldOnPresenter(this);
    public Calendar calendar;
    public int currentHour;
    public int currentMinute;
    public static final int initialValue = 0;

    /**
     * todaySelectedTimes and allSelectedTimes are cleared and refilled on every buildTimeSlots
     * call. That method returns the field itself, so a list handed out earlier changes with the
     * next call.
     */
    public List<String> todaySelectedTimes = new ArrayList<>();
    public List<String> allSelectedTimes = new ArrayList<>();
    public List<String> otherSelectedTimes = new ArrayList<>();

    public String selectedDate;
    public String nextConstructionTime;
    public String recordId;
    public ExtensionOrderHoldOnDetailBean detailBean;

    public int pendingValue;

    public int endHour;
    public int startHour;

    public int selectedIndex;

    public int tempCount;
    public int retryCount;

    /**
     * In the shown code only the value 2 is checked, in onResume, where it allows a reload when
     * the 备忘录 extra is empty.
     */
    public int loadState = 0;

    @Override
    public int getLayoutId() {
        return 2131493063;
    }

    @Override
    public void showErrorToast(String message) {
        ViewUtils.showSnackbar(this, message);
    }

    @Override
    public void showLoading(String message) {
        ViewUtils.showTip(this, message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        this.activityContext = this;
        // 注册
        com.silencedut.router.Router.instance().register(this);

        setToolBar(toolBar, "");
        toolbarTitle.setText("暂缓施工");
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, 2131100104), false);

        // 初始化Swiper刷新控件
        app.util.OutlinedCalls.setRefreshEndTarget(4, swipeRefresh, true);
        // Colours the refresh spinner that onResume turns on before each detail reload.
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);

        calendar = Calendar.getInstance();

        // 设置字数监听
        addContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // The counter uses the trimmed length over a fixed 50, so "  ab " shows "2/50".
                // The watcher only displays the count and does not cap the input.
                tvNumber.setText(s.toString().trim().length() + "/" +  50);
            }
        });
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        com.silencedut.router.Router.instance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When ObjectUtils.isEmpty holds for the "备忘录" extra, the reload depends on loadState. Otherwise the
        // spinner is always shown and the reload always runs.
        if (ObjectUtils.isEmpty(getIntent().getSerializableExtra("备忘录"))) {
            if (loadState == 2) {
                // The spinner is turned on before the load starts, so it shows for the whole
                // detail fetch.
                swipeRefresh.setRefreshing(true);
                ((OrderHoldOnPresenter) presenter).loadOrderHoldOnDetail(getIntent().getStringExtra("Id"));
            }
        } else {
            swipeRefresh.setRefreshing(true);
            ((OrderHoldOnPresenter) presenter).loadOrderHoldOnDetail(getIntent().getStringExtra("Id"));
        }
    }


    @OnClick({2131298149, 2131298155, 2131296931, 2131297695, 2131296937, 2131296948, 2131296895})
    public void onViewClicked(View view) {
        // Ids listed in @OnClick that have no case here fall through to default and do nothing.
        switch (view.getId()) {
            case 2131296895:
                finish();
                break;
            case 2131296937:
            case 2131297695:
            case 2131298155: {
                // All three time-related ids open the same popup with the same two choices.
                // TimeSelectListener receives the selection.
                ItemPopupWindow itemPopupWindow = new ItemPopupWindow(this);
                String[] strings = {"时间已确定", "时间未确定"};
                try {
                    itemPopupWindow.items = new ArrayList<>();
                    itemPopupWindow.items.addAll(Arrays.asList(strings));
                } catch (Exception exception) {
                    // If filling the items fails, the error is only logged and the popup is still
                    // shown.
                    app.util.OutlinedCalls.logError(exception, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                itemPopupWindow.listener = new TimeSelectListener(this);
                itemPopupWindow.show();
                break;
            }
            case 2131296948: {
                // The checks run in order and each failure returns early with its own toast: first
                // the next-visit time must be set, then the reason must not be blank.
                if (StringUtils.isEmpty(tvShezhixiacishangmenshijian.getText().toString().trim())) {
                    ToastUtils.showToast(ZanhuangshigongActivity.this, "请设置下次上门时间");
                    return;
                }

                if (app.util.OutlinedCalls.isBlank(addContent)) {
                    ToastUtils.showToast(ZanhuangshigongActivity.this, "请输入暂缓施工原因");
                    return;
                }

                if (app.util.OutlinedCalls.hasTrimmedText(tvShezhixiacishangmenshijian, "时间未确定")) {
                    // When hasTrimmedText holds for 时间未确定, an empty nextConstructionTime is sent
                    // instead of the label text.
                    nextConstructionTime = "";
                } else {
                    nextConstructionTime = tvShezhixiacishangmenshijian.getText().toString().trim();
                }

                // When ObjectUtils.isEmpty holds for detailBean, a new record is posted. Otherwise the existing
                // one is updated with recordId as "id".
                if (ObjectUtils.isEmpty(detailBean)) {
                    String payOrderId = getIntent().getStringExtra("Id");
                    String reason = app.util.OutlinedCalls.trimmedText(addContent);
                    OrderHoldOnPresenter holdOnPresenter = (OrderHoldOnPresenter) presenter;
                    // The map is serialised into a JSON request body. The update branch differs
                    // only in its extra "id" key, its endpoint and its helper classes.
                    HashMap map = new HashMap<>();
                    map.put("reason", reason);
                    map.put("nextConstructionTime", nextConstructionTime);
                    map.put("payOrderId", payOrderId);
                    // The work runs on the io scheduler and results are delivered on the main
                    // thread. doOnSubscribe shows loading before the call, and doFinally hides it
                    // after success, error or disposal.
                    RetrofitManager.create(IMoratoriumOnConstructionApiService.class)
                            .postMoratoriumOnConstruction(RetrofitManager.buildRequestBody(map,
                                    MediaType.parse("application/json;charset=utf-8")))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new ShowZhanhuanLoadingConsumerAlt(holdOnPresenter))
                            .doFinally(new HideZhanhuanLoadingActionAlt(holdOnPresenter))
                            .subscribe(new ZhanhuangBeanObserver(holdOnPresenter));
                } else {
                    String payOrderId = getIntent().getStringExtra("Id");
                    String reason = app.util.OutlinedCalls.trimmedText(addContent);
                    OrderHoldOnPresenter holdOnPresenter = (OrderHoldOnPresenter) presenter;
                    HashMap map = new HashMap<>();
                    map.put("id", recordId);
                    map.put("reason", reason);
                    map.put("nextConstructionTime", nextConstructionTime);
                    map.put("payOrderId", payOrderId);
                    RetrofitManager.create(IMoratoriumOnConstructionApiService.class)
                            .updateMoratoriumOnConstruction(RetrofitManager.buildRequestBody(map,
                                    MediaType.parse("application/json;charset=utf-8")))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new ShowZhanhuanLoadingConsumer(holdOnPresenter))
                            .doFinally(new HideZhanhuanLoadingAction(holdOnPresenter))
                            .subscribe(new OrderHoldOnObserver(holdOnPresenter));
                }

                break;
            }
            default:
                break;

        }
    }

    @Override
    public void zanhuanshigongTimeSure(String option, String firstOption, String extra) {
        // Only firstOption is used; option and extra are ignored, and the label shows exactly the
        // first choice.
        tvShezhixiacishangmenshijian.setText(firstOption);
    }

    @Override
    public void zanhuanshigongSure(String unformatted) {
        // Without a picker there are no secondary items to refill, so the callback does nothing.
        if (timeSelectAdapter == null) {
            return;
        }
        // The pattern leaves the month unpadded and pads the day, so month 3, day 5 ends in
        // "-3-05". unformatted must match that shape exactly, and anything else falls to 其他天.
        String currentTime = com.blankj.utilcode.util.TimeUtils.getNowString(new SimpleDateFormat("yyyy-M-dd"));
        if (StringUtils.equals(unformatted, currentTime)) {
            timeSelectAdapter.setSecondaryItems(buildTimeSlots("当天"));
        } else {
            timeSelectAdapter.setSecondaryItems(buildTimeSlots("其他天"));
        }
    }

    @Override
    public void dismissLoadingDialog() {
        ViewUtils.dismissLoadingDialog(this);
    }

    @Override
    public void showLoadingDialog(String message) {
        ViewUtils.showLoadingDialog(this, message);
    }

    @Override
    public void showError(String error) {
        es.dmoral.toasty.Toasty.error(activityContext, error).show();
    }

    /**
     * 显示提示语
     */
    @Override
    public void showTrToast(String message) {
        ViewUtils.showTrToast(this, message);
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
    public void showSwipLoading() {
        WaitDialog.show(this, "请稍候...");
    }

    @Override
    public void hideSwipLoading() {
    }

    // 提交暂缓施工后的结果处理
    public void onSaveResult(IntegerBean integerBean) {
        // This branch is taken only when integerBean is null or reports success, and its dialog is
        // TYPE.SUCCESS. Its message is empty when integerBean is null or StringUtils.isEmpty holds for its message.
        if (!ObjectUtils.isEmpty(getIntent().getSerializableExtra("备忘录"))
                && detailBean != null
                && !ObjectUtils.isEmpty(detailBean.getPayload().getRunningFeeDetail())
                && detailBean.getPayload().getRunningFeeDetail().getExtensionPayStatus() != 3
                && (integerBean == null || integerBean.isSuccess())) {
            String message;
            if (integerBean == null || StringUtils.isEmpty(integerBean.getMsg())) {
                message = "";
            } else {
                message = integerBean.getMsg();
            }

            TipDialog tipDialog = TipDialog.show(this, message, TipDialog.TYPE.SUCCESS);
            // Dismissing the dialog closes the screen, so the user sees the tip before leaving.
            tipDialog.setOnDismissListener(this::finish);
            return;
        }

        // Once the first branch is passed, a null result gets no feedback.
        if (integerBean == null) {
            return;
        }

        if (integerBean.isSuccess()) {
            TipDialog tipDialog2 = TipDialog.show(this, integerBean.getMsg(), TipDialog.TYPE.SUCCESS);
            // After a successful save that is not covered by the branch above,
            // ExtensionFeeDismissListener receives the bean when the tip is dismissed, instead of
            // the screen finishing.
            tipDialog2.setOnDismissListener(new ExtensionFeeDismissListener(this, integerBean));
        } else {
            // When StringUtils.isTrimEmpty holds for the message, no error dialog is shown at all.
            if (StringUtils.isTrimEmpty(integerBean.getMsg())) {
                return;
            }

            TipDialog.show(this, integerBean.getMsg(), TipDialog.TYPE.ERROR);
        }
    }

    public final List<String> buildTimeSlots(String type) {
        // Both lists start empty, and calendar is refreshed so the hour and minute are current.
        todaySelectedTimes.clear();
        allSelectedTimes.clear();
        calendar = Calendar.getInstance();
        currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        currentMinute = calendar.get(Calendar.MINUTE);
        // The hours run from 7 to 21. Each hour gives :00 and :30 except 21, which gives only
        // 21:00, so allSelectedTimes always has 14 × 2 + 1 = 29 entries, from 7:00 to 21:00.
        // Before 7:00 every hour is later than currentHour, so the same-day list equals the full
        // list.
        for (int i = 7; i < 22; i++) {
            // For the current hour only ":30" is offered, and only if currentMinute < 30 and the
            // hour is before 21. For example, hour 20 with minute 10 gives 20:30 and 21:00; hour
            // 21 or later gives no same-day slots.
            if (i >= currentHour) {
                if (i == currentHour) {
                    if (currentMinute < 30 && i != 21) {
                        todaySelectedTimes.add(i + ":30");
                    }
                } else {
                    if (i==21){
                        todaySelectedTimes.add(i + ":00");
                    }else{
                        todaySelectedTimes.add(i + ":00");
                        todaySelectedTimes.add(i + ":30");}
                }

            }


            if (i==21){
                allSelectedTimes.add(i + ":00");
            }else{
                allSelectedTimes.add(i + ":00");
                allSelectedTimes.add(i + ":30");
            }
        }


        // Any type other than exactly 当天, including 其他天, gets the full day's list.
        if (StringUtils.equals("当天", type)) {
            return todaySelectedTimes;
        } else {
            return allSelectedTimes;
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void finishRefresh() {
        ViewUtils.finishRefresh(this);
    }

    @Override
    public void showPayLoading() {
        ViewUtils.showPayLoading(this);
    }

    @Override
    public void dismissPaysLoading() {
        ViewUtils.dismissPaysLoading(this);
    }

    @Override
    public void finishRefreshOrLoadMore() {
        ViewUtils.finishRefreshOrLoadMore(this);
    }

    @Override
    public void canLoadMore() {
        ViewUtils.canLoadMore(this);
    }

    @Override
    public com.uber.autodispose.AutoDisposeConverter bindAutoDispose() {
        return ViewUtils.getLoadingHelper(this);
    }
}
