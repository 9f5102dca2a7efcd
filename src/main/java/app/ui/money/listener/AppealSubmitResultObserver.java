/*
 * Handles the response to an appeal action: on success it shows the server's message with the
 * success icon, then reloads the appeal records for the activity's penaltyId.
 */
package app.ui.money.listener;

import androidx.lifecycle.Observer;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.ui.activity.money.AppealRecordActivity;

import app.util.OrderHelper;

public class AppealSubmitResultObserver implements Observer{
  public final AppealRecordActivity activity;

  public AppealSubmitResultObserver(AppealRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(Object object) {
    BaseLiveDataWrapper<BaseBean> liveData = (BaseLiveDataWrapper) object;
    // A failed or null response shows nothing and triggers no reload.
    if (liveData != null && liveData.data != null && liveData.data.isSuccess()) {
      OrderHelper.showToast(activity, liveData.data.getMsg(), R.mipmap.toast_img_success);
      AppealRecordActivity appealRecordActivity = activity;
      appealRecordActivity.mViewModel.loadAppealRecords(appealRecordActivity.penaltyId);
    }
  }
}
