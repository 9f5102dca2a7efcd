package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.order.filter.NearbyOrderFragment;

/**
 * Base binding for the wallet page layout. It has no included toolbar and holds only the
 * mViewModel variable.
 */
public abstract class WalletPageBinding extends ViewDataBinding {
    public final TextView balanceText;

    public final LinearLayout balanceLayout;

    public final ImageView avatarImage;

    public final TextView totalText;

    public final TextView pendingText;

    public final LinearLayout withdrawLayout;

    public final TextView withdrawText;

    public NearbyOrderFragment mViewModel;

    /**
     * Views are assigned by position. The two LinearLayouts and four TextViews must be passed in
     * this order, because a swap of equal types compiles and binds the wrong view.
     */
    public WalletPageBinding(Object obj, View view, int localFieldCount, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, localFieldCount);
        this.avatarImage = imageView;
        this.balanceLayout = linearLayout;
        this.withdrawLayout = linearLayout2;
        this.balanceText = textView;
        this.pendingText = textView2;
        this.totalText = textView3;
        this.withdrawText = textView4;
    }

    public abstract void setViewModel(NearbyOrderFragment innerActionNotDispatch);
}
