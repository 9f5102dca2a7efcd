/*
 * Carries out the choices made in a RepairOrderDialog for one waiting repair order. Accepting
 * opens the fixed-price screen. Rejecting asks for confirmation before opening the reject screen.
 * Calling sends a receive request whose reply goes to ReceiveOrderObserver. Picking a reason opens
 * customer service, and dismissing shows the customer's phone with a dial button. Every path
 * except onSelectReason reads the order id or phone from order.getData(), so that data must be
 * non-null.
 */
package app.order.action;

import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.mvvm.BaseMVVMActivity;
import quaralix.esaipay.com.app.bean.WaitHandleRepairOrder;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jujueshouhou.Jujueshouhouctivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

import app.util.RetrofitManager;
import app.dialog.RepairOrderDialog;
import app.ui.dialog.common.ContentDialog;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RepairOrderDialogListener implements RepairOrderDialog.RepairOrderCallback {

    public final BaseMVVMActivity activity;

    public final WaitHandleRepairOrder order;

    public final PenaltyAppealCallback callback;

    public RepairOrderDialogListener(BaseMVVMActivity activity, WaitHandleRepairOrder repair, PenaltyAppealCallback callback) {
        this.activity = activity;
        this.order = repair;
        this.callback = callback;
    }

    @Override
    public void onAccept() {
        // Starts the fixed-price screen with the order id and two fixed literal extras; nothing
        // comes back to this listener.
        Intent intent = new Intent(activity, FixedPriceActivity.class);
        intent.putExtra("Id", order.getData().getPayOrderId());
        intent.putExtra("type", "不错过");
        intent.putExtra("listType", "waitingOrderList");
        activity.startActivity(intent);
    }

    @Override
    public void onReject() {
        ContentDialog dialog = new ContentDialog(activity);
        dialog.title = "提示";
        String[] contents = {activity.getString(R.string.refuse_back_info)};
        try {
            dialog.listItems = new ArrayList<>();
            dialog.listItems.addAll(Arrays.asList(contents));
        } catch (Exception e) {
            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
        }
        // Here the positive button only closes the prompt; the negative one is the one that goes
        // on to the reject screen.
        dialog.positiveText = "点错了";
        dialog.negativeText = "确定";
        dialog.listener = new ContentDialog.ContentActionListener() {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {
                Intent intent = new Intent(activity, Jujueshouhouctivity.class);
                intent.putExtra("Id", order.getData().getPayOrderId());
                activity.startActivity(intent);
            }
        };
        dialog.show();
    }

    @Override
    public void onCall() {
        String payOrderId = order.getData().getPayOrderId();
        // The phone is not sent with the request; it is handed to ReceiveOrderObserver for its
        // follow-up steps.
        String customerPhone = order.getData().getCustomerPhone();
        // The request passes "2" and null as its other arguments. It runs on io, is observed on
        // the main thread, and the show and dismiss hooks wrap it from subscribe to finish.
        RetrofitManager.createService(IOrderApiService.class).getReceivingOrder(payOrderId, "2", null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowMvvmDialogConsumer5(activity))
                .doFinally(new DismissMvvmAction4(activity))
                .subscribe(new ReceiveOrderObserver(activity, payOrderId, customerPhone, callback));
    }

    @Override
    public void onSelectReason(String id) {
        // The id comes from the dialog's argument, not from the stored order.
        Intent intent = new Intent(activity, CustomerActivity.class);
        intent.putExtra("payOrderId", id);
        activity.startActivity(intent);
    }

    @Override
    public void onDismiss() {
        // Shows the order's customer phone in a content dialog. The positive button hands the
        // phone to CommonUtils.openDialer, and the negative button does nothing.
        ContentDialog dialog = new ContentDialog(activity);
        dialog.title = "业主电话";
        String[] contents = {order.getData().getCustomerPhone()};
        try {
            dialog.listItems = new ArrayList<>();
            dialog.listItems.addAll(Arrays.asList(contents));
        } catch (Exception e) {
            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
        }
        dialog.positiveText = "呼叫";
        dialog.negativeText = "取消";
        dialog.listener = new ContentDialog.ContentActionListener() {
            @Override
            public void onPositive() {
                CommonUtils.openDialer(activity, order.getData().getCustomerPhone());
            }

            @Override
            public void onNegative() {
            }
        };
        dialog.show();
    }
}
