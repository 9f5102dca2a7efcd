/*
 * Binds a ContactMerchantsAcceptanceActivity's view fields to views found in a source layout, and
 * sends clicks on four views to the activity's onViewClicked(View). The constructor looks up each
 * view by id and casts it to the field's type. It also keeps every clickable view so that unbind
 * can later detach its listener. unbind clears the target first, so only the first call succeeds
 * and any later call throws.
 */
package quaralix.esaipay.com.app.ui.activity.order.acceptance;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.didi.chameleon.sdk.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContactMerchantsAcceptanceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value means the bindings have already been
   * cleared.
   */
  public ContactMerchantsAcceptanceActivity target;

  /**
   * The submit view, kept only so unbind can remove its click listener.
   */
  public View viewSubmit;

  /**
   * The clickable views looked up by raw id have no activity field, so they are kept here only so
   * their listeners can be detached later.
   */
  public View view2131297042;

  public View view2131296754;

  public View view2131297823;

  public ContactMerchantsAcceptanceActivity_ViewBinding(
      final ContactMerchantsAcceptanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is not in the layout, and castView fails
    // if the view has a different type; the quoted description names the field in that error.
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.etCode = Utils.castView(Utils.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGoodsInfo = Utils.castView(Utils.findRequiredView(source, R.id.tv_goods_info, "field 'tvGoodsInfo'"), R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.tvAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tflServiceType = Utils.castView(Utils.findRequiredView(source, R.id.tfl_serviceType, "field 'tflServiceType'"), R.id.tfl_serviceType, "field 'tflServiceType'", TagFlowLayout.class);
    target.tvError = Utils.castView(Utils.findRequiredView(source, R.id.tv_error, "field 'tvError'"), R.id.tv_error, "field 'tvError'", TextView.class);
    // This single lookup serves both the tvSubmit field and the click binding, so the same view
    // instance is stored in two places.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    // The anonymous listener captures the final target parameter, so each click is forwarded to
    // the activity together with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a click handler is attached here; the activity tells these views apart by the View
    // argument passed to onViewClicked.
    view = Utils.findRequiredView(source, 2131297042, "method 'onViewClicked'");
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296754, "method 'onViewClicked'");
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297823, "method 'onViewClicked'");
    view2131297823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContactMerchantsAcceptanceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The field is nulled before anything else, so a repeated call fails at the null check above
    // instead of touching the views again.
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
    target.etCode = null;
    target.tvGoodsInfo = null;
    target.tvAddress = null;
    target.tflServiceType = null;
    target.tvError = null;
    target.tvSubmit = null;

    // Removing each listener drops that anonymous class's reference to the activity, so the views
    // no longer point back to it.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131297823.setOnClickListener(null);
    view2131297823 = null;
  }
}
