/*
 * Binds the fragment's views and click handlers by resource id, doing what ButterKnife does for
 * @BindView and @OnClick. The constructor looks up each required view in the inflated root, casts
 * it into the fragment's field, and routes clicks on the login tip and the settings button to
 * fragment.onClick. unbind undoes this and can run only once.
 */
package quaralix.esaipay.com.app.ui.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quaralix.esaipay.com.app.R;

public class OrderListOfNotLoginFragment_ViewBinding implements Unbinder {
  public OrderListOfNotLoginFragment target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  public View viewNotLoggedTip;
  public View viewOpenSettings;

  /**
   * findRequiredView throws if an id is missing from the layout, so the layout ids and these
   * lookups must stay in step. The fragment's view fields are null until this constructor runs.
   */
  public OrderListOfNotLoginFragment_ViewBinding(final OrderListOfNotLoginFragment fragment, View source) {
    this.target = fragment;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_no_location, "field 'llNoLocation'");
    fragment.llNoLocation = Utils.castView(view, R.id.ll_no_location, "field 'llNoLocation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_not_logged_tip, "field 'tvNotLoggedTip' and method 'onClick'");
    fragment.tvNotLoggedTip = Utils.castView(view, R.id.tv_not_logged_tip, "field 'tvNotLoggedTip'", TextView.class);
    viewNotLoggedTip = view;
    // The debouncing listener drops a second click sent in the same frame, so one tap runs onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    fragment.refreshLayout = Utils.castView(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    fragment.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_open_settings, "method 'onClick'");
    viewOpenSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderListOfNotLoginFragment fragment = this.target;
    // A second unbind throws, because the first one clears target.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fragment fields is why the fragment null-checks its views in callbacks that
    // can arrive late.
    fragment.llNoLocation = null;
    fragment.tvNotLoggedTip = null;
    fragment.refreshLayout = null;
    fragment.recyclerView = null;

    this.viewNotLoggedTip.setOnClickListener(null);
    this.viewNotLoggedTip = null;
    this.viewOpenSettings.setOnClickListener(null);
    this.viewOpenSettings = null;
  }
}
