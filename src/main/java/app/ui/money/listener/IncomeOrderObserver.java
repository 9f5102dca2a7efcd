/*
 * Fills the income statistics view object once order statistics arrive. Order counts come straight
 * from the response payload. The income figures, the total and the top tip come from
 * activity.payload, which IncomeStatisticsObserver stores from the earlier income response. If
 * that payload is still null, only the order counts are updated.
 */
package app.ui.money.listener;

import android.view.View;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.StringUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.money.WorkerStatisticOrderBean;
import quaralix.esaipay.com.app.ui.activity.money.IncomeStatisticsActivity;

import app.binding.IncomeStatisticsBinding;

public class IncomeOrderObserver implements Observer {

  public final IncomeStatisticsActivity activity;

  public IncomeOrderObserver(IncomeStatisticsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(Object object) {
    final BaseLiveDataWrapper<WorkerStatisticOrderBean> liveData = (BaseLiveDataWrapper) object;
    // A failed response or a missing payload leaves statisticsVO unchanged.
    if (liveData != null && liveData.data != null && liveData.data.isSuccess() && liveData.data.getPayload() != null) {
      final WorkerStatisticOrderBean.PayloadBean payloadBean = liveData.data.getPayload();
      activity.statisticsVO.setToBeFinished(payloadBean.getUnFinishedOrder());
      activity.statisticsVO.setThisMonthFinish(payloadBean.getThisMonthFinishedOrder());
      activity.statisticsVO.setLastMonthFinish(payloadBean.getLastMonthFinishedOrder());
      activity.statisticsVO.setTodayOrder(payloadBean.getTodayTakeOrder());
      activity.statisticsVO.setTotalOrders(payloadBean.getTotalTakeOrder());
      activity.statisticsVO.setTotalCompleted(payloadBean.getTotalFinishedOrder());
      if (activity.payload != null) {
        activity.statisticsVO.setTotalMoney(activity.payload.getTotalIncome());
        // A non-blank remark becomes the top tip and shows bonusText. Otherwise bonusText is made
        // INVISIBLE, which keeps its layout space, and the previous top tip value is not
        // overwritten.
        if (!StringUtils.isTrimEmpty(activity.payload.getRemark())) {
          activity.statisticsVO.setTopTip(activity.payload.getRemark());
          activity.mViewBinding.bonusText.setVisibility(View.VISIBLE);
        } else {
          activity.mViewBinding.bonusText.setVisibility(View.INVISIBLE);
        }
        // Each income period, from yesterday to last year, maps one-to-one onto a statisticsVO
        // setter.
        activity.statisticsVO.setYesterdayIncome(activity.payload.getYesterdayIncome());
        activity.statisticsVO.setWeekIncome(activity.payload.getThisWeekIncome());
        activity.statisticsVO.setMonthIncome(activity.payload.getThisMonthIncome());
        activity.statisticsVO.setQuarterIncome(activity.payload.getThisQuarterIncome());
        activity.statisticsVO.setThisYearIncome(activity.payload.getThisYearIncome());
        activity.statisticsVO.setLastYearIncome(activity.payload.getLastYearIncome());
      }
    }
  }
}
