/*
 * Click listener whose constructor ignores the holder and whose onClick does nothing.
 */
package app.ui.popup;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener{

    public EmptyClickListener(ServicePickerHolder host) {
    }

    @Override
    public void onClick(View v) {

    }
}
