package app.order.register.listener;

import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.MainActivity;

import app.dialog.SimpleInputFragment;

/**
 * Confirm calls ActivityUtils.finishToActivity with MainActivity and both flags false. Cancel does nothing.
 */
public class NavigateMainDialogListener implements SimpleInputFragment.SimpleInputListener {


    public NavigateMainDialogListener(SubmitOrderObserver observer) {

    }

    @Override
    public void onConfirm() {
        ActivityUtils.finishToActivity(MainActivity.class, false, false);
    }

    @Override
    public void onCancel() {

    }
}
