/*
 * Handles the result of a real-name modification. On success it opens ModifySuccessActivity with
 * the form's modifyType and closes the form. On failure it maps the error bean's code to a toast
 * or a ContentDialog. Every dialog has the title 提示 and puts one piece of the error text in
 * listItems. When the text splits on "&" into two or more parts, the dialog puts the second part
 * in body. Codes 13016 and 14010 attach CustomerServiceListenerA to D, all bound to the same
 * activity. Codes 13083, 14009, 14011 and 14012 show a single acknowledge button with no listener.
 * A blank code or an unlisted code gets a toast.
 */
package app.realname.modify;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.ui.activity.real_name.ModifyRealNameActivity;
import quaralix.esaipay.com.app.ui.activity.real_name.ModifySuccessActivity;

import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;

public final class ModifyResultObserver implements Observer {

    /**
     * The form activity: it is the Context for the Intent and every dialog, and it supplies
     * modifyType.
     */
    public final ModifyRealNameActivity activity;

    @Override
    public final void onChanged(Object it) {
        // A null wrapper fails both the success test and the errorBean test, so it produces no
        // navigation, toast or dialog.
        BaseLiveDataWrapper wrapper = (BaseLiveDataWrapper)it;
        // All four conditions must hold. For example, an ok wrapper whose BaseBean has isSuccess
        // false goes to the error branch.
        if (wrapper != null && wrapper.isOk() && wrapper.data != null && ((BaseBean) wrapper.data).isSuccess()) {
            // 跳转修改完成页面
            Intent intent = new Intent(activity, ModifySuccessActivity.class);
            // The success screen reads the modify type under the key string_ModifyRealName_type,
            // so the key must match what that screen expects.
            intent.putExtra("string_ModifyRealName_type", activity.modifyType);
            activity.startActivity(intent);
            // finish comes after startActivity, so the form leaves the back stack and back
            // navigation from the success screen does not return to it.
            activity.finish();
        } else {
            // A failure without an errorBean, such as an ok wrapper with an unsuccessful bean,
            // shows nothing at all.
            if (wrapper != null && wrapper.errorBean != null) {
                // The code switch runs only when StringUtils.isTrimEmpty rejects the code. Otherwise the error text
                // is toasted as it is.
                if (StringUtils.isTrimEmpty(wrapper.errorBean.getCode())) {
                    // The third argument to showToast is passed as 0 here and in the default case.
                    OrderHelper.showToast(activity, wrapper.errorBean.getError(), 0);
                } else {
                    String code = wrapper.errorBean.getCode();
                    // The switch compares strings exactly. For example, "13016 " with a trailing
                    // space does not match 13016 and goes to the default toast.
                    switch (code) {
                        // Code 13016 shows nothing when StringUtils.isTrimEmpty holds for the error text. Its split
                        // form offers contact-support and re-enter through
                        // Code13016DetailClickListener. Its whole-text form offers cancel and
                        // contact-support through Code13016ClickListener, so each listener must
                        // match its own button layout.
                        case "13016": {
                            if (!StringUtils.isTrimEmpty(wrapper.errorBean.getError())) {
                                // There is no contains check here; the length alone picks the
                                // form. "A&B" gives ["A","B"], "A" gives ["A"] and takes the
                                // whole-text path, and "A&B&C" keeps A and B but drops C.
                                String[] stringArray = wrapper.errorBean.getError().split("&");
                                if (stringArray.length > 1) {
                                    // Each dialog is configured through its public fields before
                                    // show is called, so every field must be set first.
                                    ContentDialog dialog = new ContentDialog(activity);
                                    dialog.title = "提示";
                                    // The first part is wrapped in a one-element array so it can
                                    // be added to the list.
                                    String[] contents = {stringArray[0]};
                                    try {
                                        ArrayList list = new ArrayList<>();
                                        // The list is assigned to listItems before it is filled,
                                        // so the dialog holds the same list object that receives
                                        // the item.
                                        dialog.listItems = list;
                                        list.addAll(Arrays.asList(contents));
                                    } catch (Exception e) {
                                        // A failure while filling the list is logged under the tag
                                        // TG, and the dialog is still shown.
                                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                                    }
                                    // body takes only index 1, so this form shows two pieces of
                                    // text: the list item and the body.
                                    dialog.body = stringArray[1];
                                    dialog.negativeText = "联系客服";
                                    dialog.positiveText = "重新输入";
                                    // CustomerServiceListenerA receives the clicks for this
                                    // layout, with contact support (联系客服) as the negative button
                                    // and re-enter (重新输入) as the positive one.
                                    dialog.listener = new CustomerServiceListenerA(activity);
                                    dialog.show();
                                } else {
                                    ContentDialog dialog = new ContentDialog(activity);
                                    dialog.title = "提示";
                                    // Without a second part, the unsplit error text becomes the
                                    // only list item and body stays unset.
                                    String[] contents = {wrapper.errorBean.getError()};
                                    try {
                                        ArrayList list = new ArrayList<>();
                                        dialog.listItems = list;
                                        list.addAll(Arrays.asList(contents));
                                    } catch (Exception e) {
                                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                                    }
                                    dialog.negativeText = "取消";
                                    dialog.positiveText = "联系客服";
                                    // Here the buttons are swapped: cancel (取消) is negative and
                                    // contact support is positive, and CustomerServiceListenerB
                                    // handles them.
                                    dialog.listener = new CustomerServiceListenerB(activity);
                                    dialog.show();
                                }
                            }
                            // When the error text is blank, the case ends here without a toast or
                            // a dialog.
                            break;
                        }
                        case "13083": {
                            // Code 13083 has no blank check, and its three paths depend on "&" and
                            // the split length. For example, "&" contains the separator but splits
                            // to an empty array, so it takes the whole-text path below.
                            if (wrapper.errorBean.getError().contains("&")) {
                                String[] stringArray = wrapper.errorBean.getError().split("&");
                                // "A&" splits to ["A"] because trailing empty strings are removed,
                                // so the length test fails and the whole text "A&" is shown
                                // unsplit.
                                if (stringArray.length > 1) {
                                    ContentDialog dialog = new ContentDialog(activity);
                                    dialog.title = "提示";
                                    // "&B" splits to ["", "B"], so the list item is empty and the
                                    // body is B.
                                    String[] contents = {stringArray[0]};
                                    try {
                                        ArrayList list = new ArrayList<>();
                                        dialog.listItems = list;
                                        list.addAll(Arrays.asList(contents));
                                    } catch (Exception e) {
                                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                                    }
                                    dialog.body = stringArray[1];
                                    // The only button is 好的，知道了 and no listener is set, so a tap
                                    // just uses ContentDialog's own behaviour.
                                    dialog.positiveText = "好的，知道了";
                                    dialog.show();
                                } else {
                                    // Reached when the text contains "&" but yields fewer than two
                                    // parts.
                                    ContentDialog dialog = new ContentDialog(activity);
                                    dialog.title = "提示";
                                    String[] contents = {wrapper.errorBean.getError()};
                                    try {
                                        ArrayList list = new ArrayList<>();
                                        dialog.listItems = list;
                                        list.addAll(Arrays.asList(contents));
                                    } catch (Exception e) {
                                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                                    }
                                    dialog.positiveText = "好的，知道了";
                                    dialog.show();
                                }
                            } else {
                                // Text with no "&" becomes the single list item with the same lone
                                // acknowledge button.
                                ContentDialog dialog = new ContentDialog(activity);
                                dialog.title = "提示";
                                String[] contents = {wrapper.errorBean.getError()};
                                try {
                                    ArrayList list = new ArrayList<>();
                                    dialog.listItems = list;
                                    list.addAll(Arrays.asList(contents));
                                } catch (Exception e) {
                                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                                }
                                dialog.positiveText = "好的，知道了";
                                dialog.show();
                            }
                            break;
                        }
                        // Code 14009 follows the 13083 structure: the same split rules, a lone
                        // 好的，知道了 button, no listener, and no blank check before contains.
                        case "14009": {
                            if (wrapper.errorBean.getError().contains("&")) {
                                String[] stringArray = wrapper.errorBean.getError().split("&");
                                // For example, "X&Y" shows X as the list item and Y as the body.
                                if (stringArray.length > 1) {
                                    ContentDialog dialog = new ContentDialog(activity);
                                    dialog.title = "提示";
                                    String[] contents = {stringArray[0]};
                                    try {
                                        ArrayList list = new ArrayList<>();
                                        dialog.listItems = list;
                                        list.addAll(Arrays.asList(contents));
                                    } catch (Exception e) {
                                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                                    }
                                    dialog.body = stringArray[1];
                                    dialog.positiveText = "好的，知道了";
                                    dialog.show();
                                } else {
                                    // A text such as "X&" reaches this path and is shown
                                    // unchanged.
                                    ContentDialog dialog = new ContentDialog(activity);
                                    dialog.title = "提示";
                                    String[] contents = {wrapper.errorBean.getError()};
                                    try {
                                        ArrayList list = new ArrayList<>();
                                        dialog.listItems = list;
                                        list.addAll(Arrays.asList(contents));
                                    } catch (Exception e) {
                                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                                    }
                                    dialog.positiveText = "好的，知道了";
                                    dialog.show();
                                }
                            } else {
                                // Text without "&" is shown whole, just as for 13083.
                                ContentDialog dialog = new ContentDialog(activity);
                                dialog.title = "提示";
                                String[] contents = {wrapper.errorBean.getError()};
                                try {
                                    ArrayList list = new ArrayList<>();
                                    dialog.listItems = list;
                                    list.addAll(Arrays.asList(contents));
                                } catch (Exception e) {
                                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                                }
                                dialog.positiveText = "好的，知道了";
                                dialog.show();
                            }
                            break;
                        }
                        // Code 14010, like 13016, shows nothing when StringUtils.isTrimEmpty holds for the error
                        // text. All three of its dialogs offer cancel and contact-support. Only
                        // the split form uses Code14010DetailClickListener; the other two use
                        // Code14010ClickListener.
                        case "14010": {
                            if (!StringUtils.isTrimEmpty(wrapper.errorBean.getError())) {
                                if (wrapper.errorBean.getError().contains("&")) {
                                    // The same split rules apply. For example, "X&Y" puts X in the
                                    // list and Y in the body.
                                    String[] stringArray = wrapper.errorBean.getError().split("&");
                                    if (stringArray.length > 1) {
                                        ContentDialog dialog = new ContentDialog(activity);
                                        dialog.title = "提示";
                                        String[] contents = {stringArray[0]};
                                        try {
                                            ArrayList list = new ArrayList<>();
                                            dialog.listItems = list;
                                            list.addAll(Arrays.asList(contents));
                                        } catch (Exception e) {
                                            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                                        }
                                        dialog.body = stringArray[1];
                                        dialog.negativeText = "取消";
                                        dialog.positiveText = "联系客服";
                                        // Only this split form uses CustomerServiceListenerC; its
                                        // buttons are cancel (negative) and contact support
                                        // (positive).
                                        dialog.listener = new CustomerServiceListenerC(activity);
                                        dialog.show();
                                    } else {
                                        ContentDialog dialog = new ContentDialog(activity);
                                        dialog.title = "提示";
                                        String[] contents = {wrapper.errorBean.getError()};
                                        try {
                                            ArrayList list = new ArrayList<>();
                                            dialog.listItems = list;
                                            list.addAll(Arrays.asList(contents));
                                        } catch (Exception e) {
                                            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                                        }
                                        // The button layout matches the split form, but
                                        // CustomerServiceListenerD handles the clicks.
                                        dialog.negativeText = "取消";
                                        dialog.positiveText = "联系客服";
                                        dialog.listener = new CustomerServiceListenerD(activity);
                                        dialog.show();
                                    }
                                } else {
                                    // Text with no "&" uses the same layout and the same listener
                                    // D as the path above.
                                    ContentDialog dialog = new ContentDialog(activity);
                                    dialog.title = "提示";
                                    String[] contents = {wrapper.errorBean.getError()};
                                    try {
                                        ArrayList list = new ArrayList<>();
                                        dialog.listItems = list;
                                        list.addAll(Arrays.asList(contents));
                                    } catch (Exception e) {
                                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                                    }
                                    dialog.negativeText = "取消";
                                    dialog.positiveText = "联系客服";
                                    dialog.listener = new CustomerServiceListenerD(activity);
                                    dialog.show();
                                }
                            }
                            // A blank error text for 14010 reaches this break without showing
                            // anything.
                            break;
                        }
                        // Code 14011 follows the 13083 structure: no blank check before contains,
                        // and a single 好的，知道了 button with no listener on every path.
                        case "14011": {
                            if (wrapper.errorBean.getError().contains("&")) {
                                String[] stringArray = wrapper.errorBean.getError().split("&");
                                // For example, "P&Q&R" shows P in the list and Q as the body, and
                                // R is dropped.
                                if (stringArray.length > 1) {
                                    ContentDialog dialog = new ContentDialog(activity);
                                    dialog.title = "提示";
                                    String[] contents = {stringArray[0]};
                                    try {
                                        ArrayList list = new ArrayList<>();
                                        dialog.listItems = list;
                                        list.addAll(Arrays.asList(contents));
                                    } catch (Exception e) {
                                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                                    }
                                    dialog.body = stringArray[1];
                                    dialog.positiveText = "好的，知道了";
                                    dialog.show();
                                } else {
                                    ContentDialog dialog = new ContentDialog(activity);
                                    dialog.title = "提示";
                                    String[] contents = {wrapper.errorBean.getError()};
                                    try {
                                        ArrayList list = new ArrayList<>();
                                        dialog.listItems = list;
                                        list.addAll(Arrays.asList(contents));
                                    } catch (Exception e) {
                                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                                    }
                                    dialog.positiveText = "好的，知道了";
                                    dialog.show();
                                }
                            } else {
                                // Text without "&" becomes the only list item.
                                ContentDialog dialog = new ContentDialog(activity);
                                dialog.title = "提示";
                                String[] contents = {wrapper.errorBean.getError()};
                                try {
                                    ArrayList list = new ArrayList<>();
                                    dialog.listItems = list;
                                    list.addAll(Arrays.asList(contents));
                                } catch (Exception e) {
                                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                                }
                                dialog.positiveText = "好的，知道了";
                                dialog.show();
                            }
                            break;
                        }
                        // Code 14012 is handled exactly like 14011: three paths that depend on "&"
                        // and the split length, and an acknowledge-only dialog on each.
                        case "14012": {
                            if (wrapper.errorBean.getError().contains("&")) {
                                String[] stringArray = wrapper.errorBean.getError().split("&");
                                // For example, "M&N" shows M and N, while "M&" or "&" take the
                                // whole-text path below.
                                if (stringArray.length > 1) {
                                    ContentDialog dialog = new ContentDialog(activity);
                                    dialog.title = "提示";
                                    String[] contents = {stringArray[0]};
                                    try {
                                        ArrayList list = new ArrayList<>();
                                        dialog.listItems = list;
                                        list.addAll(Arrays.asList(contents));
                                    } catch (Exception e) {
                                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                                    }
                                    dialog.body = stringArray[1];
                                    dialog.positiveText = "好的，知道了";
                                    dialog.show();
                                } else {
                                    ContentDialog dialog = new ContentDialog(activity);
                                    dialog.title = "提示";
                                    String[] contents = {wrapper.errorBean.getError()};
                                    try {
                                        ArrayList list = new ArrayList<>();
                                        dialog.listItems = list;
                                        list.addAll(Arrays.asList(contents));
                                    } catch (Exception e) {
                                        Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                                    }
                                    dialog.positiveText = "好的，知道了";
                                    dialog.show();
                                }
                            } else {
                                // Text with no "&" is shown whole under the same title and button.
                                ContentDialog dialog = new ContentDialog(activity);
                                dialog.title = "提示";
                                String[] contents = {wrapper.errorBean.getError()};
                                try {
                                    ArrayList list = new ArrayList<>();
                                    dialog.listItems = list;
                                    list.addAll(Arrays.asList(contents));
                                } catch (Exception e) {
                                    Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                                }
                                dialog.positiveText = "好的，知道了";
                                dialog.show();
                            }
                            break;
                        }
                        default:
                            // Any code not listed above, for example "99999", shows its error text
                            // as a plain toast with no dialog.
                            OrderHelper.showToast(activity, wrapper.errorBean.getError(), 0);
                            break;
                    }
                }
            }
        }
    }

    /**
     * The activity is kept so that each onChanged can navigate, toast and build dialogs on it.
     */
    public ModifyResultObserver(ModifyRealNameActivity activity) {
        this.activity = activity;
    }
}
