/*
 * Runs the on-behalf-of-owner acceptance screen for one pay order, taken from the "pay_order_id"
 * intent extra. initView registers four observers on the view model's LiveData fields. It then
 * asks the repository for the privacy-number order of that pay order, and the result lands in
 * privacyNumberOrder, where PrivacyNumberOrderObserver receives it. updateBottomBarVisibility
 * decides whether the first panel shows, based on isReadOnly and a fault flag.
 */
package quaralix.esaipay.com.app.ui.activity.acceptance;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.List;

import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.PrivacyNumberOrderBean;
import app.observer.acceptance.alternative.AlternativeOwnerPrivacyNumberOrderObserver;
import quaralix.esaipay.com.app.service.IOrderApiService;
import app.acceptance.observers.AcceptanceByInfoResultObserver;
import app.acceptance.observers.AlternativeOwnerResultObserver;
import app.acceptance.observers.PrivacyNumberInfoObserver;
import app.acceptance.observers.PrivacyNumberOrderObserver;
import quaralix.esaipay.com.app.ui.fragment.acceptance.AcceptanceByCodeFragment;
import quaralix.esaipay.com.app.ui.fragment.acceptance.AcceptanceByInfoFragment;
import app.vm.acceptance.owner.AlternativeOwnerAcceptanceViewModel;
import quaralix.esaipay.com.app.repository.acceptance.AlternativeOwnerAcceptanceRepository;

import app.binding.AcceptanceBinding;

public class AlternativeOwnerAcceptanceActivity extends BaseDataBindingActivity<AlternativeOwnerAcceptanceViewModel, AcceptanceBinding> {
    public String ownerPhone;
    public static final int ACCEPTANCE_TYPE_CODE = 0;
    @Override
    public int getLayoutId() {
        return 2131492904;
    }
    public String payOrderId;
    public boolean isCodeMode;
    public boolean isReadOnly;
    public AcceptanceByCodeFragment codeFragment;
    public AcceptanceByInfoFragment infoFragment;
    public String ownerName;
    public String[] imageUrls;
    public int pageSize = 10;
    public List<Fragment> fragments;



    /**
     * Hides firstPanel only when the screen is read-only and there is no fault. For example,
     * isReadOnly=true with isHaveFault=false gives GONE, while any other combination (read-only
     * with a fault, or editable) gives VISIBLE.
     */
    public void updateBottomBarVisibility(boolean isHaveFault) {
        if (isReadOnly && !isHaveFault) {
            mViewBinding.firstPanel.setVisibility(View.GONE);
        } else {
            mViewBinding.firstPanel.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Set as the binding's presenter so layout expressions can reach the activity through this
     * object.
     */
    public class AlternativeOwnerBindingHandler {
        public final AlternativeOwnerAcceptanceActivity activity = AlternativeOwnerAcceptanceActivity.this; // the outer activity, read by the data binding's click dispatch

    }

    @Override
    public void onBoundViewModel() {
        // The presenter is attached here, once the view model is bound, so binding expressions
        // that use it have a non-null target.
        mViewBinding.setPresenter(new AlternativeOwnerBindingHandler());
    }

    @Override
    public void initView(Bundle savedInState) {
        setToolBar(mViewBinding.toolbarBinding.toolbar);
        mViewBinding.toolbarBinding.toolbarTitle.setText("代业主验收");
        // If the extra is missing, payOrderId is null and is passed unchanged into the request
        // below.
        payOrderId = getIntent().getStringExtra("pay_order_id");

        // 设置隐私号订单数据监听
        mViewModel.privacyNumberOrder.observe(this, new PrivacyNumberOrderObserver(this));
        mViewModel.baseBooleanData.observe(this, new AcceptanceByInfoResultObserver(this));
        mViewModel.booleanBean.observe(this, new AlternativeOwnerResultObserver(this));
        mViewModel.privacyNumberInfo.observe(this, new PrivacyNumberInfoObserver(this));
        // 加载隐私号订单
        AlternativeOwnerAcceptanceViewModel viewModel = mViewModel;
        String orderId = payOrderId;
        // The cast requires the view model's repository to be an
        // AlternativeOwnerAcceptanceRepository; any other type throws ClassCastException here.
        AlternativeOwnerAcceptanceRepository repository = (AlternativeOwnerAcceptanceRepository) viewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<PrivacyNumberOrderBean>> privacyNumberOrder = viewModel.privacyNumberOrder;
        // The repository runs the API call and the same privacyNumberOrder LiveData is passed to
        // both rxjava and the result observer, so the response reaches the
        // PrivacyNumberOrderObserver registered above.
        repository.rxjava(privacyNumberOrder, repository.apiService().getPrivacyNumberOrderByPayOrderId(orderId),
                new AlternativeOwnerPrivacyNumberOrderObserver(repository, privacyNumberOrder));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
