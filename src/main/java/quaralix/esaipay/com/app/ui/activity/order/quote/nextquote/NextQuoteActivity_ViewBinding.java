/*
 * Binds the views of a NextQuoteActivity layout to that activity's fields and wires one click
 * handler, then undoes all of it on request. The constructor looks up each view by id under the
 * given root, casts it to the field's type and assigns it. The submit view's listener forwards
 * clicks to the activity's onClick. unbind() clears every field and that listener, and may run
 * only once per binding.
 */
package quaralix.esaipay.com.app.ui.activity.order.quote.nextquote;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.view.WithdrawEditText;

public class NextQuoteActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind(). A null value here is what marks the
   * binding as already cleared.
   */
  public NextQuoteActivity target;

  /**
   * The source is the root view that is searched for every id. A missing id or a view of the wrong
   * class makes the lookup throw, so the layout must contain every view bound here before the
   * activity can use any of them.
   */
  public NextQuoteActivity_ViewBinding(NextQuoteActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolBar, "field 'toolBar'"), R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.bindCode = Utils.castView(Utils.findRequiredView(source, R.id.bind_code, "field 'bindCode'"), R.id.bind_code, "field 'bindCode'", WithdrawEditText.class);
    target.swipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'"), R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tvJiage = Utils.castView(Utils.findRequiredView(source, R.id.tv_jiage, "field 'tvJiage'"), R.id.tv_jiage, "field 'tvJiage'", TextView.class);
    // Bound as a plain View with no cast, so any view class at this id is accepted.
    target.messageLayout = Utils.findRequiredView(source, R.id.message_layout, "field 'messageLayout'");
    target.etMessage = Utils.castView(Utils.findRequiredView(source, R.id.message, "field 'etMessage'"), R.id.message, "field 'etMessage'", EditText.class);
    target.tv_cue1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_cue1, "field 'tv_cue1'"), R.id.tv_cue1, "field 'tv_cue1'", TextView.class);
    target.tv_cue2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_cue2, "field 'tv_cue2'"), R.id.tv_cue2, "field 'tv_cue2'", TextView.class);
    target.tvExpressAmount = Utils.castView(Utils.findRequiredView(source, R.id.tvExpressAmount, "field 'tvExpressAmount'"), R.id.tvExpressAmount, "field 'tvExpressAmount'", TextView.class);
    target.tvTotalAmount = Utils.castView(Utils.findRequiredView(source, R.id.tvTotalAmount, "field 'tvTotalAmount'"), R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvFreightHint = Utils.castView(Utils.findRequiredView(source, R.id.tvFreightHint, "field 'tvFreightHint'"), R.id.tvFreightHint, "field 'tvFreightHint'", TextView.class);
    target.tvHopeMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_hope_money, "field 'tvHopeMoney'"), R.id.tv_hope_money, "field 'tvHopeMoney'", TextView.class);
    target.tvQuoteTip = Utils.castView(Utils.findRequiredView(source, R.id.tv_quote_tip, "field 'tvQuoteTip'"), R.id.tv_quote_tip, "field 'tvQuoteTip'", TextView.class);
    target.tvMessageCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_message_count, "field 'tvMessageCount'"), R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.rvMessageTemplate = Utils.castView(Utils.findRequiredView(source, R.id.rv_message_template, "field 'rvMessageTemplate'"), R.id.rv_message_template, "field 'rvMessageTemplate'", RecyclerView.class);
    target.tvSetTemplate = Utils.castView(Utils.findRequiredView(source, R.id.tv_set_template, "field 'tvSetTemplate'"), R.id.tv_set_template, "field 'tvSetTemplate'", TextView.class);
    target.tvSetTemplateTip = Utils.castView(Utils.findRequiredView(source, R.id.tv_set_template_tip, "field 'tvSetTemplateTip'"), R.id.tv_set_template_tip, "field 'tvSetTemplateTip'", TextView.class);
    target.ivSetTemplateArrow = Utils.castView(Utils.findRequiredView(source, R.id.iv_set_template_arrow, "field 'ivSetTemplateArrow'"), R.id.iv_set_template_arrow, "field 'ivSetTemplateArrow'", ImageView.class);
    // One lookup serves both the field and the listener. The description names both so a failure
    // message points at each use.
    View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // Kept separately from tvSure so unbind() can still detach the listener after the activity's
    // field has been set to null.
    sureClickView = view;
    // The debouncing listener collapses rapid repeated taps, so one burst of taps on the submit
    // view reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This uses the constructor's target parameter, not the field. Clearing the field alone
        // would not stop clicks, which is why unbind() also removes the listener.
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NextQuoteActivity target = this.target;
    // A second unbind() throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.toolbarTitle = null;
    target.bindCode = null;
    target.swipeRefresh = null;
    target.tvJiage = null;
    target.messageLayout = null;
    target.etMessage = null;
    target.tv_cue1 = null;
    target.tv_cue2 = null;
    target.tvExpressAmount = null;
    target.tvTotalAmount = null;
    target.tvFreightHint = null;
    target.tvHopeMoney = null;
    target.tvQuoteTip = null;
    target.tvMessageCount = null;
    target.rvMessageTemplate = null;
    target.tvSetTemplate = null;
    target.tvSetTemplateTip = null;
    target.ivSetTemplateArrow = null;
    target.tvSure = null;

    // Detaching the listener releases the anonymous listener's hold on the activity.
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }

  /**
   * Only this view has a listener, so unbind() has only this view to detach.
   */
  public View sureClickView;
}
