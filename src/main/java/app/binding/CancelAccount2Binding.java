/*
 * Holds the views and the bindable handler of the second account-cancellation step. The
 * constructor stores the toolbar include, the reason input, three icons, six option rows and a
 * list, and it exposes two of the rows under a second name. The implementing class fills these
 * fields and sets the ReasonSelector through setCancelAccount so that clicks can reach the
 * activity.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount2Activity;

@SuppressWarnings("unchecked")
public abstract class CancelAccount2Binding extends ViewDataBinding {

    /**
     * Free-text field whose text the submit click copies when reason 3 is chosen.
     */
    @NonNull
    public final EditText reasonInput;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final ImageView reasonIcon1;

    @NonNull
    public final ImageView reasonIcon2;

    @NonNull
    public final ImageView reasonIcon3;

    @NonNull
    public final LinearLayout reasonLayout1;

    @NonNull
    public final LinearLayout reasonLayout2;

    @NonNull
    public final LinearLayout reasonLayout3;

    @NonNull
    public final LinearLayout reasonLayout4;

    @NonNull
    public final LinearLayout reasonLayout5;

    @NonNull
    public final LinearLayout reasonLayout6;

    @NonNull
    public final RecyclerView reasonList;
    public final LinearLayout qualifiedLayout; // the reasonLayout2 view (rv_select_reason, the reason choice shown when the account may be cancelled), under the name the check observer uses
    public final LinearLayout unqualifiedLayout; // the reasonLayout6 view (rv_cancel, the pending-items block), under the name the check observer uses

    /**
     * Handler read when a row or submit is clicked; its activity field supplies the selected
     * reason, the phone number and this binding's reasonInput.
     */
    @Bindable
    public CancelAccount2Activity.ReasonSelector cancelAccount;

    /**
     * Parameter order matters: the implementing class passes views from its mapBindings slots in
     * exactly this sequence.
     */
    public CancelAccount2Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText reasonInput,
                                    ToolbarBinding toolbarBinding, ImageView reasonIcon1, ImageView reasonIcon2, ImageView reasonIcon3,
                                    LinearLayout reasonLayout1, LinearLayout reasonLayout2, LinearLayout reasonLayout3,
                                    LinearLayout reasonLayout4, LinearLayout reasonLayout5, LinearLayout reasonLayout6,
                                    RecyclerView reasonList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonInput = reasonInput;
        this.toolbarBinding = toolbarBinding;
        this.reasonIcon1 = reasonIcon1;
        this.reasonIcon2 = reasonIcon2;
        this.reasonIcon3 = reasonIcon3;
        this.reasonLayout1 = reasonLayout1;
        this.reasonLayout2 = reasonLayout2;
        this.reasonLayout3 = reasonLayout3;
        this.reasonLayout4 = reasonLayout4;
        this.reasonLayout5 = reasonLayout5;
        this.reasonLayout6 = reasonLayout6;
        this.reasonList = reasonList;
        // The aliases point at the same objects as reasonLayout2 and reasonLayout6, so a
        // visibility change made through either name affects one view.
        this.qualifiedLayout = reasonLayout2;
        this.unqualifiedLayout = reasonLayout6;
    }

    /**
     * Implementations store the handler and request a rebind; a null handler makes every click a
     * no-op.
     */
    public abstract void setCancelAccount(@Nullable CancelAccount2Activity.ReasonSelector cancelAccount);
}
