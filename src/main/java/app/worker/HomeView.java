/*
 * View contract for a screen that displays the received-order count and the skill-check
 * information handed to it.
 */
package app.worker;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.bean.CheckSkillInfoBean;
import quaralix.esaipay.com.app.bean.order.ReceivedOrderCountBean;

public interface HomeView extends BaseView {
    public void showReceivedOrderCount(ReceivedOrderCountBean bean);

    public void showSkillInfo(CheckSkillInfoBean bean);
}
