/*
 * Connects the views of ServiceCategoryActivity's layout to its public fields and routes its
 * confirm view to onViewClicked, in the Butter Knife style. The constructor has to run after the
 * layout is in place: each findRequiredView throws if its id is missing, and the exception message
 * names the field or method. unbind undoes this work once and clears every reference, so the
 * activity no longer holds the views.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicecategory;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ServiceCategoryActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, so a second unbind call finds null and throws.
     */
    public ServiceCategoryActivity target;
    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    public View confirmView;

    public ServiceCategoryActivity_ViewBinding(final ServiceCategoryActivity serviceCategoryActivity, View view) {
        this.target = serviceCategoryActivity;
        serviceCategoryActivity.toolbarTitle = Utils.castView(Utils.findRequiredView(view, 2131297675, "field 'toolbarTitle'"), 2131297675, "field 'toolbarTitle'", TextView.class);
        serviceCategoryActivity.toolBar = Utils.castView(Utils.findRequiredView(view, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);


        serviceCategoryActivity.addContent=Utils.castView(Utils.findRequiredView(view,2131296341,"field 'addContent'"),2131296341,"field 'addContent'",EditText.class);
        serviceCategoryActivity.linJindutiao=Utils.castView(Utils.findRequiredView(view,2131296905,"field 'linJindutiao'"),2131296905,"field 'linJindutiao'",LinearLayout.class);
        serviceCategoryActivity.swipeRefresh = Utils.castView(Utils.findRequiredView(view, 2131297607, "field 'swipeRefresh'"), 2131297607, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        serviceCategoryActivity.tvSure = Utils.castView(Utils.findRequiredView(view, 2131298185, "field 'tvSure'"), 2131298185, "field 'tvSure'", TextView.class);
        serviceCategoryActivity.tvZhuyi = Utils.castView(Utils.findRequiredView(view, 2131298305, "field 'tvZhuyi'"), 2131298305, "field 'tvZhuyi'", TextView.class);
        serviceCategoryActivity.recyclerView = Utils.castView(Utils.findRequiredView(view, 2131297406, "field 'recyclerView'"), 2131297406, "field 'recyclerView'", RecyclerView.class);
        View confirmButton = Utils.findRequiredView(view, 2131297601, "method 'onViewClicked'");
        this.confirmView = confirmButton;
        // The debouncing listener drops a click that arrives before the main thread re-enables
        // clicks. A quick double tap therefore sends the save requests only once.
        confirmButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                serviceCategoryActivity.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        ServiceCategoryActivity serviceCategoryActivity = this.target;
        if (serviceCategoryActivity != null) {
            this.target = null;
            serviceCategoryActivity.toolbarTitle = null;
            serviceCategoryActivity.toolBar = null;
            serviceCategoryActivity.addContent = null;
            serviceCategoryActivity.linJindutiao = null;
            serviceCategoryActivity.swipeRefresh = null;
            serviceCategoryActivity.tvSure = null;
            serviceCategoryActivity.tvZhuyi = null;
            serviceCategoryActivity.recyclerView = null;
            // Removing the listener drops the reference to the activity that the anonymous
            // listener holds through confirmView.
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
