/*
 * Fills AllOtherPlatformActivity with the result of a certification-list request, switching
 * between two layouts. A non-empty payload shows recyclerView, hides scro, hands the list to
 * skillAdapter and labels tvSure "添加证书". An empty payload shows scro instead, underlines the help
 * text in tvKown and labels the button "提交". Both the completion and error callbacks stop the
 * swipe-refresh spinner.
 */
package app.lanvino.otherplatform.callback;

import android.view.View;

import com.blankj.utilcode.util.SpanUtils;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.GetCertificationListByTypeID;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.otherplatform.AllOtherPlatformActivity;

public class CertListObserver extends BaseObserver {

  public final AllOtherPlatformActivity activity;

  public CertListObserver(AllOtherPlatformActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object result) {
    GetCertificationListByTypeID bean = (GetCertificationListByTypeID) result;
    // Nothing on screen changes when isActivityGone reports true for the activity.
    if (!CommonUtils.isActivityGone(activity)) {
      // After either branch, exactly one of recyclerView and scro is visible. For example, a
      // payload of size 0 leaves only scro showing.
      if (bean.getPayload().size() > 0) {
        activity.recyclerView.setVisibility(View.VISIBLE);
        activity.scro.setVisibility(View.GONE);
        activity.tvSure.setText("添加证书");

        activity.skillAdapter.setNewData(bean.getPayload());
      } else {
        activity.scro.setVisibility(View.VISIBLE);
        activity.recyclerView.setVisibility(View.GONE);
        // SpanUtils is built on tvKown, so create() puts the underlined text straight into that
        // view.
        SpanUtils spanUtils = new SpanUtils(activity.tvKown);
        spanUtils.append("不懂传什么图片，点我看看");
        spanUtils.setUnderline();
        spanUtils.create();
        activity.tvSure.setText("提交");
      }
    }
  }

  @Override
  public void onComplete() {
    activity.swipeRefresh.setRefreshing(false);
    // The spinner is cleared first, and then whatever BaseObserver does on completion still runs.
    super.onComplete();
  }

  @Override
  public void onError(BaseErrorBean baseErrorBean) {
    activity.swipeRefresh.setRefreshing(false);
  }
}
