/*
 * Holds the views and click handler of the help-search screen, for a data-binding subclass that
 * supplies the views through its constructor. Two more fields are second names for views already
 * passed in: resultLayout points to the same object as listLayout, and emptyView to the same
 * object as emptyLayout. Visibility or content changed through one name is therefore seen through
 * the other.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quaralix.esaipay.com.app.ui.activity.help.HelpSearchActivity;

public abstract class BaseHelpSearchBinding extends ViewDataBinding {

    /**
     * Not final and not set here. It stays null until setHandler runs, and the subclass checks for
     * null before acting on any tap.
     */
    public HelpSearchActivity.HelpSearchHandler handler;
    public final EditText searchEdit;
    public final ToolbarBaseBinding includedToolbar;
    public final ImageView clearButton;
    public final LinearLayout emptyLayout;
    public final LinearLayout listLayout;
    public final RecyclerView resultList;
    public final LinearLayout resultLayout; // the listLayout view (the result block), under the name the search observer uses
    public final LinearLayout emptyView; // the emptyLayout view, under the name the search observer uses

    public BaseHelpSearchBinding(Object dataBindingComponent, View root, int localFieldCount, EditText searchEdit, ToolbarBaseBinding includedToolbar, ImageView clearButton, LinearLayout emptyLayout, LinearLayout listLayout, RecyclerView resultList) {
        super(dataBindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.includedToolbar = includedToolbar;
        this.clearButton = clearButton;
        this.emptyLayout = emptyLayout;
        this.listLayout = listLayout;
        this.resultList = resultList;
        this.resultLayout = listLayout;
        this.emptyView = emptyLayout;
    }

    /**
     * Implementations keep the handler in the field above and request a rebind.
     */
    public abstract void setHandler(HelpSearchActivity.HelpSearchHandler handler);
}
