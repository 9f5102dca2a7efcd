package quaralix.esaipay.com.app.ui.activity.system_maintenance

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.StringUtils

import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity

import app.binding.ToolbarContentBinding

/**
 * 描述：系统维护Activity
 */
class SystemMaintenanceActivity : BaseDataBindingActivity<quaralix.esaipay.com.app.base.mvvm.BaseViewModel<*>, ToolbarContentBinding>() {

    override fun onBoundViewModel() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_system_maintenance
    }

    override fun initView(savedInstanceState: Bundle?) {
        val toolbarContentBinding = mViewBinding as ToolbarContentBinding

        setToolBar(toolbarContentBinding.includeToolbar.toolbar)
        toolbarContentBinding.includeToolbar.toolbarTitle.text = "系统维护"

        // The "str_date" extra may be absent, so time can be null before it reaches StringUtils.isTrimEmpty.
        val time: String? = intent.getStringExtra("str_date")

        // When StringUtils.isTrimEmpty(time) holds, the generic outage text shows and the time row is hidden;
        // otherwise time is shown as given in tvTimeTip.
        if(StringUtils.isTrimEmpty(time)) {
            toolbarContentBinding.tvContent.text = "系统开了小差，工程师正在紧急处理，稍后再来哦!"
            toolbarContentBinding.llTimeTip.visibility = View.GONE
        } else {
            toolbarContentBinding.tvContent.text = "抱歉，系统维护中"
            toolbarContentBinding.llTimeTip.visibility = View.VISIBLE
            toolbarContentBinding.tvTimeTip.text = time
        }
    }

}
