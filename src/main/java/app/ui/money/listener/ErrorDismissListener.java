/*
 * Finishes the PenaltyAppealActivity held by the given PenaltyAppealResultObserver once the toast
 * this listener is attached to is dismissed.
 */
package app.ui.money.listener;

import quaralix.esaipay.com.app.view.dialog.TRToast;

public class ErrorDismissListener implements TRToast.OnDismissListener {
  public final PenaltyAppealResultObserver holder;

  public ErrorDismissListener(PenaltyAppealResultObserver penaltyAppealResultObserver) {
    this.holder = penaltyAppealResultObserver;
  }

  @Override
  public void onDismiss() {
    holder.activity.finish();
  }
}
