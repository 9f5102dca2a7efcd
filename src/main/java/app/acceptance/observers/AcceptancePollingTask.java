/*
 * Runnable that, when run, reloads the order detail through the view model, using the payOrderId
 * of the activity held by the given LocationPollTask.
 */
package app.acceptance.observers;

import quaralix.esaipay.com.app.ui.activity.acceptance.OwnerAcceptanceActivity;

public final class AcceptancePollingTask implements Runnable {
    public final LocationPollTask task;

    public AcceptancePollingTask(LocationPollTask locationPollTask) {
        this.task = locationPollTask;
    }

    @Override
    public final void run() {
        OwnerAcceptanceActivity ownerAcceptanceActivity = this.task.activity;
        int acceptanceTypeCode = OwnerAcceptanceActivity.ACCEPTANCE_TYPE_CODE;
        ownerAcceptanceActivity.mViewModel.loadOrderDetail(ownerAcceptanceActivity.payOrderId);
    }
}
