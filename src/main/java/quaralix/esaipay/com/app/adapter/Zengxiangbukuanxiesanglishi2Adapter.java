/*
 * Binds each order of an extension into a row showing its SKU title, its reason, a one-line
 * summary of its apply items and a tag grid of its pictures, with the separator view always
 * hidden. Picture taps go to PicsTagClickListener, which is given this adapter and the row's view
 * holder.
 */
package quaralix.esaipay.com.app.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.GetAddItemCommunicates;

import app.listener.PicsTagClickListener;
import app.listener.ImageTagAdapter2;

public class Zengxiangbukuanxiesanglishi2Adapter extends BaseQuickAdapter<GetAddItemCommunicates.DataBean.ExtensionsBean.OrdersBean, BaseViewHolder> {

    public Zengxiangbukuanxiesanglishi2Adapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public List<String> picList;

    public String summary="";

    public TextView reasonText;

    public TagFlowLayout picsLayout;

    public View separatorView;

    @Override
    public void convert(BaseViewHolder helper, GetAddItemCommunicates.DataBean.ExtensionsBean.OrdersBean item) {
        new ArrayList<>();

        reasonText=helper.getView(R.id.tv_top_notice);
        separatorView=helper.getView(R.id.v_separator);
        separatorView.setVisibility(View.GONE);
        helper.setText(R.id.tv_order_title,item.getSkuTitle());
        helper.setText(R.id.tv_reason, item.getReason()) ;

        picsLayout=helper.getView(R.id.picsLayout);

        // The summary is reset for each row so that text from the previous bind does not pile up.
        // Each apply item adds its reason, a ￥ sign, its single amount string and a trailing
        // space; two items give "A￥10 B￥5 ".
        summary="";
        for (int j = 0; j < item.getApplyItems().size(); j++) {
            summary+=item.getApplyItems().get(j).getReason() + "￥" +item.getApplyItems().get(j).getSingleAmountStr()+" ";
        }
        reasonText.setText(summary);

        picsLayout.setAdapter(new ImageTagAdapter2(this,item.getPics()));

        picsLayout.setOnTagClickListener(new PicsTagClickListener(this, helper));


    }

}
