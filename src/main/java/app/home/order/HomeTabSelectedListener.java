/*
 * Reacts to tab changes on HomeNewFragment's TabLayout. The selected tab's custom title turns bold
 * in the primary color and its position is stored in payOrderId, while an unselected tab goes back
 * to normal weight. Selection also shows at most one of three selection bars (fixed, quoted,
 * nearby), depending on the matching child fragment's state. Any exception, for example from a tab
 * with no custom view, is caught and logged under tag "TG" instead of propagating.
 */
package app.home.order;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.didi.chameleon.sdk.R;
import com.google.android.material.tabs.TabLayout;

import app.format.AppHelper;
import quaralix.esaipay.com.app.ui.fragment.home.HomeNewFragment;

public class HomeTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final HomeNewFragment fragment;

    public HomeTabSelectedListener(HomeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        try {
            // The position is stored before the view lookup, so it is kept even when the title
            // styling below throws.
            this.fragment.payOrderId = tab.getPosition();

            // Needs a custom view that contains R.id.tv_title; a null custom view throws
            // NullPointerException, which the catch block logs.
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
            tvTitle.setTypeface(null, Typeface.BOLD);
            tvTitle.setTextColor(this.fragment.getResources().getColor(R.color.colorPrimary));
            switch (tab.getPosition()) {
                case 0:
                    // When fixedPriceFragment is null, llSelectionFixed keeps its earlier
                    // visibility while the other two bars are still hidden.
                    if (this.fragment.fixedPriceFragment != null) {
                        // The fixed bar is shown only while the order limit is not reached:
                        // orderLimitReached true gives GONE, false gives VISIBLE.
                        this.fragment.llSelectionFixed.setVisibility(this.fragment.fixedPriceFragment.orderLimitReached ? View.GONE : View.VISIBLE);
                    }
                    this.fragment.llSelectionQuoted.setVisibility(View.GONE);
                    this.fragment.llSelectionNear.setVisibility(View.GONE);

                    break;
                case 1:
                    this.fragment.llSelectionFixed.setVisibility(View.GONE);
                    if (this.fragment.quotedPriceFragment != null) {
                        this.fragment.llSelectionQuoted.setVisibility(this.fragment.quotedPriceFragment.limitReached ? View.GONE : View.VISIBLE);
                    }
                    this.fragment.llSelectionNear.setVisibility(View.GONE);

                    break;
                case 2:
                    this.fragment.llSelectionFixed.setVisibility(View.GONE);
                    this.fragment.llSelectionQuoted.setVisibility(View.GONE);
                    if (this.fragment.nearbyFragment != null) {
                        // The nearby bar is shown only while the location is not ready; once
                        // isLocationReady is true it is hidden.
                        this.fragment.llSelectionNear.setVisibility(this.fragment.nearbyFragment.isLocationReady ? View.GONE : View.VISIBLE);
                    }
            }
        } catch (Exception e) {
            AppHelper.logErrorWithMessage(e, AppHelper.newStringBuilderFromString("onTabSelected: "), "TG");
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        try {
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
            tvTitle.setTypeface(null, Typeface.NORMAL);
            tvTitle.setTextColor(fragment.getResources().getColor(2131100053));
        } catch (Exception e) {
            AppHelper.logErrorWithMessage(e, AppHelper.newStringBuilderFromString("onTabUnselected: "), "TG");
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        //空实现
    }
}
