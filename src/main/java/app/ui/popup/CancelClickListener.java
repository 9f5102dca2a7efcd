/*
 * Click listener that dismisses the holder's popup window; the holder's popupWindow must be
 * assigned before the first click.
 */
package app.ui.popup;

import android.view.View;

public class CancelClickListener implements View.OnClickListener{

    public final ServicePickerHolder host;

    public CancelClickListener(ServicePickerHolder host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.popupWindow.dismiss();
    }


}
