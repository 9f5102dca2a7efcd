/*
 * Connects ShouhouweixiukongpaofeiActivity to its views. The constructor looks up views by id into
 * eight activity fields and gives three views a click listener that calls onViewClicked. unbind
 * clears them again. One of the three, the view with id 2131296948, gets only a listener and no
 * activity field. The activity handles that id's click by validating the form and starting the
 * upload loop.
 */
package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.weixiukongpaofei;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class ShouhouweixiukongpaofeiActivity_ViewBinding implements Unbinder {
    public ShouhouweixiukongpaofeiActivity target;
    /**
     * These three views are kept only so unbind can detach their listeners after the activity's
     * fields have been set to null.
     */
    public View viewContactMerchants;
    public View viewCustomerService;
    public View viewSubmit;

    /**
     * Each lookup throws IllegalStateException, naming the field, if the id is missing from view
     * or the view has the wrong type. So the layout must contain all nine ids used here.
     */
    public ShouhouweixiukongpaofeiActivity_ViewBinding(final ShouhouweixiukongpaofeiActivity shouhouweixiukongpaofeiActivity, View view) {
        this.target = shouhouweixiukongpaofeiActivity;
        shouhouweixiukongpaofeiActivity.toolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        shouhouweixiukongpaofeiActivity.tv_qian = Utils.castView(Utils.findRequiredView(view, R.id.tv_qian, "field 'tv_qian'"), R.id.tv_qian, "field 'tv_qian'", TextView.class);
        shouhouweixiukongpaofeiActivity.toolBar = Utils.castView(Utils.findRequiredView(view, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        shouhouweixiukongpaofeiActivity.addContent = Utils.castView(Utils.findRequiredView(view, R.id.add_content, "field 'addContent'"), R.id.add_content, "field 'addContent'", EditText.class);
        shouhouweixiukongpaofeiActivity.recycler = Utils.castView(Utils.findRequiredView(view, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        View contactMerchants = Utils.findRequiredView(view, R.id.ll_contact_merchants, "field 'llContactMerchants' and method 'onViewClicked'");
        shouhouweixiukongpaofeiActivity.llContactMerchants = Utils.castView(contactMerchants, R.id.ll_contact_merchants, "field 'llContactMerchants'", LinearLayout.class);
        this.viewContactMerchants = contactMerchants;
        contactMerchants.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                shouhouweixiukongpaofeiActivity.onViewClicked(view2);
            }
        });
        shouhouweixiukongpaofeiActivity.tvPhoneNumber = Utils.castView(Utils.findRequiredView(view, R.id.tv_phone_number, "field 'tvPhoneNumber'"), R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        View customerService = Utils.findRequiredView(view, R.id.ll_customer_service, "field 'llCustomerService' and method 'onViewClicked'");
        shouhouweixiukongpaofeiActivity.llCustomerService = Utils.castView(customerService, R.id.ll_customer_service, "field 'llCustomerService'", LinearLayout.class);
        this.viewCustomerService = customerService;
        customerService.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                shouhouweixiukongpaofeiActivity.onViewClicked(view2);
            }
        });
        View submit = Utils.findRequiredView(view, 2131296948, "method 'onViewClicked'");
        this.viewSubmit = submit;
        // DebouncingOnClickListener drops a tap that comes before the previous click has been
        // handled. A quick double tap on this view therefore reaches onViewClicked once and runs
        // the upload loop once.
        submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                shouhouweixiukongpaofeiActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        ShouhouweixiukongpaofeiActivity shouhouweixiukongpaofeiActivity = this.target;
        // unbind works only once: target is set to null first, so a second call reaches the throw
        // at the end. The view with id 2131296948 has no activity field to clear, only its
        // listener.
        if (shouhouweixiukongpaofeiActivity != null) {
            this.target = null;
            shouhouweixiukongpaofeiActivity.toolbarTitle = null;
            shouhouweixiukongpaofeiActivity.tv_qian = null;
            shouhouweixiukongpaofeiActivity.toolBar = null;
            shouhouweixiukongpaofeiActivity.addContent = null;
            shouhouweixiukongpaofeiActivity.recycler = null;
            shouhouweixiukongpaofeiActivity.llContactMerchants = null;
            shouhouweixiukongpaofeiActivity.tvPhoneNumber = null;
            shouhouweixiukongpaofeiActivity.llCustomerService = null;
            // Listeners are removed through this object's own references, because the activity's
            // fields were set to null just above.
            this.viewContactMerchants.setOnClickListener(null);
            this.viewContactMerchants = null;
            this.viewCustomerService.setOnClickListener(null);
            this.viewCustomerService = null;
            this.viewSubmit.setOnClickListener(null);
            this.viewSubmit = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
