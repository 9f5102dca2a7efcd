/*
 * Reacts to the result of submitting confirmed measurement data: when the response code is "0" it
 * shows a toast, and dismissing that toast hands control to FixedPriceRedirectListener, which
 * leaves this screen.
 */
package app.ui.measure.listener;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.StringUtils;

import java.util.Objects;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.ui.activity.measure.ConfirmMeasurementDataActivity;

import app.util.OrderHelper;

public final class ConfirmSubmitObserver implements Observer {

  public final ConfirmMeasurementDataActivity activity;

  public ConfirmSubmitObserver(ConfirmMeasurementDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object object) {
    BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper) object;
    Objects.requireNonNull(activity);
    if (wrapper != null && wrapper.data != null) {
      // Only code "0" counts as success; any other code, or a null wrapper or data, does nothing
      // here.
      if (StringUtils.equals("0", ((BaseBean) wrapper.data).getCode() )) {
        OrderHelper.showDefaultToast(activity, "提交成功", new FixedPriceRedirectListener(activity));
      }
    }
  }
}
