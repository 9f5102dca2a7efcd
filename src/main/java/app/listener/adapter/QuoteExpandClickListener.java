/*
 * Flips a category payload between packed-up and expanded on click. It swaps the toggle's label
 * and icon to offer the opposite action, then redraws the adapter so rows bind from the new packUp
 * state.
 */
package app.listener.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import quaralix.esaipay.com.app.adapter.auto.QuoteCategoryAndPriceAdapter;
import quaralix.esaipay.com.app.bean.AutoQuoteCategoryListBean;

/**
 * QuoteExpandClickListener
 * 报价分类展开/收起点击监听器
 */
public class QuoteExpandClickListener implements View.OnClickListener {
    public final QuoteCategoryAndPriceAdapter adapter;
    public final AutoQuoteCategoryListBean.PayloadBean payload;
    public final TextView expandText;
    public final ImageView expandImg;

    public QuoteExpandClickListener(
            QuoteCategoryAndPriceAdapter adapter, 
            AutoQuoteCategoryListBean.PayloadBean payload,
            TextView expandText, 
            ImageView expandImg) {
        this.adapter = adapter;
        this.payload = payload;
        this.expandText = expandText;
        this.expandImg = expandImg;
    }

    @Override
    public void onClick(View view) {
        // The label names the next action: while expanded it reads 收起 (collapse), while packed up
        // it reads 展开 (expand).
        if (payload.isPackUp()) {
            // 当前收起，切换到展开
            expandText.setText("收起");
            expandImg.setImageResource(2131624282);
            payload.setPackUp(false);
        } else {
            // 当前展开，切换到收起
            expandText.setText("展开");
            expandImg.setImageResource(2131624108);
            payload.setPackUp(true);
        }
        // The redraw comes after the flag change so the adapter binds from the updated value.
        adapter.notifyDataSetChanged();
    }
}
