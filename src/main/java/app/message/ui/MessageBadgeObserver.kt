package app.message.ui

import j.q.p_2
import l.x.a.d_2.b
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.message.MessageUnreadCountBean
import quaralix.esaipay.com.app.router.MainBadge

/**
 * 负责将未读消息的数量通过MainBadge实现通知
 */
object MessageBadgeObserver : p_2<BaseLiveDataWrapper<MessageUnreadCountBean>> {

    override fun d(wrapper: BaseLiveDataWrapper<MessageUnreadCountBean>) {
        if (wrapper.isOk()) {
            // The badge is updated only on an ok response. A missing payload or count leaves it
            // unchanged.
            wrapper.data?.payload?.totalUnReadCount?.let { unreadCount ->
                b.a.a(MainBadge::class.java).showBottomNavigationBadge(unreadCount, 3)
            }
        }
    }
}
