/*
 * Acts as the main screen's presenter and, by serving as the view of an inner PersonalPresenter,
 * requests the user's skill-check data on subscribe. The check result decides which skill
 * notification flags SkillNotificationUtil stores, and then the bean is passed to the main view.
 * The personal-info callbacks are left empty.
 */
package quaralix.esaipay.com.app.ui

import android.text.TextUtils
import java.math.BigDecimal
import quaralix.esaipay.com.app.App
import quaralix.esaipay.com.app.base.BaseMvpPresenter
import quaralix.esaipay.com.app.bean.CheckSkillInfoBean
import quaralix.esaipay.com.app.bean.PersonalSkillInfoBean
import quaralix.esaipay.com.app.ui.fragment.me.allset.perset.PersonalContract
import quaralix.esaipay.com.app.ui.fragment.me.allset.perset.PersonalPresenter
import quaralix.esaipay.com.app.util.SkillNotificationUtil

class MainPresenter constructor(view: MainContract.View) :
    BaseMvpPresenter<MainContract.View>(view),
    PersonalContract.View {

    override fun subscribe() {
        super.subscribe()
        // The inner presenter is subscribed before the skill check is requested.
        personalPresenter.subscribe()
        personalPresenter.getCheckSkillInfo()
    }

    override fun unsubscribe() {
        super.unsubscribe()
        personalPresenter.unsubscribe()
    }


    override fun updatePersonalInfoSuccess() {
    }

    override fun uploadProfilePhotoSuccess(msg: String?) {
    }

    override fun onPersonalSkillInfo(bean: PersonalSkillInfoBean?) {
    }

    override fun onCheckSkillInfo(bean: CheckSkillInfoBean?) {

        // A null bean or payload returns early, so the main view is not notified.
        if (null == bean) {
            return
        }
        val result = bean.payload ?: return
        if (TextUtils.equals(result.qualifiedWorkerSkillVersion, "-1")) { //首次设置
            SkillNotificationUtil.setSkillSetup(App.getContext(), true)
        } else if (!TextUtils.isEmpty(result.qualifiedWorkerSkillVersion) && !TextUtils.isEmpty(
                result.skillVersion
            )
        ) {

            // Versions compare as decimals, not text: "1.10" against "1.9" gives r < 0, and "2"
            // against "2.0" gives 0. A non-numeric version throws NumberFormatException.
            val r = BigDecimal(result.skillVersion).compareTo(
                BigDecimal(result.qualifiedWorkerSkillVersion)
            )//服务器的skillVersion 大于 补后注册返回的skillVersion
            if (r > 0) { //判断是否需要更新
                // A newer version with no new skills stores nothing.
                if (!result.newSkillInfos.isNullOrEmpty()) {
                    val skillBuilder = StringBuffer()
                    // Titles are joined with commas and no trailing one, so A, B, C become
                    // "A,B,C".
                    result.newSkillInfos.forEachIndexed { index, skill ->
                        skillBuilder.append(skill.title)
                        if (index != result.newSkillInfos.size - 1) {
                            skillBuilder.append(",")
                        }
                    }
                    SkillNotificationUtil.saveNewSkill(
                        App.getContext(),
                        skillBuilder.toString()
                    )
                    SkillNotificationUtil.setSkillUpdate(App.getContext())
                }
            } else { //无需更新
                if (SkillNotificationUtil.checkEnableFirst(App.getContext())) {
                    SkillNotificationUtil.setSkillSetup(App.getContext(), false)
                }
            }
        }
        mView.onCheckSkillInfo(bean)
    }

    /**
     * Created on first use in subscribe, with this presenter as its view.
     */
    private val personalPresenter by lazy { PersonalPresenter(this) }
}
