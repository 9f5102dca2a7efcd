/*
 * Shows the screen after a real-name change, reusing the modify screen's type extra to pick the
 * toolbar title. initView attaches ModifySuccessObserver to the view model's auth-info holder and
 * then asks the repository to load the auth info into that same holder, so the observer receives
 * the fetched data.
 */
package quaralix.esaipay.com.app.ui.activity.real_name;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;

import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.vm.repository.real_name.ModifyRealNameRepository;

import app.binding.ModifySuccessBinding;
import app.realname.modify.ModifySuccessObserver;
import realname.modify.RealNameAuthInfoObserver;
import app.vm.realname.RealNameInfoViewModel;

public class ModifySuccessActivity extends BaseDataBindingActivity<RealNameInfoViewModel, ModifySuccessBinding> {
    public String modifyType;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(final Bundle bundle) {
        this.setToolBar(this.mViewBinding.includeToolbar.toolBar);
        // Same extra key and the same three type values as the modify screen; a missing or unknown
        // value leaves the toolbar title unset.
        this.modifyType = this.getIntent().getStringExtra("string_ModifyRealName_type");
        if (StringUtils.equals("name", this.modifyType)) {
            this.mViewBinding.includeToolbar.toolbarTitle.setText("\u4fee\u6539\u771f\u5b9e\u59d3\u540d");
        }
        else if (StringUtils.equals("info", this.modifyType)) {
            this.mViewBinding.includeToolbar.toolbarTitle.setText("\u4fee\u6539\u5b9e\u540d\u4fe1\u606f");
        }
        else if (StringUtils.equals("id_info", this.modifyType)) {
            this.mViewBinding.includeToolbar.toolbarTitle.setText("\u66f4\u65b0\u8eab\u4efd\u8bc1");
        }
        this.mViewModel.realNameAuthInfo.observe(this, new ModifySuccessObserver(this));
        final RealNameInfoViewModel viewModel = this.mViewModel;
        // Although the view model is a RealNameInfoViewModel, its repository must be a
        // ModifyRealNameRepository, or this cast throws ClassCastException.
        final ModifyRealNameRepository repository = (ModifyRealNameRepository) viewModel.mRepository;
        final BaseLiveData<BaseLiveDataWrapper<RealNameAuthInfoBean>> authInfo = viewModel.realNameAuthInfo;
        // The fetched result is posted to realNameAuthInfo, the holder that ModifySuccessObserver
        // watches above.
        repository.rxjava(authInfo, repository.apiService().getRealNameAuthInfo(),
                new RealNameAuthInfoObserver(repository, authInfo));
    }

    @Override
    public int getLayoutId() {
        return 2131492984;
    }

    @Override
    public void onBoundViewModel() {
        // This layout takes the proxy through setPresenter, while the modify screen's layout uses
        // setHandler.
        this.mViewBinding.setPresenter(new ClickProxy());
    }

    // Handler object bound to the layout
    public class ClickProxy
    {
        public final ModifySuccessActivity activity = ModifySuccessActivity.this; // the outer activity, read by the data binding's click dispatch
    }
}
