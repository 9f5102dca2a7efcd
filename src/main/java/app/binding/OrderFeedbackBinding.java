/*
 * Wires the click targets of a feedback layout to the activity's ClickHandler and keeps an
 * included toolbar binding in step. Three PositionClickListener instances carry ids 1 to 3 and all
 * call back into onItemClick. onItemClick reads eventHandler at click time and either opens a
 * phone dialog, runs an action chosen by the action text's current label, or opens the customer
 * service screen. executeBindings attaches the listeners only when the invalidate bit is set, then
 * always binds the toolbar. invalidateAll, hasPendingBindings and setLifecycleOwner forward to the
 * toolbar as well.
 */
package app.binding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;

import app.util.CommonUtils;

import app.format.AppHelper;
import order.feedback.FeedbackDismissListener;
import app.ui.dialog.common.ContentDialog;
import app.ui.listener.PositionClickListener;
import app.util.ContextAction;
import app.util.OrderHelper;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;
import quaralix.esaipay.com.app.ui.activity.order.OrderFeedbackActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.activity.skill.ServiceSkillsActivity;
import quaralix.esaipay.com.app.ui.fragment.me.help.customerservice.CustomerActivity;

public class OrderFeedbackBinding extends OrderFeedbackBindingBase implements PositionClickListener.ClickCallback {
    /**
     * Nine binding slots; the toolbar layout is included into the root in slot 0 and lands in slot
     * 4.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 means the toolbar binding changed, 2 the event handler was set, and 4 a full
     * invalidation.
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final View.OnClickListener copyListener;
    public final View.OnClickListener callListener;
    public final View.OnClickListener actionListener;
    public final TextView copyText;

    static {
        INCLUDES.setIncludes(0, new String[]{"include_binding_toolbar"}, new int[]{4}, new int[]{2131493247});
        // Views found by id fill slots 5 to 8 (the RecyclerView, footer layout, secondary text and
        // divider), matching the casts in the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297490, 5);
        sparseIntArray.put(2131297170, 6);
        sparseIntArray.put(2131298205, 7);
        sparseIntArray.put(2131298344, 8);
    }

    public OrderFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, viewsWithIds));
    }

    private OrderFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[6], (RecyclerView) bindings[5], (TextView) bindings[2], (TextView) bindings[7], (View) bindings[8]);
        this.dirtyFlags = -1;
        // Registering the toolbar as a contained binding routes its changes to onFieldChange under
        // local field 0.
        ViewDataBinding viewDataBinding = this.includedToolbar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.callLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.copyText = (TextView) bindings[3];
        this.copyText.setTag(null);
        this.actionText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The number given to each listener is the sourceId that onItemClick switches on: 3 opens
        // customer service, 1 the phone dialog, and 2 the label-driven action.
        this.callListener = new PositionClickListener(this, 3);
        this.copyListener = new PositionClickListener(this, 1);
        this.actionListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1:
                // Id 1, attached to callLayout, shows contactPhone in a dialog; with a null
                // handler the click does nothing.
                OrderFeedbackActivity.ClickHandler clickHandler = this.eventHandler;
                if (clickHandler != null) {
                    OrderFeedbackActivity activity = clickHandler.activity;
                    String orderPayload = activity.contactPhone;
                    // If StringUtils.isTrimEmpty returns true for the payload, a toast is shown and no dialog
                    // opens.
                    if (StringUtils.isTrimEmpty(orderPayload)) {
                        OrderHelper.showToastApp("获取电话号码失败");
                        return;
                    }
                    // The dialog lists the phone as its only item, and its listener is a
                    // ContextAction built from the activity and the phone.
                    ContentDialog alertDialog = new ContentDialog(activity);
                    alertDialog.title = "下单方电话";
                    String[] strArr = {orderPayload};
                    try {
                        ArrayList arrayList = new ArrayList();
                        alertDialog.listItems = arrayList;
                        arrayList.addAll(Arrays.asList(strArr));
                    } catch (Exception e) {
                        // A failure while filling the list is only logged; the dialog is still
                        // configured and shown.
                        AppHelper.logException(e, AppHelper.newStringBuilder("CommonDialog-setContent: "), "TG");
                    }
                    alertDialog.negativeText = "取消";
                    alertDialog.positiveText = "呼叫";
                    alertDialog.listener = new ContextAction(activity, orderPayload);
                    alertDialog.show();
                    return;
                }
                return;
            case 2:
                // Id 2, attached to actionText, chooses the action from the text currently shown
                // on the activity binding's actionText rather than from stored state.
                OrderFeedbackActivity.ClickHandler clickHandler2 = this.eventHandler;
                if (clickHandler2 != null) {
                    OrderFeedbackActivity activity2 = clickHandler2.activity;
                    int requestCode = OrderFeedbackActivity.defaultId;
                    String actionlabel = activity2.mViewBinding.actionText.getText().toString();
                    int action;
                    // Labels must match exactly, including the trailing " >"; any other text maps
                    // to -1 and the click does nothing.
                    switch (actionlabel) {
                        case "去报价 >":
                            action = 0;
                            break;
                        case "设置服务技能 >":
                            action = 1;
                            break;
                        case "设置居住地址 >":
                            action = 2;
                            break;
                        case "复制并联系客服 >":
                            action = 3;
                            break;
                        default:
                            action = -1;
                            break;
                    }
                    switch (action) {
                        case 0:
                            // Action 0 opens FixedPriceActivity with payOrderId as the Id extra
                            // and listType set to waitingOrderList.
                            Intent intent = new Intent(activity2, FixedPriceActivity.class);
                            intent.putExtra("Id", activity2.payOrderId);
                            intent.putExtra("listType", "waitingOrderList");
                            activity2.startActivity(intent);
                            return;
                        case 1:
                            // Actions 1 and 2 open the skills and service-area screens without
                            // extras.
                            ActivityUtils.startActivity(ServiceSkillsActivity.class);
                            return;
                        case 2:
                            ActivityUtils.startActivity(ServiceAreaActivity.class);
                            return;
                        case 3:
                            // Passes payOrderId to CommonUtils.copyToClipboard. The toast after it gets a
                            // dismiss listener that wraps this handler.
                            CommonUtils.copyToClipboard(activity2, activity2.payOrderId);
                            OrderHelper.showToastWithCallback(activity2, "复制成功", new FeedbackDismissListener(clickHandler2));
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 3:
                // Id 3, attached to copyText, opens CustomerActivity with payOrderId as an extra.
                OrderFeedbackActivity.ClickHandler clickHandler3 = this.eventHandler;
                if (clickHandler3 != null) {
                    OrderFeedbackActivity activity4 = clickHandler3.activity;
                    Intent intent2 = new Intent(activity4, CustomerActivity.class);
                    intent2.putExtra("payOrderId", activity4.payOrderId);
                    activity4.startActivity(intent2);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. setEventHandler sets bit 2 and does
        // not reattach them, which still works because onItemClick reads eventHandler at click
        // time.
        if ((dirtyFlags & 4) != 0) {
            this.callLayout.setOnClickListener(this.copyListener);
            this.copyText.setOnClickListener(this.callListener);
            this.actionText.setOnClickListener(this.actionListener);
        }
        // Runs on every pass so the included toolbar binds together with this layout.
        this.includedToolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A clean binding still reports pending work while the toolbar has any.
        return this.includedToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // The toolbar is invalidated as well, so the next pass rebinds it fully.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncludedToolbar((ToolbarBinding) object, fieldId);
    }

    private boolean onChangeIncludedToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the toolbar dirty; other ids return false
        // and leave the flags as they are.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes LiveData with the same lifecycle owner as this binding.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setEventHandler(OrderFeedbackActivity.ClickHandler eventHandler) {
        this.eventHandler = eventHandler;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
