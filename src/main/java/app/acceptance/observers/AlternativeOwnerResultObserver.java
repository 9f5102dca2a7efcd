/*
 * Handles the acceptance result submitted through the code fragment of
 * AlternativeOwnerAcceptanceActivity. A BooleanBean with code "0" shows the success toast with its
 * own dismiss listener. Error codes are routed to the code fragment's phone tip, a dialog, or a
 * toast. Unlike the info-based observer, it has no case that swaps the page for an error layout.
 */
package app.acceptance.observers;

import com.blankj.utilcode.util.StringUtils;
import android.view.View;
import java.util.ArrayList;
import java.util.Arrays;

import app.format.AppHelper;
import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;
import app.util.ToastUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.ui.activity.acceptance.AlternativeOwnerAcceptanceActivity;
import quaralix.esaipay.com.app.ui.fragment.acceptance.AcceptanceByCodeFragment;

public final class AlternativeOwnerResultObserver implements androidx.lifecycle.Observer {
    public final AlternativeOwnerAcceptanceActivity activity;

    public AlternativeOwnerResultObserver(AlternativeOwnerAcceptanceActivity alternativeOwnerAcceptanceActivity) {
        this.activity = alternativeOwnerAcceptanceActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AlternativeOwnerAcceptanceActivity alternativeOwnerAcceptanceActivity = this.activity;
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) obj;
        if (baseLiveDataWrapper != null) {
            BooleanBean booleanBean = (BooleanBean) baseLiveDataWrapper.data;
            // Success and error are checked separately, so a wrapper with both data and errorBean
            // would show the toast and also handle the error.
            if (booleanBean != null && StringUtils.equals("0", booleanBean.getCode())) {
                OrderHelper.showDefaultToast(alternativeOwnerAcceptanceActivity, "验收成功", new AlternativeDismissListenerTwo(alternativeOwnerAcceptanceActivity));
            }
            if (baseLiveDataWrapper.errorBean != null) {
                // A null or blank code skips the switch, where a null String would throw, and
                // falls to the toast in the else branch.
                if (!StringUtils.isTrimEmpty(baseLiveDataWrapper.errorBean.getCode())) {
                    String code = baseLiveDataWrapper.errorBean.getCode();
                    switch (code) {
                        case "13007":
                        case "13008": {
                            AcceptanceByCodeFragment acceptanceByCodeFragment = alternativeOwnerAcceptanceActivity.codeFragment;
                            // The tip is updated only when both the code fragment and its tip view
                            // are non-null. The code fragment is created only in tab mode, so in
                            // single mode these codes show nothing.
                            if (!(acceptanceByCodeFragment == null || acceptanceByCodeFragment.tvPhoneNumberErrorTip == null)) {
                                alternativeOwnerAcceptanceActivity.codeFragment.tvPhoneNumberErrorTip.setVisibility(View.VISIBLE);
                                alternativeOwnerAcceptanceActivity.codeFragment.tvPhoneNumberErrorTip.setText(baseLiveDataWrapper.errorBean.getError());
                            }
                            break;
                        }
                        case "13055":
                        case "13056": {
                            ContentDialog commonDialog = new ContentDialog(alternativeOwnerAcceptanceActivity);
                            commonDialog.title = "提示";
                            String[] contents = {baseLiveDataWrapper.errorBean.getError()};
                            try {
                                ArrayList list = new ArrayList<>();
                                // Assigning the empty list first and filling it afterwards still
                                // works, because the dialog keeps the same list object.
                                commonDialog.listItems = list;
                                list.addAll(Arrays.asList(contents));
                            } catch (Exception e) {
                                // A failure here is logged with the "TG" tag, and the dialog is
                                // shown anyway.
                                AppHelper.logException(e, AppHelper.newStringBuilder("CommonDialog-setContent: "), "TG");
                            }
                            commonDialog.positiveText = "好的，知道了";
                            commonDialog.show();
                            break;
                        }
                        default:
                            ToastUtils.showToast(alternativeOwnerAcceptanceActivity, baseLiveDataWrapper.errorBean.getError());
                            break;
                    }
                } else {
                    ToastUtils.showToast(alternativeOwnerAcceptanceActivity, baseLiveDataWrapper.errorBean.getError());
                }
            }
        }
    }
}
