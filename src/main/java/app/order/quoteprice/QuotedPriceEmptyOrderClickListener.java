package app.order.quoteprice;

import android.view.View;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;

/**
 * 抢单列表 — 空数据提示点击监听器
 *
 * 作用：
 *   仅当 emptyTitle 的文字为“暂无订单，查看更多赚钱机会>”时才响应点击，
 *   调用 CommonUtils.openOrderHall(fragment)。
 */
public final class QuotedPriceEmptyOrderClickListener implements View.OnClickListener {

    public final WaitingOrderListOfQuotedPriceFragment fragment;

    @Override
    public final void onClick(View view) {
        // The tap acts only when hasText matches emptyTitle against this exact literal. If the
        // empty-state wording changes elsewhere, this literal must change with it or the tap does
        // nothing.
        if (app.util.OutlinedCalls.hasText(fragment.emptyTitle, "暂无订单，查看更多赚钱机会>")) {
            CommonUtils.openOrderHall(fragment);
        }
    }

    public QuotedPriceEmptyOrderClickListener(WaitingOrderListOfQuotedPriceFragment fragment) {
        this.fragment = fragment;
    }
}
