/*
 * Lists why an account cannot be cancelled, one row per reason bean showing its title and its tip
 * text in the item_cancel_account_reason layout.
 */
package quaralix.esaipay.com.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.account.CannotCancelAccountReasonBean;

public class CannotCancelAccountAdapter extends BaseQuickAdapter<CannotCancelAccountReasonBean, BaseViewHolder> {
    public CannotCancelAccountAdapter(List<CannotCancelAccountReasonBean> dataList) {
        super(R.layout.item_cancel_account_reason,dataList);
    }

    @Override
    public void convert(BaseViewHolder helper, CannotCancelAccountReasonBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(2131298200,item.getTip());
    }
}
