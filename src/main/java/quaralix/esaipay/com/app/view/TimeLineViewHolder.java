/*
 * Holds the views of one timeline row: a date, two message texts and a TimelineView. The
 * constructor only passes the item view up, so the four fields stay null until a binding fills
 * them.
 */
package quaralix.esaipay.com.app.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.vipulasri.timelineview.TimelineView;

public class TimeLineViewHolder extends RecyclerView.ViewHolder {

    /**
     * These ids must match the ones that TimeLineViewHolder_ViewBinding looks up.
     */
    @BindView(2131297645)
    public TextView mDate;

    @BindView(2131297646)
    public TextView mMessage;

    @BindView(2131297647)
    public TextView mMessage2;

    @BindView(2131297661)
    public TimelineView mTimelineView;

    protected TimeLineViewHolder(View itemView) {
        super(itemView);
    }
}
