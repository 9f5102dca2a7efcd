/*
 * Click handler for a SingleInputFragment that finishes the activity held by its
 * ExtensionFeeDialogListener and then dismisses the fragment, so the listener must be of that
 * type.
 */
package app.dialog;

import android.view.View;

import app.order.holdon.presenter.ExtensionFeeDialogListener;

public final class CloseClickListener implements View.OnClickListener {
    public final SingleInputFragment owner;

    @Override
    public final void onClick(View view) {
        ((ExtensionFeeDialogListener) owner.listener).activity.finish();
        owner.dismiss();
    }

    public CloseClickListener(SingleInputFragment owner) {
        this.owner = owner;
    }
    
}
