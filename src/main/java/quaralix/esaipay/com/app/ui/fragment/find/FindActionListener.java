/*
 * Dialog listener for FindFragment: the positive button goes to LoginActivity.restartToLogin(),
 * and the negative button does nothing.
 */
package quaralix.esaipay.com.app.ui.fragment.find;

import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;

import app.ui.dialog.common.ContentDialog.ContentActionListener;

public class FindActionListener implements ContentActionListener {

    public final FindFragment fragment;

    public FindActionListener(FindFragment findFragment) {
        this.fragment = findFragment;
    }

    @Override
    public void onPositive() {
        // The getActivity() result is discarded.
        fragment.getActivity();
        LoginActivity.restartToLogin();
    }

    @Override
    public void onNegative() {

    }
}
