/*
 * Fills ServiceSkillsActivity with the user's skill services and custom skill text from a LiveData
 * wrapper. This happens only when the wrapper is ok and the payload holds at least one skill
 * service. The services are then appended to skillServices, and the custom skill text may replace
 * the adapter's inputText. Finally the first service is selected and both adapters are redrawn.
 */
package app.ui.skill.callback;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.StringUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.skill.SkillInfoAndStatisticsBean;
import quaralix.esaipay.com.app.ui.activity.skill.ServiceSkillsActivity;

public final class ServiceSkillsObserver implements Observer {
    public final ServiceSkillsActivity activity;

    public ServiceSkillsObserver(ServiceSkillsActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onChanged(Object o) {
        BaseLiveDataWrapper listBaseLiveDataWrapper = (BaseLiveDataWrapper) o;
        if (listBaseLiveDataWrapper != null && listBaseLiveDataWrapper.isOk()) {
            Object data = listBaseLiveDataWrapper.data;
            // An absent or empty service list skips everything, including the custom skill text,
            // so a payload that carries only a custom skill changes nothing.
            if (data != null && ((SkillInfoAndStatisticsBean) data).getPayload() != null
                    && ((SkillInfoAndStatisticsBean) listBaseLiveDataWrapper.data).getPayload().getSkillServices() != null
                    && ((SkillInfoAndStatisticsBean) listBaseLiveDataWrapper.data).getPayload().getSkillServices().size() > 0) {
                // addAll appends to whatever skillServices already holds; the list is not cleared
                // here.
                activity.skillServices.addAll(((SkillInfoAndStatisticsBean) listBaseLiveDataWrapper.data).getPayload().getSkillServices());
                // customSkill is replaced only when StringUtils.isTrimEmpty returns false for the new value;
                // otherwise the adapter keeps its current one.
                if (!StringUtils.isTrimEmpty(((SkillInfoAndStatisticsBean) listBaseLiveDataWrapper.data).getPayload().getCustomSkill())) {
                    activity.skillInfoAdapter.inputText = ((SkillInfoAndStatisticsBean) listBaseLiveDataWrapper.data).getPayload().getCustomSkill();
                }
                // Index 0 is the first element of skillServices, which the size check above
                // guarantees exists.
                activity.selectService(0);
                // The adapters are refreshed after selectService so that each one redraws with the
                // new list, the selected service and any new inputText.
                activity.serviceAdapter.notifyDataSetChanged();
                activity.skillInfoAdapter.notifyDataSetChanged();
            }
        }
    }
}
