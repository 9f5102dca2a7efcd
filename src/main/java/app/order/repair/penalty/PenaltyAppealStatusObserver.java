/*
 * Sets the fee screen's bottom bar from the penalty appeal status. A missing bean or payload hides
 * linBottom. Otherwise linBottom shows and the payload status chooses which of tvRecord, tvAppeal
 * and tvPay are visible. After the status is applied, a paid activity ends with tvPay and tvAppeal
 * hidden. Errors are toasted through OrderHelper.showToastApp without touching the view.
 */
package app.order.repair.penalty;

import android.view.View;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei.WeixiufeiActivity;

import app.util.OrderHelper;
import common.util.StringUtils;

public class PenaltyAppealStatusObserver extends BaseObserver {

    public final FeePresenter presenter;

    public PenaltyAppealStatusObserver(FeePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(BaseErrorBean baseErrorBean) {

        OrderHelper.showToastApp(baseErrorBean.getError());

    }

    @Override
    public void onSuccess(Object response) {

        PenaltyAppealStatusBean appealStatusBean = (PenaltyAppealStatusBean) response;

        if (presenter.view == null) return;

        WeixiufeiActivity activity = (WeixiufeiActivity) presenter.view;


        if (appealStatusBean != null
                && appealStatusBean.getPayload() != null) {

            activity.linBottom.setVisibility(View.VISIBLE);

            // An empty status shows tvAppeal and tvPay and hides tvRecord.
            if (StringUtils.isEmpty(appealStatusBean.getPayload().getStatus())) {

                activity.tvRecord.setVisibility(View.GONE);
                activity.tvAppeal.setVisibility(View.VISIBLE);
                activity.tvPay.setVisibility(View.VISIBLE);

            } else {

                // The switch has no default, so a status string not matched below leaves the three
                // buttons as an earlier response or the layout set them.
                switch (appealStatusBean.getPayload().getStatus()) {

                    case "审核中":
                        activity.tvRecord.setVisibility(View.VISIBLE);
                        activity.tvAppeal.setVisibility(View.GONE);
                        activity.tvPay.setVisibility(View.GONE);
                        break;
                    case "申诉失败":

                        // After more than one failed appeal, appealing again is hidden but paying
                        // stays. For example, a count of 2 hides tvAppeal, while a count of 1 or
                        // less shows all three buttons.
                        if (appealStatusBean.getPayload().getAppealFailCount() > 1) {
                            activity.tvRecord.setVisibility(View.VISIBLE);
                            activity.tvAppeal.setVisibility(View.GONE);
                            activity.tvPay.setVisibility(View.VISIBLE);
                        } else {
                            activity.tvRecord.setVisibility(View.VISIBLE);
                            activity.tvAppeal.setVisibility(View.VISIBLE);
                            activity.tvPay.setVisibility(View.VISIBLE);
                        }

                        break;
                    case "已撤销":
                        activity.tvRecord.setVisibility(View.VISIBLE);
                        activity.tvAppeal.setVisibility(View.VISIBLE);
                        activity.tvPay.setVisibility(View.VISIBLE);
                        break;

                    case "申诉成功":

                        // A full success hides both tvPay and tvAppeal; otherwise only tvAppeal is
                        // hidden and tvPay stays visible.
                        if(appealStatusBean.getPayload().getFullAppealSuccess()){
                            activity.tvRecord.setVisibility(View.VISIBLE);
                            activity.tvAppeal.setVisibility(View.GONE);
                            activity.tvPay.setVisibility(View.GONE);
                        }else{
                            activity.tvRecord.setVisibility(View.VISIBLE);
                            activity.tvAppeal.setVisibility(View.GONE);
                            activity.tvPay.setVisibility(View.VISIBLE);
                        }


                        break;
                }

            }

            if(activity.paid){
                activity.tvPay.setVisibility(View.GONE);
                activity.tvAppeal.setVisibility(View.GONE);
            }

        } else {
            activity.linBottom.setVisibility(View.GONE);
        }

    }
}
