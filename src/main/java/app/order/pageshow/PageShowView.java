/*
 * View contract with one callback that receives a page message bean.
 */
package app.order.pageshow;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.PageShowMsgBean;

public interface PageShowView extends BaseView {
    void showPageMsg(PageShowMsgBean data);
}
