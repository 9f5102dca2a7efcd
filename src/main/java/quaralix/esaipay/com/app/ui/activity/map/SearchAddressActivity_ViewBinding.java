/*
 * Connects a SearchAddressActivity to views found in its layout. The constructor looks up four
 * required views by id, casts them into the activity's fields, and sends clicks on the delete icon
 * to the activity's onViewClicked. unbind undoes this once, clearing the fields and the click
 * listener.
 */
package quaralix.esaipay.com.app.ui.activity.map;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class SearchAddressActivity_ViewBinding implements Unbinder {

    public SearchAddressActivity target;


    public SearchAddressActivity_ViewBinding(SearchAddressActivity target, View view) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'toolbarTitle'"),
                R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(view, R.id.tool_bar, "field 'toolBar'"),
                R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.editText = Utils.castView(Utils.findRequiredView(view, R.id.edittext, "field 'editText'"),
                R.id.edittext, "field 'editText'", EditText.class);
        target.rvAddress = Utils.castView(Utils.findRequiredView(view, R.id.rv_address, "field 'rvAddress'"),
                R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
        // Throws if the layout lacks iv_del; the text names the method needing it.
        View view2 = Utils.findRequiredView(view, R.id.iv_del, "method 'onViewClicked'");
        this.clickableView = view2;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not run
        // onViewClicked twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    public View clickableView;


    @Override
    public void unbind() {
        SearchAddressActivity target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;


        target.toolbarTitle = null;
        target.toolBar = null;
        target.editText = null;
        target.rvAddress = null;

        // Removing the listener frees the anonymous listener, which captures target.
        this.clickableView.setOnClickListener(null);
        this.clickableView = null;

    }
}
