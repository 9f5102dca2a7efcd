/*
 * Binds each pushed message to a row with its title, content and push time, shows a dot while it
 * is unread, and attaches a click listener built from this adapter and the row holder.
 */
package quaralix.esaipay.com.app.adapter.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.bean.message.MessageBean
import app.util.OrderHelper

class MessageAdapter : BaseQuickAdapter<MessageBean.Payload.Message, BaseViewHolder>(R.layout.item_message_layout) {

    override fun convert(helper: BaseViewHolder, message: MessageBean.Payload.Message) {
        helper.setText(R.id.tv_title, message.title.text())
        helper.setText(R.id.tv_content, message.content.text())
        helper.setText(R.id.tv_push_at, message.pushedAtStr.text())
        helper.setVisible(R.id.v_dot, !message.isRead)
        // A new listener is set on every bind, replacing the one left from the row's previous
        // item.
        helper.itemView.setOnClickListener(MessageItemClickListener(this, helper))
    }

    /**
     * Returns the string unchanged when OrderHelper.isValid accepts it and an empty string
     * otherwise.
     */
    fun String?.text(): String = if (OrderHelper.isValid(this)) this!! else ""
}
