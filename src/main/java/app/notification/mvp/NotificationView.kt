/*
 * Screen contract for receiving a notification category, which may be null.
 */
package app.notification.mvp

import quaralix.esaipay.com.app.base.BaseView
import quaralix.esaipay.com.app.bean.NotificationCategory

interface NotificationView : BaseView {
    fun showNotificationCategory(category: NotificationCategory?)
}
