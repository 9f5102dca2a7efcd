/*
 * Declares the contract between the fee-application screen and its presenter. View receives
 * results for order detail, enabled extension fee types, running-fee submission, reapplication,
 * file upload and the pickup check. Presenter issues the matching requests. Every method in both
 * interfaces has an empty default body, so an implementer overrides only the callbacks or requests
 * it actually uses, and the rest do nothing.
 */
package quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqongfeiyong;

import androidx.appcompat.app.AppCompatActivity;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.ApplyExtension;
import quaralix.esaipay.com.app.bean.EnableExtensionPays;
import quaralix.esaipay.com.app.bean.OrderDetailByPayOrderID;
import quaralix.esaipay.com.app.bean.OrderExpressPickBean;
import quaralix.esaipay.com.app.bean.RunningFeeWaitCheck;

public interface ShenqingfeiyongContract extends BaseView {
    /**
     * Callbacks the presenter invokes with parsed server responses. Each defaults to a no-op, so a
     * screen that ignores a result needs no override.
     */
    interface View extends BaseView {

        default public void onOrderDetail(OrderDetailByPayOrderID.DataBean bean){};
        default public void onAddRunningFee(RunningFeeWaitCheck check){};
        default public void onEnableExtensionPays(EnableExtensionPays bean){};
        /**
         * Receives the URL of the first uploaded file, taken from the upload response.
         */
        default public void onUploadedFile(String url){};
        default public void onSubmitApplyExtensionPay(RunningFeeWaitCheck check){};
        default public void onPickUpGoodsResult(OrderExpressPickBean bean){};
    }

    /**
     * Requests the screen can trigger. Each one starts a network call and answers through the
     * matching View callback or through showError.
     */
    interface Presenter extends BasePresenter {

        default public void getOrderDetailByPayOrderID(String PayOrderId){};
        default public void addRunningFee(ApplyExtension extension,String PayOrderId,String ExtensionPayType){};
        default public void getEnableExtensionPays(String PayOrderId){};
        default public void uploadFile(AppCompatActivity activity,String filePath){};
        /**
         * The activity is needed so failure toasts and the wait dialog have a context to attach
         * to.
         */
        default public void getSubmitApplyExtensionPay(AppCompatActivity activity,ApplyExtension extension,String PayOrderId, String ExtensionPayType,String TypeName,String TypeID){};
        //检测快递是否正确录入接口
        default public  void getPickUpGoodsResult(String PayOrderId,Boolean isSelfPay){};

    }
}
