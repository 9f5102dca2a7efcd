/*
 * Shows an example picture of finished work, rendered as HTML in a WebView. initView sets up the
 * toolbar and registers an observer on pageShowMsg. It then requests the page text for the pay
 * order and goods IDs taken from the intent. PageShowMsgObserver fills pageShowMsg, and the
 * observer loads its finishedImageExample HTML.
 */
package quaralix.esaipay.com.app.ui.activity.finished

import android.os.Bundle

import androidx.lifecycle.Observer

import app.vm.observer.PageShowMsgObserver

import app.viewmodel.FinishedSamplePictureViewModel

import app.binding.FinishedSamplePictureBinding

import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.PageShowMsgBean
import quaralix.esaipay.com.app.service.IOrderApiService
import quaralix.esaipay.com.app.vm.repository.FinishedSamplePictureRepository

class FinishedSamplePictureActivity : BaseDataBindingActivity<FinishedSamplePictureViewModel, FinishedSamplePictureBinding>() {

    inner class ActionHandler { val activity: FinishedSamplePictureActivity get() = this@FinishedSamplePictureActivity }

    override fun getLayoutId(): Int = R.layout.activity_finished_sample_picture

    override fun initView(savedInstanceState: Bundle?) {

        mViewBinding.toolbar.apply {
            setToolBar(toolbar)
            toolbarTitle.text = "完工示例图"
        }

        mViewModel.pageShowMsg.observe(this, object : Observer<Any?> {
            override fun onChanged(data: Any?) {
                // This is an unchecked cast, so a value of any other type throws a
                // ClassCastException here.
                val wrapper = data as BaseLiveDataWrapper<PageShowMsgBean>

                // Both conditions must hold; on an error response or an empty payload, the WebView
                // is left unchanged.
                if (wrapper.data?.payload != null && wrapper.isOk()) {
                    mViewBinding.webView.apply {
                        settings.setDefaultTextEncodingName("utf-8")
                    }

                    // A null base URL gives the HTML no origin, so relative links and images in it
                    // have nothing to resolve against.
                    mViewBinding.webView.loadDataWithBaseURL(
                        null,
                        wrapper.data?.payload?.finishedImageExample, "text/html", "utf-8", null
                    )
                }
            }
        })

        val payOrderId = intent.getStringExtra("pay_order_id")
        val goodsId = intent.getStringExtra("goods_id")

        /** 获取完工示例图页面文字 */
        val repository = mViewModel.mRepository as FinishedSamplePictureRepository
        val pageShowMsg: BaseLiveData<BaseLiveDataWrapper<PageShowMsgBean>> = mViewModel.pageShowMsg
        repository.rxjava(
            pageShowMsg,
            (repository.apiService() as IOrderApiService)
                .getPageShowMsg(payOrderId, "FinishedImageExamplePage", goodsId),
            PageShowMsgObserver(repository, pageShowMsg)
        )
    }

    override fun onBoundViewModel() {
        // The handler only exposes the activity, for the layout to reference.
        mViewBinding.setPresenter(ActionHandler())
    }

}
