/*
 * Shows the recognized licence fields when an OCR result arrives. It reveals the OCR panel, fills
 * in the credit code, company name and legal person, switches the submit button's background and
 * sets the activity's hasPendingImage flag. MyTraderInfoObserver's upload branch hides that same
 * panel, restores the other background and clears the flag.
 */
package certification.company.observers;

import android.view.View;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.StringUtils;

import java.util.Objects;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.certification.LocksmithTraderOcrBean;
import quaralix.esaipay.com.app.ui.activity.certification.CompanyCertificationActivity;

public final class LocksmithOcrResultObserver implements Observer {

    public final CompanyCertificationActivity activity;

    public LocksmithOcrResultObserver(CompanyCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        final CompanyCertificationActivity ctx = activity;
        BaseLiveDataWrapper<LocksmithTraderOcrBean> result = (BaseLiveDataWrapper<LocksmithTraderOcrBean>) t;
        Objects.requireNonNull(ctx);
        // Any failed result, or one missing its data or payload, is dropped silently and leaves
        // the current panel as it was.
        if (result == null || !result.isOk() || result.data == null || result.data.getPayload() == null)
            return;

        LocksmithTraderOcrBean.PayloadBean payload = result.data.getPayload();
        // The panel becomes visible before the fields are filled, and each field is always
        // overwritten, so values from an earlier result never remain.
        ctx.mViewBinding.layoutOcrResult.setVisibility(View.VISIBLE);
        // Each field shows "--" instead of its value when the StringUtils.isTrimEmpty check on that value passes.
        ctx.mViewBinding.tvOcrCreditCode.setText(StringUtils.isTrimEmpty(payload.getCreditCode()) ? "--" : payload.getCreditCode());
        ctx.mViewBinding.tvOcrCompanyName.setText(StringUtils.isTrimEmpty(payload.getCompanyName()) ? "--" : payload.getCompanyName());
        ctx.mViewBinding.tvOcrLegalPerson.setText(StringUtils.isTrimEmpty(payload.getLegalPerson()) ? "--" : payload.getLegalPerson());
        // Drawable resource id
        ctx.mViewBinding.btnSubmit.setBackgroundResource(2131231286);
        // Set to true here; MyTraderInfoObserver sets it back to false when the trader is not yet
        // certified.
        ctx.hasPendingImage = true;
    }
}
