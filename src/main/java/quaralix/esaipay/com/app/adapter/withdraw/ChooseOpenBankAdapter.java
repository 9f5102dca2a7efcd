/*
 * Shows bank entries for picking an opening bank, one row per PayloadBean with its simple name,
 * and a divider line under every row but the last.
 */
package quaralix.esaipay.com.app.adapter.withdraw;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.withdraw.BankListBean;

public class ChooseOpenBankAdapter extends BaseQuickAdapter<BankListBean.PayloadBean, BaseViewHolder> {

    public ChooseOpenBankAdapter(List<BankListBean.PayloadBean> data) {
        super(R.layout.item_pt_choose_open_bank, data);
    }

    @Override
    public void convert(BaseViewHolder holder, BankListBean.PayloadBean item) {
        holder.setText(R.id.tv_bank_name, item.getSimpleName());
        View line = holder.getView(R.id.view_line);
        // With 3 items only position 2 equals size minus 1, so only the bottom row loses its
        // divider; the else branch makes it visible again because row holders are reused.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
