/*
 * Primary wheel listener that stores the selected index in the picker and sends that item through
 * the router to the ZanhuanshigongSure receiver.
 */
package app.ui.dialog;

import quaralix.esaipay.com.app.view.loopview.OnItemSelectedListener;
import quaralix.esaipay.com.app.router.ZanhuanshigongSure;
import com.silencedut.router.Router;

public final class ZanhuanshigongSureListener implements OnItemSelectedListener {
    public final LoopPickerPopup picker;

    @Override
    public final void onItemSelected(int index) {
        // Indices past the end of the list are ignored and leave primaryIndex unchanged.
        if (index < picker.primaryItems.size()) {
            picker.primaryIndex = index;
            Router.instance().getReceiver(ZanhuanshigongSure.class).zanhuanshigongSure(picker.primaryItems.get(picker.primaryIndex));
        }
    }

    public ZanhuanshigongSureListener(LoopPickerPopup picker) {
        this.picker = picker;
    }
}
