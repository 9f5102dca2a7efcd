/*
 * Runs when the success toast on ServiceSkillsActivity closes: a "ServiceSkillsAct_source" extra
 * equal to "registered" leads back to the main activity through backToMainAct, and any other value
 * finishes the activity.
 */
package app.ui.skill.callback;

import com.blankj.utilcode.util.StringUtils;

import quaralix.esaipay.com.app.ui.activity.skill.ServiceSkillsActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;

public class ServiceSkillsDismissListener implements TRToast.OnDismissListener {
    public final ServiceSkillsActivity activity;

    public ServiceSkillsDismissListener(ServiceSkillsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // StringUtils.equals returns false for a null argument, so a missing extra takes the
        // finish branch.
        if (StringUtils.equals("registered", activity.getIntent().getStringExtra("ServiceSkillsAct_source"))) {
            ServiceSkillsActivity.backToMainAct(activity);
        } else {
            activity.finish();
        }
    }
}
