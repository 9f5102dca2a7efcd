/*
 * Saves the URL settings entered in the view, then clears the login info and ends every activity
 * and the process, so nothing set up under the old settings keeps running.
 */
package app.util;

import android.content.DialogInterface;

import com.blankj.utilcode.util.ActivityUtils;
import java.util.Objects;


public final class DevUrlSaveListener implements DialogInterface.OnClickListener {
    public final PasswordModifyView view;

    public DevUrlSaveListener(PasswordModifyView passwordModifyView) {
        this.view = passwordModifyView;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        PasswordModifyView passwordModifyView = this.view;
        Objects.requireNonNull(passwordModifyView);
        // Each put passes true so SPUtils commits the value at once, before the process is killed
        // further down.
        com.blankj.utilcode.util.SPUtils.getInstance().put("dev_url", passwordModifyView.devUrlInput.getText().toString(), true);
        // The spinner's selected item is cast to String, so the spinner's items must be strings.
        String urlOption = (String) passwordModifyView.urlOptionSpinner.getSelectedItem();
        com.blankj.utilcode.util.SPUtils.getInstance().put("url_option", urlOption.toString(), true);
        com.blankj.utilcode.util.SPUtils.getInstance().put("cml_url", passwordModifyView.cmlUrlInput.getText().toString(), true);
        app.util.OrderHelper.clearLoginInfo();
        ActivityUtils.finishAllActivities();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
