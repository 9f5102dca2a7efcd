/*
 * Handles order-detail loads on OwnerAcceptanceActivity. It shows the high-opinion prompt when the
 * payload asks for it. Once the status code exceeds 6, it switches to the accepted layout, may
 * request the auto-withdraw account flag, sets pendingPermissionCheck and stops the polling Timer.
 * OwnerAcceptanceStatusObserver starts that Timer, and this observer ends the loop.
 */
package app.acceptance.observers;

import android.view.View;
import java.util.Timer;

import app.binding.OwnerAcceptanceBinding;
import app.vm.acceptance.owner.OwnerAcceptanceViewModel;
import app.observer.acceptance.alternative.OwnerBaseBooleanDataRetryObserver;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.OrderDetailBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.activity.acceptance.OwnerAcceptanceActivity;
import quaralix.esaipay.com.app.repository.acceptance.OwnerAcceptanceRepository;

public final class OwnerOrderDetailObserver implements androidx.lifecycle.Observer {
    public final OwnerAcceptanceActivity activity;

    public OwnerOrderDetailObserver(OwnerAcceptanceActivity ownerAcceptanceActivity) {
        this.activity = ownerAcceptanceActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        OwnerAcceptanceActivity ownerAcceptanceActivity = this.activity;
        BaseLiveDataWrapper baseLiveDataWrapper = (BaseLiveDataWrapper) obj;
        if (baseLiveDataWrapper != null) {
            if (baseLiveDataWrapper.data != null) {
                // The payload is null-checked before each use, so a null payload skips both blocks
                // without error.
                if (((OrderDetailBean) baseLiveDataWrapper.data).getPayload() != null && ((OrderDetailBean) baseLiveDataWrapper.data).getPayload().isIsPromoteHighOpinion()) {
                    ownerAcceptanceActivity.mViewBinding.layoutHighOpinion.setVisibility(View.VISIBLE);
                    ownerAcceptanceActivity.mViewBinding.tvHighOpinion.setVisibility(View.VISIBLE);
                }
                // The comparison is strictly greater than: status code 7 switches to the accepted
                // layout, while 6 does not and polling continues.
                if (((OrderDetailBean) baseLiveDataWrapper.data).getPayload() != null && ((OrderDetailBean) baseLiveDataWrapper.data).getPayload().getLocksmithOrderStatusCode() > 6) {
                    // Only auto-withdraw orders change the tip text and call
                    // getRequiredSetAutoAccount. That result is tied to ownerFlag, which is passed
                    // both as the target and to OwnerBaseBooleanDataRetryObserver.
                    if (((OrderDetailBean) baseLiveDataWrapper.data).getPayload().isAutoWithdraw()) {
                        ownerAcceptanceActivity.mViewBinding.tvWithdrawTip.setText(ownerAcceptanceActivity.getString(2131755048));
                        OwnerAcceptanceViewModel ownerAcceptanceViewModel = ownerAcceptanceActivity.mViewModel;
                        OwnerAcceptanceRepository ownerAcceptanceRepository = (OwnerAcceptanceRepository) ownerAcceptanceViewModel.mRepository;
                        BaseLiveData<BaseLiveDataWrapper<BaseBooleanData>> ownerFlag = ownerAcceptanceViewModel.ownerFlag;
                        ownerAcceptanceRepository.rxjava(ownerFlag, ownerAcceptanceRepository.apiService().getRequiredSetAutoAccount(), new OwnerBaseBooleanDataRetryObserver(ownerAcceptanceRepository, ownerFlag));
                    }
                    ownerAcceptanceActivity.mViewBinding.layoutCheckLocation.setVisibility(View.GONE);
                    ownerAcceptanceActivity.mViewBinding.layoutLocating.setVisibility(View.GONE);
                    ownerAcceptanceActivity.mViewBinding.layoutWaitingAcceptance.setVisibility(View.GONE);
                    ownerAcceptanceActivity.mViewBinding.layoutOutOfRange.setVisibility(View.GONE);
                    ownerAcceptanceActivity.mViewBinding.layoutAccepted.setVisibility(View.VISIBLE);
                    // This is set before the Timer is stopped, so a later success result in
                    // OwnerAcceptanceStatusObserver does not start a new Timer.
                    ownerAcceptanceActivity.pendingPermissionCheck = true;
                    // Stop polling once the order has moved past acceptance
                    Timer timer = ownerAcceptanceActivity.timer;
                    if (timer != null) {
                        // purge drops cancelled tasks from the queue, cancel ends the Timer, and
                        // nulling the field lets the status observer skip its own cancel. A
                        // repeated detail result finds null here and skips this block.
                        timer.purge();
                        ownerAcceptanceActivity.timer.cancel();
                        ownerAcceptanceActivity.timer = null;
                    }
                }
            }
        }
    }
}
