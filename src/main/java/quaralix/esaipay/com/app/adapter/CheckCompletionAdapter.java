/*
 * Renders completion-check groups, each row showing a group title and a nested vertical list of
 * its check items through CheckCompletionOptionsAdapter. Taps on a nested item go to
 * CheckItemClickListener along with this adapter and the group bean.
 */
package quaralix.esaipay.com.app.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.CompleteOrderCheckBean;

import app.listener.CheckItemClickListener;

public class CheckCompletionAdapter extends BaseQuickAdapter<CompleteOrderCheckBean.PayloadBean, BaseViewHolder> {

    public CheckCompletionAdapter(List<CompleteOrderCheckBean.PayloadBean> data) {
        super(R.layout.item_check_completion, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CompleteOrderCheckBean.PayloadBean item) {
        helper.setText(R.id.tv_title, item.getTitle());

        // The inner list is bound only when check items exist. A recycled row without items has
        // its nested list cleared.
        if (item.getCheckItems() != null && item.getCheckItems().size() > 0) {
            RecyclerView recyclerView = helper.getView(R.id.rv_list);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.requestFocus();
            // A new options adapter per bind ties its click listener to this row's bean, not to
            // the group a recycled view showed before.
            CheckCompletionOptionsAdapter adapter = new CheckCompletionOptionsAdapter(item.getCheckItems());
            adapter.setOnItemClickListener(new CheckItemClickListener(CheckCompletionAdapter.this, item));
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
        } else {
            RecyclerView recyclerView = helper.getView(R.id.rv_list);
            recyclerView.setAdapter(null);
        }
    }
}
