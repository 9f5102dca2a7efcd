/*
 * Finishes the given activity on any click, whichever view was clicked.
 */
package app.wallet.penalty;

import android.view.View;

import quaralix.esaipay.com.app.base.BaseActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public FinishClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
