/*
 * Binds the cash account screen's views onto CashAccountActivity and routes two click targets to
 * its onViewClicked. The constructor looks up each id, casts it and assigns the activity field,
 * keeping the clickable views in view7f0902b3 and view7f0907fc. unbind reverses this once and
 * throws if called again.
 */
package quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope.cashaccount;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CashAccountActivity_ViewBinding implements Unbinder {
    public CashAccountActivity target;
    public View view7f0902b3;
    public View view7f0907fc;

    /**
     * findRequiredView and castView throw if an id is missing or has the wrong type, naming the
     * field or method from the description string.
     */
    public CashAccountActivity_ViewBinding(final CashAccountActivity activity, View view) {
        this.target = activity;
        activity.toolbarTitle = Utils.castView(Utils.findRequiredView(view, 2131297675, "field 'toolbarTitle'"), 2131297675, "field 'toolbarTitle'", TextView.class);
        activity.toolBar = Utils.castView(Utils.findRequiredView(view, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);
        activity.tvZhifubaomingcheng = Utils.castView(Utils.findRequiredView(view, 2131298301, "field 'tvZhifubaomingcheng'"), 2131298301, "field 'tvZhifubaomingcheng'", TextView.class);
        activity.tvZhifubaozhanghao = Utils.castView(Utils.findRequiredView(view, 2131298302, "field 'tvZhifubaozhanghao'"), 2131298302, "field 'tvZhifubaozhanghao'", TextView.class);
        activity.linZhifubao = Utils.castView(Utils.findRequiredView(view, 2131296969, "field 'linZhifubao'"), 2131296969, "field 'linZhifubao'", LinearLayout.class);
        // linTianjia is both a field and a click target, so one lookup serves the cast, the
        // activity field and view7f0902b3.
        View addAccountView = Utils.findRequiredView(view, 2131296947, "field 'linTianjia' and method 'onViewClicked'");
        activity.linTianjia = Utils.castView(addAccountView, 2131296947, "field 'linTianjia'", LinearLayout.class);
        this.view7f0902b3 = addAccountView;
        addAccountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        activity.swipeRefresh = Utils.castView(Utils.findRequiredView(view, 2131297607, "field 'swipeRefresh'"), 2131297607, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        activity.linWeixin = Utils.castView(Utils.findRequiredView(view, 2131296954, "field 'linWeixin'"), 2131296954, "field 'linWeixin'", LinearLayout.class);
        activity.tvWeixinzhanghao = Utils.castView(Utils.findRequiredView(view, 2131298265, "field 'tvWeixinzhanghao'"), 2131298265, "field 'tvWeixinzhanghao'", TextView.class);
        // This view has no activity field; its click reaches onViewClicked, where id 2131298300
        // starts the unbind confirmation.
        this.view7f0907fc = Utils.findRequiredView(view, 2131298300, "method 'onViewClicked'");
        this.view7f0907fc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled before the fields, so a second call sees null and throws instead of
        // clearing again.
        CashAccountActivity activity = this.target;
        if (activity != null) {
            this.target = null;
            activity.toolbarTitle = null;
            activity.toolBar = null;
            activity.tvZhifubaomingcheng = null;
            activity.tvZhifubaozhanghao = null;
            activity.linZhifubao = null;
            activity.linTianjia = null;
            activity.swipeRefresh = null;
            activity.linWeixin = null;
            activity.tvWeixinzhanghao = null;
            // Detaching the listeners drops their captured reference to the activity, so the views
            // stop holding it after unbind.
            this.view7f0902b3.setOnClickListener(null);
            this.view7f0902b3 = null;
            this.view7f0907fc.setOnClickListener(null);
            this.view7f0907fc = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
