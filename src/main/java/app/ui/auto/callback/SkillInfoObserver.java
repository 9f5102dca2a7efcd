/*
 * Handles the skill-info result for the grab-order screen. A successful, non-empty payload
 * replaces the activity's skill list and shows the type popup centred on the window, creating the
 * popup first if needed. On failure, error code 13018 opens a two-button content dialog, and any
 * other error shows its text as a toast.
 */
package app.ui.auto.callback;

import android.view.Gravity;

import com.blankj.utilcode.util.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;

import app.format.AppHelper;
import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;
import androidx.lifecycle.Observer;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.skill.LocksmithThreeSkillInfoBean;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;

public class SkillInfoObserver implements Observer {

    public final AutoGrabOrderActivity activity;

    public SkillInfoObserver(AutoGrabOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {

        final BaseLiveDataWrapper<LocksmithThreeSkillInfoBean> wrapper = (BaseLiveDataWrapper<LocksmithThreeSkillInfoBean>) data;

        // A null wrapper returns at once. A wrapper with no usable payload and a null errorBean
        // also ends without any feedback.
        if (wrapper == null) {
            return;
        }

        if (
                wrapper.data != null
                        && wrapper.data.isSuccess()
                        && wrapper.data.getPayload() != null
                        && wrapper.data.getPayload().size() > 0
        ) {

            // Clearing before adding leaves the shared list holding exactly the new payload, so
            // repeated results do not stack duplicates.
            activity.skillList.clear();
            activity.skillList.addAll(wrapper.data.getPayload());
            // The popup is built on the first result and reused later; showAtLocation below needs
            // activity.typePopup to be set by then.
            if (null == activity.typePopup) {
                AutoGrabOrderActivity.createSkillPopup(activity);
            }
            activity.typePopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        } else {

            BaseBean errorBean = wrapper.errorBean;
            if(errorBean != null) {

                // 13018: no service skills have been set up yet
                if(StringUtils.equals("13018", errorBean.getCode())){
                    ContentDialog dialog = new ContentDialog(activity);
                    dialog.title = "提示";
                    String[] contents = {"请设置服务技能后再设置抢单品类哦！"};
                    // An exception while filling the list items is logged, and the dialog is still
                    // shown.
                    try {
                        (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                    } catch (Exception e) {
                        AppHelper.logError(e, AppHelper.newBuilder("CommonDialog-setContent: "), "TG");
                    }
                    dialog.negativeText = "取消";
                    dialog.positiveText = "设置服务技能";
                    // The positive button is handled by SkillSettingDialogListener, which starts
                    // ServiceSkillsActivity; cancel does nothing.
                    dialog.listener = new SkillSettingDialogListener(this);
                    dialog.show();
                }else {

                    OrderHelper.showToastApp(wrapper.errorBean.getError());

                }

            }


        }

    }

}
