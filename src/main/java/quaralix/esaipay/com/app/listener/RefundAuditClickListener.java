package quaralix.esaipay.com.app.listener;

import android.view.View;

import com.silencedut.router.Router;

import quaralix.esaipay.com.app.bean.SearchOrderList;
import quaralix.esaipay.com.app.router.Tuikuan;

/**
 * "退款审核": hands the row's cost and pay order id to the Tuikuan receiver (the search screen).
 */
public class RefundAuditClickListener implements View.OnClickListener {
    public final SearchOrderList.ItemsBean item;

    public RefundAuditClickListener(SearchOrderList.ItemsBean item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Router.instance().getReceiver(Tuikuan.class).TuikuanMoney(item.getCost(), item.getPayOrderID());
    }
}
