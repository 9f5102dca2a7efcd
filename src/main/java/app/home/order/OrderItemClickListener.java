/*
 * Item click listener for the not-logged-in order list. Any tap, whatever the adapter, view or
 * position, goes to LoginActivity.restartToLogin(). The fragment's getActivity() result is
 * discarded.
 */
package app.home.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity;
import quaralix.esaipay.com.app.ui.fragment.home.OrderListOfNotLoginFragment;

public final class OrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final OrderListOfNotLoginFragment fragment;

    public OrderItemClickListener(OrderListOfNotLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.getActivity();
        LoginActivity.restartToLogin();
    }
}
