/*
 * Lists deposit payment records, choosing an icon and a "deposit payment" or "deposit refund"
 * label from each record's payment type, and showing its end date and its amount as formatted by
 * CommonUtils.formatMoney.
 */
package quaralix.esaipay.com.app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.util.CommonUtils;

import com.bumptech.glide.Glide;

import quaralix.esaipay.com.app.bean.GetEnsurePaymentInfo;

public class PayRecordAdapter extends BaseQuickAdapter<GetEnsurePaymentInfo.DataBean, BaseViewHolder> {
    /**
     * The row layout comes from the caller as i, so the same binding works with any layout that
     * holds these view ids.
     */
    public PayRecordAdapter(int i, List<GetEnsurePaymentInfo.DataBean> list) {
        super(i, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GetEnsurePaymentInfo.DataBean dataBean) {
        GetEnsurePaymentInfo.DataBean dataBean2 = dataBean;
        ImageView imageView = (ImageView) baseViewHolder.getView(2131296680);
        TextView textView = (TextView) baseViewHolder.getView(2131296368);
        // Payment type 11 is a deposit payment, anything else a refund
        if (dataBean2.getPaymentType() == 11) {
            // Glide loads the drawable resource into the row's image view, and both branches load
            // one, so a recycled row never keeps the other type's icon.
            Glide.with(this.mContext).load(2131623947).into(imageView);
            textView.setText("保证金缴纳");
        } else {
            Glide.with(this.mContext).load(2131624469).into(imageView);
            textView.setText("保证金退还");
        }
        baseViewHolder.setText(2131296860, dataBean2.getDateEnd());
        baseViewHolder.setText(2131297940, CommonUtils.formatMoney(dataBean2.getAmount()));
    }
}
