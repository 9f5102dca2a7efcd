/*
 * Declares the four extension-fee operations a view can trigger. Each one takes an id string, and
 * results come back through ExtensionPayView.
 */
package app.order.extension.presenter;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface ExtensionPayPresenter extends BasePresenter {

    /**
     * 待审核
     * api/ApplyExtension/AddItemWaitCheck
     * */
    void addItemWaitCheck(String id);

    /**
     * 取消增项
     * api/ApplyExtension/CancelAddItemExtension
     * */
    void cancelAddItemExtension(String id);


    /**
     * 获取增项详情
     * */
    void getAddItemDetail(String id);

    /**
     * 判断是否可以发起增项费支付
     */
    void getEnableExtensionPays(String id);
}
