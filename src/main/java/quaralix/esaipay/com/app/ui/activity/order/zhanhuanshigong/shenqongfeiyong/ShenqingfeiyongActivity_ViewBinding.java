/*
 * Looks up each view the activity uses by its id, stores it in the matching field, and routes
 * clicks on the contact, submit and back rows to onViewClicked. unbind undoes all of it: it clears
 * every field, removes the three click listeners and drops the target so a second call fails.
 */
package quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqongfeiyong;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class ShenqingfeiyongActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    public ShenqingfeiyongActivity target;

    /**
     * The three click-bound views are kept only so unbind can remove their listeners.
     */
    public View view2131297042;
    public View view2131296948;
    public View view2131296895;

    /**
     * findRequiredView fails when an id is missing from source, and castView fails when the view
     * is not of the expected class. The error text names the field or method involved.
     */
    public ShenqingfeiyongActivity_ViewBinding(final ShenqingfeiyongActivity target, View source) {
        this.target = target;
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.tvQian = Utils.castView(Utils.findRequiredView(source, R.id.tv_qian, "field 'tvQian'"), R.id.tv_qian, "field 'tvQian'", TextView.class);
        target.addContent = Utils.castView(Utils.findRequiredView(source, R.id.addContent, "field 'addContent'"), R.id.addContent, "field 'addContent'", EditText.class);
        target.tvTupiantishi = Utils.castView(Utils.findRequiredView(source, R.id.tv_tupiantishi, "field 'tvTupiantishi'"), R.id.tv_tupiantishi, "field 'tvTupiantishi'", TextView.class);
        target.tv_mingcheng = Utils.castView(Utils.findRequiredView(source, R.id.tv_mingcheng, "field 'tv_mingcheng'"), R.id.tv_mingcheng, "field 'tv_mingcheng'", TextView.class);
        target.tv_baocun = Utils.castView(Utils.findRequiredView(source, R.id.tv_baocun, "field 'tv_baocun'"), R.id.tv_baocun, "field 'tv_baocun'", TextView.class);
        target.recycler = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.rvDeliveryImages = Utils.castView(Utils.findRequiredView(source, R.id.rv_delivery_images, "field 'rvDeliveryImages'"), R.id.rv_delivery_images, "field 'rvDeliveryImages'", RecyclerView.class);
        target.tvDeliveryReason = Utils.castView(Utils.findRequiredView(source, R.id.tv_delivery_reason, "field 'tvDeliveryReason'"), R.id.tv_delivery_reason, "field 'tvDeliveryReason'", TextView.class);
        target.tvDeliveryResult = Utils.castView(Utils.findRequiredView(source, R.id.tv_delivery_result, "field 'tvDeliveryResult'"), R.id.tv_delivery_result, "field 'tvDeliveryResult'", TextView.class);
        // Bound as a plain View with no cast, matching the View type of the field.
        target.lltExpress = Utils.findRequiredView(source, R.id.llt_express, "field 'lltExpress'");
        target.tvDeliveryReasonHint = Utils.castView(Utils.findRequiredView(source, R.id.tv_delivery_reason_hint, "field 'tvDeliveryReasonHint'"), R.id.tv_delivery_reason_hint, "field 'tvDeliveryReasonHint'", TextView.class);
        // The contact row is both a bound field and a click source, so a single lookup serves
        // both.
        View view = Utils.findRequiredView(source, R.id.llContactMerchants, "field 'llContactMerchants' and method 'onViewClicked'");
        target.llContactMerchants = Utils.castView(view, R.id.llContactMerchants, "field 'llContactMerchants'", LinearLayout.class);
        view2131297042 = view;
        // DebouncingOnClickListener drops rapid repeated clicks before forwarding the view to
        // onViewClicked, whose switch picks the branch by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPhoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'"), R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        // Submit and back rows have no fields; they are looked up only to attach click handling.
        view = Utils.findRequiredView(source, R.id.ll_submit, "method 'onViewClicked'");
        view2131296948 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view2131296895 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShenqingfeiyongActivity target = this.target;
        // Nulling target before clearing anything makes a second unbind hit this check and throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbarTitle = null;
        target.toolBar = null;
        target.tvQian = null;
        target.addContent = null;
        target.tvTupiantishi = null;
        target.tv_mingcheng = null;
        target.tv_baocun = null;
        target.recycler = null;
        target.rvDeliveryImages = null;
        target.tvDeliveryReason = null;
        target.tvDeliveryResult = null;
        target.lltExpress = null;
        target.tvDeliveryReasonHint = null;
        target.llContactMerchants = null;
        target.tvPhoneNumber = null;
        // Listeners are removed before the view references are dropped; otherwise the views would
        // still hold handlers pointing at the activity.
        view2131297042.setOnClickListener(null);
        view2131297042 = null;
        view2131296948.setOnClickListener(null);
        view2131296948 = null;
        view2131296895.setOnClickListener(null);
        view2131296895 = null;
    }
}
