/*
 * Shows the bill statistics for the chosen month. On a successful response it writes the total
 * income into totalText and replaces the activity's incomeList with the payload's income entries.
 * It then toggles listLayout and refreshes billAdapter.
 */
package app.ui.money.listener;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.lifecycle.Observer;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.money.WorkerStatisticBillBean;
import quaralix.esaipay.com.app.ui.activity.money.BillActivity;

import app.format.AppHelper;

public class BillStatisticObserver implements Observer{
  public final BillActivity activity;

  public BillStatisticObserver(BillActivity activity) {
    this.activity = activity;
  }

  @SuppressLint({"SetTextI18n"})
  @Override
  public void onChanged(Object object) {
    final BaseLiveDataWrapper<WorkerStatisticBillBean> liveData = (BaseLiveDataWrapper) object;
    if (liveData != null && liveData.data != null && liveData.data.isSuccess()) {
      // The list is cleared before the payload is checked, so a response with no payload or no
      // entries shows an empty list instead of the previous month's rows.
      activity.incomeList.clear();
      if (liveData.data.getPayload() != null) {
        activity.mViewBinding.totalText.setText(AppHelper.newStringBuilderFromString("收入￥").append(CommonUtils.formatMoney(liveData.data.getPayload().getTotalIncome().doubleValue())).toString());
        if (liveData.data.getPayload().getIncomeList() != null && liveData.data.getPayload().getIncomeList().size() > 0) {
          activity.incomeList.addAll(liveData.data.getPayload().getIncomeList());
        }
      }
      // listLayout is hidden when there are entries and shown when the list is empty.
      if (activity.incomeList.size() > 0) {
        activity.mViewBinding.listLayout.setVisibility(View.GONE);
      } else {
        activity.mViewBinding.listLayout.setVisibility(View.VISIBLE);
      }
      activity.billAdapter.notifyDataSetChanged();
    }
  }
}
