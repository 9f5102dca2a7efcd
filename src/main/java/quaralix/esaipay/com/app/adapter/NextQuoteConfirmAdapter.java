/*
 * Binds each confirmation line to item_next_quote_confirm: the bean's title as given and its
 * amount with a yuan sign and two decimals.
 */
package quaralix.esaipay.com.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.NextQuoteConfirmBean;

/**
 * Lines of the quote confirmation dialog: label and amount, e.g. "我的报价：" "¥120.00".
 */
public class NextQuoteConfirmAdapter extends BaseQuickAdapter<NextQuoteConfirmBean, BaseViewHolder> {
    public NextQuoteConfirmAdapter(List<NextQuoteConfirmBean> data) {
        super(R.layout.item_next_quote_confirm, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NextQuoteConfirmBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // Rounds to two places, e.g. 12.5 gives "¥12.50"; Locale.CHINA keeps the dot as the
        // decimal separator.
        helper.setText(R.id.tv_price, String.format(Locale.CHINA, "¥%.2f", item.getAmount()));
    }
}
