/*
 * Connects PersonalSetActivity's annotated fields and its onViewClicked method to views found by
 * id in the given root view. The constructor fills the eleven view fields and puts a debouncing
 * click listener on ten clickable views, each of which forwards to onViewClicked. unbind reverses
 * this: it nulls the activity's view fields, detaches every listener and drops the held views. It
 * can run only once per binding.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.perset;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalSetActivity_ViewBinding implements Unbinder {
    /**
     * Kept so that each click listener can reach onViewClicked, and cleared in unbind so that a
     * second unbind can be detected.
     */
    public PersonalSetActivity target;

    /**
     * Each clickable view is held here only so unbind can remove its listener later.
     */
    public View avatarView;
    public View trueNameView;
    public View contactPhoneView;
    public View emergencyContactView;
    public View realCertView;
    public View serviceCategoryView;
    public View serviceAreaView;
    public View lanviNoView;
    public View vehicleInfoView;
    public View logoutView;

    public PersonalSetActivity_ViewBinding(PersonalSetActivity target, View view) {
        this.target = target;

        // findRequiredView throws if the id is absent from the layout and castView throws if the
        // view is not of the expected class, so any layout change must keep these ids and types.
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(view, 2131297483, "field 'toolbarTitle'"), 2131297483, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(view, 2131297481, "field 'toolBar'"), 2131297481, "field 'toolBar'", Toolbar.class);
        target.tvZhengshixingming = Utils.castView(Utils.findRequiredView(view, 2131297972, "field 'tvZhengshixingming'"), 2131297972, "field 'tvZhengshixingming'", TextView.class);
        target.tvLianxidianhua = Utils.castView(Utils.findRequiredView(view, 2131297721, "field 'tvLianxidianhua'"), 2131297721, "field 'tvLianxidianhua'", TextView.class);
        target.tvJinjilianxidianhua = Utils.castView(Utils.findRequiredView(view, 2131297699, "field 'tvJinjilianxidianhua'"), 2131297699, "field 'tvJinjilianxidianhua'", TextView.class);
        target.tvWeirenzheng = Utils.castView(Utils.findRequiredView(view, 2131297932, "field 'tvWeirenzheng'"), 2131297932, "field 'tvWeirenzheng'", TextView.class);
        target.tabLayoutFuwuleimu = Utils.castView(Utils.findRequiredView(view, 2131297414, "field 'tabLayoutFuwuleimu'"), 2131297414, "field 'tabLayoutFuwuleimu'", TagFlowLayout.class);
        target.tvJuzhudizhi = Utils.castView(Utils.findRequiredView(view, 2131297704, "field 'tvJuzhudizhi'"), 2131297704, "field 'tvJuzhudizhi'", TextView.class);
        target.swipeRefresh = Utils.castView(Utils.findRequiredView(view, 2131297410, "field 'swipeRefresh'"), 2131297410, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.imgTou = Utils.castView(Utils.findRequiredView(view, 2131296682, "field 'imgTou'"), 2131296682, "field 'imgTou'", CircleImageView.class);
        target.tvServiceSkillHint = Utils.castView(Utils.findRequiredView(view, 2131297844, "field 'tvServiceSkillHint'"), 2131297844, "field 'tvServiceSkillHint'", TextView.class);

        avatarView = Utils.findRequiredView(view, 2131296843, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores further clicks that come right after a handled one, so
        // a quick double tap reaches onViewClicked only once.
        avatarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The real-name row; onViewClicked opens its editor only when the cached status is 0 or 3.
        trueNameView = Utils.findRequiredView(view, 2131296932, "method 'onViewClicked'");
        trueNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The contact-phone row; onViewClicked opens the H5 contact page with both shown numbers.
        contactPhoneView = Utils.findRequiredView(view, 2131296871, "method 'onViewClicked'");
        contactPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        emergencyContactView = Utils.findRequiredView(view, 2131296860, "method 'onViewClicked'");
        emergencyContactView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The certification row; onViewClicked opens nothing once the status label reads 已认证.
        realCertView = Utils.findRequiredView(view, 2131296895, "method 'onViewClicked'");
        realCertView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        serviceCategoryView = Utils.findRequiredView(view, 2131296841, "method 'onViewClicked'");
        serviceCategoryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        serviceAreaView = Utils.findRequiredView(view, 2131296863, "method 'onViewClicked'");
        serviceAreaView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        lanviNoView = Utils.findRequiredView(view, 2131296858, "method 'onViewClicked'");
        lanviNoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        vehicleInfoView = Utils.findRequiredView(view, 2131296824, "method 'onViewClicked'");
        vehicleInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The logout row; it only shows the confirmation dialog, and logging out waits for its
        // positive button.
        logoutView = Utils.findRequiredView(view, 2131297408, "method 'onViewClicked'");
        logoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalSetActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that click listeners still queued can no longer reach the activity
        // through this object.
        this.target = null;

        // Nulling the view fields drops the activity's references to the layout; onViewClicked and
        // the show methods must not run after this, since they read these fields.
        target.toolbarTitle = null;
        target.toolBar = null;
        target.tvZhengshixingming = null;
        target.tvLianxidianhua = null;
        target.tvJinjilianxidianhua = null;
        target.tvWeirenzheng = null;
        target.tabLayoutFuwuleimu = null;
        target.tvJuzhudizhi = null;
        target.swipeRefresh = null;
        target.imgTou = null;
        target.tvServiceSkillHint = null;

        // Each listener is removed before its view reference is dropped, so the view no longer
        // holds a listener that points back to the activity.
        avatarView.setOnClickListener(null);
        avatarView = null;
        trueNameView.setOnClickListener(null);
        trueNameView = null;
        contactPhoneView.setOnClickListener(null);
        contactPhoneView = null;
        emergencyContactView.setOnClickListener(null);
        emergencyContactView = null;
        realCertView.setOnClickListener(null);
        realCertView = null;
        serviceCategoryView.setOnClickListener(null);
        serviceCategoryView = null;
        serviceAreaView.setOnClickListener(null);
        serviceAreaView = null;
        lanviNoView.setOnClickListener(null);
        lanviNoView = null;
        vehicleInfoView.setOnClickListener(null);
        vehicleInfoView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
    }
}
