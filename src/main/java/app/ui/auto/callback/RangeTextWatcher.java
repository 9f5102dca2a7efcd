/*
 * Text watcher for the range input on the auto-grab screen that resets a status view's background
 * after each edit, using the same rule as the grab field watcher.
 */
package app.ui.auto.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import app.format.AppHelper;
import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

public class RangeTextWatcher implements TextWatcher {
    public final EditText editText;
    public final TextView statusView;

    //构造函数
    public RangeTextWatcher(AutoGrabOrderActivity activity, EditText rangeEditView, TextView rangeStatusView) {
        editText = rangeEditView;
        statusView = rangeStatusView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Non-blank text that fails AppHelper.isTextValid on the stored EditText gets the first
        // background. Empty or whitespace-only text, such as "   ", gets the second, the same as
        // valid text.
        if (!StringUtils.isTrimEmpty(s.toString()) && !AppHelper.isTextValid(editText)) {
            statusView.setBackgroundResource(2131231287);
        } else {
            statusView.setBackgroundResource(2131231289);
        }
    }
}
