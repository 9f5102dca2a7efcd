/*
 * Binds a settings screen's view fields and click handlers from an inflated view tree, then
 * releases them. The constructor looks up each required view by id, casts it to the field's
 * declared type and stores it on the activity. It then finds twelve clickable views, keeps each
 * one in a clickViewN field, and gives each a debouncing listener that forwards to the activity's
 * single onViewClicked(View). unbind reverses all of this and can run only once after
 * construction: it nulls the activity's fields, detaches every listener and drops the stored
 * views.
 */
package quaralix.esaipay.com.app.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One instance belongs to one activity binding. Construction does the binding, and unbind is the
 * only way to undo it.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * The clickView fields exist only so unbind can reach the same views again to detach their
     * listeners. They are set once in the constructor and nulled in unbind.
     */
    public View clickView10;
    public View clickView11;
    public View clickView12;
    public View clickView13;
    public View clickView14;
    public View clickView3;
    public View clickView4;
    public View clickView5;
    public View clickView6;
    public View clickView7;
    public View clickView8;
    public View clickView9;
    /**
     * This is non-null from construction until unbind. unbind uses null as its "already cleared"
     * marker.
     */
    public SettingsActivity target;

    /**
     * source is the root searched by id. findRequiredView throws when an id is absent, and
     * castView throws when the found view is not of the given class, so a layout mismatch fails
     * here rather than later as a null field.
     */
    public SettingsActivity_ViewBinding(final SettingsActivity activity, View source) {
        this.target = activity;
        // The id and description are passed to both calls so that either failure message can name
        // the field being bound.
        activity.toolbarTitle = Utils.castView(Utils.findRequiredView(source, 2131297675, "field 'toolbarTitle'"), 2131297675, "field 'toolbarTitle'", TextView.class);
        activity.toolBar = Utils.castView(Utils.findRequiredView(source, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);
        activity.tvZhengshixingming = Utils.castView(Utils.findRequiredView(source, 2131298297, "field 'tvZhengshixingming'"), 2131298297, "field 'tvZhengshixingming'", TextView.class);
        activity.tvLianxidianhua = Utils.castView(Utils.findRequiredView(source, 2131297962, "field 'tvLianxidianhua'"), 2131297962, "field 'tvLianxidianhua'", TextView.class);
        activity.tvJinjilianxidianhua = Utils.castView(Utils.findRequiredView(source, 2131297941, "field 'tvJinjilianxidianhua'"), 2131297941, "field 'tvJinjilianxidianhua'", TextView.class);
        activity.tvWeirenzheng = Utils.castView(Utils.findRequiredView(source, 2131298264, "field 'tvWeirenzheng'"), 2131298264, "field 'tvWeirenzheng'", TextView.class);
        activity.swipeRefresh = Utils.castView(Utils.findRequiredView(source, 2131297607, "field 'swipeRefresh'"), 2131297607, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        activity.imgTou = Utils.castView(Utils.findRequiredView(source, 2131296679, "field 'imgTou'"), 2131296679, "field 'imgTou'", CircleImageView.class);
        activity.ivRealName = Utils.castView(Utils.findRequiredView(source, 2131296815, "field 'ivRealName'"), 2131296815, "field 'ivRealName'", ImageView.class);
        activity.tvCompanyCertificationTip = Utils.castView(Utils.findRequiredView(source, 2131297796, "field 'tvCompanyCertificationTip'"), 2131297796, "field 'tvCompanyCertificationTip'", TextView.class);
        activity.tvNoticeTip = Utils.castView(Utils.findRequiredView(source, 2131298019, "field 'tvNoticeTip'"), 2131298019, "field 'tvNoticeTip'", TextView.class);
        activity.ivRealNameStatus = Utils.castView(Utils.findRequiredView(source, 2131296816, "field 'ivRealNameStatus'"), 2131296816, "field 'ivRealNameStatus'", ImageView.class);
        activity.tvLoginPasswordTip = Utils.castView(Utils.findRequiredView(source, 2131297972, "field 'tvLoginPasswordTip'"), 2131297972, "field 'tvLoginPasswordTip'", TextView.class);
        // From here the same local variable is reused for each clickable view. Every listener
        // calls the same onViewClicked(v), so the activity must tell the views apart by v.getId().
        View view = Utils.findRequiredView(source, 2131296897, "method 'onViewClicked'");
        this.clickView3 = view;
        // A debouncing listener ignores a click that arrives while a click from any debouncing
        // listener is being handled, until the main thread re-enables clicks. A fast double tap
        // therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // activity is the final constructor parameter captured by the anonymous class. The
                // listener keeps the activity reachable until unbind removes it.
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296968, "method 'onViewClicked'");
        this.clickView4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296917, "method 'onViewClicked'");
        this.clickView5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296908, "method 'onViewClicked'");
        this.clickView6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131296939, "method 'onViewClicked'");
        this.clickView7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297037, "method 'onViewClicked'");
        this.clickView8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297099, "method 'onViewClicked'");
        this.clickView9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297111, "method 'onViewClicked'");
        this.clickView10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297075, "method 'onViewClicked'");
        this.clickView11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297076, "method 'onViewClicked'");
        this.clickView12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297024, "method 'onViewClicked'");
        this.clickView13 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297970, "method 'onViewClicked'");
        this.clickView14 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before the null check, so a second unbind call throws
        // instead of silently doing nothing.
        SettingsActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call hit the exception above.
        this.target = null;
        // Nulling the activity's fields drops its references to the views. Activity code that
        // reads these fields after unbind gets null.
        activity.toolbarTitle = null;
        activity.toolBar = null;
        activity.tvZhengshixingming = null;
        activity.tvLianxidianhua = null;
        activity.tvJinjilianxidianhua = null;
        activity.tvWeirenzheng = null;
        activity.swipeRefresh = null;
        activity.imgTou = null;
        activity.ivRealName = null;
        activity.tvCompanyCertificationTip = null;
        activity.tvNoticeTip = null;
        activity.ivRealNameStatus = null;
        activity.tvLoginPasswordTip = null;
        // Each listener is detached before its view reference is dropped. Otherwise the view would
        // keep a listener that still holds the activity. All twelve views were set in the
        // constructor, so none is null here on the first call.
        this.clickView3.setOnClickListener(null);
        this.clickView3 = null;
        this.clickView4.setOnClickListener(null);
        this.clickView4 = null;
        this.clickView5.setOnClickListener(null);
        this.clickView5 = null;
        this.clickView6.setOnClickListener(null);
        this.clickView6 = null;
        this.clickView7.setOnClickListener(null);
        this.clickView7 = null;
        this.clickView8.setOnClickListener(null);
        this.clickView8 = null;
        this.clickView9.setOnClickListener(null);
        this.clickView9 = null;
        this.clickView10.setOnClickListener(null);
        this.clickView10 = null;
        this.clickView11.setOnClickListener(null);
        this.clickView11 = null;
        this.clickView12.setOnClickListener(null);
        this.clickView12 = null;
        this.clickView13.setOnClickListener(null);
        this.clickView13 = null;
        this.clickView14.setOnClickListener(null);
        this.clickView14 = null;
    }
}
