/*
 * Shows the About screen: the installed version name, links to the service agreement and privacy
 * policy, and a button that opens the app market page. initView routes the three clickable views
 * to onClick and starts a version request. That request runs on the io scheduler, is observed on
 * the main thread, and is disposed at ON_DESTROY through AutoDispose. Its result goes to
 * VersionSubscriber.
 */
package quaralix.esaipay.com.app.ui.fragment.me.about

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.blankj.utilcode.util.AppUtils

import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.base.BaseMvpActivity
import quaralix.esaipay.com.app.base.BasePresenter
import quaralix.esaipay.com.app.service.IOrderApiService
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.agreement.AgreenMentActivity

import app.shared.core.main.ui.fragment.me.about.VersionSubscriber
import app.util.AppMarketHelper
import app.util.RetrofitManager
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 关于页面
 */
class AboutActivity : BaseMvpActivity<BasePresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    /**
     * This screen has no presenter.
     */
    override fun initPresenter(): BasePresenter? {
        return null
    }

    override fun initListener() {

    }

    override fun initView() {
        // All three views route to this activity's onClick override.
        findViewById<View>(R.id.tv_service_agreement).setOnClickListener(this)
        findViewById<View>(R.id.tv_privacy_policy).setOnClickListener(this)
        findViewById<View>(R.id.tv_update_version).setOnClickListener(this)
        setToolBar(findViewById(R.id.tool_bar), "")
        val title = findViewById<TextView>(R.id.toolbar_title)
        title.text = getString(R.string.about_us)
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true)
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.tool_bar))
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.half_black), false)
        val tvVersion = findViewById<TextView>(R.id.tv_version)
        val temp: String = getString(R.string.about_version)
        // The version name is substituted into the about_version format string.
        val format = String.format(temp, AppUtils.getAppVersionName())
        tvVersion.text = format

        // AutoDispose ties the subscription to ON_DESTROY, so the response is not delivered after
        // the activity is destroyed.
        RetrofitManager.createService(IOrderApiService::class.java)
            .getWorkerAppVersion()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .`as`(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(lifecycle, Lifecycle.Event.ON_DESTROY)))
            .subscribe(VersionSubscriber(this))
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.tv_service_agreement -> {
                val intent = Intent(
                    this, AgreenMentActivity::class.java
                )
                // Both agreement entries open the same activity and differ only in the title
                // extra.
                intent.putExtra("标题", "示例服务协议")
                startActivity(intent)
            }
            R.id.tv_privacy_policy -> {
                val intent = Intent(
                    this, AgreenMentActivity::class.java
                )
                intent.putExtra("标题", "示例隐私政策")
                startActivity(intent)
            }
            R.id.tv_update_version -> {
                // Opens the market listing for this app's own package name.
                AppMarketHelper.getInstance().openMarket(this, packageName)
            }
            else -> {

            }
        }
    }

}
