/*
 * Holds the state for the owner acceptance screen. onCreated assigns nine BaseLiveData fields,
 * each seeded with a BaseLiveDataWrapper.loading wrapper around an empty bean, and three request
 * methods fill three of them. checkOpenGps, loadOrderDetail and loadWxQrCode each cast mRepository
 * to OwnerAcceptanceRepository and take a call from its apiService. Each then hands that call, the
 * target holder and a matching observer to repository.rxjava. updateAcceptanceTypeCode just reuses
 * loadOrderDetail. The request methods read the holder fields, so they must only be called after
 * onCreated has assigned them.
 */
package app.vm.acceptance.owner;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.AcceptanceHasSuccessBean;
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.bean.OrderDetailBean;
import quaralix.esaipay.com.app.bean.PrivacyNumberInfoBean;
import quaralix.esaipay.com.app.bean.ShowPrivacyNumberEntryBean;
import quaralix.esaipay.com.app.bean.WeixinQrCode;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.repository.acceptance.OwnerAcceptanceRepository;

import app.observer.acceptance.alternative.OwnerBooleanObserver;
import app.observer.acceptance.alternative.OwnerOrderDetailObserver;
import app.observer.acceptance.alternative.OwnerWeixinQrCodeObserver;

public class OwnerAcceptanceViewModel extends BaseViewModel {

    public BaseLiveData<BaseLiveDataWrapper<BaseBooleanData>> ownerStatus;
    public BaseLiveData<BaseLiveDataWrapper<OrderDetailBean>> orderDetail;
    public BaseLiveData<BaseLiveDataWrapper<WeixinQrCode>> weixinQrCode;
    public BaseLiveData<BaseLiveDataWrapper<BaseBooleanData>> ownerFlag;
    public BaseLiveData<BaseLiveDataWrapper<AutoWithdrawChannel>> autoWithdrawChannel;
    public BaseLiveData<BaseLiveDataWrapper<BaseStringData>> stringData;
    public BaseLiveData<BaseLiveDataWrapper<ShowPrivacyNumberEntryBean>> showEntry;
    public BaseLiveData<BaseLiveDataWrapper<PrivacyNumberInfoBean>> privacyNumberInfo;
    public BaseLiveData<BaseLiveDataWrapper<BooleanBean>> gpsOpenStatus;

    public void checkOpenGps() {
        // The cast holds only if mRepository is an OwnerAcceptanceRepository, the type
        // initRepository creates; any other type throws ClassCastException.
        OwnerAcceptanceRepository repository = (OwnerAcceptanceRepository) mRepository;
        BaseLiveData<BaseLiveDataWrapper<BooleanBean>> liveData = gpsOpenStatus;
        // gpsOpenStatus is copied into a local before the call, so a holder reassigned later would
        // not be the one this request and its observer use.
        repository.rxjava(liveData, repository.apiService().checkOpenGPS(), new OwnerBooleanObserver(repository, liveData));
    }

    /**
     * realPayOrderId is passed through unchanged; a null or empty id is not checked here.
     */
    public void loadOrderDetail(String realPayOrderId) {
        OwnerAcceptanceRepository repository = (OwnerAcceptanceRepository) mRepository;
        BaseLiveData<BaseLiveDataWrapper<OrderDetailBean>> liveData = orderDetail;
        // Only the pay order id is sent; the two trailing arguments of getOrderDetailByPayOrderId
        // are passed as null.
        repository.rxjava(liveData, repository.apiService().getOrderDetailByPayOrderId(realPayOrderId,
                null, null), new OwnerOrderDetailObserver(repository, liveData));
    }

    /** The agree icon was tapped: the order detail (and with it the acceptance state) is loaded again. */
    public void updateAcceptanceTypeCode(String payOrderId) {
        loadOrderDetail(payOrderId);
    }

    /**
     * Fills weixinQrCode through OwnerWeixinQrCodeObserver, following the same cast-and-rxjava
     * path as loadOrderDetail.
     */
    public void loadWxQrCode(String payOrderId) {
        OwnerAcceptanceRepository repository = (OwnerAcceptanceRepository) mRepository;
        BaseLiveData<BaseLiveDataWrapper<WeixinQrCode>> liveData = weixinQrCode;
        repository.rxjava(liveData, repository.apiService().getWxQrCode(payOrderId),
                new OwnerWeixinQrCodeObserver(repository, liveData));
    }


    @Override
    public BaseRepository initRepository() {
        // mLifecycleOwner must be set before this runs, since getLifecycle is called on it
        // directly.
        return new OwnerAcceptanceRepository(mLifecycleOwner.getLifecycle());
    }

    @Override
    public void onCreated() {
        ownerStatus = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BaseBooleanData()), true);
        // Error toast and dialog are switched off only for ownerStatus, orderDetail, weixinQrCode
        // and privacyNumberInfo; the other fields keep their defaults.
        ownerStatus.setShowErrorToast(false);
        ownerStatus.setShowErrorDialog(false);

        // orderDetail, autoWithdrawChannel, showEntry and privacyNumberInfo pass false as the
        // second constructor argument, while ownerStatus, weixinQrCode, ownerFlag, stringData and
        // gpsOpenStatus pass true.
        orderDetail = new BaseLiveData<>(BaseLiveDataWrapper.loading(new OrderDetailBean()), false);
        orderDetail.setShowErrorToast(false);
        orderDetail.setShowErrorDialog(false);

        weixinQrCode = new BaseLiveData<>(BaseLiveDataWrapper.loading(new WeixinQrCode()), true);
        weixinQrCode.setShowErrorToast(false);
        weixinQrCode.setShowErrorDialog(false);

        ownerFlag = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BaseBooleanData()), true);

        autoWithdrawChannel = new BaseLiveData<>(BaseLiveDataWrapper.loading(new AutoWithdrawChannel()), false);

        stringData = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BaseStringData()), true);

        showEntry = new BaseLiveData<>(BaseLiveDataWrapper.loading(new ShowPrivacyNumberEntryBean()), false);

        new BaseLiveData<>(BaseLiveDataWrapper.loading(new AcceptanceHasSuccessBean()), false);

        privacyNumberInfo = new BaseLiveData<>(BaseLiveDataWrapper.loading(new PrivacyNumberInfoBean()), false);
        privacyNumberInfo.setShowErrorToast(false);
        privacyNumberInfo.setShowErrorDialog(false);

        // gpsOpenStatus is the holder checkOpenGps fills; if checkOpenGps runs before this line, a
        // null holder is passed to rxjava.
        gpsOpenStatus = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BooleanBean()), true);

    }
}
