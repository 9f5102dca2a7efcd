/*
 * Sends a WeChat QR code response to the view's showWeixinQrCode, or an error's getError text to
 * showError7. Both are skipped once the presenter is no longer attached.
 */
package app.ui.fragment.home.acceptance.presenter;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.WeixinQrCode;

public class WeixinQrCodeObserver extends BaseObserver {
    private final AcceptPresenter presenter;

    public WeixinQrCodeObserver(AcceptPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        if (!presenter.isAttach()) return;
        // Unlike AttachInfoObserver, this error path does not call the base observer's onError.
        presenter.mView.showError7(baseErrorBean.getError());
    }

    @Override
    public void onSuccess(Object o) {
        WeixinQrCode baseCompanyData = (WeixinQrCode) o;
        if (!presenter.isAttach()) return;
        presenter.mView.showWeixinQrCode(baseCompanyData);
    }
}
