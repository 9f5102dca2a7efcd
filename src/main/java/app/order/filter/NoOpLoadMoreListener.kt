/*
 * Supplies an empty load-more callback, so paging comes from elsewhere.
 */
package app.order.filter

import com.chad.library.adapter.base.BaseQuickAdapter

object NoOpLoadMoreListener : BaseQuickAdapter.RequestLoadMoreListener {
    override fun onLoadMoreRequested() {
    }
}
