/*
 * Shows the signing agreement for one automatic-withdrawal channel and submits that signing. The
 * intent carries the channel type and a re-sign flag. initView passes the type to the view model
 * and asks it to load the protocol. The bound layout calls the click methods here. onClickAgree
 * toggles the checked flag on the loaded protocol data, and onClickNext refuses to go on until
 * that flag is set. onClickNext then submits through the repository and observes the result. On
 * success in re-sign mode it shows a toast and closes; otherwise it opens the account-list H5
 * page.
 */
package quaralix.esaipay.com.app.ui.activity.withdraw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.lifecycle.Observer

import com.didi.chameleon.sdk.CmlEngine

import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel
import quaralix.esaipay.com.app.cml.CmlUrl
import quaralix.esaipay.com.app.ui.fragment.me.help.OnlineServiceActivity
import quaralix.esaipay.com.app.vm.repository.AutoWithdrawRepository

import app.viewmodel.AutoWithdrawViewModel
import app.binding.AutoWithdrawProtocolBinding
import app.ui.dialog.common.ContentDialog as CommonDialog
import app.util.OrderHelper

/**
 * 快速提现
 * <p>
 * 协议
 */
class AutoWithdrawProtocolActivity : BaseDataBindingActivity<AutoWithdrawViewModel, AutoWithdrawProtocolBinding>() {

    /**
     * Set in initView from the intent. The result observer in onClickNext reads it to choose
     * between finishing and opening the account list.
     */
    private var reSign = false

    companion object {

        @JvmStatic
        fun start(activity: Activity, bean: AutoWithdrawChannel.PayloadBean?) {
            val intent = Intent(activity, AutoWithdrawProtocolActivity::class.java)
            intent.putExtra("intent_type", bean?.autoWithdrawChannel)
            intent.putExtra("intent_reSign", bean?.isReSign)
            activity.startActivity(intent)
        }

        // The names the Java screens open it under: both are start().
        @JvmStatic
        fun launch(activity: Activity, bean: AutoWithdrawChannel.PayloadBean?) = start(activity, bean)

        /**
         * Behaves exactly like start. Re-sign mode comes only from the bean's isReSign, not from
         * which method is called.
         */
        @JvmStatic
        fun startForReSign(activity: Activity, bean: AutoWithdrawChannel.PayloadBean?) = start(activity, bean)

        fun launchAccountList(activity: Activity, bean: AutoWithdrawChannel.PayloadBean?) {
            // String concatenation turns a null bean or channel into the text "null". A channel of
            // "hlg" yields root + path + "?autoWithdrawChannel=hlg&showAlipay=1".
            val url = CmlUrl.CML_H5_WORKER_ROOT + CmlUrl.H5_URL_AUTO_WITHDRAW_ACCOUNT_LIST +
                    "?autoWithdrawChannel=" + bean?.autoWithdrawChannel + "&showAlipay=1"

            CmlEngine.getInstance().launchPage(activity, url, null)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_auto_withdraw_protocol
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar((mViewBinding as AutoWithdrawProtocolBinding).toolbar.toolbar)
        supportActionBar?.let {
            it.setDisplayShowHomeEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            // The cast assumes the title view sits in the action bar. Left gravity makes the "关闭"
            // text act as a close link at the start of the toolbar.
            val layoutParams = (mViewBinding as AutoWithdrawProtocolBinding).toolbar.toolbarTitle.layoutParams as ActionBar.LayoutParams
            layoutParams.gravity = Gravity.LEFT
            (mViewBinding as AutoWithdrawProtocolBinding).toolbar.toolbarTitle.text = "关闭"
            (mViewBinding as AutoWithdrawProtocolBinding).toolbar.toolbarTitle.setOnClickListener { finish() }
        }

        // Assigned before requestProtocol is called. onClickNext later reads it back to build the
        // account-list bean.
        mViewModel.protocolType = type
        mViewModel.requestProtocol()

        // Only "wetax" and "hlg" change backIcon; any other type, or null, keeps the layout's
        // image.
        if(TextUtils.equals(type, "wetax")){
            (mViewBinding as AutoWithdrawProtocolBinding).backIcon.setImageResource(R.drawable.ic_yesitai_icon)
        } else if(TextUtils.equals(type, "hlg")) {
            (mViewBinding as AutoWithdrawProtocolBinding).backIcon.setImageResource(R.drawable.icon_hlg_logo)
        }

        // Defaults to false when the extra is absent, which gives the first-time "下一步" label.
        reSign = intent.getBooleanExtra("intent_reSign",false)
        if (reSign){
            findViewById<TextView>(R.id.tv_register).apply {
                text = "提交签约"
            }
        }else{
            findViewById<TextView>(R.id.tv_register).apply {
                text = "下一步"
            }
        }
    }

    override fun onBoundViewModel() {
        (mViewBinding as AutoWithdrawProtocolBinding).setViewModel(mViewModel)
        (mViewBinding as AutoWithdrawProtocolBinding).setPresenter(this)
    }


    fun onClickAgree(view: View) {
        // Does nothing until the protocol LiveData holds a value. Each tap flips isChecked and
        // swaps the tick image to match.
        mViewModel.autoWithdrawProtocolLiveData2.value?.let {
            it.data.isChecked = !it.data.isChecked
            if (it.data.isChecked) {
                (mViewBinding as AutoWithdrawProtocolBinding).logoView.setImageResource(R.drawable.ic_choose)
            } else {
                (mViewBinding as AutoWithdrawProtocolBinding).logoView.setImageResource(R.drawable.ic_nochoose)
            }
        }
    }

    val type by lazy {
        intent.getStringExtra("intent_type")
    }

    fun onClickNext(view: View) {
        // Missing data counts as unchecked. message is null only when the flag is explicitly true.
        val message: String? = if (mViewModel.autoWithdrawProtocolLiveData2.value?.data?.isChecked == true) null else "请同意协议！"

        if (!TextUtils.isEmpty(message)) {
            OrderHelper.showToast(this, message, 0)
            return
        }

        var liveData: BaseLiveData<out BaseLiveDataWrapper<*>>? = null
        
        // Any type other than "wetax" or "hlg" leaves liveData null, so nothing is submitted and
        // the user sees no feedback.
        if(TextUtils.equals(type, "wetax")){
            liveData = (mViewModel.mRepository as AutoWithdrawRepository).submitWeTaxSignature(null, null)
        } else if(TextUtils.equals(type, "hlg")) {
            liveData = (mViewModel.mRepository as AutoWithdrawRepository).submitRegistration(null, null)
        }
        
        liveData?.let {
            // The observer is bound to this activity's lifecycle and runs for each value the
            // returned LiveData emits.
            it.observe(this, object : Observer<Any?> {

                override fun onChanged(result: Any?) {
                    val mBean: BaseLiveDataWrapper<Any> = result as BaseLiveDataWrapper<Any>
                    if (mBean.isOk) {
                        if (reSign){
                            OrderHelper.showToastWithCallback(this@AutoWithdrawProtocolActivity, "签约成功") {
                                finish()
                            }
                        } else{
                            // The account list gets its channel from mViewModel.protocolType, the
                            // intent's type.
                            val bean = AutoWithdrawChannel.PayloadBean()
                            bean.setAutoWithdrawChannel(mViewModel.protocolType)
                            launchAccountList(this@AutoWithdrawProtocolActivity, bean)
                        }
                    } else {
                        val errorBean = mBean.errorBean
                        errorBean?.let {
                            // Error codes 22002 and 22001 open a dialog whose buttons both close
                            // the screen. Any other error only shows a toast, and the user stays
                            // on the page.
                            if (TextUtils.equals("22002", it.getErrorCode()) || TextUtils.equals("22001",  it.getErrorCode())) {
                                CommonDialog(this@AutoWithdrawProtocolActivity).apply {
                                        title = getString(R.string.dialog_title)
                                        listItems = arrayListOf(it.getError())
                                        negativeText = getString(R.string.dialog_cancel)
                                        positiveText = getString(R.string.dialog_got_it)
                                        showCloseButton = true
                                        listener = object : CommonDialog.ContentActionListener { override fun onPositive() { finish() }; override fun onNegative() { finish() } }
                                        }.show()
                            } else {
                                OrderHelper.showToastApp(it.getError())
                            }
                        }
                    }
                }

            })
        }
    }

    fun onClickProtocol(view: View) {
        // Opens the protocol's URL and title in OnlineServiceActivity; nothing happens before the
        // protocol has loaded.
        mViewModel.autoWithdrawProtocolLiveData2.value?.let {
            val intent = Intent(this, OnlineServiceActivity::class.java)
            intent.putExtra("intent_url", it.data.protocolUrl)
            intent.putExtra("intent_title", it.data.protocolTitle)
            startActivity(intent)
        }
    }
}
