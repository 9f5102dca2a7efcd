/*
 * Lists orders awaiting settlement and lets each order number be copied. initView creates the list
 * and adapter and registers PendingOrdersObserver on the view model's pendingSettlementOrders
 * LiveData. It then has the repository run getPendingSettlementOrders a single time, with
 * PendingSettlementOrdersObserver posting the result into that same LiveData.
 */
package quaralix.esaipay.com.app.ui.activity.account.cancel;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.OutstandingOrdersAdapter;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.account.PendingSettlementOrdersBean;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.repository.account.cancel.OutstandingOrdersRepository;

import app.account.cancel.handlers.PendingOrdersObserver;
import app.account.cancel.observer.PendingSettlementOrdersObserver;
import app.binding.OutstandingOrdersBinding;
import app.util.OrderHelper;
import app.vm.cancel.OutstandingOrdersViewModel;

public class OutstandingOrdersActivity extends BaseDataBindingActivity<OutstandingOrdersViewModel, OutstandingOrdersBinding> {
    public static final int ZERO = 0;
    public List<PendingSettlementOrdersBean.PayloadBean> pendingOrders;
    public OutstandingOrdersAdapter ordersAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mViewBinding.toolbarBinding.toolbar);
        mViewBinding.toolbarBinding.titleText.setText("未结算的订单");

        pendingOrders = new ArrayList<>();
        ordersAdapter = new OutstandingOrdersAdapter(pendingOrders);
        // Only clicks on the order_no_copy child view do anything: the payOrderId of the row at
        // that position is copied to the clipboard and a toast confirms it.
        ordersAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.order_no_copy) {
                    // position indexes pendingOrders directly, which assumes the rows shown follow
                    // this list's order.
                    CommonUtils.copyToClipboard(OutstandingOrdersActivity.this, pendingOrders.get(position).getPayOrderId());
                    OrderHelper.showToastApp("复制成功");
                }
            }
        });
        mViewBinding.ordersList.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.ordersList.setAdapter(ordersAdapter);

        // Unlike the eligibility check, this request is issued only here in initView, not on every
        // resume. The repository and LiveData both come from the view model and are handed to
        // PendingSettlementOrdersObserver.
        mViewModel.pendingSettlementOrders.observe(this, new PendingOrdersObserver(this));
        OutstandingOrdersViewModel viewModel = this.mViewModel;
        OutstandingOrdersRepository repository = (OutstandingOrdersRepository) viewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<PendingSettlementOrdersBean>> pendingResult = viewModel.pendingSettlementOrders;
        repository.rxjava(pendingResult, repository.apiService().getPendingSettlementOrders(),
                new PendingSettlementOrdersObserver(repository, pendingResult));
    }

    @Override
    public void onBoundViewModel() {
        // The layout's handler is an ActionProxy that declares no members.
        mViewBinding.setHandler(new ActionProxy());
    }

    @Override
    public int getLayoutId() {
        return 2131493001;
    }

    public class ActionProxy {

    }
}
