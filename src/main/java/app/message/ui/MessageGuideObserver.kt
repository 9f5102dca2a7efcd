/*
 * Acts only on an ok result whose showDialog is true: a visible fragment gets the guide at once
 * through the MessageShowGuide router receiver, otherwise the request is only recorded on the
 * fragment.
 */
package app.message.ui

import androidx.lifecycle.Observer
import com.silencedut.router.Router
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.message.MessageShowGuildBean
import quaralix.esaipay.com.app.router.MessageShowGuide

/**
 * 消息引导数据回执监听
 */
class MessageGuideObserver<T>(private val fragment: MessageFragment) : Observer<BaseLiveDataWrapper<MessageShowGuildBean>> {
    override fun onChanged(wrapper: BaseLiveDataWrapper<MessageShowGuildBean>) {
        if (wrapper.isOk() && wrapper.data?.payload?.showDialog == true) {
            if (fragment.isSupportVisible()) {
                Router.instance().getReceiver(MessageShowGuide::class.java).showMessageGuide()
            } else {
                // Nothing is shown now; only the showGuidePending flag records the request.
                fragment.showGuidePending = true
            }
        }
    }
}
