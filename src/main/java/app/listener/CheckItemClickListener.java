/*
 * Toggles the checked state of the tapped completion-check item and redraws only that row.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.adapter.CheckCompletionAdapter;
import quaralix.esaipay.com.app.bean.CompleteOrderCheckBean;

public class CheckItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final CompleteOrderCheckBean.PayloadBean payload;

    /**
     * The adapter argument is not kept; the row is refreshed through the adapter that onItemClick
     * receives.
     */
    public CheckItemClickListener(CheckCompletionAdapter checkCompletionAdapter, CompleteOrderCheckBean.PayloadBean payloadBean) {
        this.payload = payloadBean;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.payload.getCheckItems().get(i).setCheck(!this.payload.getCheckItems().get(i).isCheck());
        // The first tap also clears firstUnCheck, and nothing here sets it back to true.
        if (this.payload.getCheckItems().get(i).isFirstUnCheck()) {
            this.payload.getCheckItems().get(i).setFirstUnCheck(false);
        }
        baseQuickAdapter.notifyItemChanged(i);
    }
}
