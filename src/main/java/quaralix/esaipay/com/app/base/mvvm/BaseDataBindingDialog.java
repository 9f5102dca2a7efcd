/*
 * Dialog base whose constructors inflate a data-bound layout and attach a view model taken from
 * the host activity's ViewModel scope. The dialog therefore shares that instance with the activity
 * and with anything else there that asks for the same class. Construction calls getLayoutId, then
 * onBoundViewModel, then initView.
 */
package quaralix.esaipay.com.app.base.mvvm;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import app.util.CommonUtils;

public abstract class BaseDataBindingDialog<VM extends BaseViewModel,VB extends ViewDataBinding  > extends Dialog {
    public VM mViewModel;
    public VB mViewBinding;
    public Context mContext;

    public BaseDataBindingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.init(context);
    }

    public BaseDataBindingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.init(context);
    }
    /**
     * Runs from the constructors, so each abstract method it calls reaches the subclass before the
     * subclass's field initializers and constructor body have run. The context must be a
     * FragmentActivity, or the cast in initViewModel throws ClassCastException.
     */
    public void init(Context context) {
        mContext = context;
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        initViewModel();
        initView();
    }

    private void initViewModel() {
        if (mViewModel == null) {
            mViewModel = (VM) ViewModelProviders.of(((FragmentActivity) mContext)).get(CommonUtils.getViewModelClass(this.getClass()));
            mViewModel.mLifecycleOwner = (LifecycleOwner) mContext;
            mViewModel.init();
        }
        onBoundViewModel();
    }


    public abstract int getLayoutId();
    public abstract void onBoundViewModel();
    public abstract void initView();

}
