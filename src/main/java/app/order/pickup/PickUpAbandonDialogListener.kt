/*
 * Runs the abandon-pickup flow as two chained dialogs. On the action's positive side, a first
 * dialog warns the driver to get the orderer's consent. Its negative button calls the owner's
 * callOrderer, and its positive button opens a second dialog that asks whether to apply for the
 * empty-run fee. Either answer in the second dialog sets hasResult on the activity and calls
 * cancelPickUpGoods with the activity's payOrderId, remark and pictures. Inside the nested apply
 * blocks, unqualified names resolve on the dialog first and then on the activity.
 */
package app.order.pickup

import android.util.Log
import app.order.action.ActionCallback
import app.order.action.ActionUtils
import app.ui.dialog.common.ContentDialog as CommonDialog
import java.util.Arrays
import quaralix.esaipay.com.app.ui.activity.delivery.PickUpGoodsResultActivity

/**
 * 放弃提货操作
 */
class PickUpAbandonDialogListener(
    private val owner: PickUpGoodsResultActivity.ActionHandler
) : ActionCallback {
    override fun onPositive() {
        owner.activity.apply {
            CommonDialog(this).apply {
                title = "放弃提货"
                // Any exception while filling the content list is only logged under tag TG, and
                // the dialog is still configured and shown.
                try {
                    listItems = ArrayList()
                    listItems.addAll(Arrays.asList("请确保已联系下单方沟通，并征得同意放弃提货，因师傅个人原因放弃提货导致投诉，将按平台规则处罚。"))
                } catch (e: Exception) {
                    Log.e("TG", "CommonDialog-setContent: " + e.message)
                }
                negativeText = "联系下单方"
                positiveText = "已联系"
                listener = object : CommonDialog.ContentActionListener {
                    override fun onPositive() {
                        CommonDialog(owner.activity).apply {
                            showCloseButton = true
                            try {
                                listItems = ArrayList()
                                listItems.addAll(Arrays.asList("放弃提货，是否申请空跑费？"))
                            } catch (e: Exception) {
                                Log.e("TG", "CommonDialog-setContent: " + e.message)
                            }
                            body = "如不申请空跑费，订单直接结束。"
                            negativeText = "不申请"
                            positiveText = "申请空跑费"
                            listener =
                                object : CommonDialog.ContentActionListener {
                                    // Applying for the fee sets hasResult to true and passes false
                                    // as the second argument. The decline branch below sets false
                                    // and passes true.
                                    override fun onPositive() {
                                        hasResult = true
                                        mViewModel.cancelPickUpGoods(
                                            payOrderId, false, remark, pictures
                                        )
                                    }

                                    override fun onNegative() {
                                        hasResult = false
                                        mViewModel.cancelPickUpGoods(
                                            payOrderId, true, remark, pictures
                                        )
                                    }
                                }
                            show()
                        }
                    }

                    // This button contacts the orderer instead of cancelling, so no cancel request
                    // is sent from this path.
                    override fun onNegative() {
                        owner.callOrderer()
                    }
                }
                show()
            }
        }
    }

    /**
     * Declining the action shows no dialog and only passes this callback to ActionUtils.ignore.
     */
    override fun onNegative() {
        ActionUtils.ignore(this)
    }
}
