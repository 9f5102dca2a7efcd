/*
 * Holds the views and the bindable handler of an account-detail list layout as one binding object.
 * A subclass passes the toolbar include and the views it has looked up into the constructor, which
 * only stores them, and it implements setAccountDetail so that later clicks can reach the handler.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quaralix.esaipay.com.app.ui.activity.money.account_detail.AccountDetailListActivity;

@SuppressWarnings("unchecked")
public abstract class AccountDetailListBinding extends ViewDataBinding {
    /**
     * Bindable handler that the implementing class reads at click time; it stays null until
     * setAccountDetail is called.
     */
    @Bindable
    public AccountDetailListActivity.PickerHandler accountDetail;
    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView emptyText;

    public AccountDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbarBinding,
                                       ImageView avatarImage, LinearLayout listContainer, RecyclerView recyclerView,
                                       TextView titleText, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.avatarImage = avatarImage;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

    /**
     * Implementations store the handler in accountDetail and request a rebind; null is accepted
     * and turns every click action into a no-op.
     */
    public abstract void setAccountDetail(@Nullable AccountDetailListActivity.PickerHandler accountDetail);
}
