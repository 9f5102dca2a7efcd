/*
 * Butter Knife binding for PaymentRecordDetailsActivity. The constructor looks up each required
 * view by id, casts it to the field's type and assigns it to the activity, and routes tv_button
 * clicks to the activity's onClick. unbind reverses this by nulling the fields and the click
 * listener. It can run only once, because the target reference is cleared on the first call.
 */
package quaralix.esaipay.com.app.ui.fragment.wallet.walletdetails.next;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class PaymentRecordDetailsActivity_ViewBinding implements Unbinder {
    public PaymentRecordDetailsActivity target;

    /**
     * Kept so unbind can remove the click listener after the activity's own field has been nulled.
     */
    public View tvButtonClickView;

    public PaymentRecordDetailsActivity_ViewBinding(PaymentRecordDetailsActivity target, View source) {
        this.target = target;
        
        target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.tvType = Utils.castView(Utils.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvMoneyType = Utils.castView(Utils.findRequiredView(source, R.id.tv_money_type, "field 'tvMoneyType'"), R.id.tv_money_type, "field 'tvMoneyType'", TextView.class);
        target.tvMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onClick'");
        target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
        tvButtonClickView = view;
        // DebouncingOnClickListener ignores rapid repeated taps, so a double tap cannot start two
        // screens or two presenter requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvContent = Utils.castView(Utils.findRequiredView(source, R.id.rv_content, "field 'rvContent'"), R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {

        PaymentRecordDetailsActivity target = this.target;
        // A second unbind finds target already null and throws rather than failing silently.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields so the guard above catches any later call.
        this.target = null;

        target.fake_status_bar = null;
        target.toolbarTitle = null;
        target.toolBar = null;
        target.tvType = null;
        target.tvMoneyType = null;
        target.tvMoney = null;
        target.tvButton = null;
        target.rvContent = null;
        // Detaches the listener so the view no longer keeps a reference to this binding and its
        // activity.
        tvButtonClickView.setOnClickListener(null);
        tvButtonClickView = null;
    }
}
