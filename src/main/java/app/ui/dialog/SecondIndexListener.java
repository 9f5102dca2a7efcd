/*
 * Records the secondary wheel's selected index in the picker, where onContentReady later reads it;
 * the index is stored without a range check.
 */
package app.ui.dialog;

import quaralix.esaipay.com.app.view.loopview.OnItemSelectedListener;

public final class SecondIndexListener implements OnItemSelectedListener {
    public final LoopPickerPopup picker;

    @Override
    public final void onItemSelected(int index) {
        picker.secondaryIndex = index;
    }

    public SecondIndexListener(LoopPickerPopup picker) {
        this.picker = picker;
    }
}
