/*
 * Holds two live data streams for confirming measurement data, one for the measurement list with
 * its order state and one for a plain result bean, backed by a repository tied to the owner's
 * lifecycle.
 */
package app.viewmodel2;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.measure.MeasureDataListAndOrderStateBean;
import quaralix.esaipay.com.app.repository.ConfirmMeasurementDataRepository;

public class ConfirmMeasureViewModel extends BaseViewModel {

    public BaseLiveData<BaseLiveDataWrapper<MeasureDataListAndOrderStateBean>> measureData;
    public BaseLiveData<BaseLiveDataWrapper<BaseBean>> baseData;

    @Override
    public BaseRepository initRepository() {
        // The repository is built from mLifecycleOwner's lifecycle, so the owner must be set
        // before initRepository runs.
        return new ConfirmMeasurementDataRepository(mLifecycleOwner.getLifecycle());
    }

    @Override
    public void onCreated() {
        // Both streams start as loading wrappers around empty beans rather than null.
        measureData = new BaseLiveData<>(BaseLiveDataWrapper.loading(new MeasureDataListAndOrderStateBean()), true);
        baseData = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BaseBean()), true);
    }
}
