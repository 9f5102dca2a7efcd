/*
 * Handles a content dialog on the auto-quote screen. The positive button opens the service skills
 * screen through ActivityUtils without a source activity, and the negative button does nothing.
 */
package app.ui.auto.callback;

import app.ui.dialog.common.ContentDialog;
import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;
import quaralix.esaipay.com.app.ui.activity.skill.ServiceSkillsActivity;

public class SkillsActionListener implements ContentDialog.ContentActionListener {

    public SkillsActionListener(AutoQuoteActivity.ViewBindingCallback callback) {
    }

    @Override
    public void onPositive() {
        ActivityUtils.startActivity(ServiceSkillsActivity.class);
    }

    @Override
    public void onNegative() {
    }
}
