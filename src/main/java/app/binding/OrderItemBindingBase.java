/*
 * Base binding that keeps two divider views of its layout in fields, storing the divider argument
 * as topDivider and the divider1 argument as bottomDivider, both fixed after construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderItemBindingBase extends ViewDataBinding {
    public final View bottomDivider;
    public final View topDivider;

    public OrderItemBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView crown, ImageView price, View divider, TextView tips, TextView info, TextView orderId, TextView orderPrice, View divider1) {
        super(bindingComponent, root, localFieldCount);
        this.topDivider = divider;
        this.bottomDivider = divider1;
    }
}
