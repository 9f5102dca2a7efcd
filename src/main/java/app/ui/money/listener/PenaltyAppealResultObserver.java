/*
 * Reacts to the penalty appeal submission result: on success it shows the server message in a
 * toast, and closing the toast finishes the appeal screen through ErrorDismissListener.
 */
package app.ui.money.listener;

import androidx.lifecycle.Observer;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.ui.activity.money.PenaltyAppealActivity;

import app.util.OrderHelper;

public class PenaltyAppealResultObserver implements Observer {
  public final PenaltyAppealActivity activity;

  public PenaltyAppealResultObserver(PenaltyAppealActivity penaltyAppealActivity) {
    this.activity = penaltyAppealActivity;
  }

  @Override
  public void onChanged(Object o) {
    BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) o;
    // An unsuccessful or null response shows nothing and leaves the screen open.
    if (wrapper != null && wrapper.data != null && ((BaseBean) wrapper.data).isSuccess()) {
      OrderHelper.showDefaultToast(activity, ((BaseBean) wrapper.data).getMsg(),
              new ErrorDismissListener(this));
    }
  }
}
