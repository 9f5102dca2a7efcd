/*
 * Abstract binding for the pick-up goods acceptance screen. It stores the search input, toolbar
 * binding, icons, layouts and goods RecyclerView handed in by the implementing binding, plus a
 * presenter variable set through setPresenter. Three views are reachable under two names each:
 * tvProtocol and emptyLayout, tvSubmit and contentLayout, and llGuide and pickupLayout refer to
 * the same objects. Code using either name therefore affects the same view.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quaralix.esaipay.com.app.ui.activity.delivery.PickUpGoodsAcceptanceActivity;

public abstract class PickUpGoodsAcceptanceBinding extends ViewDataBinding {
    public final RelativeLayout tvProtocol; // the emptyLayout view, under the name the implementing binding uses
    public final RelativeLayout tvSubmit; // the contentLayout view, under the name the implementing binding uses
    public final LinearLayout llGuide; // the pickupLayout view, under the name the implementing binding uses

    public final EditText searchInput;
    public final ToolbarBinding toolbar;
    public final ImageView cancelIcon;
    public final ImageView scanIcon;
    public final LinearLayout pickupLayout;
    public final LinearLayout acceptanceLayout;
    public final RelativeLayout emptyLayout;
    public final RelativeLayout contentLayout;
    public final RecyclerView goodsList;
    /**
     * The presenter is not final, because it is assigned by the setPresenter implementation after
     * construction.
     */
    public PickUpGoodsAcceptanceActivity.CheckTypeHandler mPresenter;

    /**
     * Every view is passed in already resolved, so the constructor does no lookup. It only copies
     * references, some of them into two fields.
     */
    public PickUpGoodsAcceptanceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchInput, ToolbarBinding toolbar, ImageView cancelIcon, ImageView scanIcon, LinearLayout pickupLayout, LinearLayout acceptanceLayout, RelativeLayout emptyLayout, RelativeLayout contentLayout, RecyclerView goodsList) {
        super(_bindingComponent, _root, _localFieldCount);
        // the same views under the names the implementing binding uses
        this.tvProtocol = emptyLayout;
        this.tvSubmit = contentLayout;
        this.llGuide = pickupLayout;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
        this.cancelIcon = cancelIcon;
        this.scanIcon = scanIcon;
        this.pickupLayout = pickupLayout;
        this.acceptanceLayout = acceptanceLayout;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.goodsList = goodsList;
    }

    public abstract void setPresenter(PickUpGoodsAcceptanceActivity.CheckTypeHandler presenter);
}
