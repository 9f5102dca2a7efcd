/*
 * Binds service-scope results into rows whose single text view shows the result's name, styled by
 * its check flag, with clicks handed to SerCateClickListener along with the adapter, the result
 * and the view.
 */
package quaralix.esaipay.com.app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;

import java.util.List;

import app.format.AppHelper;

import quaralix.esaipay.com.app.bean.GetBrServiceScope;

import app.listener.SerCateClickListener;

public class SerCateAdapter extends BaseQuickAdapter<GetBrServiceScope.ResultBean, BaseViewHolder> {

    public SerCateAdapter(int layoutResId, List<GetBrServiceScope.ResultBean> data) {
        super(layoutResId, null);
    }

    @Override
    public void convert(BaseViewHolder holder, final GetBrServiceScope.ResultBean item) {
        final TextView tvTime = holder.getView(R.id.tv_time);

        // Both color pairs are set on every bind so that a recycled row loses the styling of the
        // result it held before.
        if (item.isCheck()) {
            AppHelper.setTextColorRes(mContext, R.color.colorPrimary, tvTime);
            AppHelper.setBackgroundColorRes(mContext, 2131099694, tvTime);
        } else {
            AppHelper.setTextColorRes(mContext, 2131100059, tvTime);
            AppHelper.setBackgroundColorRes(mContext, 2131099693, tvTime);
        }
        // The listener is rebuilt per bind and replaces any earlier one, tying the click to this
        // result.
        holder.getView(R.id.tv_time).setOnClickListener(new SerCateClickListener(this, item, tvTime));

        tvTime.setText(item.getName());
    }

}
