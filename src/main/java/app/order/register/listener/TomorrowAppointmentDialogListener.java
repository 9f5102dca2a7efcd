/*
 * Handles the positive button of the appointment ContentDialog by posting an appointment request
 * for the activity's payOrderId with a fixed no-time reason and tab code. The owner phone from
 * et_yezhushouji is added only when OrderHelper.isValid accepts it. A request dialog is shown
 * before subscribing and dismissed on completion or error, and the result either leaves the screen
 * or shows the server message. The negative button does nothing.
 */
package app.order.register.listener;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.NewSetSubTime;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.order.register.RegisterInformationActivity2;
import quaralix.esaipay.com.app.ui.activity.order_list.OrderListActivity;

import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 预约对话框的处理
 */
public class TomorrowAppointmentDialogListener implements ContentDialog.ContentActionListener {

    public final RegisterInformationActivity2 activity;

    public TomorrowAppointmentDialogListener(RegisterInformationActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {

    }

    @Override
    public void onPositive() {
        // The map keys become the JSON field names. With a valid phone the body carries
        // payOrderId, noSubTimeReason, confirmTabCode and customerPhone, and without one only the
        // first three.
        final Map<String, Object> params = new HashMap<>();
        params.put("payOrderId", activity.payOrderId);
        params.put("noSubTimeReason", "明天预约");
        params.put("confirmTabCode", "NoConfirmTime");
        // Text that OrderHelper.isValid rejects is left out of the body entirely rather than sent.
        if (OrderHelper.isValid(activity.et_yezhushouji.getText().toString())) {
            params.put("customerPhone", activity.et_yezhushouji.getText().toString());
        }

        // The dialog appears before the request starts, and both onComplete and onError dismiss
        // it.
        activity.showRequestDialog();
        RetrofitManager.createService(IOrderApiService.class)
                .orderAppointment(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), com.blankj.utilcode.util.GsonUtils.toJson(params)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onComplete() {
                        activity.dismissRequestDialog();
                        super.onComplete();
                    }

                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        OrderHelper.showToastApp(errorBean.getMsg());
                        super.onError(errorBean);
                        activity.dismissRequestDialog();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        NewSetSubTime bean = (NewSetSubTime) o;
                        // Code 0 means success. If the order list screen is not open, ActivityUtils.finishToActivity is called
                        // with MainActivity. Otherwise this screen finishes with RESULT_OK for its
                        // caller.
                        if ("0".equals(bean.getCode())) {
                            if (!App.instance.isActivityOpen(OrderListActivity.class)) {
                                ActivityUtils.finishToActivity(MainActivity.class, false, false);
                            } else {
                                activity.setResult(Activity.RESULT_OK);
                                activity.finish();
                            }
                        } else {
                            // Non-zero codes leave the activity open and only show the server
                            // message in a Toasty error toast.
                            es.dmoral.toasty.Toasty.error(activity, bean.getMsg()).show();
                        }
                    }
                });
    }
}
