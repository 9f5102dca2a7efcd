/*
 * Dialog listener for the rejected-certificate notice. Its positive button opens the upload
 * screen, forwarding the 主题, Id and LocksmithCertificationId extras from the current intent along
 * with the rejected picture URL and a 审核未通过 status, then finishes the current screen. The negative
 * button does nothing.
 */
package app.cert.allother;

import android.content.Intent;

import app.ui.dialog.common.ContentDialog.ContentActionListener;

import quaralix.esaipay.com.app.bean.GetCertificationDetailByDetailID;
import quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.allother.AllOtherUpSkillActivity;

public class CertRejectedListener implements ContentActionListener {
    public final GetCertificationDetailByDetailID detail;
    public final CertDetailObserver observer;

    @Override
    public void onNegative() {
    }

    public CertRejectedListener(CertDetailObserver certDetailObserver, GetCertificationDetailByDetailID getCertificationDetailByDetailID) {
        this.observer = certDetailObserver;
        this.detail = getCertificationDetailByDetailID;
    }

    @Override
    public void onPositive() {
        Intent intent = new Intent(this.observer.activity, AllOtherUpSkillActivity.class);
        intent.putExtra("主题", this.observer.activity.getIntent().getStringExtra("主题"));
        intent.putExtra("Id", this.observer.activity.getIntent().getStringExtra("Id"));
        intent.putExtra("LocksmithCertificationId", this.observer.activity.getIntent().getStringExtra("LocksmithCertificationId"));
        intent.putExtra("图片路径", this.detail.getPayload().getPicUrl());
        // UploadCallback compares this exact string to choose updateCertification instead of
        // submitCertification.
        intent.putExtra("审核状态", "审核未通过");
        this.observer.activity.startActivity(intent);
        // Finishing after the start leaves the upload screen in place of the detail screen, so
        // going back does not return to the rejected detail.
        this.observer.activity.finish();
    }
}
