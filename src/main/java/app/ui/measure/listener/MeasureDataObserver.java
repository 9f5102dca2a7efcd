/*
 * Fills the measurement list when measure data arrives. For a non-empty
 * getOriginalWorkerMeasureDataList it builds a MeasureDataAdapter over that list and attaches a
 * MeasureDataItemClickListener that shares the same wrapper. It then installs the adapter on the
 * activity's measureList with a vertical LinearLayoutManager.
 */
package app.ui.measure.listener;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import androidx.lifecycle.Observer;

import java.util.Objects;

import quaralix.esaipay.com.app.adapter.MeasureDataAdapter;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.measure.MeasureDataListAndOrderStateBean;
import quaralix.esaipay.com.app.ui.activity.measure.ConfirmMeasurementDataActivity;

import app.binding.ConfirmMeasurementDataBinding;

public final class MeasureDataObserver implements Observer {
  public final ConfirmMeasurementDataActivity activity;

  public MeasureDataObserver(ConfirmMeasurementDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) value;
    // Throws NullPointerException at once if the observer was built without an activity, before
    // any payload checks.
    Objects.requireNonNull(activity);
    // Each link of the chain is checked for null and the list must hold at least one entry;
    // otherwise the RecyclerView keeps whatever adapter it already had.
    if (wrapper != null && wrapper.data != null && ((MeasureDataListAndOrderStateBean) wrapper.data).getPayload() != null && ((MeasureDataListAndOrderStateBean) wrapper.data).getPayload().getOriginalWorkerMeasureDataList() != null && ((MeasureDataListAndOrderStateBean) wrapper.data).getPayload().getOriginalWorkerMeasureDataList().size() > 0) {
      BaseQuickAdapter<MeasureDataListAndOrderStateBean.PayloadBean.MeasureDataListBean, BaseViewHolder> adapter = new MeasureDataAdapter(((MeasureDataListAndOrderStateBean) wrapper.data).getPayload().getOriginalWorkerMeasureDataList());
      adapter.setOnItemClickListener(new MeasureDataItemClickListener(activity, wrapper));
      activity.mViewBinding.measureList.setLayoutManager(new LinearLayoutManager(activity));
      activity.mViewBinding.measureList.setAdapter(adapter);
    }
  }
}
