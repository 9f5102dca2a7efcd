/*
 * Stores the home fragment and the PermissionRequestDialog that showAutoAcceptState shows, exactly
 * as passed to the constructor, and exposes both.
 */
package quaralix.esaipay.com.app.ui.fragment.home;

import app.dialog.PermissionRequestDialog;

public class HomeNewFragmentPermissionCallback implements PermissionRequestDialog.PermissionCallback {
    public final HomeNewFragment fragment;
    public final PermissionRequestDialog dialog;

    public HomeNewFragmentPermissionCallback(HomeNewFragment fragment, PermissionRequestDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
