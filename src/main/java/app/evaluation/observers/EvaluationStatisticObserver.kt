/*
 * Turns an evaluation statistics response into the score and count labels of
 * EvaluationCenterActivity and into entries of the activity's allTypeBeans list. Each count goes
 * through activity.formatCount and is written to two labels, a main one and a "Top" one. Tag
 * counts become EvaluationTypeBean entries with ids 1 to 11. After that,
 * activity.filterTypeList(12) is called.
 */
package app.evaluation.observers

import androidx.lifecycle.Observer
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.EvaluateStatisticBean
import quaralix.esaipay.com.app.bean.EvaluationTypeBean
import quaralix.esaipay.com.app.ui.activity.evaluation.EvaluationCenterActivity

class EvaluationStatisticObserver<T>(private val activity: EvaluationCenterActivity) : Observer<T> {
    override fun onChanged(result: T?) {
        val tRes = result as BaseLiveDataWrapper<T>?
        if (tRes?.data == null || (tRes.data as EvaluateStatisticBean).payload == null) {
            // A missing response or payload leaves every label and allTypeBeans untouched.
            return
        }
        val bean = (tRes.data as EvaluateStatisticBean).payload
        // The average is passed to setText as it arrives, without going through formatCount like
        // the counts below.
        activity.mViewBinding.tvScore.setText(bean.average)
        activity.mViewBinding.tvNumberOfAll.setText(activity.formatCount(bean.totalNum))
        activity.mViewBinding.tvNumberOfAllTop.setText(activity.formatCount(bean.totalNum))
        activity.mViewBinding.tvNumberOfGood.setText(activity.formatCount(bean.highNum))
        activity.mViewBinding.tvNumberOfGoodTop.setText(activity.formatCount(bean.highNum))
        activity.mViewBinding.tvNumberOfMedium.setText(activity.formatCount(bean.middleNum))
        activity.mViewBinding.tvNumberOfMediumTop.setText(activity.formatCount(bean.middleNum))
        activity.mViewBinding.tvNumberOfBad.setText(activity.formatCount(bean.badNum))
        activity.mViewBinding.tvNumberOfBadTop.setText(activity.formatCount(bean.badNum))

        // Only tags with a positive count get an entry, and entries are appended in fixed id order
        // whatever their counts. For example, technologyGoodNum 0 and onTimeNum 3 give no id 1
        // entry and one id 7 entry with count 3. Entries are appended, so anything allTypeBeans
        // already held stays in front.
        if (bean.technologyGoodNum > 0) activity.allTypeBeans.add(EvaluationTypeBean(1, "技术不错", bean.technologyGoodNum))
        if (bean.installationFastNum > 0) activity.allTypeBeans.add(EvaluationTypeBean(2, "安装效率高", bean.installationFastNum))
        if (bean.workEfficiencyNum > 0) activity.allTypeBeans.add(EvaluationTypeBean(3, "工作效率高", bean.workEfficiencyNum))
        if (bean.workEarnestNum > 0) activity.allTypeBeans.add(EvaluationTypeBean(4, "工作认真", bean.workEarnestNum))
        if (bean.priceRightNum > 0) activity.allTypeBeans.add(EvaluationTypeBean(5, "价格合适", bean.priceRightNum))
        if (bean.attitudeGoodNum > 0) activity.allTypeBeans.add(EvaluationTypeBean(6, "服务态度好", bean.attitudeGoodNum))
        if (bean.onTimeNum > 0) activity.allTypeBeans.add(EvaluationTypeBean(7, "上门准时", bean.onTimeNum))
        if (bean.generalNum > 0) activity.allTypeBeans.add(EvaluationTypeBean(8, "技术一般", bean.generalNum))
        if (bean.poorBadNum > 0) activity.allTypeBeans.add(EvaluationTypeBean(9, "技术很差", bean.poorBadNum))
        if (bean.procrastinationNum > 0) activity.allTypeBeans.add(EvaluationTypeBean(10, "做事拖沓", bean.procrastinationNum))
        if (bean.irresponsibleNum > 0) activity.allTypeBeans.add(EvaluationTypeBean(11, "干活不负责", bean.irresponsibleNum))
        // This call runs after every append, so it sees the complete list. The argument 12 is one
        // past the highest tag id used above.
        activity.filterTypeList(12)
    }
}
