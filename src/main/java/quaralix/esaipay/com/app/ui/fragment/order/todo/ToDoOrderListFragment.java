package quaralix.esaipay.com.app.ui.fragment.order.todo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import common.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.CommonUtils;

import app.ui.dialog.common.ContentDialog;
import app.dialog.InputDialog;
import app.util.OrderHelper;
import app.util.ToastUtils;
import app.order.todo.mvp.CallPhoneCallback;
import app.order.todo.mvp.ToDoOrderListPresenter;
import app.order.todo.mvp.ToDoOrderView;
import app.order.todo.mvp.ToDoRemarkCallback;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.order.ToDoOrderAdapter;
import quaralix.esaipay.com.app.base.BaseMvpFragment;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.ToDoOrderListBean;
import quaralix.esaipay.com.app.ui.MainActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.FixedPriceActivity;
import quaralix.esaipay.com.app.ui.fragment.order.OrderFragment;

public class ToDoOrderListFragment extends BaseMvpFragment implements ToDoOrderView {

    @BindView(R.id.recycler_view)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView recyclerView;
    /**
     * Created in initViews and handed to the adapter; showToDoList clears and refills this same
     * instance, and the click handlers index into it by adapter position.
     */
    public List<ToDoOrderListBean.PayloadBean.PagingBean.ElementListBean> orderList;
    public ToDoOrderAdapter adapter;
    public String label;
    public View emptyView;
    /**
     * Holds the most recent remark dialog; showConfirmDialog replaces it and showSaveResult
     * dismisses it.
     */
    public InputDialog commonDialog;


    //填写待办弹窗
    public static void showConfirmDialog(ToDoOrderListFragment fragment, String payOrderId, String message) {
        // An earlier dialog is dismissed before a new one is built, so only one remark dialog is
        // tracked at a time.
        if (fragment.commonDialog != null) {
            fragment.commonDialog.dismiss();
        }
        InputDialog dialog = new InputDialog(fragment._mActivity, fragment.getString(R.string.text_order_todo_mark), message, fragment.getString(R.string.text_commit), "", "");
        fragment.commonDialog = dialog;
        // The callback is built with this fragment and payOrderId, so the dialog's result is tied
        // to that order.
        dialog.listener = new ToDoRemarkCallback(fragment, payOrderId);
        if (!dialog.isShowing()) {
            // Input is cleared before showing, so text typed into an earlier dialog does not carry
            // over.
            fragment.commonDialog.clearInput();
            fragment.commonDialog.show();
        }
    }

    //拨打业主电话弹窗
    private void callPhone(String notiNumber, String phone) {
        // An empty phone ends with a toast and no dialog, even when notiNumber has text.
        if (StringUtils.isEmpty(phone)) {
            OrderHelper.showToastApp("获取电话号码失败");
        } else {
            ContentDialog dialog = new ContentDialog(mContext);
            // The title depends on whether notiNumber contains a fixed marker substring;
            // notiNumber must be non-null here or contains throws.
            dialog.title = notiNumber.contains("分机号") ? "业主虚拟号" : "业主电话";
            String[] contents = {notiNumber};
            try {
                // The list is attached to the dialog and then filled, so the dialog's only item is
                // notiNumber.
                ArrayList<String> list = new ArrayList<>();
                dialog.listItems = list;
                list.addAll(Arrays.asList(contents));
            } catch (Exception e) {
                Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
            }
            dialog.negativeText = "取消";
            dialog.positiveText = "呼叫";
            // Only the raw customer phone reaches CallPhoneCallback; notiNumber is used for
            // display.
            dialog.listener = new CallPhoneCallback(this, phone);
            dialog.show();
        }
    }


    /**
     * Stores label under "str_label" for onCreate to read; with the bare constructor label stays
     * null, no view slot is cached and loadToDoList receives null.
     */
    public static ToDoOrderListFragment newInstance(String label) {
        ToDoOrderListFragment fragment = new ToDoOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("str_label", label);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BasePresenter initPresenter() {
        return new ToDoOrderListPresenter(this);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_smart_refresh_layout;
    }

    @Override
    public void initViews() {
        // orderList must exist before the adapter is built and before showToDoList clears it.
        orderList = new ArrayList<>();
        adapter = new ToDoOrderAdapter(requireActivity(), orderList);
        // Inflated with the RecyclerView's parent for layout params but not attached (false); the
        // adapter shows it when it has no data.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_orders, (ViewGroup) recyclerView.getParent(), false);
        adapter.setEmptyView(emptyView);
        TextView textView = emptyView.findViewById(R.id.btn_test);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Switches the host MainActivity to index 0 by showing that fragment, checking
                    // menu item 0 and setting currentIndex, so all three agree; any failure is
                    // only logged.
                    if (getActivity() != null && getActivity() instanceof MainActivity) {
                        MainActivity homePageSelectActivity = (MainActivity) getActivity();
                        homePageSelectActivity.showFragment(0);
                        homePageSelectActivity.navigation.getMenu().getItem(0).setChecked(true);
                        homePageSelectActivity.currentIndex = 0;

                    }
                } catch (Exception e) {
                    Log.e("TG", "onClick: " + e.getMessage());
                }
            }
        });
        // The list neither takes focus nor handles nested scrolling itself.
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(mContext, FixedPriceActivity.class);
                // Passes the tapped order's pay order id plus fixed "type" and "listType" extras
                // to FixedPriceActivity.
                intent.putExtra("Id", orderList.get(position).getPayOrderId());
                intent.putExtra("type", "不错过");
                intent.putExtra("listType", "waitingOrderList");
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_remarks:
                        try {
                            // Reads the row from adapter.getData() rather than orderList; a null
                            // row or an empty pay order id opens nothing, and errors such as a bad
                            // position are only logged.
                            ToDoOrderListBean.PayloadBean.PagingBean.ElementListBean toDoOrder = (ToDoOrderListBean.PayloadBean.PagingBean.ElementListBean) adapter.getData().get(position);
                            if (toDoOrder != null && !StringUtils.isEmpty(toDoOrder.getPayOrderId())) {
                                showConfirmDialog(ToDoOrderListFragment.this, toDoOrder.getPayOrderId(), toDoOrder.getToDoRemark());
                            }
                        } catch (Exception e) {
                            Log.e("TG", "onItemChildClick: " + e.getMessage());
                        }
                        break;
                    // The call icon and the header image both lead to the same call dialog.
                    case R.id.iv_call_customer:
                    case R.id.oto_header_img:
                        String notiNumber;
                        // With an extension number the dialog shows its formatExtensionPhone form; otherwise it
                        // shows the plain customer phone, and phone is always the customer phone.
                        if (!StringUtils.isEmpty(orderList.get(position).getCustomerPhoneExtensionNumber())) {
                            notiNumber = CommonUtils.formatExtensionPhone(orderList.get(position).getCustomerPhoneExtensionNumber());
                        } else {
                            notiNumber = orderList.get(position).getCustomerPhone();
                        }
                        String phone = orderList.get(position).getCustomerPhone();
                        callPhone(notiNumber, phone);
                        break;
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        try {
            // The cast throws if the parent is another fragment type, and the catch then only
            // logs; "Today", "Tomorrow" and "More" map to slots 0, 1 and 2, and any other label
            // caches nothing.
            OrderFragment fragment = (OrderFragment) getParentFragment();
            if (!StringUtils.isEmpty(label) && fragment != null) {
                switch (label) {
                    case "Today"://今日的
                        fragment.cacheItemView(mRootView, 0);
                        break;
                    case "Tomorrow"://稍后的（明日）
                        fragment.cacheItemView(mRootView, 1);
                        break;
                    case "More"://还有更多单
                        fragment.cacheItemView(mRootView, 2);
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("TG", "initViews: " + e.getMessage());
        }

        // Loading happens only when isLoggedIn() returns true; onSupportVisible uses the same check.
        if (CommonUtils.isLoggedIn())
            ((ToDoOrderListPresenter) mPresenter).loadToDoList(label);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A null arguments bundle leaves label null.
        if (getArguments() != null)
            label = getArguments().getString("str_label");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void onDestroy() {
        // Walks the adapter's countdownTimers by index with keyAt and cancels each non-null timer
        // before super.onDestroy, so none keeps ticking after the fragment is destroyed.
        if (adapter != null && adapter.countdownTimers != null && adapter.countdownTimers.size() > 0) {
            for (int i = 0; i < adapter.countdownTimers.size(); i++) {
                int key = adapter.countdownTimers.keyAt(i);
                CountDownTimer timer = adapter.countdownTimers.get(key);
                if (timer != null)
                    timer.cancel();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads on every visibility change, so returning to the tab refreshes both the list and
        // its badge.
        if (CommonUtils.isLoggedIn())
            ((ToDoOrderListPresenter) mPresenter).loadToDoList(label);
    }

    @Override
    public void showToDoList(ToDoOrderListBean toDoOrderModel, String label) {
        if (toDoOrderModel != null) {
            try {
                // The badge count is the size of the returned element list, not totalElements; for
                // example 10 rows with totalElements 25 give a badge of 10.
                if (toDoOrderModel.getPayload() != null
                        && toDoOrderModel.getPayload().getPaging() != null
                        && toDoOrderModel.getPayload().getPaging().getElementList() != null) {
                    if (getParentFragment() != null && getParentFragment() instanceof OrderFragment) {
                        OrderFragment fragment = (OrderFragment) getParentFragment();
                        fragment.updateTabBadge(label, toDoOrderModel.getPayload().getPaging().getElementList().size());
                    }
                }
            } catch (Exception e) {
                Log.e("TG", "getToDoOrderListSuccess: " + e.getMessage());
            }
            // The list is cleared even when the response has no elements, so an empty payload
            // empties the screen.
            orderList.clear();
            if (toDoOrderModel.getPayload() != null
                    && toDoOrderModel.getPayload().getPaging() != null
                    && toDoOrderModel.getPayload().getPaging().getElementList() != null
                    && toDoOrderModel.getPayload().getPaging().getElementList().size() > 0) {
                orderList.addAll(toDoOrderModel.getPayload().getPaging().getElementList());
            }
            // The empty view is set again whenever no rows remain.
            if (orderList.size() <= 0) {
                adapter.setEmptyView(emptyView);
            }
            // urgeVisible is true only when totalElements exceeds 10: 11 gives true, while 10 or a
            // missing payload or paging gives false.
            if (toDoOrderModel.getPayload() != null
                    && toDoOrderModel.getPayload().getPaging() != null
                    && toDoOrderModel.getPayload().getPaging().getTotalElements() > 10) {
                adapter.urgeVisible = true;
            } else {
                adapter.urgeVisible = false;
            }
            // A single full refresh runs after both the rows and the urgeVisible flag are set.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSaveResult(BaseBean responseBean) {
        // responseBean must be non-null; this closes the remark dialog, shows the server message
        // or a default text, then reloads the list.
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
        if (!StringUtils.isEmpty(responseBean.getMsg())) {
            ToastUtils.showToast(requireActivity(), responseBean.getMsg());
        } else {
            ToastUtils.showToast(requireActivity(), "保存成功");
        }
        ((ToDoOrderListPresenter) mPresenter).loadToDoList(label);
    }

    @Override
    public void showLoading() {
        showRequestDialog();
    }

    @Override
    public void hideLoading() {
        dismissRequestDialog();
    }
}
