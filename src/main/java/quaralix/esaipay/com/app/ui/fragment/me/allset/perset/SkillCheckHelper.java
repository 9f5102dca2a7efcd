package quaralix.esaipay.com.app.ui.fragment.me.allset.perset;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;

import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.bean.CheckSkillInfoBean;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicecategory.ServiceCategoryActivity;

/**
 * Skill-version check of the personal settings page: when the platform's skill version differs from
 * the worker's, a dialog lists the new skills and "去设置" opens the service-category page.
 */
public class SkillCheckHelper {

    public static void handleCheckResult(Activity activity, CheckSkillInfoBean bean) {
        if (bean == null || bean.getPayload() == null || activity.isFinishing()) {
            return;
        }
        CheckSkillInfoBean.PayloadBean payload = bean.getPayload();
        if (TextUtils.isEmpty(payload.getQualifiedWorkerSkillVersion())
                || TextUtils.equals(payload.getQualifiedWorkerSkillVersion(), payload.getSkillVersion())) {
            return;
        }
        ContentDialog dialog = new ContentDialog(activity);
        dialog.title = "服务技能有更新";
        dialog.listItems = new ArrayList<>();
        if (payload.getNewSkillInfos() != null) {
            for (CheckSkillInfoBean.PayloadBean.SkillInfosBean info : payload.getNewSkillInfos()) {
                dialog.listItems.add(info.getTitle());
            }
        }
        dialog.negativeText = "稍后设置";
        dialog.positiveText = "去设置";
        dialog.listener = new ContentDialog.ContentActionListener() {
            @Override
            public void onNegative() {
            }

            @Override
            public void onPositive() {
                ServiceCategoryActivity.startServiceCategory(activity, 2444);
            }
        };
        dialog.show();
    }
}
