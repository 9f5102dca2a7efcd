/*
 * Click handler for a SimpleInputFragment: calls the fragment's SimpleInputListener onCancel when
 * one is set, then always dismisses the fragment, so a missing listener still closes the dialog.
 */
package app.dialog;

import android.view.View;

public final class SecondaryClickListener2 implements View.OnClickListener {
    public final SimpleInputFragment owner;

    @Override
    public final void onClick(View view) {
        SimpleInputFragment.SimpleInputListener simpleInputListener = owner.listener;
        if (simpleInputListener != null) {
            simpleInputListener.onCancel();
        }
        owner.dismiss();
    }

    public SecondaryClickListener2(SimpleInputFragment owner) {
        this.owner = owner;
    }
    
}
