/*
 * Callbacks that the extension-fee presenter invokes with parsed results. The loading and error
 * methods the presenter also calls on it are inherited from BaseView.
 */
package app.order.extension.presenter;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.EnableExtensionPaysBean;
import quaralix.esaipay.com.app.bean.RunningFeeWaitCheck;
import quaralix.esaipay.com.app.bean.extension_pay.AddItemDetailBean;

public interface ExtensionPayView extends BaseView {

    /**
     * 展示增项详情
     */
    void showAddItemDetail(AddItemDetailBean bean);
    /**
     * 展示待审核或取消增项的结果
     */
    void showRunningFeeWaitCheck(RunningFeeWaitCheck check);


    /**
     * 展示是否可以发起增项费支付
     */
    void showEnableExtensionPays(EnableExtensionPaysBean bean);
}
