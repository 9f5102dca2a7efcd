package app.order.list.callback;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.dialog.common.ContentDialog;
import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.order_list.ReceivedOrderBean;
import quaralix.esaipay.com.app.ui.fragment.order.list.WaitForSettlementFragment;

/**
 * 待结算列表子项点击监听器
 * 显示自动提现提示
 */
public class WaitForSettlementItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final WaitForSettlementFragment fragment;

    public WaitForSettlementItemClickListener(WaitForSettlementFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Handles only the tip and remark ids. Any other id is ignored.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tip:
                // When StringUtils.isTrimEmpty is true for tipText, shortTip replaces it. The fragment keeps the
                // replacement, so later clicks reuse it.
                if (StringUtils.isTrimEmpty(fragment.tipText)) {
                    fragment.tipText = fragment.shortTip;
                }
                Context mContext = fragment.mContext;
                ContentDialog dialog = new ContentDialog(mContext);
                dialog.title = "自动提现";
                String[] contents = {fragment.tipText};
                // A failure while building the content list is only logged under tag TG, and the
                // dialog still shows.
                try {
                    (dialog.listItems = new ArrayList<>()).addAll(Arrays.asList(contents));
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
                }
                dialog.positiveText = "好的，知道了";
                dialog.show();
                break;
            case R.id.ll_remark:
                try {
                    // A bad position or wrong item type is caught and logged rather than crashing
                    // the click. The dialog opens only for a non-null bean whose payOrderId StringUtils.isTrimEmpty
                    // rejects.
                    ReceivedOrderBean bean = (ReceivedOrderBean) baseQuickAdapter.getData().get(position);
                    if (bean != null && !StringUtils.isTrimEmpty(bean.getPayOrderId())) {
                        WaitForSettlementFragment.showInputDialog(fragment, bean.getPayOrderId(), bean.getToDoRemark());
                    }
                } catch (Exception e) {
                    app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("onItemChildClick: "), "TG");
                }
                break;
            default:
                break;
        }
    }
}
