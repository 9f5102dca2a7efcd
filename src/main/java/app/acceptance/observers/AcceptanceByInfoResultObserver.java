/*
 * Handles the result of an acceptance submitted on AlternativeOwnerAcceptanceActivity, reacting to
 * each BaseLiveDataWrapper it receives. A success code of "0" shows a fixed success toast with a
 * dismiss listener. A non-null errorBean is routed by its code to one of four outcomes: an inline
 * phone tip, a full error layout, a dialog, or a plain toast. The success check and the error
 * check are independent, so a wrapper carrying both would trigger both.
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
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.ui.activity.acceptance.AlternativeOwnerAcceptanceActivity;
import quaralix.esaipay.com.app.ui.fragment.acceptance.AcceptanceByInfoFragment;

public final class AcceptanceByInfoResultObserver implements androidx.lifecycle.Observer {
    public final AlternativeOwnerAcceptanceActivity activity;

    public AcceptanceByInfoResultObserver(AlternativeOwnerAcceptanceActivity alternativeOwnerAcceptanceActivity) {
        this.activity = alternativeOwnerAcceptanceActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AlternativeOwnerAcceptanceActivity alternativeOwnerAcceptanceActivity = this.activity;
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) obj;
        if (baseLiveDataWrapper != null) {
            BaseBooleanData baseBooleanData = (BaseBooleanData) baseLiveDataWrapper.data;
            // StringUtils.equals accepts a null code, so a data object without a code simply
            // counts as not successful.
            if (baseBooleanData != null && StringUtils.equals("0", baseBooleanData.getCode())) {
                OrderHelper.showDefaultToast(alternativeOwnerAcceptanceActivity, "验收成功", new AlternativeDismissListener(alternativeOwnerAcceptanceActivity));
            }
            if (baseLiveDataWrapper.errorBean != null) {
                // isTrimEmpty is true for null as well as blank codes. This keeps a null out of
                // the String switch below, where it would throw a NullPointerException, and sends
                // such errors to the plain toast in the else branch.
                if (!StringUtils.isTrimEmpty(baseLiveDataWrapper.errorBean.getCode())) {
                    String code = baseLiveDataWrapper.errorBean.getCode();
                    switch (code) {
                        case "13007":
                        case "13008": {
                            AcceptanceByInfoFragment acceptanceByInfoFragment = alternativeOwnerAcceptanceActivity.infoFragment;
                            // If the info fragment or its tip view is null, nothing is shown for
                            // these two codes.
                            if (acceptanceByInfoFragment != null && acceptanceByInfoFragment.tvPhoneNumberErrorTip != null) {
                                alternativeOwnerAcceptanceActivity.infoFragment.tvPhoneNumberErrorTip.setText(baseLiveDataWrapper.errorBean.getError());
                                alternativeOwnerAcceptanceActivity.infoFragment.tvPhoneNumberErrorTip.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                        case "13029": {
                            AcceptanceByInfoFragment acceptanceByInfoFragment2 = alternativeOwnerAcceptanceActivity.infoFragment;
                            if (acceptanceByInfoFragment2 != null && acceptanceByInfoFragment2.llContent != null && acceptanceByInfoFragment2.llError != null) {
                                alternativeOwnerAcceptanceActivity.infoFragment.llContent.setVisibility(View.GONE);
                                alternativeOwnerAcceptanceActivity.infoFragment.llError.setVisibility(View.VISIBLE);
                                // Besides swapping the content for the error layout, this case
                                // also hides the activity's bottom bar, which the code-based
                                // observer never does.
                                alternativeOwnerAcceptanceActivity.updateBottomBarVisibility(false);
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
                                // The list is attached to the dialog before it is filled. Because
                                // the dialog holds the same list object, the added message still
                                // reaches it.
                                commonDialog.listItems = list;
                                list.addAll(Arrays.asList(contents));
                            } catch (Exception e) {
                                AppHelper.logException(e, AppHelper.newStringBuilder("CommonDialog-setContent: "), "TG");
                            }
                            commonDialog.positiveText = "好的，知道了";
                            commonDialog.show();
                            break;
                        }
                        default:
                            // Any code not listed above falls back to a toast of the server's
                            // error text.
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
