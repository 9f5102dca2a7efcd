/*
 * Ties a presenter to the fragment's view: created and subscribed in onCreateView before the base
 * inflates and calls initViews, and unsubscribed in onDestroyView, so a recreated view gets a new
 * presenter.
 */
package quaralix.esaipay.com.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment {

    public P mPresenter;
    
    public abstract P initPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.subscribe();
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.unsubscribe();
        }
    }
    


}
