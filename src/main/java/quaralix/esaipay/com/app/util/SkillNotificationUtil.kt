/*
 * Decides whether to show one of two skill reminder dialogs, based on three preference keys: an
 * enable flag for the setup reminder, an update flag for the new-skill reminder, and a stored
 * skill-name string inserted into the update message. The set and save methods write these keys
 * from elsewhere. The check methods read them, show a SkillWarnDialog in the given activity, and
 * clear the matching flag from the dialog callbacks. Because checkSkillUpdate returns early while
 * the enable flag is true, the setup reminder takes priority, and at most one dialog appears per
 * checkSkillNotification call.
 */
package quaralix.esaipay.com.app.util

import android.content.Context
import androidx.fragment.app.FragmentActivity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicecategory.ServiceCategoryActivity
import quaralix.esaipay.com.app.view.dialog.ShouhouweixiutishiDialog
import quaralix.esaipay.com.app.view.dialog.SkillWarnDialog
import quaralix.esaipay.com.base.util.PreferencesHelper

object SkillNotificationUtil {

    const val PREFERENCE_KEY_SKILLS = "notification_skills"
    const val PREFERENCE_KEY_SKILL_ENABLE = "notification_skill_enable"
    const val PREFERENCE_KEY_SKILL_UPDATE = "notification_skill_update"

    /**
     * 技能设置和技能升级提醒
     * @param context FragmentActivity
     */
    @JvmStatic
    fun checkSkillNotification(context: FragmentActivity) {
        // 先执行技能设置提醒，再执行技能升级提醒
        checkSkillSetup(context)
        // Trace: with enable true and update true, only the setup dialog is shown; with enable
        // false and update true, setup is skipped and the update dialog is shown.
        checkSkillUpdate(context)
    }

    /**
     * 技能设置提醒
     * @param context FragmentActivity
     */
    @JvmStatic
    fun checkSkillSetup(context: FragmentActivity) {
        // The default here is false, so an unset key shows nothing, whereas checkEnableFirst reads
        // the same key with a default of true.
        if (!PreferencesHelper.getBoolean(context, PREFERENCE_KEY_SKILL_ENABLE, false))
            return

        // 不同文字不同颜色
        val spannableString = SpannableString("稍后设置")
        // The range 0 to 4 spans all four characters of the string, so the whole label is colored.
        spannableString.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.grayText)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val dialog = SkillWarnDialog.Builder(context)
                .setInputText("服务技能升级公告", "平台已对服务技能进行全面升级，设置越准确，订单推送越精准", spannableString, "立即设置")
                .build() as SkillWarnDialog
        dialog.setOnButtonClickListener(object : ShouhouweixiutishiDialog.OnDialogButtonClickListener {
            // This callback leaves the enable flag set, so the same dialog is shown again on the
            // next check.
            override fun anniuButtonClick() {
            }

            override fun anniu2ButtonClick() {
                // The flag is cleared before the category screen opens, so the reminder does not
                // repeat.
                PreferencesHelper.putBoolean(context, PREFERENCE_KEY_SKILL_ENABLE, false)
                ServiceCategoryActivity.startServiceCategory(context, 2444)
            }
        })
        dialog.show(context.supportFragmentManager)
    }

    /**
     * 技能更新提醒
     * @param context FragmentActivity
     */
    @JvmStatic
    fun checkSkillUpdate(context: FragmentActivity) {
        // 先判断是否需要弹窗技能设置提醒
        if (PreferencesHelper.getBoolean(context, PREFERENCE_KEY_SKILL_ENABLE, false))
            return

        // 判断是否需要弹窗更新新的技能
        if (!PreferencesHelper.getBoolean(context, PREFERENCE_KEY_SKILL_UPDATE, false))
            return

        // 弹框更新新技能
        val spannableString = SpannableString("不擅长")
        // End index 3 equals the string length, so the full label is colored.
        spannableString.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.grayText)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 获取新技能
        val skills = PreferencesHelper.getString(context, PREFERENCE_KEY_SKILLS)
        val dialog = SkillWarnDialog.Builder(context)
                .setInputText("", "平台新增了${skills}商品，如您擅长服务以上商品，可点击立即设置前往设置页设置该技能", spannableString, "立即设置")
                .build() as SkillWarnDialog

        dialog.setOnButtonClickListener(object : ShouhouweixiutishiDialog.OnDialogButtonClickListener {
            override fun anniuButtonClick() {
                // Both buttons clear the update flag, so each setSkillUpdate call yields at most
                // one update dialog.
                PreferencesHelper.putBoolean(context, PREFERENCE_KEY_SKILL_UPDATE, false)
            }

            override fun anniu2ButtonClick() {
                PreferencesHelper.putBoolean(context, PREFERENCE_KEY_SKILL_UPDATE, false)
                ServiceCategoryActivity.startServiceCategory(context, 2444)
            }

        })
        dialog.show(context.supportFragmentManager)
    }

    /**
     * 外部设置技能更新
     */
    @JvmStatic
    fun setSkillUpdate(context: Context) {
        PreferencesHelper.putBoolean(context, PREFERENCE_KEY_SKILL_UPDATE, true)
    }

    /**
     * 设置技能设置
     */
    @JvmStatic
    fun setSkillSetup(context: Context, value: Boolean) {
        PreferencesHelper.putBoolean(context, PREFERENCE_KEY_SKILL_ENABLE, value)
    }

    /**
     * 保存新的技能名称
     */
    @JvmStatic
    fun saveNewSkill(context: Context, siklls: String) {
        PreferencesHelper.putString(context, PREFERENCE_KEY_SKILLS, siklls)
    }

    /**
     * 判断是否需要弹出技能设置提醒
     * @param context Context
     * @return Boolean 判断结果
     */
    @JvmStatic
    fun checkEnableFirst(context: Context): Boolean {
        // Unlike checkSkillSetup, this treats an unset key as true.
        return PreferencesHelper.getBoolean(context, PREFERENCE_KEY_SKILL_ENABLE, true)
    }
}
