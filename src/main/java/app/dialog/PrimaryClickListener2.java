/*
 * Click handler for a SimpleInputFragment: calls the fragment's SimpleInputListener onConfirm when
 * one is set, then always dismisses the fragment, so a missing listener still closes the dialog.
 */
package app.dialog;

import android.view.View;

public final class PrimaryClickListener2 implements View.OnClickListener {
    public final SimpleInputFragment owner;

    @Override
    public final void onClick(View view) {
        SimpleInputFragment.SimpleInputListener simpleInputListener = owner.listener;
        if (simpleInputListener != null) {
            simpleInputListener.onConfirm();
        }
        owner.dismiss();
    }

    public PrimaryClickListener2(SimpleInputFragment owner) {
        this.owner = owner;
    }
    
}
