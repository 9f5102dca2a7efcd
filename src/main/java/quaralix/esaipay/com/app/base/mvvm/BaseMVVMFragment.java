/*
 * Base fragment that inflates the layout from getLayoutId into mRootView and then calls initView.
 * When isRegisterEventBus returns true, it registers itself with Router when the view is created
 * and unregisters in onDestroy.
 */
package quaralix.esaipay.com.app.base.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseMVVMFragment extends SupportFragment {

    public View mRootView;

    public abstract int getLayoutId();
    public abstract void initView(Bundle savedInstanceState);

    public <T extends View> T findView(@IdRes int viewId){
        // Works only after onCreateView has set mRootView; an earlier call dereferences null.
        return mRootView.findViewById(viewId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(isRegisterEventBus()){
            // static field access through a typed null, so inherited members cannot shadow the name
            com.silencedut.router.Router.instance().register(this);
        }

        mRootView = inflater.inflate(getLayoutId(),container,false);
        // initView runs after inflation, so subclasses can call findView inside it.
        initView(savedInstanceState);
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(isRegisterEventBus()){
            com.silencedut.router.Router.instance().unregister(this);
        }
    }

    // 是否注册event bus
    public boolean isRegisterEventBus() {
        // Overriding this to return false skips both register and unregister, so the pair stays
        // balanced.
        return true;
    }
}
