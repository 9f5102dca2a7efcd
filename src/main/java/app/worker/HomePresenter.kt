/*
 * Home-screen presenter that borrows an AccountProfilePresenter, created with this presenter as
 * its view, so the profile callbacks land here. Subscribing starts the profile presenter and, for
 * logged-in users, a skill version check handed to CheckSkillInfoObserver. showCheckSkillInfo
 * turns the check into preference flags and a comma-joined list of new skill titles, then forwards
 * the bean to HomeView if the view is still attached. Unsubscribing stops the profile presenter
 * too.
 */
package app.worker

import android.content.Context
import android.text.TextUtils

import io.reactivex.android.schedulers.AndroidSchedulers

import java.math.BigDecimal

import app.util.CommonUtils

import quaralix.esaipay.com.app.App
import quaralix.esaipay.com.app.base.BaseMvpPresenter
import quaralix.esaipay.com.app.bean.CheckSkillInfoBean
import quaralix.esaipay.com.app.bean.PersonalSkillInfoBean
import quaralix.esaipay.com.app.bean.BrPersonalInfoBean
import quaralix.esaipay.com.app.bean.QualifiedWorkerMineSiteBean
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean
import quaralix.esaipay.com.app.service.IUserApiService

import app.util.RetrofitManager
import app.util.OrderHelper
import account.profile.AccountProfilePresenter
import account.profile.AccountProfileView
import account.profile.CheckSkillInfoObserver
import io.reactivex.schedulers.Schedulers

class HomePresenter(view: HomeView) : BaseMvpPresenter<HomeView>(view), AccountProfileView {

    /**
     * Built lazily on first access, so the first subscribe or unsubscribe creates it, and both
     * then share that one instance.
     */
    val settingsPresenter: AccountProfilePresenter by lazy { AccountProfilePresenter(this) }

    override fun subscribe() {
        super.subscribe()
        val presenter: AccountProfilePresenter = settingsPresenter
        presenter.subscribe()
        // The skill version check only runs when CommonUtils.isLoggedIn() is true.
        if (CommonUtils.isLoggedIn()) {
            // The request runs on the IO scheduler and its result is observed on the main thread.
            RetrofitManager.createService(IUserApiService::class.java)
                .checkSkillVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CheckSkillInfoObserver(settingsPresenter))
        }
    }

    override fun unsubscribe() {
        super.unsubscribe()
        val presenter: AccountProfilePresenter = settingsPresenter
        presenter.unsubscribe()
    }

    override fun showSkillInfo(bean: PersonalSkillInfoBean?) {}

    /**
     * A null bean or payload does nothing, not even the view call. Otherwise, "-1" as the worker's
     * version sets notification_skill_enable, and two non-empty versions are compared. If either
     * version is empty, no flag changes, but the view is still called.
     */
    override fun showCheckSkillInfo(bean: CheckSkillInfoBean?) {
        if (bean != null && bean.payload != null) {
            if (TextUtils.equals("-1", bean.payload.qualifiedWorkerSkillVersion)) {
                OrderHelper.putPrefBoolean(App.getContext(), "notification_skill_enable", true)
            } else if (!TextUtils.isEmpty(bean.payload.qualifiedWorkerSkillVersion) && !TextUtils.isEmpty(bean.payload.skillVersion)) {
                // Versions are parsed as decimals, so "1.10" is smaller than "1.9", and "2.0"
                // equals "2" and takes the else branch. A non-numeric version throws
                // NumberFormatException here.
                val newSkill: BigDecimal = BigDecimal(bean.payload.skillVersion)
                val oldSkill: BigDecimal = BigDecimal(bean.payload.qualifiedWorkerSkillVersion)
                // A newer skill version than the worker's: remember the new skill titles for the notification
                if (newSkill.compareTo(oldSkill) > 0) {
                    val newSkillInfos: List<CheckSkillInfoBean.PayloadBean.SkillInfosBean>? = bean.payload.newSkillInfos
                    // A newer version with no new skills changes no preferences.
                    if (newSkillInfos != null && !newSkillInfos.isEmpty()) {
                        val builder: StringBuffer = StringBuffer()
                        var index = 0
                        for (item in newSkillInfos) {
                            builder.append(item.title)
                            // A comma goes only between titles, so titles A, B and C give "A,B,C".
                            if (index != newSkillInfos.size - 1) {
                                builder.append(",")
                            }
                            index++
                        }
                        val context: Context = App.getContext()
                        val skills: String = builder.toString()
                        val editor = context.getSharedPreferences("esaipay_common", Context.MODE_PRIVATE).edit()
                        editor.putString("notification_skills", skills)
                        editor.apply()
                        OrderHelper.putPrefBoolean(App.getContext(), "notification_skill_update", true)
                    }
                } else {
                    // A missing key reads as true, so the first result that is not newer writes
                    // false, while an existing false is left untouched.
                    val enable = App.getContext()
                        .getSharedPreferences("esaipay_common", Context.MODE_PRIVATE)
                        .getBoolean("notification_skill_enable", true)
                    if (enable) {
                        OrderHelper.putPrefBoolean(App.getContext(), "notification_skill_enable", false)
                    }
                }
            }
            // The preferences above are written even when the view has detached; only the view
            // call is skipped.
            val isAttach = isAttach
            if (!isAttach) {
                return
            }
            // This goes to HomeView.showSkillInfo, not to this class's empty showSkillInfo.
            mView.showSkillInfo(bean)
        }
    }

    override fun showUpdateSuccess(message: String?) {
    }

    // The home screen only uses the skill check; the other profile callbacks do nothing here.
    override fun showPersonalInfo(personalInfoBean: BrPersonalInfoBean?) {}
    override fun onSubmitDone() {}
    override fun showQualifiedWorkerSite(qualifiedWorkerMineSiteBean: QualifiedWorkerMineSiteBean?) {}
    override fun showRealNameAuthInfo(useInfo: RealNameAuthInfoBean?) {}
    override fun showUploadSuccess(message: String?) {}
}
