/*
 * Text watcher that switches a status view's background between two drawables as the user edits a
 * grab-condition field; only afterTextChanged does any work.
 */
package app.ui.auto.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.format.AppHelper;
import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

public class GrabEditTextWatcher implements TextWatcher {
    public final EditText editText;
    public final TextView statusView;
    public GrabEditTextWatcher(AutoGrabOrderActivity activity, EditText grabEditText, TextView grabStatusText){
        editText = grabEditText;
        statusView = grabStatusText;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Validity is checked on the stored EditText through AppHelper.isTextValid. Blank input
        // gets the same background as valid input, so only non-blank invalid text gets the first
        // drawable.
        if (!StringUtils.isTrimEmpty(s.toString()) && !AppHelper.isTextValid(editText)) {
            statusView.setBackgroundResource(2131231287);
        } else {
            statusView.setBackgroundResource(2131231289);
        }
    }
}
