/*
 * Puts the notification screen's layout views into NotificationActivity's fields and sends their
 * clicks to its onViewClicked, using ButterKnife's binding helpers. The constructor looks up each
 * view by id through Utils.findRequiredView, which fails when a required view is absent, and casts
 * it to the field's type. For the five clickable views it also attaches a
 * DebouncingOnClickListener. Those five views are kept in this object's own fields so unbind can
 * detach their listeners. unbind clears every field it set, and a second call throws.
 */
package quaralix.esaipay.com.app.ui.fragment.me.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.didi.chameleon.sdk.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public NotificationActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners.
   */
  public View llSystemNotificationView;

  public View tvNewOrderTimeView;

  public View ivNewOrderView;

  public View ivTelephoneView;

  public View arrowView;

  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;

    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'"), R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // One local is reused for each clickable lookup. Its description string names both the field
    // and the method, for use in the lookup's error message.
    View view;
    view = Utils.findRequiredView(source, R.id.llSystemNotification, "field 'llSystemNotification' and method 'onViewClicked'");
    target.llSystemNotification = Utils.castView(view, R.id.llSystemNotification, "field 'llSystemNotification'", LinearLayout.class);
    llSystemNotificationView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another one. Every
    // clickable view forwards itself to onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View param) {
        target.onViewClicked(param);
      }
    });
    target.llNewOrderNotification = Utils.castView(Utils.findRequiredView(source, R.id.llNewOrderNotification, "field 'llNewOrderNotification'"), R.id.llNewOrderNotification, "field 'llNewOrderNotification'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvNewOrderNotificationTime, "field 'tvNewOrderNotificationTime' and method 'onViewClicked'");
    target.tvNewOrderNotificationTime = Utils.castView(view, R.id.tvNewOrderNotificationTime, "field 'tvNewOrderNotificationTime'", TextView.class);
    tvNewOrderTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View param) {
        target.onViewClicked(param);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNewOrderNotification, "field 'ivNewOrderNotification' and method 'onViewClicked'");
    target.ivNewOrderNotification = Utils.castView(view, R.id.ivNewOrderNotification, "field 'ivNewOrderNotification'", ImageView.class);
    ivNewOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View param) {
        target.onViewClicked(param);
      }
    });
    target.tvNewOrderNotificationTimeTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvNewOrderNotificationTimeTitle, "field 'tvNewOrderNotificationTimeTitle'"), R.id.tvNewOrderNotificationTimeTitle, "field 'tvNewOrderNotificationTimeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivTelephoneNotification, "field 'ivTelephoneNotification' and method 'onViewClicked'");
    target.ivTelephoneNotification = Utils.castView(view, R.id.ivTelephoneNotification, "field 'ivTelephoneNotification'", ImageView.class);
    ivTelephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View param) {
        target.onViewClicked(param);
      }
    });
    target.tvTipTelephoneNotification = Utils.castView(Utils.findRequiredView(source, R.id.tvTipTelephoneNotification, "field 'tvTipTelephoneNotification'"), R.id.tvTipTelephoneNotification, "field 'tvTipTelephoneNotification'", TextView.class);
    // The arrow is looked up only for its click; the activity has no field for it, so arrowView is
    // the only reference kept.
    view = Utils.findRequiredView(source, R.id.ivNewOrderNotificationArrow, "method 'onViewClicked'");
    arrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View param) {
        target.onViewClicked(param);
      }
    });
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // A second unbind finds target already null and fails instead of clearing twice.
    if(target==null){
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.swipeRefresh = null;
    target.fake_status_bar = null;
    target.toolbarTitle = null;
    target.toolBar = null;
    target.llSystemNotification = null;
    target.llNewOrderNotification = null;
    target.tvNewOrderNotificationTime = null;
    target.ivNewOrderNotification = null;
    target.tvNewOrderNotificationTimeTitle = null;
    target.ivTelephoneNotification = null;
    target.tvTipTelephoneNotification = null;
    // Listeners are removed as well as fields cleared, so the views no longer reach the activity
    // through the anonymous listeners that capture it.
    llSystemNotificationView.setOnClickListener(null);
    llSystemNotificationView=null;
    tvNewOrderTimeView.setOnClickListener(null);
    tvNewOrderTimeView=null;
    ivNewOrderView.setOnClickListener(null);
    ivNewOrderView=null;
    ivTelephoneView.setOnClickListener(null);
    ivTelephoneView=null;
    arrowView.setOnClickListener(null);
    arrowView=null;
  }
}
