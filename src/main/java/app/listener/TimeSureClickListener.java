/*
 * Handles a click on a time-slot cell in a list adapter. If DateUtils classes the cell's text as
 * day shift, it only applies one background and text color pair. Any other text gets the primary
 * color as background with a different text color, is sent trimmed to the TimeSure router
 * receiver, and every other row is asked to rebind.
 */
package app.listener;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;

import quaralix.esaipay.com.app.adapter.TimeSureAdapter;
import quaralix.esaipay.com.app.router.TimeSure;

import app.util.DateUtils;

public final class TimeSureClickListener implements View.OnClickListener {
    public final TimeSureAdapter adapter;
    public final String text;
    public final TextView textView;
    public final BaseViewHolder holder;

    public TimeSureClickListener(TimeSureAdapter adapter, String text, TextView textView, BaseViewHolder holder) {
        this.adapter = adapter;
        this.text = text;
        this.textView = textView;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The test uses the text passed at construction, while the value sent on uses the
        // TextView's current text.
        if (DateUtils.isInDayShift(text)) {
            app.util.OutlinedCalls.setBackgroundColor(adapter.mContext, 2131099752, textView);
            app.util.OutlinedCalls.colorText(adapter.mContext, R.color.colorPrimary, textView);
        } else {
            app.util.OutlinedCalls.setBackgroundColor(adapter.mContext, R.color.colorPrimary, textView);
            app.util.OutlinedCalls.colorText(adapter.mContext, 2131099762, textView);
            com.silencedut.router.Router.instance().getReceiver(TimeSure.class).TimeSureText(textView.getText().toString().trim());
            // The two range updates skip the clicked row so its new colors stay while the others
            // rebind. For a click at position 3, the first update covers rows 0 to 2 and the
            // second starts at row 4.
            adapter.notifyItemRangeChanged(0, holder.getLayoutPosition());
            adapter.notifyItemRangeChanged(holder.getLayoutPosition() + 1, adapter.mData.size());
        }
    }
}
