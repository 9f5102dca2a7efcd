/*
 * Wires Jujueshouhouctivity's four annotated views from the layout root and routes clicks on one
 * submit view to its no-argument onViewClicked. Each lookup throws if the id is missing or the
 * view is of another type. unbind clears the target first, so a second call throws. It then clears
 * the fields and removes the listener so the view no longer refers to the activity.
 */
package quaralix.esaipay.com.app.ui.activity.order.shouhouweixiu.jujueshouhou;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;

public class Jujueshouhouctivity_ViewBinding implements Unbinder {
  public Jujueshouhouctivity target;

  /**
   * Kept so unbind can remove the click listener from the submit view.
   */
  public View submitView;

  public Jujueshouhouctivity_ViewBinding(final Jujueshouhouctivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, 2131297675, "field 'toolbarTitle'"), 2131297675, "field 'toolbarTitle'", TextView.class);
    target.toolBar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, 2131297673, "field 'toolBar'"), 2131297673, "field 'toolBar'", Toolbar.class);
    target.editJujueliyou = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, 2131296528, "field 'editJujueliyou'"), 2131296528, "field 'editJujueliyou'", EditText.class);
    target.recycler = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, 2131297400, "field 'recycler'"), 2131297400, "field 'recycler'", RecyclerView.class);
    view = butterknife.internal.Utils.findRequiredView(source, 2131296948, "method 'onViewClicked'");
    submitView = view;
    // The debounced listener drops repeat taps until the main thread resets it, so a quick double
    // tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    Jujueshouhouctivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolBar = null;
    target.editJujueliyou = null;
    target.recycler = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
