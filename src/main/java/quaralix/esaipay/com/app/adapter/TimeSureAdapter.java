/*
 * Binds time strings into rows showing their hour-and-minute part, colored by
 * DateUtils.isInDayShift, with clicks handed to TimeSureClickListener along with the adapter,
 * string, view and holder.
 */
package quaralix.esaipay.com.app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;

import app.format.AppHelper;

import app.listener.TimeSureClickListener;
import app.util.DateUtils;

public class TimeSureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, final String item) {
        final TextView tvTime = holder.getView(R.id.tv_time);
        // Both branches set the same background, so only the text color tells the two cases apart.
        if (DateUtils.isInDayShift(item)) {
            AppHelper.setTextColorRes(mContext, 2131099752, tvTime);
            AppHelper.setBackgroundColorRes(mContext, R.color.colorPrimary, tvTime);
        } else {
            AppHelper.setTextColorRes(mContext, 2131099804, tvTime);
            AppHelper.setBackgroundColorRes(mContext, R.color.colorPrimary, tvTime);
        }
        holder.getView(R.id.tv_time).setOnClickListener(new TimeSureClickListener(this, item, tvTime, holder));

        // Keeps characters 11 to 15, which for a string shaped like "yyyy-MM-dd HH:mm:ss" is
        // "HH:mm"; a string shorter than 16 characters throws StringIndexOutOfBoundsException.
        tvTime.setText(item.substring(11, 16));
    }

    protected TimeSureAdapter() {
        super(0);
    }
}
