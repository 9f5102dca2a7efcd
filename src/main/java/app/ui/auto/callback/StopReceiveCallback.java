/*
 * Confirm handler for a dialog that stops automatic order receiving. On confirm it reaches the
 * activity's view model through the click handler's outer reference and sends the stop request via
 * the repository. The result is written to stopAutoReceiveResult through an
 * AutoGrabOrderSubmitObserver.
 */
package app.ui.auto.callback;

import app.ui.dialog.common.ContentDialog;
import app.viewmodel.AutoGrabOrderViewModel;
import app.vm.observer.AutoGrabOrderSubmitObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.service.IAutoGrabOrderApiService;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

public class StopReceiveCallback implements ContentDialog.ContentActionListener {

    public final AutoGrabOrderActivity.ClickHandler listener;

    public StopReceiveCallback(AutoGrabOrderActivity.ClickHandler listener) {
        this.listener = listener;
    }

    @Override
    public void onPositive() {
        AutoGrabOrderViewModel viewModel = listener.outer.mViewModel;
        AutoGrabOrderRepository repository = (AutoGrabOrderRepository) viewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<BaseBean>> stopAutoReceiveData = viewModel.stopAutoReceiveResult;
        repository.rxjava(stopAutoReceiveData, repository.apiService().getStopAutoReceiveOrder(),
                new AutoGrabOrderSubmitObserver(repository, stopAutoReceiveData));
    }

    /**
     * Cancel sends no request and leaves the receiving state as it was.
     */
    @Override
    public void onNegative() {
    }

}
