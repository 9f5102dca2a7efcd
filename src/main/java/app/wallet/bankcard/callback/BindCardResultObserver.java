/*
 * Reacts to the result of a card-binding request on BindingBankCardActivity. A successful result
 * with a payload that StringUtils.isTrimEmpty does not flag opens AddBankCardByCodeActivity. That
 * payload goes along as the business number, together with form values read from the activity. Any
 * other result that carries an errorBean picks one dialog: the error text is tested against two
 * fixed phrases first, then the error code against "30001" and "30002", with a generic prompt as
 * the fallback. A result that neither succeeds nor carries an errorBean changes nothing.
 */
package app.wallet.bankcard.callback;

import android.content.Intent;

import com.blankj.utilcode.util.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;

import app.binding.BindingBankCardBinding;
import app.ui.dialog.common.ContentDialog;
import app.ui.dialog.common.ServiceDialog;
import androidx.lifecycle.Observer;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseStringData;
import quaralix.esaipay.com.app.bean.withdraw.PostBindBankCardParamsBean;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.AddBankCardByCodeActivity;
import quaralix.esaipay.com.app.ui.activity.withdraw.bank.BindingBankCardActivity;

/**
 * Holds only the activity it acts on; each Intent and dialog built here uses it as context and
 * reads its fields and views.
 */
public final class BindCardResultObserver implements Observer {
    public final BindingBankCardActivity activity;

    public BindCardResultObserver(BindingBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        
        
        BindingBankCardActivity bindingBankCardActivity = this.activity;
        // The value is cast without a type check, and the success test casts data to
        // BaseStringData, so this observer must only watch a LiveData of such wrappers or it
        // throws ClassCastException.
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) value;
        if (baseLiveDataWrapper == null) {
            return;
        }
        // All four checks must pass: the wrapper is ok, data is present, the data's success flag
        // is set, and StringUtils.isTrimEmpty returns false for the payload. That payload is then passed on as the
        // business number.
        if (baseLiveDataWrapper.isOk() && baseLiveDataWrapper.data != null && ((BaseStringData) baseLiveDataWrapper.data).isSuccess() && !StringUtils.isTrimEmpty(((BaseStringData) baseLiveDataWrapper.data).getPayload())) {
            Intent intent = new Intent(bindingBankCardActivity, AddBankCardByCodeActivity.class);
            // The parameters are read when the result arrives, not when the request was sent:
            // realName, the current text of the amount, card and name fields, and selectedBank's
            // id, so selectedBank must be non-null here or this line throws.
            PostBindBankCardParamsBean postBindBankCardParamsBean = new PostBindBankCardParamsBean(bindingBankCardActivity.realName, bindingBankCardActivity.mViewBinding.amountEdit.getText().toString(), bindingBankCardActivity.selectedBank.getId(), bindingBankCardActivity.mViewBinding.cardEdit.getText().toString(), bindingBankCardActivity.mViewBinding.nameEdit.getText().toString());
            intent.putExtra("string_businessNo", ((BaseStringData) baseLiveDataWrapper.data).getPayload());
            intent.putExtra("bean_postParams", postBindBankCardParamsBean);
            bindingBankCardActivity.startActivity(intent);
        } else if (baseLiveDataWrapper.errorBean != null) {
            // The tests run in a fixed order and the first match wins: both message phrases are
            // checked before any error code, so an error with code "30001" whose text also
            // contains the first phrase gets this dialog, not the one with two buttons. getError()
            // must be non-null for these contains calls.
            if (baseLiveDataWrapper.errorBean.getError().contains("预留手机号有误")) {
                ContentDialog contentDialog = new ContentDialog(bindingBankCardActivity);
                contentDialog.title = "提示";
                String[] contentLines = {baseLiveDataWrapper.errorBean.getError()};
                try {
                    // listItems is assigned before the list is filled, so if addAll threw, the
                    // dialog would still show with whatever the list holds. The exception is
                    // passed to OutlinedCalls.logError with a prefix builder and the tag "TG"
                    // rather than stopping the dialog; the same pattern repeats in every branch.
                    ArrayList contentList = new ArrayList();
                    contentDialog.listItems = contentList;
                    contentList.addAll(Arrays.asList(contentLines));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                contentDialog.body = "若手机号忘记或停用,请联系银行客服处理。";
                contentDialog.positiveText = "好的，知道了";
                // Each branch gives its dialog a different listener class, so the button actions
                // differ per error kind even where the text layout is the same.
                contentDialog.listener = new EmptyBindDialogCallback(bindingBankCardActivity);
                contentDialog.show();
            } else if (baseLiveDataWrapper.errorBean.getError().contains("卡号有误或卡号已失效")) {
                ContentDialog contentDialog2 = new ContentDialog(bindingBankCardActivity);
                contentDialog2.title = "提示";
                String[] contentLines = {baseLiveDataWrapper.errorBean.getError()};
                try {
                    ArrayList contentList = new ArrayList();
                    contentDialog2.listItems = contentList;
                    contentList.addAll(Arrays.asList(contentLines));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                contentDialog2.body = "如需确认银行卡是否已失效，请联系银行客服处理。";
                contentDialog2.positiveText = "好的，知道了";
                contentDialog2.listener = new EmptyBindDialogCallbackAlt(bindingBankCardActivity);
                contentDialog2.show();
            } else if (StringUtils.equals("30001", baseLiveDataWrapper.errorBean.getErrorCode())) {
                ContentDialog contentDialog3 = new ContentDialog(bindingBankCardActivity);
                contentDialog3.title = "提示";
                // Only this dialog and the "30002" service dialog turn on showCloseButton and set
                // a negativeText, offering a second action beside the positive button.
                contentDialog3.showCloseButton = true;
                String[] contentLines = {baseLiveDataWrapper.errorBean.getError()};
                try {
                    ArrayList contentList = new ArrayList();
                    contentDialog3.listItems = contentList;
                    contentList.addAll(Arrays.asList(contentLines));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                contentDialog3.negativeText = "联系客服";
                contentDialog3.positiveText = "修改实名信息";
                BindCardDialogCallback bindCardDialogCallback = new BindCardDialogCallback(bindingBankCardActivity);
                
                contentDialog3.listener = bindCardDialogCallback;
                contentDialog3.show();
            } else if (StringUtils.equals("30002", baseLiveDataWrapper.errorBean.getErrorCode())) {
                // For 30002, a message that StringUtils.isTrimEmpty flags, or one without "&", shows no dialog at all.
                if (StringUtils.isTrimEmpty(baseLiveDataWrapper.errorBean.getError()) || !baseLiveDataWrapper.errorBean.getError().contains("&")) {
                    return;
                }
                // "&" is not a regex metacharacter, and split drops trailing empty strings: "A&B"
                // gives two parts, shown as subtitle A and body B; "A&B&C" gives three parts and C
                // is never shown; "A&" gives one part and "&&" gives none.
                String[] split = baseLiveDataWrapper.errorBean.getError().split("&");
                if (split.length > 1) {
                    ServiceDialog serviceDialog = new ServiceDialog(bindingBankCardActivity);
                    serviceDialog.title = "绑定失败";
                    serviceDialog.showCloseButton = true;
                    serviceDialog.subtitle = split[0];
                    serviceDialog.body = split[1];
                    serviceDialog.negativeText = "联系客服";
                    serviceDialog.positiveText = "知道了";
                    EmptyBankCardDialogListener emptyBankCardDialogListener = new EmptyBankCardDialogListener(bindingBankCardActivity);
                    
                    serviceDialog.listener = emptyBankCardDialogListener;
                    serviceDialog.show();
                    // Returning here keeps the plain dialog below from also being shown.
                    return;
                }
                // Reached only for code "30002" when the text contains "&" but splits into fewer
                // than two parts, e.g. "A&", so the whole unsplit text is shown.
                ContentDialog contentDialog4 = new ContentDialog(bindingBankCardActivity);
                contentDialog4.title = "绑定失败";
                String[] contentLines = {baseLiveDataWrapper.errorBean.getError()};
                try {
                    ArrayList contentList = new ArrayList();
                    contentDialog4.listItems = contentList;
                    contentList.addAll(Arrays.asList(contentLines));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                contentDialog4.positiveText = "好的，知道了";
                EmptyBindingDialogListener emptyBindingDialogListener = new EmptyBindingDialogListener(bindingBankCardActivity);
                
                contentDialog4.listener = emptyBindingDialogListener;
                contentDialog4.show();
            } else {
                // Fallback for any other error code or text: the server message is the only
                // content line, with a single positive button.
                ContentDialog contentDialog5 = new ContentDialog(bindingBankCardActivity);
                contentDialog5.title = "提示";
                String[] contentLines = {baseLiveDataWrapper.errorBean.getError()};
                try {
                    ArrayList contentList = new ArrayList();
                    contentDialog5.listItems = contentList;
                    contentList.addAll(Arrays.asList(contentLines));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                contentDialog5.positiveText = "好的，知道了";
                EmptyBindingActionListener emptyBindingActionListener = new EmptyBindingActionListener(bindingBankCardActivity);
                
                contentDialog5.listener = emptyBindingActionListener;
                contentDialog5.show();
            }
        }
    }
}
