/*
 * Shows a request dialog on the given activity while a pause-reason request runs and hides it
 * again on completion or error. On success it parses the JSON reply into the activity's
 * pauseReason field and rebuilds its pauseReasonNames list from the payload.
 */
package app.order.deposit;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.JsonUtils;
import quaralix.esaipay.com.app.bean.extension.ExtensionPauseReasonsBean;
import quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingbukuan.ShenqingbukuanActivity;

public class PauseReasonCallBack extends CallBack {
  public final ShenqingbukuanActivity activity;

  public PauseReasonCallBack(ShenqingbukuanActivity activity) {
    this.activity =activity;
  }

  @Override
  public void onStart() {
    activity.showRequestDialog("加载中…");
  }

  @Override
  public void onCompleted() {
    activity.dismissRequestDialog();
  }

  @Override
  public void onError(ApiException e) {
    activity.dismissRequestDialog();
  }

  @Override
  public void onSuccess(Object o) {
    String result = (String) o;
    activity.pauseReason = JsonUtils.fromJson(result, ExtensionPauseReasonsBean.class);
    // The name list is cleared and refilled only when the reply parsed, its code is "0" and the
    // payload has at least one item. Otherwise the old names stay, even though pauseReason was
    // already overwritten above.
    if (activity.pauseReason != null
      && "0".equals(activity.pauseReason.getCode())
      && activity.pauseReason.getPayload() != null
      && activity.pauseReason.getPayload().size() >= 1) {
      activity.pauseReasonNames.clear();
      for (int i = 0; i < activity.pauseReason.getPayload().size(); i++) {
        activity.pauseReasonNames.add(activity.pauseReason.getPayload().get(i).getItemValue());
      }
    }
  }
}
