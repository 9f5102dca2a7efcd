/*
 * View contract for the not-logged-in order list: one callback for a failed load and one for the
 * loaded data.
 */
package app.home.order;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.NotLoginOrderListData;

public interface NotLoginOrderView extends BaseView {
    void showLoadFailed();

    void showNotLoginOrders(NotLoginOrderListData data);

}
