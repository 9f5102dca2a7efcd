/*
 * Fills the company certification screen from the trader info result. It first sets the upload
 * title around the masked identity name and shows the licence image. A check status of "2" then
 * shows the certified panel with a masked credit code, the company name and the masked legal
 * person. Any other status shows the upload panel, hides the OCR panel and resets the submit
 * button and hasPendingImage flag.
 */
package certification.company.observers;

import android.view.View;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.StringUtils;

import java.util.Objects;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.certification.MyTraderInfoBean;
import quaralix.esaipay.com.app.ui.activity.certification.CompanyCertificationActivity;

import app.format.AppHelper;

public final class MyTraderInfoObserver implements Observer {

    public final CompanyCertificationActivity activity;

    public MyTraderInfoObserver(CompanyCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        final CompanyCertificationActivity ctx = activity;
        BaseLiveDataWrapper<MyTraderInfoBean> result = (BaseLiveDataWrapper<MyTraderInfoBean>) t;
        Objects.requireNonNull(ctx);
        // Failed results and missing data return early, and so does a missing payload below, so
        // the title and image stay untouched.
        if (result == null || !result.isOk() || result.data == null)
            return;

        MyTraderInfoBean.PayloadBean payload = result.data.getPayload();
        if (payload == null)
            return;

        // The identity name goes through CommonUtils.hideName before it is wrapped in the fixed
        // "上传…的企业营业执照" title text.
        ctx.mViewBinding.tvUploadTitle.setText(AppHelper.newStringBuilderFromString("上传")
                .append(CommonUtils.hideName(payload.getIdentityName()))
                .append("的企业营业执照")
                .toString());
        ctx.mViewBinding.viewPlaceholder.setVisibility(View.GONE);
        ctx.mViewBinding.ivLicense.setVisibility(View.VISIBLE);

        // StringUtils.equals accepts null, so a missing status simply falls into the upload
        // branch.
        if (StringUtils.equals("2", payload.getCheckStatus())) {
            ctx.mViewBinding.layoutUpload.setVisibility(View.GONE);
            ctx.mViewBinding.layoutSubmitted.setVisibility(View.GONE);
            ctx.mViewBinding.layoutCertified.setVisibility(View.VISIBLE);

            // Stays empty when the credit code fails the isTrimEmpty check, so the certified panel
            // then shows an empty credit code.
            String maskedCode = "";

            // Keep the leading characters and mask the last ten with '*'
            if (!StringUtils.isTrimEmpty(payload.getCreditCode())) {
                char[] convertStrToChar = payload.getCreditCode().toCharArray();
                for (int i = 0; i < convertStrToChar.length; i++) {
                    // For an 18-character code, length minus 10 is 8, so indices 0 to 7 are kept
                    // and 8 to 17 become '*'. A code of 10 characters or fewer gives a limit of
                    // zero or less, so every character becomes '*'.
                    if (i < payload.getCreditCode().length() - 10) {
                        maskedCode = maskedCode + convertStrToChar[i];
                    } else {
                        maskedCode = AppHelper.concatPlain(maskedCode, "*");
                    }
                }
            }
            ctx.mViewBinding.tvCreditCode.setText(maskedCode);
            ctx.mViewBinding.tvCompanyName.setText(payload.getCompanyName());
            ctx.mViewBinding.tvLegalPerson.setText(CommonUtils.hideName(payload.getLegalPerson()));
        } else {
            // This branch undoes what LocksmithOcrResultObserver sets: the OCR panel is hidden and
            // the button background and pending flag are reset.
            ctx.mViewBinding.layoutUpload.setVisibility(View.VISIBLE);
            ctx.mViewBinding.layoutSubmitted.setVisibility(View.GONE);
            ctx.mViewBinding.layoutCertified.setVisibility(View.GONE);
            ctx.mViewBinding.layoutOcrResult.setVisibility(View.GONE);
            // Drawable resource id
            ctx.mViewBinding.btnSubmit.setBackgroundResource(2131231288);
            ctx.hasPendingImage = false;
        }
    }
}
