/*
 * Wires a RealNameActivity to the views of its layout. The constructor looks up each view by id
 * inside source, casts it to the declared widget type and stores it in the activity's field. For
 * seven views it also attaches a click listener that forwards to target.onViewClicked. Those seven
 * views are kept in this object's own fields so that unbind can later detach their listeners.
 * unbind may run only once after construction; it nulls every activity field the constructor set,
 * removes every listener it added and drops its own view references.
 */
package quaralix.esaipay.com.app.ui.fragment.me.realname;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.didi.chameleon.weex.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  public RealNameActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; tvIdCardNumberClickView and
   * llSubmitClickView serve the same role for their views.
   */
  public View tvNameClickView;

  public View tvIdCardNumberClickView;

  public View llSubmitClickView;

  /**
   * These four fields hold views that get a click listener but no field on the activity, so these
   * references are the only way unbind can reach them.
   */
  public View clickView2131297462;

  public View clickView2131297450;

  public View clickView2131297443;

  public View clickView2131297048;

  /**
   * Precondition: source must contain a view for every id used below, each of the matching widget
   * type. Utils.findRequiredView throws when an id is absent and Utils.castView throws on a type
   * mismatch, using the quoted description in the error message.
   */
  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the lookup happens once per
    // id.
    View view;
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, 2131297675, "field 'toolbarTitle'"), 2131297675, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);
    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, 2131297607, "field 'swipeRefresh'"), 2131297607, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.etName = Utils.castView(Utils.findRequiredView(source, 2131296554, "field 'etName'"), 2131296554, "field 'etName'", EditText.class);
    target.etIdCardNumber = Utils.castView(Utils.findRequiredView(source, 2131296546, "field 'etIdCardNumber'"), 2131296546, "field 'etIdCardNumber'", EditText.class);
    // One lookup feeds both the tvName field and the click listener; its description string names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the pending one has been
    // handled, so a quick double tap calls onViewClicked once. Every listener here calls the same
    // method, which must tell views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, 2131297915, "field 'tvIdCardNumber' and method 'onViewClicked'");
    target.tvIdCardNumber = Utils.castView(view, 2131297915, "field 'tvIdCardNumber'", TextView.class);
    tvIdCardNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Plain field bindings with no listener, so none of these need cleanup beyond nulling the
    // field.
    target.ivPortrait = Utils.castView(Utils.findRequiredView(source, 2131296810, "field 'ivPortrait'"), 2131296810, "field 'ivPortrait'", ImageView.class);
    target.ivNationalEmblem = Utils.castView(Utils.findRequiredView(source, 2131296790, "field 'ivNationalEmblem'"), 2131296790, "field 'ivNationalEmblem'", ImageView.class);
    target.ivHandCard = Utils.castView(Utils.findRequiredView(source, 2131296772, "field 'ivHandCard'"), 2131296772, "field 'ivHandCard'", ImageView.class);
    target.tvHint = Utils.castView(Utils.findRequiredView(source, 2131297905, "field 'tvHint'"), 2131297905, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, 2131297156, "field 'llSubmit' and method 'onViewClicked'");
    target.llSubmit = Utils.castView(view, 2131297156, "field 'llSubmit'", LinearLayout.class);
    llSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.ivTakingPicturesPortrait = Utils.castView(Utils.findRequiredView(source, 2131296840, "field 'ivTakingPicturesPortrait'"), 2131296840, "field 'ivTakingPicturesPortrait'", ImageView.class);
    target.ivTakingPicturesNationalEmblem = Utils.castView(Utils.findRequiredView(source, 2131296839, "field 'ivTakingPicturesNationalEmblem'"), 2131296839, "field 'ivTakingPicturesNationalEmblem'", ImageView.class);
    target.ivTakingPicturesHandCard = Utils.castView(Utils.findRequiredView(source, 2131296838, "field 'ivTakingPicturesHandCard'"), 2131296838, "field 'ivTakingPicturesHandCard'", ImageView.class);
    target.ivWatermarkPortrait = Utils.castView(Utils.findRequiredView(source, 2131296855, "field 'ivWatermarkPortrait'"), 2131296855, "field 'ivWatermarkPortrait'", ImageView.class);
    target.ivWatermarkNationalEmblem = Utils.castView(Utils.findRequiredView(source, 2131296854, "field 'ivWatermarkNationalEmblem'"), 2131296854, "field 'ivWatermarkNationalEmblem'", ImageView.class);
    target.ivWatermarkHandCard = Utils.castView(Utils.findRequiredView(source, 2131296853, "field 'ivWatermarkHandCard'"), 2131296853, "field 'ivWatermarkHandCard'", ImageView.class);
    target.ivBottomPortrait = Utils.castView(Utils.findRequiredView(source, 2131296738, "field 'ivBottomPortrait'"), 2131296738, "field 'ivBottomPortrait'", ImageView.class);
    target.ivBottomNationalEmblem = Utils.castView(Utils.findRequiredView(source, 2131296737, "field 'ivBottomNationalEmblem'"), 2131296737, "field 'ivBottomNationalEmblem'", ImageView.class);
    target.ivBottomHandCard = Utils.castView(Utils.findRequiredView(source, 2131296734, "field 'ivBottomHandCard'"), 2131296734, "field 'ivBottomHandCard'", ImageView.class);
    // Click-only binding: the view is looked up and given a listener but is never cast or assigned
    // to the activity.
    view = Utils.findRequiredView(source, 2131297462, "method 'onViewClicked'");
    clickView2131297462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, 2131297450, "method 'onViewClicked'");
    clickView2131297450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, 2131297443, "method 'onViewClicked'");
    clickView2131297443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, 2131297048, "method 'onViewClicked'");
    clickView2131297048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Reverses the constructor for one binding; a second call fails instead of silently doing
   * nothing.
   */
  @Override
  public void unbind() {
    // Copied to a local because the field is cleared before the views are released.
    RealNameActivity target = this.target;
    // For example, unbinding twice in a row throws here on the second call, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the next call hits the check above even if a later step throws.
    this.target = null;

    // Dropping these references lets the views be collected while the activity object itself is
    // still alive.
    target.toolbarTitle = null;
    target.toolBar = null;
    target.swipeRefresh = null;
    target.etName = null;
    target.etIdCardNumber = null;
    target.tvName = null;
    target.tvIdCardNumber = null;
    target.ivPortrait = null;
    target.ivNationalEmblem = null;
    target.ivHandCard = null;
    target.tvHint = null;
    target.llSubmit = null;
    target.ivTakingPicturesPortrait = null;
    target.ivTakingPicturesNationalEmblem = null;
    target.ivTakingPicturesHandCard = null;
    target.ivWatermarkPortrait = null;
    target.ivWatermarkNationalEmblem = null;
    target.ivWatermarkHandCard = null;
    target.ivBottomPortrait = null;
    target.ivBottomNationalEmblem = null;
    target.ivBottomHandCard = null;

    // Each listener is an anonymous class holding the activity, so removing it stops the views
    // from keeping the activity reachable; the field is then nulled so this object holds no view
    // either.
    tvNameClickView.setOnClickListener(null);
    tvNameClickView = null;
    tvIdCardNumberClickView.setOnClickListener(null);
    tvIdCardNumberClickView = null;
    llSubmitClickView.setOnClickListener(null);
    llSubmitClickView = null;
    clickView2131297462.setOnClickListener(null);
    clickView2131297462 = null;
    clickView2131297450.setOnClickListener(null);
    clickView2131297450 = null;
    clickView2131297443.setOnClickListener(null);
    clickView2131297443 = null;
    clickView2131297048.setOnClickListener(null);
    clickView2131297048 = null;
  }
}
