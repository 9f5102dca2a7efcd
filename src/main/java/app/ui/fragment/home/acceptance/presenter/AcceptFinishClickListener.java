/*
 * Click listener that ignores which view was clicked and closes the acceptance activity it was
 * built with.
 */
package app.ui.fragment.home.acceptance.presenter;

import android.view.View;

import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.acceptance.AcceptActivity;

public final class AcceptFinishClickListener implements View.OnClickListener {
    private final AcceptActivity activity;

    public AcceptFinishClickListener(AcceptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
