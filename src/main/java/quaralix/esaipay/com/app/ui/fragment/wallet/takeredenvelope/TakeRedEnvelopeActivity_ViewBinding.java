/*
 * Connects TakeRedEnvelopeActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id, fails at once when a view is missing or of the wrong type,
 * and routes taps on the three clickable views into onViewClicked. unbind later clears the fields
 * and those listeners, and it can succeed only once.
 */
package quaralix.esaipay.com.app.ui.fragment.wallet.takeredenvelope;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;
import com.sunfusheng.marqueeview.MarqueeView;

public class TakeRedEnvelopeActivity_ViewBinding implements Unbinder {
  private TakeRedEnvelopeActivity target;

  /**
   * The clickable views are kept so that unbind can remove their click listeners after the
   * activity's fields are cleared.
   */
  private View view2131296588;

  private View view2131297481;

  private View view2131297547;

  @UiThread
  public TakeRedEnvelopeActivity_ViewBinding(TakeRedEnvelopeActivity target) {
    // Binds against the window's decor view, so views are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeRedEnvelopeActivity_ViewBinding(final TakeRedEnvelopeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception that names the field when the id is not found or the
    // view has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // The image is both a field and a click source, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.img_chouhongbao, "field 'imgChouhongbao' and method 'onViewClicked'");
    target.imgChouhongbao = Utils.castView(view, R.id.img_chouhongbao, "field 'imgChouhongbao'", ImageView.class);
    view2131296588 = view;
    // The listener is debounced, so a rapid double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNoreb = Utils.findRequiredViewAsType(source, R.id.tv_noreb, "field 'tvNoreb'", TextView.class);
    target.tvNored2 = Utils.findRequiredViewAsType(source, R.id.tv_nored2, "field 'tvNored2'", TextView.class);
    target.relared = Utils.findRequiredViewAsType(source, R.id.relared, "field 'relared'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_kaimoney, "field 'tvKaimoney' and method 'onViewClicked'");
    target.tvKaimoney = Utils.castView(view, R.id.tv_kaimoney, "field 'tvKaimoney'", TextView.class);
    view2131297481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    // The ranking label is bound only for its click and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_paihangbang, "method 'onViewClicked'");
    view2131297547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeRedEnvelopeActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later call sees the cleared state.
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
    target.imgChouhongbao = null;
    target.tvMoney = null;
    target.tvNoreb = null;
    target.tvNored2 = null;
    target.relared = null;
    target.tvKaimoney = null;
    target.marqueeView = null;

    // Removing the listeners drops the references from these views back to the activity.
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131297481.setOnClickListener(null);
    view2131297481 = null;
    view2131297547.setOnClickListener(null);
    view2131297547 = null;
  }
}
