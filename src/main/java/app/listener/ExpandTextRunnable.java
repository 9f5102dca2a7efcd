/*
 * Runs as a deferred task that sizes an expandable remark text and then fills it for one
 * order-goods row. run reads the current widths of the row layout and its label, stores the
 * difference on the expand view, and only then passes it the goods remark.
 */
package app.listener;

import android.widget.LinearLayout;
import android.widget.TextView;

import quaralix.esaipay.com.app.adapter.FixedPriceAdapter;
import quaralix.esaipay.com.app.bean.OrderDetailBean;
import quaralix.esaipay.com.app.view.text.ExpandTextView;

public class ExpandTextRunnable implements Runnable {
    public final LinearLayout layout;
    public final TextView view;
    public final ExpandTextView expandView;
    public final OrderDetailBean.PayloadBean.OrderGoodsItemBean bean;

    public ExpandTextRunnable(FixedPriceAdapter fixedPriceAdapter, LinearLayout layout, TextView view, ExpandTextView expandView, OrderDetailBean.PayloadBean.OrderGoodsItemBean bean) {
        this.layout = layout;
        this.view = view;
        this.expandView = expandView;
        this.bean = bean;
    }

    @Override
    public void run() {
        // Widths are 0 until the views are laid out, so this must run after layout. For example, a
        // 720-pixel row with a 200-pixel label leaves 520 pixels for the remark.
        int availableWidth = layout.getWidth() - view.getWidth();
        expandView.availableWidth = availableWidth;
        expandView.setCloseText(bean.getGoodsRemark());
    }
}
