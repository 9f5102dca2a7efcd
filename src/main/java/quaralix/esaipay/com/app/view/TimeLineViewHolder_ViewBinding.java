/*
 * Fills a TimeLineViewHolder's four view fields by looking up each id under the source view and
 * casting the result to the declared type. unbind later nulls those fields and drops the holder,
 * so one instance binds and clears exactly once.
 */
package quaralix.esaipay.com.app.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.vipulasri.timelineview.TimelineView;

import butterknife.internal.Utils;

public class TimeLineViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs.
   */
  public TimeLineViewHolder target;

  public TimeLineViewHolder_ViewBinding(TimeLineViewHolder target, View source) {
    this.target = target;

    // findRequiredView fails when no view with the id exists under source, and castView fails when
    // the view is of another type. The strings name the field in those error messages.
    target.mDate = Utils.castView(Utils.findRequiredView(source, 2131297645, "field 'mDate'"), 2131297645, "field 'mDate'", TextView.class);
    target.mMessage = Utils.castView(Utils.findRequiredView(source, 2131297646, "field 'mMessage'"), 2131297646, "field 'mMessage'", TextView.class);
    target.mMessage2 = Utils.castView(Utils.findRequiredView(source, 2131297647, "field 'mMessage2'"), 2131297647, "field 'mMessage2'", TextView.class);
    target.mTimelineView = Utils.castView(Utils.findRequiredView(source, 2131297661, "field 'mTimelineView'"), 2131297661, "field 'mTimelineView'", TimelineView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after this.target is set to null.
    TimeLineViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDate = null;
    target.mMessage = null;
    target.mMessage2 = null;
    target.mTimelineView = null;
  }
}
