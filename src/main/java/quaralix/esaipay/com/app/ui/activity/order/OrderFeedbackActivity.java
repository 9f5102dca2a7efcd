/*
 * Lets the user pick one feedback problem for the order given by the "extra_name_payOrderId"
 * extra, then shows that problem's explanation and a matching action. initView builds the flexbox
 * list and its adapter over the problems list and observes the view model's problemList. It then
 * starts the fetch directly through the repository, passing it that same problemList. Tapping an
 * item makes it the only checked problem and calls setText, which chooses footer visibility and
 * the action label from the problem code.
 */
package quaralix.esaipay.com.app.ui.activity.order;

import android.os.Bundle;
import android.view.View;

import app.binding.OrderFeedbackBindingBase;
import order.feedback.FeedbackProblemListConsumer;
import app.vm.observer.OrderFeedbackProblemListObserver;
import app.viewmodel.OrderFeedbackViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.adapter.OrderFeedbackAdapter;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.OrderFeedbackProblemListBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.repository.OrderFeedbackRepository;

public class OrderFeedbackActivity extends BaseDataBindingActivity<OrderFeedbackViewModel, OrderFeedbackBindingBase> {

    public String payOrderId;
    public static final int defaultId = 0;

    @Override
    public int getLayoutId() {
        return 2131492995;
    }

    @Override
    public void onBoundViewModel() {
        mViewBinding.setEventHandler(new ClickHandler());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mViewBinding.includedToolbar.toolbar);
        mViewBinding.includedToolbar.toolbarTitle.setText("订单反馈");
        payOrderId = getIntent().getStringExtra("extra_name_payOrderId");

        // The list must exist before the adapter and the click listener are set up; the listener
        // reads the problems field at click time, so a tapped position must index into this list.
        problems = new ArrayList<>();
        // data to populate the RecyclerView with
        adapter = new OrderFeedbackAdapter(problems);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Single selection: every item is unchecked first and then only the tapped one is
                // checked, so at most one item is ever marked.
                for (int i = 0; i < problems.size(); i++) {
                    OrderFeedbackProblemListBean.PayloadBean bean = problems.get(i);
                    bean.setChecked(false);
                }
                OrderFeedbackProblemListBean.PayloadBean payloadBean = problems.get(position);
                payloadBean.setChecked(true);
                // The whole list is redrawn because any row's checked state may have changed, not
                // just the tapped one.
                adapter.notifyDataSetChanged();

                OrderFeedbackActivity.this.setText(problems.get(position));
            }
        });
        // set up the RecyclerView
        mViewBinding.recyclerView.setLayoutManager(new FlexboxLayoutManager(this));
        mViewBinding.recyclerView.setAdapter(adapter);

        //订单反馈的问题列表
        mViewModel.problemList.observe(this, new FeedbackProblemListConsumer(this));

        //订单反馈的问题列表
        OrderFeedbackViewModel viewModel = mViewModel;
        // The cast assumes the view model's repository is an OrderFeedbackRepository; any other
        // type throws a ClassCastException inside initView.
        OrderFeedbackRepository repository = (OrderFeedbackRepository) viewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<OrderFeedbackProblemListBean>> problemList = viewModel.problemList;
        // The same problemList observed above is handed both to rxjava and to the request's
        // observer, together with the order id read from the intent.
        repository.rxjava(problemList, repository.apiService().getOrderFeedbackProblemList(payOrderId),
                new OrderFeedbackProblemListObserver(repository, problemList));
    }


    public class ClickHandler {
        public final OrderFeedbackActivity activity = OrderFeedbackActivity.this; // the outer activity, read by the data binding's click dispatch
    }

    /**
     * contactPhone is updated only when the selected problem has a non-empty explanation;
     * otherwise it keeps its earlier value, which may be null.
     */
    public String contactPhone;

    /**
     * When bean is null or its explanation is empty, nothing changes and the footer keeps its
     * previous state. Otherwise the views are first reset to a default (footer and action text
     * shown, call layout and divider hidden), and then the code-specific switch adjusts them.
     */
    private void setText(OrderFeedbackProblemListBean.PayloadBean bean) {
        if (null != bean) {
            if (!StringUtils.isEmpty(bean.getProblemExplain())) {
                contactPhone = bean.getContactPhone();
                mViewBinding.footerLayout.setVisibility(View.VISIBLE);
                mViewBinding.actionText.setVisibility(View.VISIBLE);
                mViewBinding.callLayout.setVisibility(View.GONE);
                mViewBinding.divider.setVisibility(View.GONE);

                mViewBinding.secondaryText.setText(bean.getProblemExplain());

                /**
                 * 根据问题类型切换操作按钮
                 */
                int index = -1;
                // Maps the server problem code to an index; an unknown code leaves -1 and falls to
                // the default case. For example, "ORDER_TOO_FAR" gives 4, which shows the label
                // "设置居住地址 >".
                switch (bean.getProblemCode()) {
                    case "CUSTOMER_ADDRESS_ERROR":
                        index = 1;
                        break;
                    case "ORDER_PRICE_IS_LOW":
                        index = 2;
                        break;
                    case "COMPLAINT":
                        index = 3;
                        break;
                    case "ORDER_TOO_FAR":
                        index = 4;
                        break;
                    case "SERVICE_TYPE_NOT_MATCH_SKILL":
                        index = 5;
                        break;
                    case "OTHER":
                        index = 0;
                        break;
                }
                switch (index) {
                    // "OTHER" (0) and "COMPLAINT" (3) share the same action label.
                    case 0:
                    case 3:
                        mViewBinding.actionText.setText("复制并联系客服 >");
                        break;
                    case 1:
                        // For an address error, the call layout is shown in place of the action
                        // text.
                        mViewBinding.actionText.setVisibility(View.GONE);
                        mViewBinding.callLayout.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        mViewBinding.actionText.setText("去报价 >");
                        break;
                    case 4:
                        mViewBinding.actionText.setText("设置居住地址 >");
                        break;
                    case 5:
                        mViewBinding.actionText.setText("设置服务技能 >");
                        break;
                    // Unmapped codes hide both the action text and the call layout and show only
                    // the divider.
                    default:
                        //隐藏掉
                        mViewBinding.actionText.setVisibility(View.GONE);
                        mViewBinding.callLayout.setVisibility(View.GONE);
                        mViewBinding.divider.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }


    public List<OrderFeedbackProblemListBean.PayloadBean> problems;
    public OrderFeedbackAdapter adapter;
}
