/*
 * Shows each service type's name with its count appended when positive, and writes an empty string
 * to a second text view.
 */
package quaralix.esaipay.com.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.bean.OrderDetailBean;

public class FixedSumAdapter extends BaseQuickAdapter<OrderDetailBean.PayloadBean.ServiceTypeNumBean, BaseViewHolder> {
    public FixedSumAdapter(int layoutResId, List<OrderDetailBean.PayloadBean.ServiceTypeNumBean> data) {
        super(layoutResId, null);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDetailBean.PayloadBean.ServiceTypeNumBean item) {
        // The count goes through CommonUtils.formatMoney and is cut at the first ".". If
        // formatMoney gives "3.00", the row reads "name x 3". A count of 0 or less shows only the
        // name.
        helper.setText(2131297960,
                item.getServiceNum() > 0 ? item.getItemName() + " x " + CommonUtils.formatMoney(item.getServiceNum()).split("\\.")[0] : item.getItemName());
        helper.setText(2131298020,
                "");
    }
}
