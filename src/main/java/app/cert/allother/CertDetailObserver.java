/*
 * Handles the response of a certification detail request for the skill screen, with onComplete and
 * onError each stopping the swipe refresh spinner. On success with code "0", the payload's check
 * status decides the UI. Status 1 loads the certificate picture and shows a pending dialog whose
 * button closes the screen. Status 2 loads the picture and reveals the review label. Status 3
 * loads the picture and shows a rejection dialog that offers a re-upload through
 * CertRejectedListener, and any other status changes nothing.
 */
package app.cert.allother;

import android.view.View;

import app.ui.dialog.common.ContentDialog;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.GetCertificationDetailByDetailID;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.allother.AllOtherSkillActivity;

public class CertDetailObserver extends BaseObserver {
    public final AllOtherSkillActivity activity;

    @Override
    public void onComplete() {
        // The spinner is stopped before the base class finishes its own completion handling.
        this.activity.swipeRefresh.setRefreshing(false);
        super.onComplete();
    }

    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        // The base class's error handling is not called here; the only effect is stopping the
        // spinner.
        this.activity.swipeRefresh.setRefreshing(false);
    }

    public CertDetailObserver(AllOtherSkillActivity allOtherSkillActivity) {
        this.activity = allOtherSkillActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast means any other response type throws ClassCastException, and getCode must be
        // non-null or the equals call throws.
        GetCertificationDetailByDetailID getCertificationDetailByDetailID = (GetCertificationDetailByDetailID) obj;
        if (!CommonUtils.isActivityGone(this.activity) && getCertificationDetailByDetailID.getCode().equals("0")) {
            if (getCertificationDetailByDetailID.getPayload().getCheckStatus() == 1) {
                if (!CommonUtils.isActivityGone(this.activity)) {
                    // Glide binds the payload's picture URL to imgZhengshu, and statuses 2 and 3
                    // repeat this step.
                    com.bumptech.glide.Glide.with(this.activity).load(getCertificationDetailByDetailID.getPayload().getPicUrl()).into(this.activity.imgZhengshu);
                    // 加载审核提示信息
                    ContentDialog contentDialog = new ContentDialog(this.activity);
                    contentDialog.title = "提示";
                    String[] contents = {"技能证书待审核..."};
                    // A fresh list holding the single message replaces any earlier listItems; an
                    // exception is logged under the tag TG and the dialog is still shown.
                    try {
                        (contentDialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                    } catch (Exception e) {
                        app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                    }
                    contentDialog.negativeText = "确定";
                    // Only negative text is set, so the single button runs
                    // CertPendingListener.onNegative and closes this screen.
                    contentDialog.listener = new CertPendingListener(this);
                    contentDialog.show();

                }
            } else if (getCertificationDetailByDetailID.getPayload().getCheckStatus() == 2) {
                if (!CommonUtils.isActivityGone(this.activity)) {
                    com.bumptech.glide.Glide.with(this.activity).load(getCertificationDetailByDetailID.getPayload().getPicUrl()).into(this.activity.imgZhengshu);
                }
                // Unlike statuses 1 and 3, this line runs even when the isActivityGone check fails.
                this.activity.tvZhengshushenhe.setVisibility(View.VISIBLE);
            } else if (getCertificationDetailByDetailID.getPayload().getCheckStatus() == 3) {
                // 审核失败
                String message = "很抱歉，证书信息审核未通过！";
                // A null or whitespace-only reason leaves the base message as it is; a reason such
                // as "blurry" makes the message the base text followed by 原因是：blurry.
                if (!StringUtils.isTrimEmpty(getCertificationDetailByDetailID.getPayload().getFailReason())) {
                    message = message
                            + "原因是："
                            + getCertificationDetailByDetailID.getPayload().getFailReason();
                }
                if (!CommonUtils.isActivityGone(this.activity)) {
                    com.bumptech.glide.Glide.with(this.activity).load(getCertificationDetailByDetailID.getPayload().getPicUrl()).into(this.activity.imgZhengshu);
                    // 加载审核提示信息
                    ContentDialog contentDialog = new ContentDialog(this.activity);
                    contentDialog.title = "提示";
                    String[] contents = {message};
                    try {
                        (contentDialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                    } catch (Exception e) {
                        app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                    }
                    contentDialog.negativeText = "取消";
                    contentDialog.positiveText = "重新上传";
                    // The positive 重新上传 button reopens the upload screen with this response's
                    // picture URL, while the negative 取消 button maps to an empty handler.
                    contentDialog.listener = new CertRejectedListener(this, getCertificationDetailByDetailID);
                    contentDialog.show();

                }
            }
        }
    }
}
