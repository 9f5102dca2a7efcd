/*
 * Receives each page of evaluations for EvaluationCenterActivity and merges it into the activity's
 * evaluationList, which the activity's evaluationAdapter displays. The activity owns pageIndex.
 * This observer reads it to decide whether to replace or append, and lowers it only when a later
 * page fails.
 */
package app.evaluation.observers

import androidx.lifecycle.Observer
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.EvaluatePageBean
import quaralix.esaipay.com.app.ui.activity.evaluation.EvaluationCenterActivity

class EvaluationListObserver<T>(private val activity: EvaluationCenterActivity) : Observer<T> {
    override fun onChanged(result: T?) {
        val tRes = result as BaseLiveDataWrapper<T>?
        activity.mViewBinding.refreshLayout.finishLoadMore(true)
        if (tRes?.data == null || (tRes.data as EvaluatePageBean).payload == null) {
            // A failed later page gives its number back, so the next load-more asks for it again.
            if (tRes?.errorBean != null && activity.pageIndex > 0) activity.pageIndex--
            return
        }
        if (activity.pageIndex == 0) {
            activity.evaluationList.clear()
            activity.mViewBinding.scrollView.scrollTo(0,0)
        }
        if ((tRes.data as EvaluatePageBean).payload.elementList != null && (tRes.data as EvaluatePageBean).payload.elementList.size > 0) {
            activity.evaluationList.addAll((tRes.data as EvaluatePageBean).payload.elementList)
        }
        // A page with fewer than 10 elements counts as the last one. For example, 7 elements are
        // appended and then load-more is disabled, while exactly 10 keeps it enabled.
        if ((tRes.data as EvaluatePageBean).payload.elementList == null || (tRes.data as EvaluatePageBean).payload.elementList.size < 10) {
             activity.mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        if (activity.evaluationList.size == 0) {
            activity.evaluationAdapter.setEmptyView(activity.emptyView)
        }
        activity.evaluationAdapter.notifyDataSetChanged()
    }
}
