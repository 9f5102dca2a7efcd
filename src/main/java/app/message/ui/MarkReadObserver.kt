/*
 * Reacts to a mark-all-read result: an ok wrapper whose msg passes OrderHelper.isValid shows that
 * msg as a toast, flags every adapter item read and redraws the list.
 */
package app.message.ui

import app.util.OrderHelper
import app.util.ToastUtils
import androidx.lifecycle.Observer
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.BaseBean

/**
 * 负责将全部已读回执标记在界面上并刷新红点
 */
class MarkReadObserver<T>(private val fragment: MessageFragment) : Observer<BaseLiveDataWrapper<BaseBean>> {
    override fun onChanged(wrapper: BaseLiveDataWrapper<BaseBean>) {
        if (wrapper.isOk()) {
            wrapper.data?.let { resultBean ->
                if (OrderHelper.isValid(resultBean.msg)) {
                    ToastUtils.showToast(resultBean.msg)
                    fragment.messageAdapter().apply {
                        data?.forEach {
                            it.setRead(true)
                        }
                    }.notifyDataSetChanged()
                }
            }
            // Runs for every ok wrapper, even with null data or a rejected msg, so the badge is
            // refreshed regardless.
            fragment.refreshBadge()
        }
    }
}
