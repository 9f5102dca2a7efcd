/*
 * Applies a year-month picker choice to BillActivity: it stores the choice as currentMonth, shows
 * it in emptyText and loads that month's bill.
 */
package app.ui.money.listener;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import quaralix.esaipay.com.app.ui.activity.money.BillActivity;

import app.binding.BillBinding;

public final class BillDatePickListener implements OnOptionsSelectListener {
  public final BillActivity.YearMonthPickerHandler billPicker;

  public BillDatePickListener(BillActivity.YearMonthPickerHandler handler) {
    this.billPicker = handler;
  }

  @Override
  public final void onOptionsSelect(int options1, int options2, int options3, View view) {
    // months is indexed by year first, so options1 picks both the year and its month list; options
    // 1 and 0 give the second year joined by "-" to the first month listed under it.
    BillActivity.YearMonthPickerHandler handler = this.billPicker;
    // handler.activity is the BillActivity that owns the picker handler
    handler.activity.currentMonth = handler.activity.years.get(options1) + "-" + handler.activity.months.get(options1).get(options2);
    handler.activity.mViewBinding.emptyText.setText(handler.activity.years.get(options1) + "年" + handler.activity.months.get(options1).get(options2) + "月");
    BillActivity activity = handler.activity;
    activity.mViewModel.loadBill(activity.currentMonth);
  }
}
