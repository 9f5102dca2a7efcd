package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.viewmodel.AutoWithdrawViewModel;
import quaralix.esaipay.com.app.ui.activity.withdraw.RealNameOCRActivity;

/**
 * Base of the real-name OCR binding that RealNameOcrBinding2 fills: the same twelve views as
 * RealNameOcrBinding, plus the names RealNameOcrBinding2 binds by (root, toolbar, the name and ID
 * texts from the tagged slots, the submit view) and the handler and view model it stores.
 */
public abstract class RealNameOcrBindingBase extends RealNameOcrBinding {

    public final LinearLayout rootLayout;

    public final ToolbarBinding toolbarBinding;

    public final TextView nameText;

    public final TextView idText;

    public final TextView etSubmit;

    public RealNameOCRActivity handler;

    public AutoWithdrawViewModel viewModel;

    public RealNameOcrBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout rootLayout, ToolbarBinding toolbarBinding, TextView textView, TextView textView2, TextView textView3, TextView nameText, TextView idText, TextView etSubmit) {
        super(bindingComponent, root, localFieldCount, imageView, imageView2, imageView3, imageView4, rootLayout, toolbarBinding, textView, textView2, textView3, nameText, idText, etSubmit);
        this.rootLayout = rootLayout;
        this.toolbarBinding = toolbarBinding;
        this.nameText = nameText;
        this.idText = idText;
        this.etSubmit = etSubmit;
    }
}
