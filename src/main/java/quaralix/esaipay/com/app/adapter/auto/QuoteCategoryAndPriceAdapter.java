/*
 * Binds quote categories as collapsible sections: a title, an expand toggle with text and an arrow
 * icon, and a vertical nested list of goods bound by QuoteCategoryAndPriceExpandAdapter. Each
 * item's packUp flag decides whether its list is hidden. QuoteExpandClickListener receives the
 * item and both toggle views to handle taps.
 */
package quaralix.esaipay.com.app.adapter.auto;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;

import java.util.List;

import quaralix.esaipay.com.app.bean.AutoQuoteCategoryListBean;

import app.listener.adapter.QuoteExpandClickListener;

//工单报价页  类目设置
public class QuoteCategoryAndPriceAdapter extends BaseQuickAdapter<AutoQuoteCategoryListBean.PayloadBean, BaseViewHolder> {

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, AutoQuoteCategoryListBean.PayloadBean item) {
        helper.setText(R.id.tv_title, item.getTitle());

        RecyclerView recyclerView = helper.getView(2131297484);
        TextView tvExpand = helper.getView(2131297861);
        ImageView ivExpand = helper.getView(2131296765);

        tvExpand.setOnClickListener(new QuoteExpandClickListener(this,item,tvExpand,ivExpand));

        // The inner adapter is rebuilt on every bind from the item's goods list, so a recycled row
        // never keeps another category's goods.
        QuoteCategoryAndPriceExpandAdapter quoteCategoryAndPriceExpandAdapter = new QuoteCategoryAndPriceExpandAdapter(item.getCategoryGoodList());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(quoteCategoryAndPriceExpandAdapter);
        // packUp true means collapsed: the toggle reads "展开" (expand) and the list is GONE. False
        // shows "收起" (collapse) and the list, and both branches set the text, the icon and the
        // visibility.
        if (item.isPackUp()) {
            tvExpand.setText("展开");
            ivExpand.setImageResource(2131624108);
            recyclerView.setVisibility(View.GONE);
        } else {
            tvExpand.setText("收起");
            ivExpand.setImageResource(2131624282);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public QuoteCategoryAndPriceAdapter(List<AutoQuoteCategoryListBean.PayloadBean> arrList) {
        super(2131493341, arrList);
    }
}
