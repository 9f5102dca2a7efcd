/*
 * Sets up a data-bound activity. onCreate inflates the layout through DataBindingUtil, makes the
 * activity the binding's lifecycle owner and obtains the activity-scoped view model, and only then
 * calls the parent onCreate. The parent skips its own setContentView because isViewDataBinding
 * returns true, and it runs initView with the binding and view model already set. onDestroy
 * unbinds the binding after the parent's cleanup.
 */
package quaralix.esaipay.com.app.base.mvvm;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import app.util.CommonUtils;

public abstract class BaseDataBindingActivity<VM extends BaseViewModel, VB extends ViewDataBinding>
        extends BaseMVVMActivity {
    public VM mViewModel;
    public VB mViewBinding;

    /**
     * If the view model cannot be obtained or its init throws, the exception is only logged and
     * onBoundViewModel still runs, with mViewModel possibly null.
     */
    private void initViewModel() {
        if (mViewModel == null) {
            try {
                mViewModel = (VM) ViewModelProviders.of(this).get(CommonUtils.getViewModelClass(this.getClass()));
                mViewModel.mLifecycleOwner = this;
                mViewModel.init();
            } catch (Exception e) {
                Log.e("TG", "initViewModel: " + e.getMessage());
            }
        }
        onBoundViewModel();
    }

    @Override
    public boolean isViewDataBinding() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        // sets the content view and binds the views added to android.R.id.content
        mViewBinding = DataBindingUtil.setContentView(this, layoutId, null);
        mViewBinding.setLifecycleOwner(this);
        initViewModel();
        super.onCreate(savedInstanceState);
    }

    abstract public void onBoundViewModel();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewBinding != null) {
            mViewBinding.unbind();
        }
    }

}
