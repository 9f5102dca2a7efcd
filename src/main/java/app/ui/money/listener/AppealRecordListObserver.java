/*
 * Refreshes the appeal record list from a new response. The activity's records are replaced by the
 * payload, one record is flagged as the end item and the adapter is notified. contentLayout is
 * shown only when the first record's status contains a fixed status text.
 */
package app.ui.money.listener;

import android.view.View;

import app.format.AppHelper;
import app.binding.ListItemBindingBase;
import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.StringUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.PenaltyAppealRecordListBean;
import quaralix.esaipay.com.app.ui.activity.money.AppealRecordActivity;

public class AppealRecordListObserver  implements Observer{
  public final AppealRecordActivity activity;

  public AppealRecordListObserver(AppealRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(Object object) {
    BaseLiveDataWrapper<PenaltyAppealRecordListBean> liveData = (BaseLiveDataWrapper) object;
    // A null wrapper, data or payload leaves the current records and visibility untouched, while
    // an empty payload clears the list.
    if (liveData != null && liveData.data != null && liveData.data.getPayload() != null) {
      activity.records.clear();
      if (liveData.data.getPayload().size() > 0) {
        activity.records.addAll(liveData.data.getPayload());
      }
      // The item that AppHelper.listFromEnd(records, 1) returns gets setEnd(true) before the
      // adapter is notified, so its row binds with the flag already set.
      if (activity.records.size() > 0 && AppHelper.listFromEnd(activity.records, 1) != null) {
        ((PenaltyAppealRecordListBean.PayloadBean) AppHelper.listFromEnd(activity.records, 1)).setEnd(true);
      }
      activity.adapter.notifyDataSetChanged();
      if (activity.records.size() > 0 && liveData.data.getPayload().get(0) != null && !StringUtils.isTrimEmpty(liveData.data.getPayload().get(0).getStatus()) && liveData.data.getPayload().get(0).getStatus().contains("审核中")) {
        activity.mViewBinding.contentLayout.setVisibility(View.VISIBLE);
      } else {
        activity.mViewBinding.contentLayout.setVisibility(View.GONE);
      }
    }
  }
}
