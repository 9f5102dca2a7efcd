/*
 * Keeps OrderFragment's ViewPager and the tab custom views in step with TabLayout selection.
 * Selecting a tab moves the pager to that position, hides its red dot and makes its title black
 * and bold. Unselecting restores the hint color and normal weight, and reselecting does nothing.
 */
package app.order;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.didi.chameleon.sdk.R;
import com.google.android.material.tabs.TabLayout;

import quaralix.esaipay.com.app.ui.fragment.order.OrderFragment;

public class OrderTabSelectListener implements TabLayout.OnTabSelectedListener {
    public final OrderFragment orderFragment;

    public OrderTabSelectListener(OrderFragment orderFragment) {
        this.orderFragment = orderFragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        try {
            int pos = tab.getPosition();
            // The tab position is used directly as the pager index, so tabs and pages must be in
            // the same order.
            orderFragment.viewPager.setCurrentItem(pos);
            if (tab.getCustomView() != null) {
                // Views are looked up in the tab's custom view on each call, and tabs without a
                // custom view keep their default look.
                View reddot = tab.getCustomView().findViewById(R.id.vw_reddot);
                if (reddot != null) {
                    reddot.setVisibility(View.GONE);
                }
            }
            if (tab.getCustomView() != null) {
                // A custom view without tv_title makes the next line throw. The catch logs it
                // under tag TG, and by then the pager has already moved.
                TextView tv = tab.getCustomView().findViewById(R.id.tv_title);
                tv.setTextColor(orderFragment.getResources().getColor(R.color.black));
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        } catch (Exception e) {
            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("onTabSelected: "), "TG");
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        try {
            // Restores the hint color and normal weight. The red dot cleared on selection stays
            // hidden.
            if (tab.getCustomView() != null) {
                TextView tv = tab.getCustomView().findViewById(R.id.tv_title);
                tv.setTextColor(orderFragment.getResources().getColor(R.color.text_hint));
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        } catch (Exception e) {
            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("onTabUnselected: "), "TG");
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
