/*
 * Loads the fee detail and fills the fee screen from it. onStart, onCompleted and onError drive
 * the swipe-refresh indicator. onSuccess parses the JSON string and stores the whole
 * GetRepairFeeDetail on the activity. When the code is "0", it sets the title, the contact line,
 * the latest communicate's status text and the action buttons, then hands the communicate list to
 * the adapter. A non-"0" code toasts the server message, and a null parse result toasts a generic
 * error.
 */
package app.order.repair.penalty;

import android.view.View;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.bean.GetRepairFeeDetail;
import quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiufei.WeixiufeiActivity;

import app.util.JsonUtils;
import app.util.ToastUtils;
import common.util.StringUtils;
import es.dmoral.toasty.Toasty;

public class RepairFeeDetailCallback extends CallBack {

    public final FeePresenter presenter;

    public RepairFeeDetailCallback(FeePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        if (presenter.view == null) return;
        presenter.view.showSwipLoading();
    }

    @Override
    public void onCompleted() {
        if (presenter.view == null) return;
        presenter.view.hideSwipLoading();
    }

    @Override
    public void onError(ApiException e) {
        if (presenter.view == null) return;
        presenter.view.hideSwipLoading();
        presenter.view.showError(ToastUtils.getErrorMessage(e));
    }

    @Override
    public void onSuccess(Object response) {

        String json = (String) response;

        if (presenter.view == null) return;

        GetRepairFeeDetail repairFeeDetail = JsonUtils.fromJson(json, GetRepairFeeDetail.class);

        WeixiufeiActivity activity = (WeixiufeiActivity) presenter.view;

        if (!StringUtils.isNull(repairFeeDetail)) {
            // The detail is stored before the code is checked, so even a response with a non-"0"
            // code replaces the activity's repairFeeDetail.
            activity.repairFeeDetail = repairFeeDetail;
            if ("0".equals(repairFeeDetail.getCode())) {
                // reapplyWithPics turns true on the first type-1 communicate that has
                // pictures or source type 0. Nothing here sets it back to false, so a refresh
                // keeps an earlier true.
                for (int i = 0; i < repairFeeDetail.getData().getCommunicates().size(); i++) {
                    GetRepairFeeDetail.DataBean.CommunicatesBean communicate =
                            repairFeeDetail.getData().getCommunicates().get(i);
                    // For example, a type-1 entry with no pictures and source type 2 is skipped
                    // and the loop moves on.
                    if (communicate.getCommunicateType() == 1
                            && (!StringUtils.isEmptyList(communicate.getPics()) || communicate.getSourceType() == 0)) {
                        activity.reapplyWithPics = true;
                        break;
                    }
                }
                // Only extensionPayType 8 gets the first title; every other value gets the second.
                if (activity.repairFeeDetail.getData().getExtensionPayType() == 8) {
                    activity.toolbarTitle.setText("维修费");
                } else {
                    activity.toolbarTitle.setText("空跑费");
                }
                // The contact points to the platform number only when both intent extras match.
                // Otherwise it uses the customer phone, where contactPhone keeps the raw value and
                // the text view shows it passed through CommonUtils.formatContactPhone.
                if (StringUtils.isEqual("新", activity.getIntent().getStringExtra("师傅"))
                        && StringUtils.isEqual("原安装问题", activity.getIntent().getStringExtra("类型"))) {
                    activity.tv_lianxifangshi.setText("联系平台");
                    activity.merchantPhone = "4000000000";
                    activity.tvDianhua.setText("4000000000");
                } else {
                    activity.tv_lianxifangshi.setText("联系商家");
                    String phone = activity.merchantPhone = repairFeeDetail.getData().getCustomerPhone();
                    activity.tvDianhua.setText(CommonUtils.formatContactPhone(phone));
                }
                // tvDierhangtishi first takes the latest communicate's content; the type-1 branch
                // below overwrites it with fixed text.
                activity.tvDierhangtishi.setText(repairFeeDetail.getData().getCommunicate().getContent());
                // The label follows getCommunicate, the latest entry, not the list. Types not
                // listed here, such as 2 or 3, and source types outside 0 to 2 under type 0 leave
                // tvZhuangtai with its earlier text.
                if (repairFeeDetail.getData().getCommunicate().getCommunicateType() == 0) {
                    if (repairFeeDetail.getData().getCommunicate().getSourceType() == 0) {
                        activity.tvZhuangtai.setText("商家留言");
                    } else if (repairFeeDetail.getData().getCommunicate().getSourceType() == 1) {
                        activity.tvZhuangtai.setText("师傅留言");
                    } else if (repairFeeDetail.getData().getCommunicate().getSourceType() == 2) {
                        activity.tvZhuangtai.setText("客服留言");
                    }
                } else if (repairFeeDetail.getData().getCommunicate().getCommunicateType() == 1) {
                    activity.tvZhuangtai.setText("空跑费待审核");
                    activity.tvDierhangtishi.setText("等待商家审核");
                } else if (repairFeeDetail.getData().getCommunicate().getCommunicateType() == 4) {
                    activity.tvZhuangtai.setText("客服介入");
                } else if (repairFeeDetail.getData().getCommunicate().getCommunicateType() == 5) {
                    // Type 5 splits by source: source type 2 gets one refusal text, and every
                    // other source type gets the other.
                    if (repairFeeDetail.getData().getCommunicate().getSourceType() == 2) {
                        activity.tvZhuangtai.setText("客服拒绝补款");
                    } else {
                        activity.tvZhuangtai.setText("商家拒绝补款");
                    }
                } else if (repairFeeDetail.getData().getCommunicate().getCommunicateType() == 6) {
                    activity.tvZhuangtai.setText("主动撤销");
                } else if (repairFeeDetail.getData().getCommunicate().getCommunicateType() == 7) {
                    activity.tvZhuangtai.setText("商家同意补款");
                    // Only type 7 changes the text colour, and nothing in this method sets it
                    // back, so the colour stays if the same view later shows another status.
                    activity.tvZhuangtai.setTextColor(activity.getResources().getColor(2131100055));
                } else if (repairFeeDetail.getData().getCommunicate().getCommunicateType() == 8) {
                    activity.tvZhuangtai.setText("客服介入");
                } else if (repairFeeDetail.getData().getCommunicate().getCommunicateType() == 9) {
                    activity.tvZhuangtai.setText("维修费待审核");
                }
                activity.tvDisanhangtishi.setText(repairFeeDetail.getData().getCloseTimeStr());
                activity.tvShijan.setText(repairFeeDetail.getData().getCommunicate().getDateCreatedStr());
                // extensionPayStatus picks which of tvWoyaoliuyan and tvCongxinshenqing show.
                // Because tvCongxinshenqing carries a different label per status, every branch
                // that makes it visible also sets its text. Statuses outside 0 to 6 leave both
                // views untouched.
                if (repairFeeDetail.getData().getExtensionPayStatus() == 0) {
                    activity.tvWoyaoliuyan.setVisibility(View.VISIBLE);
                    // Statuses 0, 4 and 5 show the cancel label only when isShowCancelBtn is true.
                    // Statuses 0 and 4 also show tvWoyaoliuyan, while 5 hides it.
                    if (repairFeeDetail.getData().isShowCancelBtn()) {
                        activity.tvCongxinshenqing.setVisibility(View.VISIBLE);
                        activity.tvCongxinshenqing.setText("撤销申请");
                    } else {
                        activity.tvCongxinshenqing.setVisibility(View.GONE);
                    }
                } else if (repairFeeDetail.getData().getExtensionPayStatus() == 1) {
                    activity.tvWoyaoliuyan.setVisibility(View.GONE);
                    activity.tvCongxinshenqing.setVisibility(View.GONE);
                } else if (repairFeeDetail.getData().getExtensionPayStatus() == 2) {
                    // For status 2, a refusedCount above 1 shows the service label unless the
                    // latest communicate is already type 8, in which case the button hides. A
                    // count of exactly 1 depends on isShowReapplyBtn, and 0 or below changes
                    // neither view. For example, refusedCount 3 with type 5 shows the service
                    // label, but with type 8 it hides it.
                    if (repairFeeDetail.getData().getRefusedCount() > 1) {
                        activity.tvWoyaoliuyan.setVisibility(View.GONE);
                        if (repairFeeDetail.getData().getCommunicate().getCommunicateType() == 8) {
                            activity.tvCongxinshenqing.setVisibility(View.GONE);
                        } else {
                            activity.tvCongxinshenqing.setVisibility(View.VISIBLE);
                            activity.tvCongxinshenqing.setText("申请客服");
                        }
                    } else if (repairFeeDetail.getData().getRefusedCount() == 1) {
                        activity.tvWoyaoliuyan.setVisibility(View.GONE);
                        if (repairFeeDetail.getData().isShowReapplyBtn()) {
                            activity.tvCongxinshenqing.setVisibility(View.VISIBLE);
                            activity.tvCongxinshenqing.setText("重新申请");
                        } else {
                            activity.tvCongxinshenqing.setVisibility(View.GONE);
                        }
                    }
                } else if (repairFeeDetail.getData().getExtensionPayStatus() == 3) {
                    activity.tvWoyaoliuyan.setVisibility(View.GONE);
                    activity.tvCongxinshenqing.setVisibility(View.GONE);
                } else if (repairFeeDetail.getData().getExtensionPayStatus() == 4) {
                    activity.tvWoyaoliuyan.setVisibility(View.VISIBLE);
                    if (repairFeeDetail.getData().isShowCancelBtn()) {
                        activity.tvCongxinshenqing.setVisibility(View.VISIBLE);
                        activity.tvCongxinshenqing.setText("撤销申请");
                    } else {
                        activity.tvCongxinshenqing.setVisibility(View.GONE);
                    }
                } else if (repairFeeDetail.getData().getExtensionPayStatus() == 5) {
                    activity.tvWoyaoliuyan.setVisibility(View.GONE);
                    if (repairFeeDetail.getData().isShowCancelBtn()) {
                        activity.tvCongxinshenqing.setVisibility(View.VISIBLE);
                        activity.tvCongxinshenqing.setText("撤销申请");
                    } else {
                        activity.tvCongxinshenqing.setVisibility(View.GONE);
                    }
                } else if (repairFeeDetail.getData().getExtensionPayStatus() == 6) {
                    activity.tvWoyaoliuyan.setVisibility(View.GONE);
                    // Only status 6 touches statusLayout, and it shows the cancel label without
                    // consulting isShowCancelBtn.
                    activity.statusLayout.setVisibility(View.GONE);
                    activity.tvCongxinshenqing.setVisibility(View.VISIBLE);
                    activity.tvCongxinshenqing.setText("撤销申请");
                }
                // The adapter gets the full communicate list, the same one scanned above for
                // reapplyWithPics. The return keeps the failure toast below from running.
                activity.adapter.setNewData(repairFeeDetail.getData().getCommunicates());
                return;
            }
            // Reached only when parsing succeeded but the code is not "0".
            Toasty.error(activity.activityContext, repairFeeDetail.getMsg()).show();
        } else {
            Toasty.error(activity.activityContext, "系统异常，请稍后重试").show();
        }
    }

}
