/*
 * Connects AcceptanceByInfoFragment to its layout: it looks up six required views and stores them
 * in the fragment's fields, and it routes clicks on the back and fixed-price views to
 * onViewClicked through ButterKnife's DebouncingOnClickListener. Those two clickable views are
 * kept so that unbind can remove their listeners.
 */
package quaralix.esaipay.com.app.ui.fragment.acceptance;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class AcceptanceByInfoFragment_ViewBinding implements Unbinder {
    public AcceptanceByInfoFragment target;

    /**
     * view2131298047 holds the back view and view2131298115 holds the fixed-price view, kept only
     * so unbind can detach their listeners.
     */
    public View view2131298047;

    public View view2131298115;

    public AcceptanceByInfoFragment_ViewBinding(final AcceptanceByInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id, so a missing view fails at bind time
        // rather than later as a null field.
        target.tvTip = Utils.castView(Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip'"), R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.etPhoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'"), R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
        target.tvPhoneNumberErrorTip = Utils.castView(Utils.findRequiredView(source, R.id.tv_phone_number_error_tip, "field 'tvPhoneNumberErrorTip'"), R.id.tv_phone_number_error_tip, "field 'tvPhoneNumberErrorTip'", TextView.class);
        target.rvInfo = Utils.castView(Utils.findRequiredView(source, R.id.rv_info, "field 'rvInfo'"), R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
        target.llContent = Utils.castView(Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.llError = Utils.castView(Utils.findRequiredView(source, R.id.ll_error, "field 'llError'"), R.id.ll_error, "field 'llError'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.n_back, "method 'onViewClicked'");
        view2131298047 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fixed_price, "method 'onViewClicked'");
        view2131298115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AcceptanceByInfoFragment target = this.target;
        // A second unbind throws because target has already been cleared. The field is nulled
        // first so the fragment is no longer referenced after unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTip = null;
        target.etPhoneNumber = null;
        target.tvPhoneNumberErrorTip = null;
        target.rvInfo = null;
        target.llContent = null;
        target.llError = null;

        view2131298047.setOnClickListener(null);
        view2131298047 = null;
        view2131298115.setOnClickListener(null);
        view2131298115 = null;
    }
}
