/*
 * Shows a titled message dialog explaining that order distance is measured between the order's
 * service address and the worker's home address. It notes the figure can look wrong when the
 * service address cannot be located.
 */
package app.listener;

import android.view.View;

import app.dialog.TitleMessageDialog;
import quaralix.esaipay.com.app.adapter.WaitingOrderOfNotLoginAdapter;

public class DistanceInfoClickListener implements View.OnClickListener {

    public final WaitingOrderOfNotLoginAdapter adapter;

    public DistanceInfoClickListener(WaitingOrderOfNotLoginAdapter waitingOrderOfNotLoginAdapter) {
        this.adapter = waitingOrderOfNotLoginAdapter;
    }

    @Override
    public void onClick(View view) {
        new TitleMessageDialog(this.adapter.mContext, "距离说明", "订单距离为订单服务地址与师傅设置的居住地址之间计算的距离。如订单服务地址无法准确定位时，可能会出现数据显示异常。", "好的，知道了").show();
    }
}
