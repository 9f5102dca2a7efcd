package app.ui.auto.callback;

import app.ui.dialog.common.ContentDialog;
import j.z.t_2;
import quaralix.esaipay.com.app.ui.activity.skill.ServiceSkillsActivity;

/**
 * Confirm passes ServiceSkillsActivity.class to t_2.K1. Cancel does nothing. The observer argument
 * is not stored.
 */
public class SkillSettingDialogListener implements ContentDialog.ContentActionListener {

    public SkillSettingDialogListener(SkillInfoObserver observer) {
    }

    @Override
    public void onPositive() {
        t_2.K1(ServiceSkillsActivity.class);
    }

    @Override
    public void onNegative() {

    }
}
