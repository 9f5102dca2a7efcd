/*
 * Reacts to a BooleanBean result for AutoGrabOrderActivity's grab range step. On success it shows
 * the scope popup if scopeAddresses already holds entries, creating the popup first when needed.
 * With no cached addresses it instead fetches the range settings through the repository into the
 * view model's rangeSettings LiveData. On failure, error code 13019 opens a dialog asking the user
 * to set a home address, with ServiceAreaDialogListener handling its buttons, and any other error
 * is toasted.
 */
package app.ui.auto.callback;

import android.util.Log;
import android.view.Gravity;

import com.blankj.utilcode.util.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.bean.auto_grab_order.RangeSettingsBean;
import quaralix.esaipay.com.app.service.IAutoGrabOrderApiService;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

import app.util.OrderHelper;
import app.ui.dialog.common.ContentDialog;
import app.vm.observer.RangeSettingsObserver;
import app.viewmodel.AutoGrabOrderViewModel;

import androidx.lifecycle.Observer;

public class GrabRangeObserver implements Observer<BaseLiveDataWrapper<BooleanBean>> {

    public final AutoGrabOrderActivity activity;

    public GrabRangeObserver(AutoGrabOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseLiveDataWrapper<BooleanBean> wrapper) {
        if (null != wrapper) {
            if (null != wrapper.data && wrapper.data.isSuccess()) {
                if (null != activity.scopeAddresses && activity.scopeAddresses.size() > 0) {
                    if (null == activity.scopePopup) {
                        // The next line dereferences scopePopup, so createScopePopup must leave it
                        // assigned.
                        AutoGrabOrderActivity.createScopePopup(activity);
                    }
                    activity.scopePopup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                } else {
                    AutoGrabOrderViewModel viewModel = activity.mViewModel;
                    AutoGrabOrderRepository repository = (AutoGrabOrderRepository) viewModel.mRepository;
                    BaseLiveData<BaseLiveDataWrapper<RangeSettingsBean>> rangeSettingsData = viewModel.rangeSettings;
                    // This branch shows nothing itself; the fetched settings are delivered into
                    // rangeSettingsData by a RangeSettingsObserver built from the repository and
                    // that LiveData.
                    repository.rxjava(rangeSettingsData,
                            repository.apiService().getRangeSettings(),
                            new RangeSettingsObserver(repository, rangeSettingsData));
                }
            } else {
                // A failed result with a null errorBean shows nothing.
                if (null != wrapper.errorBean) {
                    if (StringUtils.equals("13019", wrapper.errorBean.getCode())) {
                        ContentDialog dialog = new ContentDialog(activity);
                        dialog.title = "提示";
                        String[] contents = {"请设置居住地址后再设置抢单范围哦！"};
                        try {
                            dialog.listItems = new ArrayList<>();
                            // If filling the list throws, the error is logged and the dialog is
                            // still shown.
                            dialog.listItems.addAll(Arrays.asList(contents));
                        } catch (Exception e) {
                            Log.e("TG", "CommonDialog-setContent: " + e.getMessage());
                        }
                        dialog.negativeText = "取消";
                        dialog.positiveText = "设置居住地址";
                        dialog.listener = new ServiceAreaDialogListener(this);
                        dialog.show();
                    } else {
                        OrderHelper.showToastApp(wrapper.errorBean.getError());
                    }
                }
            }
        }
    }
}
