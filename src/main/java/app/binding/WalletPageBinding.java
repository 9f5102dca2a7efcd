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
    public final LinearLayout rootLayout; // the linearLayout2 view, under the name the implementing binding uses
    public final LinearLayout contentLayout; // the linearLayout view, under the name the implementing binding uses
    public final TextView noDataView; // the textView2 view, under the name the implementing binding uses
    public final TextView filterView; // the textView3 view, under the name the implementing binding uses
    public final TextView tvBottomTip;

    public final LinearLayout llHelp;

    public final ImageView ivImage;

    public final TextView tvLink;

    public final TextView tvContent;

    public final LinearLayout llNoData;

    public final TextView tvTip;

    public NearbyOrderFragment mViewModel;

    /**
     * Views are assigned by position. The two LinearLayouts and four TextViews must be passed in
     * this order, because a swap of equal types compiles and binds the wrong view.
     */
    public WalletPageBinding(Object obj, View view, int localFieldCount, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, localFieldCount);
        // the same views under the names the implementing binding uses
        this.rootLayout = linearLayout2;
        this.contentLayout = linearLayout;
        this.noDataView = textView2;
        this.filterView = textView3;
        this.ivImage = imageView;
        this.llHelp = linearLayout;
        this.llNoData = linearLayout2;
        this.tvBottomTip = textView;
        this.tvContent = textView2;
        this.tvLink = textView3;
        this.tvTip = textView4;
    }

    public abstract void setViewModel(NearbyOrderFragment innerActionNotDispatch);
}
