/*
 * Handles the save tap for the auto-grab scope list. If the activity reports a selected scope, it
 * takes the content of a checked scope and posts it through the repository. The outcome goes into
 * the view model's enableAutoGrabResult LiveData; when no scope is selected, a toast prompt is
 * shown instead.
 */
package app.ui.auto.callback;

import android.view.View;

import java.util.List;

import app.util.OrderHelper;
import app.viewmodel.AutoGrabOrderViewModel;
import app.vm.observer.AutoGrabOrderBaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.GrabOrderScopeBean;
import quaralix.esaipay.com.app.service.IAutoGrabOrderApiService;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

public class ScopeSaveClickListener implements View.OnClickListener {

    public final AutoGrabOrderActivity activity;
    public final List scopeList;

    public ScopeSaveClickListener(AutoGrabOrderActivity activity, List scopeList) {
        this.activity = activity;
        this.scopeList = scopeList;
    }

    @Override
    public void onClick(View view) {

        if(activity.hasScopeSelected(scopeList)) {
            AutoGrabOrderViewModel viewModel = activity.mViewModel;
            // the last checked scope is the one that gets saved
            String range = "";
            // A null or empty list leaves range as the empty string. With checked items at
            // positions 1 and 3, the loop overwrites range twice and posts the content of item 3.
            if (scopeList != null && scopeList.size() > 0) {
                for (int i = 0; i < scopeList.size(); i++) {
                    if (((GrabOrderScopeBean) scopeList.get(i)).isChecked()) {
                        range = ((GrabOrderScopeBean) scopeList.get(i)).getContent();
                    }
                }
            }
            // The cast requires the view model's repository to be an AutoGrabOrderRepository. The
            // same LiveData goes to both rxjava and the observer, so both work on one result
            // holder.
            AutoGrabOrderRepository repository = (AutoGrabOrderRepository) viewModel.mRepository;
            BaseLiveData<BaseLiveDataWrapper<BaseBean>> saveRangeData = viewModel.enableAutoGrabResult;
            repository.rxjava(saveRangeData, repository.apiService().postSaveRange(range),
                    new AutoGrabOrderBaseObserver(repository, saveRangeData));
        }else {
            OrderHelper.showToastApp("请设置抢单范围");
        }
    }
}
