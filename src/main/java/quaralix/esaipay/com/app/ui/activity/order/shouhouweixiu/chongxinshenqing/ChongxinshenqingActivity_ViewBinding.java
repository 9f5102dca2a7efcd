/*
 * Binds five views of the ChongxinshenqingActivity layout to its fields, and sends taps on the tip
 * text and on the submit view to onViewClicked. The submit view has no field, so its reference is
 * kept here only for unbind. unbind clears the fields and both listeners, and a repeated call
 * throws IllegalStateException.
 */
package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.chongxinshenqing;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.view.WithdrawEditText;

public class ChongxinshenqingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  public ChongxinshenqingActivity target;

  public View tvTishiView;

  /**
   * The only reference to the submit view, needed so unbind can detach its listener.
   */
  public View submitView;

  public ChongxinshenqingActivity_ViewBinding(final ChongxinshenqingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, 2131297675, "field 'toolbarTitle'"), 2131297675, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);
    target.tvFeiyongleixing = Utils.castView(Utils.findRequiredView(source, 2131297868, "field 'tvFeiyongleixing'"), 2131297868, "field 'tvFeiyongleixing'", TextView.class);
    target.etQian = Utils.castView(Utils.findRequiredView(source, 2131296559, "field 'etQian'"), 2131296559, "field 'etQian'", WithdrawEditText.class);
    // This single lookup serves both the tvTishi field and its click binding.
    view = Utils.findRequiredView(source, 2131298210, "field 'tvTishi' and method 'onViewClicked'");
    target.tvTishi = Utils.castView(view, 2131298210, "field 'tvTishi'", TextView.class);
    tvTishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296948, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChongxinshenqingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so the check above fails on any later call.
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
    target.tvFeiyongleixing = null;
    target.etQian = null;
    target.tvTishi = null;

    // Detaching the listeners releases the target that each anonymous listener captured.
    tvTishiView.setOnClickListener(null);
    tvTishiView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
