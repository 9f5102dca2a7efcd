/*
 * Binds AcceptanceByCodeFragment's annotated view fields and its click method using ButterKnife.
 * The constructor looks up each view under the given source view, casts it to the field's type and
 * stores it in the fragment. The clear icon and the get-code button also get debounced click
 * listeners that forward to onViewClicked. Those two views are kept in fields so unbind can detach
 * their listeners. unbind clears every fragment field and the target, and a second call throws
 * IllegalStateException.
 */
package quaralix.esaipay.com.app.ui.fragment.acceptance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class AcceptanceByCodeFragment_ViewBinding implements Unbinder {
    public AcceptanceByCodeFragment target;

    public View ivClearView;
    public View tvGetCodeView;

    public AcceptanceByCodeFragment_ViewBinding(final AcceptanceByCodeFragment fragment, View source) {
        target = fragment;

        // findRequiredView throws if the id is absent under source, and castView throws if the
        // view is not of the given class. The description strings appear in those error messages.
        fragment.tvPhoneNumberErrorTip = Utils.castView(Utils.findRequiredView(source, 
                R.id.tv_phone_number_error_tip, "field 'tvPhoneNumberErrorTip'"), 
                R.id.tv_phone_number_error_tip, "field 'tvPhoneNumberErrorTip'", TextView.class);
        fragment.etPhoneNumber = Utils.castView(Utils.findRequiredView(source, 
                R.id.et_phone_number, "field 'etPhoneNumber'"), 
                R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
        fragment.etCode = Utils.castView(Utils.findRequiredView(source, 
                R.id.et_code, "field 'etCode'"), 
                R.id.et_code, "field 'etCode'", EditText.class);
        View ivClearClickView = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        fragment.ivClear = Utils.castView(ivClearClickView, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        ivClearView = ivClearClickView;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
        // onViewClicked once.
        ivClearClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });
        View tvGetCodeClickView = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        fragment.tvGetCode = Utils.castView(tvGetCodeClickView, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        tvGetCodeView = tvGetCodeClickView;
        tvGetCodeClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AcceptanceByCodeFragment fragment = target;
        // target also serves as the bound flag. It is nulled on the first call, so any later call
        // lands here and throws.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        fragment.tvPhoneNumberErrorTip = null;
        fragment.etPhoneNumber = null;
        fragment.etCode = null;
        fragment.ivClear = null;
        fragment.tvGetCode = null;

        // Removing the listeners drops the views' references to the fragment held through the
        // anonymous listener classes.
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
    }
}
