/*
 * Declares the two sides of the add-item payment screen: the presenter issues the pay, list and
 * file upload requests, and the view receives their parsed results and toggles a second loading
 * indicator.
 */
package quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan;

import java.util.List;

import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.AddItemExtensionPay;
import quaralix.esaipay.com.app.bean.GetAddItemExtensionList;
import quaralix.esaipay.com.app.bean.SetAddItemExtensionPay;

public interface ZengxiangbukuanContract extends BaseView {

    interface View extends BaseView {
        //申请增项支付
        void setAddItemExtensionPay(AddItemExtensionPay response);
        //增项补款列表
        void setAddItemExtensionList(GetAddItemExtensionList getAddItemExtensionList);

        void  hideSwipLoading2();

        void  showSwipLoading2();

        /**
         * Called with the first URL the server returns and the id given to UploadFile, unchanged.
         */
        void setUploadFile(String url, String id);
    }

    interface Presenter extends BasePresenter {

        void addItemExtensionPay(String PayOrderID, List<SetAddItemExtensionPay.OrderAddItems> orderAddItems);
        // 增项补款列表
        void getAddItemExtensionList(String PayOrderID);

        void UploadFile(String filePaths,String id);//上传文件
    }
}
