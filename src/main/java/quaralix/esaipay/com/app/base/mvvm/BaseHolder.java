/*
 * RecyclerView holder that can carry a data binding and the lifecycle owner it observes through;
 * the plain View constructor leaves both null.
 */
package quaralix.esaipay.com.app.base.mvvm;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder extends RecyclerView.ViewHolder {
    public ViewDataBinding mBinding;
    public LifecycleOwner mLifecycleOwner;

    public BaseHolder(View itemView) {
        super(itemView);
    }

    /**
     * The context must be a LifecycleOwner, such as an activity, or the cast throws
     * ClassCastException.
     */
    public BaseHolder(Context context, ViewDataBinding binding) {
        super(binding.getRoot());
        this.mBinding = binding;
        this.mLifecycleOwner = (LifecycleOwner) context;
        binding.setLifecycleOwner(mLifecycleOwner);
    }

}
