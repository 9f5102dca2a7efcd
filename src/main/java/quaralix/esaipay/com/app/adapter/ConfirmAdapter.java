/*
 * Shows an order's SKUs for confirmation: title, amount as a whole number, and a remark row whose
 * visibility follows OrderHelper.isValid on the remark.
 */
package quaralix.esaipay.com.app.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.GetOrderSKUInfo;

import app.util.OrderHelper;

public class ConfirmAdapter extends BaseQuickAdapter<GetOrderSKUInfo.PayloadBean.OrderSkuInfoBean, BaseViewHolder> {
    public ConfirmAdapter(int layoutResId, List<GetOrderSKUInfo.PayloadBean.OrderSkuInfoBean> data) {
        super(layoutResId, null);
    }

    @Override
    public void convert(BaseViewHolder helper, GetOrderSKUInfo.PayloadBean.OrderSkuInfoBean item) {
        helper.setText(2131298142, item.getSkuTitle());

        String strAmount = "";
        try {
            // intValue truncates toward zero, so an amount of 2.9 shows 2; any exception leaves
            // the count blank and logs it.
            strAmount = "" + Double.valueOf(item.getAmount()).intValue();
        } catch (Exception ex) {
            Log.e("TG", "convert: double转int失败 - " + ex.toString());
        }
        helper.setText(R.id.tv_count, strAmount);

        // setGone shows ll_remark only when its second argument is true, so the remark row appears
        // only when isValid accepts the remark.
        helper.setGone(R.id.ll_remark, OrderHelper.isValid(item.getGoodsRemark()));
        helper.setText(R.id.tv_remark, item.getGoodsRemark());
    }
}
