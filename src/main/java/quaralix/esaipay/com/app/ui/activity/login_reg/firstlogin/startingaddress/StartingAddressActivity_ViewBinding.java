/*
 * Connects StartingAddressActivity's toolbar, text views and edit box to its public fields. It
 * routes both the city-pick view and the confirm view to the same onViewClicked, which tells them
 * apart by view id. Each lookup throws if its id is absent from the layout. unbind may run only
 * once: it clears the fields and both listeners, and a second call throws IllegalStateException.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.startingaddress;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StartingAddressActivity_ViewBinding implements Unbinder {
    public StartingAddressActivity target;
    /**
     * Both click views are kept so that unbind can detach their listeners.
     */
    public View pickCityView;
    public View confirmView;

    public StartingAddressActivity_ViewBinding(final StartingAddressActivity startingAddressActivity, View view) {
        this.target = startingAddressActivity;
        startingAddressActivity.toolbarTitle = Utils.castView(Utils.findRequiredView(view, 2131297675, "field 'toolbarTitle'"), 2131297675, "field 'toolbarTitle'", TextView.class);
        startingAddressActivity.toolBar = Utils.castView(Utils.findRequiredView(view, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);
        startingAddressActivity.getscees=Utils.castView(Utils.findRequiredView(view,2131296609,"field 'getscees'"),2131296609,"field 'getscees'",TextView.class);
        startingAddressActivity.gettser=Utils.castView(Utils.findRequiredView(view,2131296612,"field 'gettser'"),2131296612,"field 'gettser'",TextView.class);
        startingAddressActivity.addContent=Utils.castView(Utils.findRequiredView(view,2131296341,"field 'addContent'"),2131296341,"field 'addContent'",EditText.class);
        View pickCityButton=Utils.findRequiredView(view,2131296611,"method 'onViewClicked'");
        this.pickCityView=pickCityButton;
        // A click that arrives before the main thread re-enables clicks is dropped, so a double
        // tap opens only one picker.
        pickCityButton.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View view){startingAddressActivity.onViewClicked(view);}
        });



        View confirmButton = Utils.findRequiredView(view, 2131297601, "method 'onViewClicked'");
        this.confirmView = confirmButton;
        confirmButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                startingAddressActivity.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        StartingAddressActivity startingAddressActivity = this.target;
        // A null target means unbind has already run, which leads to the exception below.
        if (startingAddressActivity != null) {
            this.target = null;
            startingAddressActivity.toolbarTitle = null;
            startingAddressActivity.toolBar = null;
            startingAddressActivity.getscees = null;
            startingAddressActivity.gettser = null;
            startingAddressActivity.addContent = null;
            this.pickCityView.setOnClickListener(null);
            this.pickCityView=null;
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
