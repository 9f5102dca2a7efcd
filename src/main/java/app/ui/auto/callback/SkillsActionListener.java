package app.ui.auto.callback;

import app.ui.dialog.common.ContentDialog;
import j.z.t_2;
import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;
import quaralix.esaipay.com.app.ui.activity.skill.ServiceSkillsActivity;

/**
 * Dialog listener that opens ServiceSkillsActivity on confirm. The negative action does nothing.
 */
public class SkillsActionListener implements ContentDialog.ContentActionListener {

    public SkillsActionListener(AutoQuoteActivity.ViewBindingCallback callback) {
    }

    @Override
    public void onPositive() {
        t_2.K1(ServiceSkillsActivity.class);
    }

    @Override
    public void onNegative() {
    }
}
