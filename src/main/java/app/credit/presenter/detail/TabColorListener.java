/*
 * Recolours the title TextView inside each tab's custom view as the selection on the credit detail
 * activity changes. The selected tab gets one colour resource and the tab losing selection gets
 * another. Reselecting a tab changes nothing.
 */
package app.credit.presenter.detail;

import android.widget.TextView;

import com.didi.chameleon.sdk.R;
import com.google.android.material.tabs.TabLayout;

import quaralix.esaipay.com.app.ui.fragment.me.credit.creditdetail.CreditDetailActivity;

import app.format.AppHelper;

public class TabColorListener implements TabLayout.OnTabSelectedListener {
    public final CreditDetailActivity activity;

    public TabColorListener(CreditDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Any exception from the lookup, the cast or the colour fetch is caught and logged under
        // tag "TG" with an "onTabSelected: " prefix, so it does not reach the TabLayout.
        try {
            if (tab.getCustomView() != null) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title)).setTextColor(activity.getResources().getColor(2131099888));
            }
        } catch (Exception e) {
            AppHelper.logException(e, AppHelper.newStringBuilderFromString("onTabSelected: "), "TG");
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        try {
            // Tabs without a custom view are skipped; failures are guarded in the same way and
            // logged with an "onTabUnselected: " prefix.
            if (tab.getCustomView() != null) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title)).setTextColor(activity.getResources().getColor(2131100028));
            }
        } catch (Exception e) {
            AppHelper.logException(e, AppHelper.newStringBuilderFromString("onTabUnselected: "), "TG");
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
