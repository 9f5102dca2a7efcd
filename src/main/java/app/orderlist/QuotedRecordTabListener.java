package app.orderlist;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.didi.chameleon.sdk.R;
import com.google.android.material.tabs.TabLayout;

import quaralix.esaipay.com.app.ui.activity.order_list.QuotedRecordActivity;

/**
 * Styles tabs that have a custom view. Selecting a tab shows its dot and bolds its title;
 * unselecting hides its dot and restyles the title.
 */
public class QuotedRecordTabListener implements TabLayout.OnTabSelectedListener {
  public final QuotedRecordActivity activity;

  public QuotedRecordTabListener(QuotedRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // Any exception, such as a null title view, is logged under "TG" rather than breaking the tab
    // change.
    try {
      if (tab.getCustomView() != null) {
        View dot = tab.getCustomView().findViewById(R.id.tab_point);
        if (dot != null) {
          dot.setVisibility(View.VISIBLE);
        }
        TextView view = tab.getCustomView().findViewById(R.id.tv_title);
        view.setTextColor(activity.getResources().getColor(2131100028));
        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      }
    } catch (Exception e) {
      Log.e("TG", "onTabSelected: " + e.getMessage());
    }
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    try {
      // Tabs without a custom view are left untouched. The dot is hidden here.
      if (tab.getCustomView() != null) {
        View dot = tab.getCustomView().findViewById(R.id.tab_point);
        if (dot != null) {
          dot.setVisibility(View.INVISIBLE);
        }
        TextView view = tab.getCustomView().findViewById(R.id.tv_title);
        view.setTextColor(activity.getResources().getColor(2131100031));
        view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
      }
    } catch (Exception e) {
      Log.e("TG", "onTabUnselected: " + e.getMessage());
    }
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }
}
