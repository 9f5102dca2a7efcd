/*
 * View contract the home presenter drives. It adds callbacks for received-order lists, single and
 * paged, and for refresh, empty, error and content states. Further callbacks deliver base,
 * boolean, string and withdraw-channel payloads.
 */
package app.home.order;

import java.util.List;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.bean.order_list.ReceivedOrderBean;

public interface HomeView extends BaseView {
    public void showBaseBean(BaseBean baseBean);

    public void showEmpty2();

    public void showReceivedOrders(List<ReceivedOrderBean> list);

    public void showMoreReceivedOrders(List<ReceivedOrderBean> list);

    public void hideRefresh();

    public void showWithdrawChannel(AutoWithdrawChannel.PayloadBean payload);

    public void showBooleanData(BaseBooleanData booleanData);

    public void showError9();

    public void showPayloadBoolean(PayloadAsBooleanBean payloadAsBooleanBean);

    public void showStringData(BaseStringData booleanData);

    public void showContent();
}
