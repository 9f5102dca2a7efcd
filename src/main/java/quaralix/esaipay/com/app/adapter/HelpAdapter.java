/*
 * Binds help-center entries to list rows: each row shows the entry's title and sends clicks to a
 * HelpItemClickListener that receives this adapter and that entry.
 */
package quaralix.esaipay.com.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.appeal.HelpCenterList;
import quaralix.esaipay.com.app.listener.HelpItemClickListener;

public class HelpAdapter extends BaseQuickAdapter<HelpCenterList.ContentBean, BaseViewHolder> {

    public HelpAdapter(int i, List<HelpCenterList.ContentBean> data) {
        super(i, null);
    }
    @Override
    public void convert(BaseViewHolder helper, HelpCenterList.ContentBean item) {
        // A null item skips both steps, so a recycled row keeps the title and click handler from
        // the entry it showed before.
        if (item != null) {
            helper.setText(R.id.bolk_psw_tv, item.getTitle());
            helper.itemView.setOnClickListener(new HelpItemClickListener(this, item));
        }
    }
}
