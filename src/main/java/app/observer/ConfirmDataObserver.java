/*
 * Success handler for a measurement-data request. It casts the result to BaseBean, logs its msg
 * under the TG tag, and publishes whatever the repository's success method returns through the
 * live data.
 */
package app.observer;

import android.util.Log;

import app.format.AppHelper;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.repository.ConfirmMeasurementDataRepository;

public class ConfirmDataObserver extends BaseObserver {
    public final BaseLiveData liveData;
    public final ConfirmMeasurementDataRepository repository;

    public ConfirmDataObserver(ConfirmMeasurementDataRepository confirmMeasurementDataRepository, BaseLiveData baseLiveData) {
        this.repository = confirmMeasurementDataRepository;
        this.liveData = baseLiveData;
    }

    @Override
    public void onSuccess(Object obj) {
        // A result that is not a BaseBean fails here with ClassCastException before anything is
        // logged or published.
        BaseBean baseBean = (BaseBean) obj;
        StringBuilder stringBuilderFromString = AppHelper.newStringBuilderFromString("onSuccess: ");
        stringBuilderFromString.append(baseBean.getMsg());
        Log.e("TG", stringBuilderFromString.toString());
        this.liveData.setValue(this.repository.success(baseBean));
    }
}
