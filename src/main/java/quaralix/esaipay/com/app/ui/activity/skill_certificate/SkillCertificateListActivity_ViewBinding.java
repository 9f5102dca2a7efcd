/*
 * Binds the five view fields of SkillCertificateListActivity by id and clears them again. The
 * constructor looks each view up in the source view with ButterKnife's Utils, which throws when an
 * id is missing or a view has the wrong type. A layout that drops or retypes one of these ids
 * therefore fails here. unbind may run once: it nulls the target reference first and then each
 * field, and a second call throws IllegalStateException.
 */
package quaralix.esaipay.com.app.ui.activity.skill_certificate;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;

public class SkillCertificateListActivity_ViewBinding implements Unbinder {
    public SkillCertificateListActivity target;

    public SkillCertificateListActivity_ViewBinding(SkillCertificateListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
        //noinspection ConstantConditions
        target.fake_status_bar = view;
        // Each castView call repeats the id and field description so that a failure message names
        // the field.
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolBar'"), R.id.toolbar, "field 'toolBar'", Toolbar.class);
        target.rv = Utils.castView(Utils.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SkillCertificateListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.fake_status_bar = null;
        target.toolbarTitle = null;
        target.toolBar = null;
        target.rv = null;
        target.swipeRefresh = null;
    }
}
