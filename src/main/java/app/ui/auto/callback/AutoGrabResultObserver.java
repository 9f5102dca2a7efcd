/*
 * Handles the result of a request to start automatic order grabbing, writing directly into the
 * auto-grab activity's view model, view binding and penalty field. A successful result triggers a
 * fresh load of the auto-receive info. An error is dispatched on its code: one code switches the
 * UI into the opened state, another records a penalty and asks for its appeal status, and any
 * other code shows the server message as a toast. The penalty stored on activity.penaltyBean here
 * is the one WalletPenaltyObserver later reads to build its dialog.
 */
package app.ui.auto.callback;

import android.util.Log;
import android.view.View;

import app.util.OrderHelper;
import app.format.AppHelper;
import app.viewmodel.AutoGrabOrderViewModel;
import app.vm.observer.PenaltyAppealStatusObserver;
import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.StringUtils;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;
import quaralix.esaipay.com.app.bean.TraderPenaltyBean;
import quaralix.esaipay.com.app.bean.auto_grab_order.StartAutoReceiveOrderBean;
import quaralix.esaipay.com.app.service.IAutoGrabOrderApiService;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

public class AutoGrabResultObserver implements Observer {
    public final AutoGrabOrderActivity activity;

    public AutoGrabResultObserver(AutoGrabOrderActivity autoGrabOrderActivity) {
        activity = autoGrabOrderActivity;
    }
    @Override
    public void onChanged(Object o) {
        BaseLiveDataWrapper<StartAutoReceiveOrderBean> data = (BaseLiveDataWrapper<StartAutoReceiveOrderBean>) o;
        // A null wrapper falls through with no UI change, and so does a non-success result that
        // has no error bean.
        if (data != null) {
            if (data.data != null && data.data.isSuccess()) {
                //开启了自动抢单：开启后抢单功能状态
                //成功 重新查询开启接口
                Log.e("TG", "onChanged: liveDataStart ");
                // The screen re-queries the auto-receive info, so the state it shows comes from
                // that fresh query rather than from this response.
                activity.mViewModel.loadAutoReceiveOrderInfo();
            } else if (data.errorBean != null) {
                // Code "13017" puts the screen into the opened state: the opened layout is shown,
                // the closed layout is hidden and the switch background is changed.
                if (StringUtils.equals("13017", data.errorBean.getCode())) {
                    activity.mViewBinding.autoGrabOpenedLayout.setVisibility(View.VISIBLE);
                    activity.mViewBinding.autoGrabClosedLayout.setVisibility(View.GONE);
                    activity.mViewBinding.autoGrabSwitch.setBackgroundResource(2131231289);
                } else if (StringUtils.equals("13026", data.errorBean.getCode())) {
                    //接口有处罚
                    //获取完申诉状态后弹窗提示
                    if (data.errorBean.getPayload() != null) {
                        // Any exception while copying the payload stops the remaining steps and is
                        // logged. For example, a non-numeric penaltyMoney makes Double.parseDouble
                        // throw NumberFormatException; the appeal-status request is then not sent
                        // and activity.penaltyBean stays partly filled.
                        try {
                            // A new bean replaces any earlier penalty each time this code arrives,
                            // and every field is read from the payload by key.
                            activity.penaltyBean = new TraderPenaltyBean();
                            activity.penaltyBean.setId(data.errorBean.getPayload().get("id"));
                            activity.penaltyBean.setDateCreated(data.errorBean.getPayload().get("dateCreated"));
                            activity.penaltyBean.setDateCreatedStr(data.errorBean.getPayload().get("dateCreatedStr"));
                            activity.penaltyBean.setReason(data.errorBean.getPayload().get("reason"));
                            // setPenaltyMoney is called only when penaltyMoney is non-blank.
                            if (!StringUtils.isTrimEmpty(data.errorBean.getPayload().get("penaltyMoney"))) {
                                activity.penaltyBean.setPenaltyMoney((Double.parseDouble(data.errorBean.getPayload().get("penaltyMoney"))));
                            }
                            activity.penaltyBean.setPenaltyBaseOn(data.errorBean.getPayload().get("penaltyBaseOn"));
                            activity.penaltyBean.setCustomerServiceId(data.errorBean.getPayload().get("customerServiceId"));
                            if (activity.penaltyBean != null) {
                                //获取申诉状态
                                AutoGrabOrderViewModel mViewModel = activity.mViewModel;
                                String id = activity.penaltyBean.getId();
                                AutoGrabOrderRepository mRepository = (AutoGrabOrderRepository) mViewModel.mRepository;
                                BaseLiveData<BaseLiveDataWrapper<PenaltyAppealStatusBean>> penaltyAppealStatusLiveData = mViewModel.penaltyAppealStatus;
                                // The appeal status for this penalty id is fetched through the
                                // repository and published into the view model's
                                // penaltyAppealStatus live data via PenaltyAppealStatusObserver.
                                // It has to follow the bean setup above, which supplies the id.
                                mRepository.rxjava(penaltyAppealStatusLiveData,
                                        mRepository.apiService().getPenaltyAppealStatus(id),
                                        new PenaltyAppealStatusObserver(mRepository, penaltyAppealStatusLiveData));
                            }

                        } catch (Exception e) {
                            //debug日志
                            AppHelper.logException(e, AppHelper.newStringBuilderFromString("onChanged: "), "TG");
                        }
                    }
                } else if (!StringUtils.isTrimEmpty(data.errorBean.getMsg())) {
                    //错误提示
                    OrderHelper.showToastApp(data.errorBean.getMsg());
                }
            }
        }
    }
}
