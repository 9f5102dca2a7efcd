/*
 * Forwards the unread total from an ok result to the MainBadge receiver looked up through Router,
 * passing it with the fixed value 3 to showBottomNavigationBadge.
 */
package app.message.ui

import androidx.lifecycle.Observer
import com.silencedut.router.Router
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.message.MessageUnreadCountBean
import quaralix.esaipay.com.app.router.MainBadge

/**
 * 负责将未读消息的数量通过MainBadge实现通知
 */
object MessageBadgeObserver : Observer<BaseLiveDataWrapper<MessageUnreadCountBean>> {

    override fun onChanged(wrapper: BaseLiveDataWrapper<MessageUnreadCountBean>) {
        if (wrapper.isOk()) {
            // A null data, payload or totalUnReadCount skips the call and leaves the badge as it
            // was.
            wrapper.data?.payload?.totalUnReadCount?.let { unreadCount ->
                Router.instance().getReceiver(MainBadge::class.java).showBottomNavigationBadge(unreadCount, 3)
            }
        }
    }
}
