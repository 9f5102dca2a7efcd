/*
 * A click listener for the fixed-price list whose onClick does nothing; the constructor accepts
 * the fragment but keeps no reference to it.
 */
package app.order.quoteprice;

import android.view.View;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;

/**
 * 一口价订单列表 — 空点击监听器
 *
 * 作用：点击时不做任何操作。
 */
public class FixedPriceNoOpClickListener implements View.OnClickListener {

    public FixedPriceNoOpClickListener(WaitingOrderListOfFixedPriceFragment fragment) {
    }

    @Override
    public void onClick(View view) {
    }
}
