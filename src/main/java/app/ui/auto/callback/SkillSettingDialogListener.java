package app.ui.auto.callback;

import app.ui.dialog.common.ContentDialog;
import com.blankj.utilcode.util.ActivityUtils;
import quaralix.esaipay.com.app.ui.activity.skill.ServiceSkillsActivity;

/**
 * Confirm passes ServiceSkillsActivity.class to ActivityUtils.startActivity. Cancel does nothing. The observer argument
 * is not stored.
 */
public class SkillSettingDialogListener implements ContentDialog.ContentActionListener {

    public SkillSettingDialogListener(SkillInfoObserver observer) {
    }

    @Override
    public void onPositive() {
        ActivityUtils.startActivity(ServiceSkillsActivity.class);
    }

    @Override
    public void onNegative() {

    }
}
