/*
 * Guide screen with a white status bar and light-mode status bar icons, so dark icons stay
 * readable. It gives its layout a ClickProxy that returns this activity.
 */
package quaralix.esaipay.com.app.ui.activity.promote_high_opinion

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.binding.HighOpinionGuideBaseBinding
import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel

class HighOpinionGuideActivity : BaseDataBindingActivity<BaseViewModel<*>, HighOpinionGuideBaseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_high_opinion_guide
    }

    override fun initView(savedInstanceState: Bundle?) {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this,true)
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white),true)

    }

    override fun onBoundViewModel() {
        mViewBinding.setPresenter(ClickProxy())
    }

    inner class ClickProxy {
        /**
         * The getter returns the enclosing activity on each access, so the layout can reach it.
         */
        val activity: HighOpinionGuideActivity get() = this@HighOpinionGuideActivity
    }
}
