/*
 * Keeps a reference to PenaltyAppealActivity for image-grid callbacks; PenaltyPermissionObserver
 * reaches that activity through this holder.
 */
package app.ui.money.listener;

import quaralix.esaipay.com.app.ui.activity.money.PenaltyAppealActivity;

import app.ui.image.grid.ImageGridAdapter;

public class PenaltyAppealCallbackHolder implements ImageGridAdapter.Listener {
  public final PenaltyAppealActivity activity;

  public PenaltyAppealCallbackHolder(PenaltyAppealActivity activity) {
    this.activity = activity;
  }
}
