/*
 * Presenter contract for the home screen, adding withdraw-channel, received-order, remark and
 * account or agreement check calls to BasePresenter.
 */
package app.home.order;

import quaralix.esaipay.com.app.base.BasePresenter;

public interface HomePresenterContract extends BasePresenter {

    void getAutoWithdrawChannel();

    void loadReceivedOrders(boolean showLoading, String status);

    void saveRemark(String orderId, String remark);

    void checkAutoAccountRequired();

    void checkRealNameAndAgreement();
}
