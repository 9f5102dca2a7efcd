/*
 * Connects AllOtherSkillActivity's public fields to views in an inflated layout. The constructor
 * finds each view by its resource id in the source view and, except for the status bar
 * placeholder, casts it to the field's type. unbind clears those fields so the activity no longer
 * holds the views.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.allother;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class AllOtherSkillActivity_ViewBinding implements Unbinder
{
    public AllOtherSkillActivity target;

    public AllOtherSkillActivity_ViewBinding( AllOtherSkillActivity target, View source )
    {
        this.target = target;
        // findRequiredView fails with an error naming the field if the layout lacks this id. This
        // view is kept as a plain View, so no cast is done.
        target.fake_status_bar = Utils.findRequiredView( source, 2131296575, "field 'fake_status_bar'" );
        target.toolbarTitle = Utils.castView( Utils.findRequiredView( source, 2131297675, "field 'toolbarTitle'" ), 2131297675, "field 'toolbarTitle'", TextView.class );
        target.toolBar = Utils.castView( Utils.findRequiredView( source, 2131297673, "field 'toolBar'" ), 2131297673, "field 'toolBar'", Toolbar.class );
        target.imgZhengshu = Utils.castView( Utils.findRequiredView( source, 2131296695, "field 'imgZhengshu'" ), 2131296695, "field 'imgZhengshu'", ImageView.class );
        target.tvZhengshushenhe = Utils.castView( Utils.findRequiredView( source, 2131298299, "field 'tvZhengshushenhe'" ), 2131298299, "field 'tvZhengshushenhe'", TextView.class );
        target.swipeRefresh = Utils.castView( Utils.findRequiredView( source, 2131297607, "field 'swipeRefresh'" ), 2131297607, "field 'swipeRefresh'", SwipeRefreshLayout.class );
    }

    @Override
    public void unbind()
    {
        AllOtherSkillActivity boundTarget = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if ( boundTarget == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        else
        {
            // target is nulled before the fields, which is what makes a repeated call reach the
            // exception above.
            this.target = null;
            boundTarget.fake_status_bar = null;
            boundTarget.toolbarTitle = null;
            boundTarget.toolBar = null;
            boundTarget.imgZhengshu = null;
            boundTarget.tvZhengshushenhe = null;
            boundTarget.swipeRefresh = null;
        }
    }
}
