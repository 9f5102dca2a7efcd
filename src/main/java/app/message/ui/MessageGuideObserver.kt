package app.message.ui

import j.q.p_2
import l.x.a.d_2.b
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.message.MessageShowGuildBean
import quaralix.esaipay.com.app.router.MessageShowGuide

/**
 * 消息引导数据回执监听
 */
class MessageGuideObserver<T>(private val fragment: MessageFragment) : p_2<BaseLiveDataWrapper<MessageShowGuildBean>> {
    override fun d(wrapper: BaseLiveDataWrapper<MessageShowGuildBean>) {
        // Only an explicit true shows the guide. Null data or payload counts as false.
        if (wrapper.isOk() && wrapper.data?.payload?.showDialog == true) {
            if (fragment.isSupportVisible()) {
                b.a.a(MessageShowGuide::class.java).showMessageGuide()
            } else {
                // Records that the guide was skipped because the fragment was not visible.
                fragment.showGuidePending = true
            }
        }
    }
}
