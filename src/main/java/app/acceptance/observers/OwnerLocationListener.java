/*
 * AMap location callback for OwnerAcceptanceActivity. A fix with error code 0 is stored on the
 * activity and sent with the order id to checkGPSOrderAddressDistance. Its result is tied to the
 * view model's ownerStatus, the BaseBooleanData wrapper type that OwnerAcceptanceStatusObserver
 * handles. A null location or any non-zero error code only shows a failure toast.
 */
package app.acceptance.observers;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import app.util.OrderHelper;
import app.observer.acceptance.alternative.OwnerBaseBooleanDataObserver;
import app.vm.acceptance.owner.OwnerAcceptanceViewModel;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.acceptance.OwnerAcceptanceActivity;
import quaralix.esaipay.com.app.repository.acceptance.OwnerAcceptanceRepository;

public final class OwnerLocationListener implements AMapLocationListener {
    public final OwnerAcceptanceActivity activity;

    public OwnerLocationListener(OwnerAcceptanceActivity ownerAcceptanceActivity) {
        this.activity = ownerAcceptanceActivity;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        OwnerAcceptanceActivity ownerAcceptanceActivity = this.activity;
        if (aMapLocation == null) {
            OrderHelper.showToastApp("定位失败");
        } else if (aMapLocation.getErrorCode() == 0) {
            // The fix is stored before use, so the activity keeps the last good one; the
            // coordinates below are read back from this field.
            ownerAcceptanceActivity.location = aMapLocation;
            OwnerAcceptanceViewModel ownerAcceptanceViewModel = ownerAcceptanceActivity.mViewModel;
            String orderId = ownerAcceptanceActivity.payOrderId;
            double latitude = ownerAcceptanceActivity.location.getLatitude();
            double longitude = ownerAcceptanceActivity.location.getLongitude();
            OwnerAcceptanceRepository ownerAcceptanceRepository = (OwnerAcceptanceRepository) ownerAcceptanceViewModel.mRepository;
            BaseLiveData<BaseLiveDataWrapper<BaseBooleanData>> ownerStatus = ownerAcceptanceViewModel.ownerStatus;
            // The same ownerStatus instance is given both as the target and to the
            // OwnerBaseBooleanDataObserver, so the request and its observer work on one live data.
            // Each successful location update sends a new request.
            ownerAcceptanceRepository.rxjava(ownerStatus, ownerAcceptanceRepository.apiService().checkGPSOrderAddressDistance(orderId, latitude, longitude), new OwnerBaseBooleanDataObserver(ownerAcceptanceRepository, ownerStatus));
        } else {
            OrderHelper.showToastApp("定位失败");
        }
    }
}
