/*
 * On click, reads the auto-withdraw payment id from the activity's loaded orderDetail and passes
 * it under the "id" extra; orderDetail must already be set, because it is dereferenced without a
 * null check.
 */
package app.order.fix.ui;

import android.content.Intent;
import android.view.View;

import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.fragment.wallet.walletdetails.next.PaymentRecordDetailsActivity;

/**
 * 跳转到付款记录详情
 */
public class PaymentRecordClickListener implements View.OnClickListener {
    public final FixedPriceActivity activity;

    public PaymentRecordClickListener(FixedPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FixedPriceActivity object = activity;

        Intent activitySwitch = new Intent(object, PaymentRecordDetailsActivity.class);
        activitySwitch.putExtra("id", object.orderDetail.getAutoWithdrawPaymentId());
        object.startActivity(activitySwitch);
    }
}
