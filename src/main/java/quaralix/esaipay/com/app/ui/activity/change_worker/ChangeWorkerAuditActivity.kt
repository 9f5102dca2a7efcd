/*
 * Shows a change-of-worker review for one pay order. It reads the order id from the launching
 * intent, requests the pending review and renders the complaint type, the reason and the hours and
 * minutes left before the change is agreed automatically. Both LiveData observers are registered
 * before the request starts. The second observer handles the accept/reject outcome, and the toast
 * it shows is chosen by the activity's auditResult field, not by the observed value.
 */
package quaralix.esaipay.com.app.ui.activity.change_worker

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper
import quaralix.esaipay.com.app.bean.BooleanBean
import quaralix.esaipay.com.app.bean.PendingReviewBean
import app.binding.ChangeWorkerAuditBinding
import quaralix.esaipay.com.app.service.IOrderApiService
import app.ui.listener.worker.ChangeWorkerCloseListener
import app.ui.listener.worker.ChangeWorkerDismissListener
import app.util.OrderHelper as ToastUtils
import app.vm.observer.ChangeWorkerAuditObserver
import quaralix.esaipay.com.app.vm.repository.ChangeWorkerAuditRepository
import app.viewmodel.ChangeWorkerAuditViewModel

class ChangeWorkerAuditActivity : BaseDataBindingActivity<ChangeWorkerAuditViewModel,
        ChangeWorkerAuditBinding>() {

    var reviewId = ""
    var payOrderId = ""
    @JvmField var contactsPhone = ""
    /**
     * The result observer matches this against "ACCEPT" and "REJECT"; any other value, including
     * the initial empty string, shows no toast.
     */
    var auditResult = ""

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        setToolBar(mViewBinding.toolbarBinding.toolbar)
        mViewBinding.toolbarBinding.titleView.text = "换师傅审核"

        // 获取待审核工单信息
        mViewModel.pendingReview.observe(this, Observer{ aPendingReview ->
            if (aPendingReview.data?.payload != null) {
                if (aPendingReview.isOk()){
                    val payload = aPendingReview.data!!.payload

                    reviewId = payload.id
                    contactsPhone = payload.contactsPhone

                    // 计算倒计时的时长
                    val createdAt = payload.createdAt
                    // The pattern expects a UTC time with milliseconds and a literal Z; a string
                    // in another shape makes parse throw.
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                    val current = sdf.parse(createdAt)
                    // Date normalises overflowing minutes, so adding the deadline in minutes rolls
                    // the hours and days forward, giving the moment the review completes
                    // automatically.
                    current.minutes += payload.deadline

                    val head = Date(Timestamp(System.currentTimeMillis()).time)

                    // This is the time left until that moment, or zero once it has passed, so it
                    // is never negative.
                    val timeDiff = if (head.time < current.time) current.time - head.time else 0L
                    // 计算相差小时
                    val hour = timeDiff / (60 * 60 * 1000)
                    // 计算小时候剩相差于多少分钟
                    val minute = timeDiff / (60 * 1000) - hour * 60

                    // For 5,400,000 ms left, hour is 1 and minute is 90 - 60 = 30, so the zero
                    // padding yields "01时30分"; hours of 100 or more are printed in full.
                    val hourStr = if (hour < 10) "0" + hour else "" + hour
                    val minuteStr = if (minute < 10) "0" + minute else "" + minute
                    val leftTime = hourStr + "时" + minuteStr + "分"

                    mViewBinding.statusText.text = "还剩" + leftTime + "自动同意换师傅"
                    mViewBinding.idText.text = payload.complainType
                    if (StringUtils.isTrimEmpty(payload.reason)) {
                        // A blank or whitespace-only reason hides the whole reason block rather
                        // than showing an empty row.
                        mViewBinding.contentLayout.visibility = View.GONE
                    } else {
                        mViewBinding.contentLayout.visibility = View.VISIBLE
                        mViewBinding.nameText.text = payload.reason
                    }
                }
            }
        }
        )

        // 换师傅审核结果
        mViewModel.auditResult.observe(this, object : Observer<BaseLiveDataWrapper<BooleanBean>> {
            override fun onChanged(auditResult: BaseLiveDataWrapper<BooleanBean>) {
                // Only a non-null result whose payload flag is set and whose wrapper reports
                // success reaches the toast; anything else leaves the screen unchanged.
                if (auditResult.data != null && auditResult.data.isPayload) {
                    if (auditResult.isOk()){
                        when (this@ChangeWorkerAuditActivity.auditResult) {
                            "ACCEPT" -> ToastUtils.showToastWithCallback(this@ChangeWorkerAuditActivity, "已同意换师傅，订单结束", ChangeWorkerDismissListener(this@ChangeWorkerAuditActivity))
                            "REJECT" -> ToastUtils.showToastWithCallback(this@ChangeWorkerAuditActivity, "已拒绝换师傅，订单继续", ChangeWorkerCloseListener(this@ChangeWorkerAuditActivity))
                        }
                    }
                }
            }
        }
        )

        // A missing pay_order_id extra throws here, so initView ends before the review request is
        // made.
        payOrderId = intent.getStringExtra("pay_order_id")?:throw NullPointerException()

        // 请求待审核信息
        val repository = mViewModel.mRepository as ChangeWorkerAuditRepository
        val pendingReview: BaseLiveData<BaseLiveDataWrapper<PendingReviewBean>> = mViewModel.pendingReview
        // The same pendingReview instance observed above is passed both as the request target and
        // to the observer object, which ties the response to the rendering block.
        repository.rxjava(pendingReview, (repository.apiService() as IOrderApiService).getPendingReview(payOrderId),
            ChangeWorkerAuditObserver(repository, pendingReview))
    }

    override fun onBoundViewModel() {
        mViewBinding.setPresenter(ClickHandler())
    }

    override fun getLayoutId(): Int = R.layout.activity_change_worker_audit

    /**
     * The handler declares no methods; the layout reaches the activity through this field.
     */
    inner class ClickHandler { @JvmField val activity = this@ChangeWorkerAuditActivity }
}
