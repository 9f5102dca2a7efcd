/*
 * Butter Knife binding for PayscuActivity. It fills the status-bar and amount fields and routes
 * clicks on the close view to onViewClicked. unbind reverses this and may be called only once.
 */
package quaralix.esaipay.com.app.ui.fragment.me.cash.payscu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.didi.chameleon.sdk.R;

public class PayscuActivity_ViewBinding implements Unbinder {
  public PayscuActivity target;

  public View closeView;

  public PayscuActivity_ViewBinding(final PayscuActivity target, View source) {
    this.target = target;

    View view;
    target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    // tvMoney is looked up under R.id.down_old_bill. The layout must contain a TextView with that
    // id, or binding throws.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.down_old_bill, "field 'tvMoney'", TextView.class);
    // The close view is kept so unbind can detach its debounced click listener.
    view = Utils.findRequiredView(source, R.id.clost_gou, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayscuActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fake_status_bar = null;
    target.tvMoney = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
