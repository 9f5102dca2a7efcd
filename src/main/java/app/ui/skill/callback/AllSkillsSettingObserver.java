/*
 * Observes the result of saving the full skill settings on ServiceSkillsActivity and shows a
 * "设置成功" toast when the save succeeds. What happens next depends on the activity's pendingSave
 * flag. If it is set, the popup window is closed and the screen stays open. If it is not,
 * ServiceSkillsDismissListener decides where to go once the toast closes.
 */
package app.ui.skill.callback;

import android.widget.PopupWindow;

import androidx.lifecycle.Observer;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.skill.AllSkillInfoBean;
import quaralix.esaipay.com.app.ui.activity.skill.ServiceSkillsActivity;

import app.util.OrderHelper;

public final class AllSkillsSettingObserver implements Observer {
    public final ServiceSkillsActivity activity;

    public AllSkillsSettingObserver(ServiceSkillsActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onChanged(Object o) {
        BaseLiveDataWrapper listBaseLiveDataWrapper = (BaseLiveDataWrapper) o;
        // A null wrapper, a wrapper that is not ok, null data, or a bean whose isSuccess() is
        // false all fall through with no toast and no error shown.
        if (listBaseLiveDataWrapper != null && listBaseLiveDataWrapper.isOk()) {
            Object data = listBaseLiveDataWrapper.data;
            if (data != null && ((AllSkillInfoBean) data).isSuccess()) {
                if (activity.pendingSave) {
                    OrderHelper.showToast(activity, "设置成功", 2131624251);
                    PopupWindow popupWindow = activity.popupWindow;
                    // The popup is dismissed only when it exists and is still showing, so no call
                    // is made on a null or already closed window.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        activity.popupWindow.dismiss();
                    }
                } else {
                    OrderHelper.showDismissToast(activity, "设置成功", new ServiceSkillsDismissListener(activity));
                }
            }
        }
    }
}
