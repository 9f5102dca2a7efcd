/*
 * Runnable that resizes a LinearLayout to a width of 22 dp, using the fragment's resources for the
 * pixel conversion in CommonUtils.dipToPx.
 */
package app.order;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.ui.fragment.order.OrderFragment;

public final class OrderTabWidth22RunnableB implements Runnable {
    public final OrderFragment fragment;
    public final LinearLayout layout;

    @Override
    public final void run() {
        // The layout must already have LayoutParams, for example from its parent, or this returns
        // null and the next line throws.
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // The int cast truncates, so a result of 61.9 from CommonUtils.dipToPx becomes 61.
        layoutParams.width = (int) CommonUtils.dipToPx(fragment.getResources(), 22.0F);
        layout.setLayoutParams(layoutParams);
    }

    public OrderTabWidth22RunnableB(OrderFragment orderFragment, LinearLayout linearLayout) {
        this.fragment = orderFragment;
        this.layout = linearLayout;
    }
}
