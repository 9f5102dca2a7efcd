/*
 * Connects ChongzhichenggongActivity's bound fields to views looked up by id in the given root
 * view. Taps on the finish and not-pay views go to the activity's onViewClicked through debouncing
 * listeners. Those two views are also kept in fields of their own, so unbind can detach their
 * listeners after the activity's fields are nulled. unbind may run once per binding and throws on
 * a second call.
 */
package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.zhifuchenggong;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChongzhichenggongActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind, which uses a null value here to detect that the bindings were
     * already cleared.
     */
    public ChongzhichenggongActivity target;
    public View tvFinishView;
    public View tvNotToPayView;

    public ChongzhichenggongActivity_ViewBinding(ChongzhichenggongActivity chongzhichenggongActivity, View view) {
        this.target = chongzhichenggongActivity;
        chongzhichenggongActivity.toolbarTitle = Utils.castView(Utils.findRequiredView(view, 2131297675, "field 'toolbarTitle'"), 2131297675, "field 'toolbarTitle'", TextView.class);
        chongzhichenggongActivity.toolBar = Utils.castView(Utils.findRequiredView(view, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);
        chongzhichenggongActivity.tvChongzhijiner = Utils.castView(Utils.findRequiredView(view, 2131297792, "field 'tvChongzhijiner'"), 2131297792, "field 'tvChongzhijiner'", TextView.class);
        chongzhichenggongActivity.tvZhanghuyuer = Utils.castView(Utils.findRequiredView(view, 2131298296, "field 'tvZhanghuyuer'"), 2131298296, "field 'tvZhanghuyuer'", TextView.class);
        chongzhichenggongActivity.tvDebt = Utils.castView(Utils.findRequiredView(view, 2131297828, "field 'tvDebt'"), 2131297828, "field 'tvDebt'", TextView.class);
        // The description names both the field and the click method because this one view serves
        // both. It appears in the failure message if the view is absent from the layout.
        View finishButton = Utils.findRequiredView(view, 2131297870, "field 'tvFinish' and method 'onViewClicked'");
        chongzhichenggongActivity.tvFinish = Utils.castView(finishButton, 2131297870, "field 'tvFinish'", TextView.class);
        this.tvFinishView = finishButton;
        // The debouncing listener drops a click that arrives right after another, so a double tap
        // does not close the screen or open the deposit screen twice.
        finishButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                chongzhichenggongActivity.onViewClicked(v);
            }
        });
        View notToPayButton = Utils.findRequiredView(view, 2131298016, "field 'tvNotToPay' and method 'onViewClicked'");
        chongzhichenggongActivity.tvNotToPay = Utils.castView(notToPayButton, 2131298016, "field 'tvNotToPay'", TextView.class);
        this.tvNotToPayView = notToPayButton;
        // Same routing as the finish view. onViewClicked tells the two apart by view id.
        notToPayButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                chongzhichenggongActivity.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChongzhichenggongActivity chongzhichenggongActivity = this.target;
        if (chongzhichenggongActivity != null) {
            this.target = null;
            chongzhichenggongActivity.toolbarTitle = null;
            chongzhichenggongActivity.toolBar = null;
            chongzhichenggongActivity.tvChongzhijiner = null;
            chongzhichenggongActivity.tvZhanghuyuer = null;
            chongzhichenggongActivity.tvDebt = null;
            chongzhichenggongActivity.tvFinish = null;
            chongzhichenggongActivity.tvNotToPay = null;
            // The listeners are detached through the saved views, because the activity's tvFinish
            // and tvNotToPay fields were nulled just above.
            this.tvFinishView.setOnClickListener(null);
            this.tvFinishView = null;
            this.tvNotToPayView.setOnClickListener(null);
            this.tvNotToPayView = null;
            return;
        }
        // Reached only when target is already null, that is, when unbind is called a second time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
