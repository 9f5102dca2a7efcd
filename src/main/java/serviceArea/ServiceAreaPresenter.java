/*
 * MVP presenter for the service-area screen, with loadDistricts as its one working request: it
 * asks IUserApiService for the districts of a given province and city. The call runs on the io
 * scheduler and is observed on the Android main thread, so showDistricts is called on the UI
 * thread.
 */
package serviceArea;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.DistrictByProvinceAndCityData;
import quaralix.esaipay.com.app.service.IUserApiService;

import app.util.RetrofitManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ServiceAreaPresenter extends BaseMvpPresenter<ServiceAreaView> implements BasePresenter {

    public ServiceAreaPresenter(ServiceAreaView view) {
        super(view);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    public void loadDistricts(String provinces,String cities) {
        RetrofitManager.createService(IUserApiService.class).getDistrictByProvinceAndCity(provinces,cities)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    // Only onSuccess is overridden here; failures go to BaseObserver's own
                    // onError.
                    @Override public void onSuccess(Object object) {
                        DistrictByProvinceAndCityData districtByProvinceAndCityData = (DistrictByProvinceAndCityData) object;
                        // The response can arrive after the view has detached, so it is dropped
                        // unless isAttach() is true.
                        if (ServiceAreaPresenter.this.isAttach()) {
                            ServiceAreaPresenter.this.mView.showDistricts(districtByProvinceAndCityData);
                        }
                    }
                });
    }
}
