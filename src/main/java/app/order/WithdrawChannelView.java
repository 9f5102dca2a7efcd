/*
 * View callbacks through which the auto-withdraw channel and the broadcast string list are
 * delivered to the order view.
 */
package app.order;

import java.util.List;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;

public interface WithdrawChannelView extends BaseView {

    void showWithdrawChannel(AutoWithdrawChannel data);
    void showBroadcastList(List<String> data);
}
