/*
 * Lists quote price lines, each with a title and a price text made of the yuan sign followed by
 * whatever CommonUtils.formatPrice returns for the bean's price.
 */
package quaralix.esaipay.com.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;

import java.util.List;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.bean.NextQuoteConfirmBean;

public class PriceAdapter extends BaseQuickAdapter<NextQuoteConfirmBean, BaseViewHolder> {
    public PriceAdapter(List<NextQuoteConfirmBean> list) {
        super(2131493340, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, NextQuoteConfirmBean nextQuoteConfirmBean) {
        NextQuoteConfirmBean nextQuoteConfirmBean2 = nextQuoteConfirmBean;
        baseViewHolder.setText(R.id.tv_title, nextQuoteConfirmBean2.getTitle());
        baseViewHolder.setText(2131298079, "￥" + CommonUtils.formatPrice(nextQuoteConfirmBean2.getPrice()));
    }
}
