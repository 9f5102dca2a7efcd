/*
 * Assigns GradeActivity's seven annotated view fields from the given root and routes debounced
 * taps on layout_detail to onViewClicked. Each field is looked up with findRequiredView, and every
 * field except fake_status_bar also goes through castView, so a missing or mistyped view throws
 * during construction. unbind reverses the assignments and detaches the listener, throwing if
 * called a second time.
 */
package quaralix.esaipay.com.app.ui.fragment.me.grade;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;

import quaralix.esaipay.com.app.R;

public class GradeActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; null then marks the binding as already released.
   */
  public GradeActivity target;

  /**
   * The layout_detail view, kept so its listener can be removed in unbind.
   */
  public View detailView;

  public GradeActivity_ViewBinding(final GradeActivity target, View source) {
    this.target = target;

    View view;
    // fake_status_bar stays a plain View, so it skips the castView check.
    target.fake_status_bar = butterknife.internal.Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.toolbarTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolBar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // If the view at img_dengjitupian is not an ImageView, castView throws instead of assigning.
    target.imgDengjitupian = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.img_dengjitupian, "field 'imgDengjitupian'"), R.id.img_dengjitupian, "field 'imgDengjitupian'", ImageView.class);
    target.tvDengjimingcheng = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_dengjimingcheng, "field 'tvDengjimingcheng'"), R.id.tv_dengjimingcheng, "field 'tvDengjimingcheng'", TextView.class);
    target.tvDengjifen = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_dengjifen, "field 'tvDengjifen'"), R.id.tv_dengjifen, "field 'tvDengjifen'", TextView.class);
    target.tvXuyaojifen = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_xuyaojifen, "field 'tvXuyaojifen'"), R.id.tv_xuyaojifen, "field 'tvXuyaojifen'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.layout_detail, "method 'onViewClicked'");
    detailView = view;
    // Debouncing ignores taps in quick succession, so a rapid double tap does not start
    // DetailActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled after target is cleared, so the activity no longer holds views from
    // its released layout.
    target.fake_status_bar = null;
    target.toolbarTitle = null;
    target.toolBar = null;
    target.imgDengjitupian = null;
    target.tvDengjimingcheng = null;
    target.tvDengjifen = null;
    target.tvXuyaojifen = null;

    detailView.setOnClickListener(null);
    detailView = null;
  }
}
