package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.blankj.utilcode.util.SPUtils;

/**
 * The hidden developer dialog of the login page (opened by tapping the logo 16 times): it edits
 * the backend address ("dev_url"), the address option ("url_option") and the web-module address
 * ("cml_url"); saving goes through DevUrlSaveListener, which restarts the process.
 */
public class PasswordModifyView {
    public static final String[] URL_OPTIONS = {"release", "test", "dev"};

    public final Activity activity;
    public final EditText devUrlInput;
    public final Spinner urlOptionSpinner;
    public final EditText cmlUrlInput;

    public PasswordModifyView(Activity activity) {
        this.activity = activity;
        SPUtils preferences = SPUtils.getInstance();
        devUrlInput = new EditText(activity);
        devUrlInput.setHint("dev_url");
        devUrlInput.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        devUrlInput.setText(preferences.getString("dev_url", ""));
        urlOptionSpinner = new Spinner(activity);
        urlOptionSpinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, URL_OPTIONS));
        String option = preferences.getString("url_option", URL_OPTIONS[0]);
        for (int i = 0; i < URL_OPTIONS.length; i++) {
            if (URL_OPTIONS[i].equals(option)) {
                urlOptionSpinner.setSelection(i);
            }
        }
        cmlUrlInput = new EditText(activity);
        cmlUrlInput.setHint("cml_url");
        cmlUrlInput.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        // Shows the web-module path in use, so saving without touching it keeps it.
        cmlUrlInput.setText(preferences.getString("cml_url", quaralix.esaipay.com.app.cml.CmlUrl.H5_URL_WORKER_BASE_PRD));
    }

    public void show() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(devUrlInput);
        layout.addView(urlOptionSpinner);
        layout.addView(cmlUrlInput);
        new AlertDialog.Builder(activity)
                .setTitle("Server")
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DevUrlSaveListener(this))
                .show();
    }
}
