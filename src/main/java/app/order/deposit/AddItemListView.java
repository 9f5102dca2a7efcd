/*
 * Callbacks the add-item list request uses to show either the fetched list or an error message.
 */
package app.order.deposit;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.AddItemExtensionListBean;

/**
 * 申请费用
 * 获取增加服务项目列表的回调
 */

public interface AddItemListView extends BaseView {

    void showAddItemList(AddItemExtensionListBean bean);

    void showAddItemError(String error);
}
