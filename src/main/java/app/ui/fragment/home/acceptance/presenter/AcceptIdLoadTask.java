/*
 * Runnable that AcceptTimerTask posts to the UI thread. It reloads order details using the "Id"
 * extra from the intent that started the activity.
 */
package app.ui.fragment.home.acceptance.presenter;

public final class AcceptIdLoadTask implements Runnable {
    private final AcceptTimerTask task;

    public AcceptIdLoadTask(AcceptTimerTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.activity.loadOrderDetail(task.activity.getIntent().getStringExtra("Id"));
    }
}
