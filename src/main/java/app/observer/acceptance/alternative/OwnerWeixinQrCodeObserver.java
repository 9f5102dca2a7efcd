/*
 * Maps a WeixinQrCode result or a BaseErrorBean through OwnerAcceptanceRepository and sets the
 * returned value on the supplied BaseLiveData.
 */
package app.observer.acceptance.alternative;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.WeixinQrCode;
import quaralix.esaipay.com.app.repository.acceptance.OwnerAcceptanceRepository;

public class OwnerWeixinQrCodeObserver extends BaseObserver {
    public final OwnerAcceptanceRepository repository;
    public final BaseLiveData liveData;

    /**
     * No super() call is written, but Java still runs BaseObserver's no-argument constructor
     * implicitly, just as the other observers do explicitly.
     */
    public OwnerWeixinQrCodeObserver( OwnerAcceptanceRepository repository, BaseLiveData ownerLiveData) {
        this.repository = repository;
        this.liveData = ownerLiveData;
    }

    @Override
    public void onError(BaseErrorBean errorBean) {
        // BaseObserver's own onError is not called here.
        liveData.setValue(repository.error(errorBean));
    }

    @Override
    public void onSuccess(Object value) {
        // Any other result type throws ClassCastException.
        WeixinQrCode mWeixinQrCode = (WeixinQrCode) value;
        liveData.setValue(repository.success(mWeixinQrCode));
    }
}
