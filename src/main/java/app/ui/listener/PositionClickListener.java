/*
 * Forwards a view click to a shared callback together with a fixed integer, so one callback can
 * handle several views and tell them apart by that number.
 */
package app.ui.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int position;

    public interface ClickCallback {
        void onItemClick(int i, View view);
    }

    public PositionClickListener(ClickCallback callback, int position2) {
        this.callback = callback;
        this.position = position2;
    }

    @Override
    public void onClick(View v) {
        this.callback.onItemClick(this.position, v);
    }
}
