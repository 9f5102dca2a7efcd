/*
 * Binds CreditActivity's eight view fields by id, casting each one to its field type. It hooks the
 * five clickable ids to onViewClicked through DebouncingOnClickListener, which drops repeat taps
 * that arrive before the first one is handled. The clickable views are kept in fields so that
 * unbind can detach their listeners. unbind nulls target before anything else, so a second call
 * throws, and then clears the activity's fields and the listeners.
 */
package quaralix.esaipay.com.app.ui.fragment.me.credit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.view.ArcProgressView;

public class CreditActivity_ViewBinding implements Unbinder {
  public CreditActivity target;

  /**
   * Held so unbind can remove the click listener. Each listener captures target, so removing it
   * breaks the link from the view back to the activity.
   */
  public View creditDetailView;
  public View realNameView;
  public View lanviNoView;
  public View vehicleInfoView;
  public View companyCertView;

  public CreditActivity_ViewBinding(CreditActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, 2131297675, "field 'toolbarTitle'"), 2131297675,  "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, 2131297673, "field 'toolBar'"), 2131297673,  "field 'toolBar'", Toolbar.class);
    target.imgShimingrenzheng = Utils.castView(Utils.findRequiredView(source, 2131296673, "field 'imgShimingrenzheng'"), 2131296673,  "field 'imgShimingrenzheng'", ImageView.class);
    target.imgJinengzhengshu = Utils.castView(Utils.findRequiredView(source, 2131296663, "field 'imgJinengzhengshu'"), 2131296663,  "field 'imgJinengzhengshu'", ImageView.class);
    target.imgCheliangxinxi = Utils.castView(Utils.findRequiredView(source, 2131296654, "field 'imgCheliangxinxi'"), 2131296654,  "field 'imgCheliangxinxi'", ImageView.class);
    target.arcProgress = Utils.castView(Utils.findRequiredView(source, 2131296361, "field 'arcProgress'"), 2131296361,  "field 'arcProgress'", ArcProgressView.class);
    target.ivCompanyCertification = Utils.castView(Utils.findRequiredView(source, 2131296752, "field 'ivCompanyCertification'"), 2131296752,  "field 'ivCompanyCertification'", ImageView.class);
    target.tvUpdateCarTip = Utils.castView(Utils.findRequiredView(source, 2131298253, "field 'tvUpdateCarTip'"), 2131298253,  "field 'tvUpdateCarTip'", TextView.class);
    // One local is reused for each click target; every block looks up the id, stores the view in
    // its field, then attaches a listener.
    View view;
    // This is a required view: a layout without this id fails binding, and the method name appears
    // in the message.
    view = Utils.findRequiredView(source, 2131296960, "method 'onViewClicked'");
    creditDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Forwards the tapped view itself, so onViewClicked tells the targets apart by getId.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296939, "method 'onViewClicked'");
    realNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296906, "method 'onViewClicked'");
    lanviNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297434, "method 'onViewClicked'");
    vehicleInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297037, "method 'onViewClicked'");
    companyCertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
    target.imgShimingrenzheng = null;
    target.imgJinengzhengshu = null;
    target.imgCheliangxinxi = null;
    target.arcProgress = null;
    target.ivCompanyCertification = null;
    target.tvUpdateCarTip = null;

    // Listeners are removed before the fields are dropped. This runs only once, because target is
    // already null and a repeat call stops at the check above.
    creditDetailView.setOnClickListener(null);
    creditDetailView = null;
    realNameView.setOnClickListener(null);
    realNameView = null;
    lanviNoView.setOnClickListener(null);
    lanviNoView = null;
    vehicleInfoView.setOnClickListener(null);
    vehicleInfoView = null;
    companyCertView.setOnClickListener(null);
    companyCertView = null;
  }
}
