/*
 * Wires AllOtherUpSkillActivity to its layout. Each bound field is found by resource id in the
 * source view and cast to its declared type. Three views get click listeners that all forward to
 * onViewClicked, which tells them apart by id. References to those three views are kept so unbind
 * can remove their listeners as well as clear the fields.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill.other.allother;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AllOtherUpSkillActivity_ViewBinding implements Unbinder
{
    public AllOtherUpSkillActivity target;
    /**
     * These three references exist only so unbind can detach each view's listener.
     */
    public View tvKownView;
    public View selectImageView;
    public View submitView;

    /**
     * target is final so the anonymous listeners below can capture it and call onViewClicked.
     */
    public AllOtherUpSkillActivity_ViewBinding( final AllOtherUpSkillActivity target, View source )
    {
        this.target = target;
        target.toolbarTitle = Utils.castView( Utils.findRequiredView( source, 2131297675, "field 'toolbarTitle'" ), 2131297675, "field 'toolbarTitle'", TextView.class );
        target.toolBar = Utils.castView( Utils.findRequiredView( source, 2131297673, "field 'toolBar'" ), 2131297673, "field 'toolBar'", Toolbar.class );
        target.etZhenshixingming = Utils.castView( Utils.findRequiredView( source, 2131296569, "field 'etZhenshixingming'" ), 2131296569, "field 'etZhenshixingming'", EditText.class );
        // This view both fills the tvKown field and takes a listener, so it is looked up once and
        // the two uses share it.
        View clickView = Utils.findRequiredView( source, 2131297956, "field 'tvKown' and method 'onViewClicked'" );
        target.tvKown = Utils.castView( clickView, 2131297956, "field 'tvKown'", TextView.class );
        this.tvKownView = clickView;
        // DebouncingOnClickListener ignores a click that arrives before the re-enable posted by
        // the previous click has run, and this holds across every debounced view, not just this
        // one.
        clickView.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View clickedView )
            {
                target.onViewClicked( clickedView );
            }
        });
        target.swipeRefresh = Utils.castView( Utils.findRequiredView( source, 2131297607, "field 'swipeRefresh'" ), 2131297607, "field 'swipeRefresh'", SwipeRefreshLayout.class );
        target.imgZhengshu = Utils.castView( Utils.findRequiredView( source, 2131296670, "field 'imgZhengshu'" ), 2131296670, "field 'imgZhengshu'", ImageView.class );
        // clickView is reused here. The picker and submit views get no field, only a listener and
        // a saved reference.
        clickView = Utils.findRequiredView( source, 2131296923, "method 'onViewClicked'" );
        this.selectImageView = clickView;
        clickView.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View clickedView )
            {
                target.onViewClicked( clickedView );
            }
        });
        clickView = Utils.findRequiredView( source, 2131297601, "method 'onViewClicked'" );
        this.submitView = clickView;
        clickView.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View clickedView )
            {
                target.onViewClicked( clickedView );
            }
        });
    }

    @Override
    public void unbind()
    {
        AllOtherUpSkillActivity boundTarget = this.target;
        if ( boundTarget == null )
        {
            // Thrown when unbind runs a second time, because the first call already nulled target.
            throw new IllegalStateException( "Bindings already cleared." );
        }
        else
        {
            // target is cleared first, so any repeated unbind hits the exception above.
            this.target = null;
            boundTarget.toolbarTitle = null;
            boundTarget.toolBar = null;
            boundTarget.etZhenshixingming = null;
            boundTarget.tvKown = null;
            boundTarget.swipeRefresh = null;
            boundTarget.imgZhengshu = null;
            // Removing the listeners stops the views from calling back into an activity whose
            // fields are now null.
            this.tvKownView.setOnClickListener( null );
            this.tvKownView = null;
            this.selectImageView.setOnClickListener( null );
            this.selectImageView = null;
            this.submitView.setOnClickListener( null );
            this.submitView = null;
        }
    }
}
