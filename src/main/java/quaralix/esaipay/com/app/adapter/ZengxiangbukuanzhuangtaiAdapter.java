/*
 * Binds each order of an extension detail into a row showing its SKU title, its reason, a one-line
 * summary of its apply items and a picture tag grid. Taps on the grid go to StatusPicsTagListener,
 * which is given this adapter and the row's view holder.
 */
package quaralix.esaipay.com.app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.GetAddItemDetail;

import app.listener.StatusPicsTagListener;
import app.listener.StatusImageTagAdapter;

public class ZengxiangbukuanzhuangtaiAdapter extends BaseQuickAdapter<GetAddItemDetail.DataBean.OrdersBean, BaseViewHolder> {

    public ZengxiangbukuanzhuangtaiAdapter(int layoutResId, List data) {
        super(layoutResId, null);
    }

    public List<String> picList;

    public String summary="";

    public TextView summaryText;

    public TagFlowLayout picsLayout;

    @Override
    public void convert(BaseViewHolder helper, GetAddItemDetail.DataBean.OrdersBean item) {
        new ArrayList<>();

        summaryText=helper.getView(R.id.tv_top_notice);
        helper.setText(R.id.tv_order_title,item.getSkuTitle());
        helper.setText(R.id.tv_reason, item.getReason()) ;

        picsLayout=helper.getView(R.id.picsLayout);

        // Unlike Zengxiangbukuanxiesanglishi2Adapter, each apply item here adds its total amount
        // string rather than its single amount. The summary is reset per row; two items give "A￥20
        // B￥5 ".
        summary="";
        for (int j = 0; j < item.getApplyItems().size(); j++) {
            summary+=item.getApplyItems().get(j).getReason() + "￥" +item.getApplyItems().get(j).getTotalAmountStr()+" ";
        }
        summaryText.setText(summary);

        picsLayout.setAdapter(new StatusImageTagAdapter(this,item.getPics()));
        picsLayout.setOnTagClickListener(new StatusPicsTagListener(this, helper));

    }

}
