/*
 * Binds service-area entries into rows whose single text view shows the district, colored by the
 * in-service flag, and hands clicks on that view to SerAreaClickListener with the adapter, the
 * view and the entry.
 */
package quaralix.esaipay.com.app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;

import app.format.AppHelper;

import quaralix.esaipay.com.app.bean.GetAreaAndServiceAreaByAddress;

import app.listener.SerAreaClickListener;

public class SerAreaAdapter extends BaseQuickAdapter<GetAreaAndServiceAreaByAddress.ResultBean.DataBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, final GetAreaAndServiceAreaByAddress.ResultBean.DataBean item) {
        final TextView tvTime = holder.getView(R.id.tv_time);

        // Text and background colors are set in both branches so a recycled row drops the styling
        // of the entry it showed before.
        if (item.isInService()) {
            AppHelper.setTextColorRes(mContext, R.color.colorPrimary, tvTime);
            AppHelper.setBackgroundColorRes(mContext, 2131099694, tvTime);
        } else {
            AppHelper.setTextColorRes(mContext, 2131100059, tvTime);
            AppHelper.setBackgroundColorRes(mContext, 2131099693, tvTime);
        }
        // A new listener is attached on every bind, and setOnClickListener replaces the old one,
        // so a recycled row acts on its current entry.
        holder.getView(R.id.tv_time).setOnClickListener(new SerAreaClickListener(this, tvTime, item));

        tvTime.setText(item.getDistrict());
    }

    protected SerAreaAdapter() {
        super(0);
    }
}
