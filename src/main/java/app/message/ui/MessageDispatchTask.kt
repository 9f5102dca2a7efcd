/*
 * Wraps one MessageBean and its MessageFragment as a Runnable, so running it later calls
 * MessageFragment.dispatchMessage with both.
 */
package app.message.ui

import quaralix.esaipay.com.app.bean.message.MessageBean

/**
 * 消息的处理和分发
 */
class MessageDispatchTask(
        private val fragment: MessageFragment,
        private val message: MessageBean
) : Runnable {
    override fun run() {
        MessageFragment.dispatchMessage(fragment, message)
    }
}
