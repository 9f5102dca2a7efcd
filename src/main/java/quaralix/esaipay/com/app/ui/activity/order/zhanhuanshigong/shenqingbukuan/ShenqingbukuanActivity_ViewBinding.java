/*
 * Connects the views of an inflated layout to the fields of a ShenqingbukuanActivity and routes
 * taps on thirteen views to its onViewClicked method. The constructor looks up each view by id
 * under source and checks its type. It stores the view on the activity, and for a clickable view
 * it also keeps the view here and attaches a debouncing listener. unbind reverses this: it clears
 * every activity field the constructor set, removes each attached listener and drops the kept
 * references. The constructor must run first, and unbind may run only once, since a second call
 * finds target already null and throws.
 */
package quaralix.esaipay.com.app.ui.activity.order.zhanhuanshigong.shenqingbukuan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.didi.chameleon.sdk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShenqingbukuanActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  public ShenqingbukuanActivity target;

  /**
   * Each view field holds a clickable view only so unbind can remove its listener; seven of the
   * thirteen mirror a field on the activity, while the other six are reachable only through these
   * references.
   */
  public View viewIvTimeSure;

  public View viewTvTimeSure;

  public View viewIvTimeUnsure;

  public View viewTvTimeUnsure;

  public View viewEtShenqingjiner;

  public View viewTvUnsureReason;

  public View viewTvNextTime;

  /**
   * Named after the literal id passed to findRequiredView instead of an R.id constant; the view
   * has no activity field, so this reference is the only handle unbind has on it.
   */
  public View view2131297433;

  public View viewLlAddPicture;

  public View view2131296794;

  public View view2131296848;

  public View viewTvCancel;

  public View viewTvSubmit;

  /**
   * Lookups search only under source; findRequiredView throws if an id is absent and castView
   * throws if the view is not of the given class, both quoting the description string, so one
   * missing or mistyped view aborts the whole binding.
   */
  public ShenqingbukuanActivity_ViewBinding(final ShenqingbukuanActivity target, View source) {
    this.target = target;

    // Reused holder that carries each clickable view from lookup through the cast, storage and
    // listener attachment.
    View view;
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.tool_bar, "field 'toolBar'"), R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.rvPicture = Utils.castView(Utils.findRequiredView(source, R.id.rv_picture, "field 'rvPicture'"), R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
    target.tvShenqingleimu = Utils.castView(Utils.findRequiredView(source, R.id.tv_shenqingleimu, "field 'tvShenqingleimu'"), R.id.tv_shenqingleimu, "field 'tvShenqingleimu'", TextView.class);
    target.llContactMerchants = Utils.castView(Utils.findRequiredView(source, R.id.ll_contact_merchants, "field 'llContactMerchants'"), R.id.ll_contact_merchants, "field 'llContactMerchants'", LinearLayout.class);
    target.tvPhoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'"), R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    // The same view object is both cast into the activity field and kept in viewIvTimeSure, so the
    // listener set below is exactly the one unbind later removes.
    view = Utils.findRequiredView(source, R.id.iv_time_sure, "field 'ivTimeSure' and method 'onViewClicked'");
    target.ivTimeSure = Utils.castView(view, R.id.iv_time_sure, "field 'ivTimeSure'", ImageView.class);
    viewIvTimeSure = view;
    // Every listener passes the tapped view to the single onViewClicked, so the activity must tell
    // taps apart by the view it receives; the debouncing base class drops further clicks on any
    // such listener until a runnable it posts to the view has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter, not the target field, so clearing that
        // field alone would not stop these calls.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_sure, "field 'tvTimeSure' and method 'onViewClicked'");
    target.tvTimeSure = Utils.castView(view, R.id.tv_time_sure, "field 'tvTimeSure'", TextView.class);
    viewTvTimeSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_time_unsure, "field 'ivTimeUnsure' and method 'onViewClicked'");
    target.ivTimeUnsure = Utils.castView(view, R.id.iv_time_unsure, "field 'ivTimeUnsure'", ImageView.class);
    viewIvTimeUnsure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_unsure, "field 'tvTimeUnsure' and method 'onViewClicked'");
    target.tvTimeUnsure = Utils.castView(view, R.id.tv_time_unsure, "field 'tvTimeUnsure'", TextView.class);
    viewTvTimeUnsure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The amount entry box gets both an activity field and a tap listener, so taps on it also
    // reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_shenqingjiner, "field 'etShenqingjiner' and method 'onViewClicked'");
    target.etShenqingjiner = Utils.castView(view, R.id.et_shenqingjiner, "field 'etShenqingjiner'", EditText.class);
    viewEtShenqingjiner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etApplyReason = Utils.castView(Utils.findRequiredView(source, R.id.et_apply_reason, "field 'etApplyReason'"), R.id.et_apply_reason, "field 'etApplyReason'", EditText.class);
    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_unsure_reason, "field 'tvUnsureReason' and method 'onViewClicked'");
    target.tvUnsureReason = Utils.castView(view, R.id.tv_unsure_reason, "field 'tvUnsureReason'", TextView.class);
    viewTvUnsureReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTimeIsSure = Utils.castView(Utils.findRequiredView(source, R.id.ll_time_is_sure, "field 'llTimeIsSure'"), R.id.ll_time_is_sure, "field 'llTimeIsSure'", LinearLayout.class);
    target.llNextTime = Utils.castView(Utils.findRequiredView(source, R.id.ll_next_time, "field 'llNextTime'"), R.id.ll_next_time, "field 'llNextTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next_time, "field 'tvNextTime' and method 'onViewClicked'");
    target.tvNextTime = Utils.castView(view, R.id.tv_next_time, "field 'tvNextTime'", TextView.class);
    viewTvNextTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llUnsureReason = Utils.castView(Utils.findRequiredView(source, R.id.ll_unsure_reason, "field 'llUnsureReason'"), R.id.ll_unsure_reason, "field 'llUnsureReason'", LinearLayout.class);
    // Bound only for its click, with no activity field, so the description names just the method.
    view = Utils.findRequiredView(source, 2131297433, "method 'onViewClicked'");
    view2131297433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the numeric-id views, the add-picture, cancel and submit views only feed onViewClicked
    // and never appear as activity fields.
    view = Utils.findRequiredView(source, R.id.ll_add_picture, "method 'onViewClicked'");
    viewLlAddPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296794, "method 'onViewClicked'");
    view2131296794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296848, "method 'onViewClicked'");
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must follow the constructor and be called once; after it returns, the activity's view fields
   * are null and none of the thirteen views forwards taps any more.
   */
  @Override
  public void unbind() {
    ShenqingbukuanActivity target = this.target;
    // A repeated call fails here, before any field or listener is touched, so a double unbind
    // cannot half-clear anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected while the activity object lives
    // on; activity code reading them after this point gets null.
    target.toolbarTitle = null;
    target.toolBar = null;
    target.rvPicture = null;
    target.tvShenqingleimu = null;
    target.llContactMerchants = null;
    target.tvPhoneNumber = null;
    target.ivTimeSure = null;
    target.tvTimeSure = null;
    target.ivTimeUnsure = null;
    target.tvTimeUnsure = null;
    target.etShenqingjiner = null;
    target.etApplyReason = null;
    target.swipeRefresh = null;
    target.tvUnsureReason = null;
    target.llTimeIsSure = null;
    target.llNextTime = null;
    target.tvNextTime = null;
    target.llUnsureReason = null;

    // Removing each listener is needed because it holds the activity directly; otherwise a view
    // kept alive elsewhere could still call onViewClicked on an activity whose fields are now
    // null.
    viewIvTimeSure.setOnClickListener(null);
    viewIvTimeSure = null;
    viewTvTimeSure.setOnClickListener(null);
    viewTvTimeSure = null;
    viewIvTimeUnsure.setOnClickListener(null);
    viewIvTimeUnsure = null;
    viewTvTimeUnsure.setOnClickListener(null);
    viewTvTimeUnsure = null;
    viewEtShenqingjiner.setOnClickListener(null);
    viewEtShenqingjiner = null;
    viewTvUnsureReason.setOnClickListener(null);
    viewTvUnsureReason = null;
    viewTvNextTime.setOnClickListener(null);
    viewTvNextTime = null;
    // The numeric-id views are cleared the same way as the named ones, since their kept references
    // are the only way to reach their listeners.
    view2131297433.setOnClickListener(null);
    view2131297433 = null;
    viewLlAddPicture.setOnClickListener(null);
    viewLlAddPicture = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    // Last of the thirteen listener removals, after which this binding holds no view or activity
    // reference.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
