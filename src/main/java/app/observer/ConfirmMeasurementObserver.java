/*
 * Success handler for a request that returns MeasureDataListAndOrderStateBean. The result is
 * logged by its msg under the TG tag, converted by the repository's success method, and set on the
 * live data.
 */
package app.observer;

import android.util.Log;

import app.format.AppHelper;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.measure.MeasureDataListAndOrderStateBean;
import quaralix.esaipay.com.app.repository.ConfirmMeasurementDataRepository;

public class ConfirmMeasurementObserver extends BaseObserver {
    public final BaseLiveData liveData;
    public final ConfirmMeasurementDataRepository repository;

    public ConfirmMeasurementObserver(ConfirmMeasurementDataRepository confirmMeasurementDataRepository, BaseLiveData baseLiveData) {
        this.repository = confirmMeasurementDataRepository;
        this.liveData = baseLiveData;
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast requires the narrower MeasureDataListAndOrderStateBean, so a plain BaseBean
        // result throws ClassCastException; after that the value is handled only as a BaseBean.
        BaseBean baseBean = (MeasureDataListAndOrderStateBean) obj;
        StringBuilder stringBuilderFromString = AppHelper.newStringBuilderFromString("onSuccess: ");
        stringBuilderFromString.append(baseBean.getMsg());
        Log.e("TG", stringBuilderFromString.toString());
        this.liveData.setValue(this.repository.success(baseBean));
    }
}
