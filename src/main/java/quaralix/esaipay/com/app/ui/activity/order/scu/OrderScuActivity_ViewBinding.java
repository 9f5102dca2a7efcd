/*
 * Connects an OrderScuActivity to the views of its layout and sends their clicks to the activity.
 * The constructor looks up each view by resource id in source and casts it to the activity field's
 * type. For six clickable views it installs a DebouncingOnClickListener that forwards to
 * target.onViewClicked, and keeps the view in a field here so unbind can detach the listener.
 * unbind is meant to run once: it clears the activity's fields and the listeners, and a second
 * call throws IllegalStateException.
 */
package quaralix.esaipay.com.app.ui.activity.order.scu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.didi.chameleon.sdk.R;

public class OrderScuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a non-null value means the bindings are still live. unbind checks it
   * to reject a repeated call.
   */
  public OrderScuActivity target;

  /**
   * The one clicked view with no matching field on the activity, so this reference is the only
   * thing that lets unbind remove its listener.
   */
  public View actionView;

  public View ivCheckPlatformRulesView;

  public View llSubmitView;

  public View llCustomerServiceView;

  public View llCancelOrderView;

  public View llThinkView;

  /**
   * Throws if any required id is missing from source or has a type the field can't hold, so the
   * layout must contain every view listed here.
   */
  public OrderScuActivity_ViewBinding(final OrderScuActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.castView(Utils.findRequiredView(source, 2131297674, "field 'toolbar'"), 2131297674, "field 'toolbar'", Toolbar.class);
    target.tvPrecautionsTitle = Utils.castView(Utils.findRequiredView(source, 2131298078, "field 'tvPrecautionsTitle'"), 2131298078, "field 'tvPrecautionsTitle'", TextView.class);
    target.tvPrecautionsTip = Utils.castView(Utils.findRequiredView(source, 2131298077, "field 'tvPrecautionsTip'"), 2131298077, "field 'tvPrecautionsTip'", TextView.class);
    target.rvPrecautions = Utils.castView(Utils.findRequiredView(source, 2131297503, "field 'rvPrecautions'"), 2131297503, "field 'rvPrecautions'", RecyclerView.class);
    // One lookup serves both the field and the click binding, and the description names both so a
    // lookup failure reports each use.
    view = Utils.findRequiredView(source, 2131296745, "field 'ivCheckPlatformRules' and method 'onViewClicked'");
    target.ivCheckPlatformRules = Utils.castView(view, 2131296745, "field 'ivCheckPlatformRules'", ImageView.class);
    ivCheckPlatformRulesView = view;
    // Each listener captures the final target parameter, so it keeps the activity reachable until
    // unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views call the same method, so onViewClicked must tell them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    target.tv_appoint_quick = Utils.castView(Utils.findRequiredView(source, 2131297734, "field 'tv_appoint_quick'"), 2131297734, "field 'tv_appoint_quick'", TextView.class);
    view = Utils.findRequiredView(source, 2131297156, "field 'llSubmit' and method 'onViewClicked'");
    target.llSubmit = Utils.castView(view, 2131297156, "field 'llSubmit'", LinearLayout.class);
    llSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvButton = Utils.castView(Utils.findRequiredView(source, 2131297774, "field 'tvButton'"), 2131297774, "field 'tvButton'", TextView.class);
    target.llQuotedTip = Utils.castView(Utils.findRequiredView(source, 2131297124, "field 'llQuotedTip'"), 2131297124, "field 'llQuotedTip'", LinearLayout.class);
    target.llSuccessTip = Utils.castView(Utils.findRequiredView(source, 2131297158, "field 'llSuccessTip'"), 2131297158, "field 'llSuccessTip'", LinearLayout.class);
    target.ivTop = Utils.castView(Utils.findRequiredView(source, 2131296847, "field 'ivTop'"), 2131296847, "field 'ivTop'", ImageView.class);
    // Unlike the numeric ids elsewhere in this constructor, this id is taken from the imported R
    // class.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, 2131297048, "field 'llCustomerService' and method 'onViewClicked'");
    target.llCustomerService = Utils.castView(view, 2131297048, "field 'llCustomerService'", LinearLayout.class);
    llCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297025, "field 'llCancelOrder' and method 'onViewClicked'");
    target.llCancelOrder = Utils.castView(view, 2131297025, "field 'llCancelOrder'", LinearLayout.class);
    llCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297164, "field 'llThink' and method 'onViewClicked'");
    target.llThink = Utils.castView(view, 2131297164, "field 'llThink'", LinearLayout.class);
    llThinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is bound here, because the activity has no field for this view.
    view = Utils.findRequiredView(source, 2131298075, "method 'onViewClicked'");
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is cleared before any other work, so a later call sees null and throws instead
    // of dereferencing the released fields.
    OrderScuActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping these references stops the activity from holding its views after unbinding.
    target.toolbar = null;
    target.tvPrecautionsTitle = null;
    target.tvPrecautionsTip = null;
    target.rvPrecautions = null;
    target.ivCheckPlatformRules = null;
    target.tv_appoint_quick = null;
    target.llSubmit = null;
    target.tvButton = null;
    target.llQuotedTip = null;
    target.llSuccessTip = null;
    target.ivTop = null;
    target.tvTitle = null;
    target.llCustomerService = null;
    target.llCancelOrder = null;
    target.llThink = null;

    // Each view must be detached and then nulled in turn, because actionView and the other five
    // views are not reachable through the activity's fields.
    ivCheckPlatformRulesView.setOnClickListener(null);
    ivCheckPlatformRulesView = null;
    llSubmitView.setOnClickListener(null);
    llSubmitView = null;
    llCustomerServiceView.setOnClickListener(null);
    llCustomerServiceView = null;
    llCancelOrderView.setOnClickListener(null);
    llCancelOrderView = null;
    llThinkView.setOnClickListener(null);
    llThinkView = null;
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
