/*
 * Base fragment that builds its view through data binding. onCreateView inflates the layout
 * without attaching it to the container, makes the fragment the binding's lifecycle owner and
 * stores the root as mRootView. It then creates a fragment-scoped view model, registers with the
 * Router when isRegisterEventBus allows it, calls initView and returns the root. onDestroy unbinds
 * the binding.
 */
package quaralix.esaipay.com.app.base.mvvm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;

import com.silencedut.router.Router;

public abstract class BaseDataBindingFragment<VM extends BaseViewModel, VB extends ViewDataBinding>
        extends BaseMVVMFragment {
    public VM mViewModel;
    public VB mViewBinding;

    /**
     * Needs the fragment attached to an activity that has its Application; otherwise it throws
     * IllegalStateException. The provider is keyed to this fragment, so the view model lives in
     * the fragment's own ViewModel store rather than the activity's.
     */
    private void initViewModel() {
        if (mViewModel == null) {
            Activity activity = this.getActivity();
            if (activity == null) {
                throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
            }
            Application application = activity.getApplication();
            if (application == null) {
                throw new IllegalStateException("Your activity/fragment is not yet attached to Application. You can't request ViewModel before onCreate call.");
            }
            ViewModelProvider mFactory = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application));

            mViewModel = (VM) mFactory.get(CommonUtils.getViewModelClass(this.getClass()));
            mViewModel.mLifecycleOwner = this;
            mViewModel.init();
        }
        onBoundViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mViewBinding.setLifecycleOwner(this);
        mRootView = mViewBinding.getRoot();
        // The view model is set before initView, so subclasses can use both mViewBinding and
        // mViewModel there. Registration repeats on every onCreateView call.
        initViewModel();
        if (isRegisterEventBus()) {
            Router.instance().register(this);
        }
        initView(savedInstanceState);
        return mRootView;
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
