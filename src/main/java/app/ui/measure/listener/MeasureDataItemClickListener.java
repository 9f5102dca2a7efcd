/*
 * Opens the measurement-data H5 page through CmlEngine when a measurement row is tapped, building
 * its query from the wrapper's payload and the activity's intent.
 */
package app.ui.measure.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.didi.chameleon.sdk.CmlEngine;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.measure.MeasureDataListAndOrderStateBean;
import quaralix.esaipay.com.app.cml.CmlUrl;
import quaralix.esaipay.com.app.ui.activity.measure.ConfirmMeasurementDataActivity;

public class MeasureDataItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  public final ConfirmMeasurementDataActivity activity;
  /**
   * This is the same wrapper the adapter's list came from, so an adapter position indexes
   * getOriginalWorkerMeasureDataList directly.
   */
  public final BaseLiveDataWrapper wrapper;

  public MeasureDataItemClickListener(ConfirmMeasurementDataActivity activity, BaseLiveDataWrapper wrapper) {
    this.activity = activity;
    this.wrapper = wrapper;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The query carries the legacy order id, the tapped row's id, the contact phone extra and
    // isReMeasure=1; a missing extra is concatenated as "null". For position 2, the id of the
    // third list entry is sent.
    CmlEngine.getInstance().launchPage(activity, CmlUrl.CML_H5_WORKER_ROOT + CmlUrl.H5_URL_MEASURE_DATA + "?payOrderID=" + ((MeasureDataListAndOrderStateBean) wrapper.data)
            .getPayload()
            .getLegacyOrderId() + "&curtainMeasureDataId=" + ((MeasureDataListAndOrderStateBean) wrapper.data)
            .getPayload()
            .getOriginalWorkerMeasureDataList()
            .get(position)
            .getId() + "&contactPhone=" + activity.getIntent().getStringExtra("str_contactPhone") + "&isReMeasure=1", null);
  }
}
