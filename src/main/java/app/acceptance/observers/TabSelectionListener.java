/*
 * Receives TabLayout callbacks and routes selection and unselection to one styling helper with a
 * colour resource and a typeface style. Reselection changes nothing.
 */
package app.acceptance.observers;

import android.graphics.Typeface;
import android.widget.TextView;

import com.didi.chameleon.sdk.R;
import com.google.android.material.tabs.TabLayout;

import app.format.AppHelper;
import quaralix.esaipay.com.app.ui.activity.acceptance.AlternativeOwnerAcceptanceActivity;

/**
 * Restyles the custom tab titles of the acceptance screen as the tabs change: the selected one bold
 * in the highlight colour, the others normal, as PrivacyNumberOrderObserver sets them up.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final AlternativeOwnerAcceptanceActivity activity;

    public TabSelectionListener(AlternativeOwnerAcceptanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The title is looked up on each call, so this works for whichever tab is passed in.
        style(tab, 2131100028, Typeface.BOLD);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        style(tab, 2131100031, Typeface.NORMAL);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Tabs without a custom view are skipped. Any exception, such as a null tv_title view or an
     * unknown colour, is logged under the "TG" tag instead of breaking the tab switch.
     */
    private void style(TabLayout.Tab tab, int color, int typefaceStyle) {
        try {
            if (tab.getCustomView() != null) {
                TextView title = tab.getCustomView().findViewById(R.id.tv_title);
                // The colour id comes from the caller: one value for the selected state, another
                // for the unselected state.
                title.setTextColor(activity.getResources().getColor(color));
                title.setTypeface(Typeface.defaultFromStyle(typefaceStyle));
            }
        } catch (Exception e) {
            AppHelper.logException(e, AppHelper.newStringBuilderFromString("onTabSelected: "), "TG");
        }
    }
}
