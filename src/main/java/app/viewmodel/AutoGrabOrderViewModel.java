/*
 * Groups the live data for auto grab orders, all backed by one AutoGrabOrderRepository built in
 * initRepository. onCreated creates every field as a loading wrapper around an empty bean of its
 * type, so none may be read or loaded before it runs. loadAutoReceiveOrderInfo and
 * startAutoReceiveOrder each pass a call from repo.apiService() to rxjava, together with an
 * observer that holds the repository and the same target live data. Several results have the
 * automatic error toast and dialog switched off, and the two penalty payment results carry their
 * own loading text.
 */
package app.viewmodel;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.base.skill.LocksmithThreeSkillInfoBean;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.bean.DoAlipayPenalty;
import quaralix.esaipay.com.app.bean.PenaltyAppealStatusBean;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.bean.auto_grab_order.AutoReceiveOrderInfoBean;
import quaralix.esaipay.com.app.bean.auto_grab_order.AutoReceiveOrderInfoDetailBean;
import quaralix.esaipay.com.app.bean.auto_grab_order.RangeSettingsBean;
import quaralix.esaipay.com.app.bean.auto_grab_order.ServiceTypeBean;
import quaralix.esaipay.com.app.bean.auto_grab_order.StartAutoReceiveOrderBean;
import quaralix.esaipay.com.app.service.IAutoGrabOrderApiService;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

import app.vm.observer.AutoReceiveOrderInfoObserver;
import app.vm.observer.StartAutoReceiveOrderObserver;

/**
 * 自动抢单 ViewModel
 */
public class AutoGrabOrderViewModel extends BaseViewModel {

    public BaseLiveData<BaseLiveDataWrapper<BaseBean>> enableAutoGrabResult;

    public BaseLiveData<BaseLiveDataWrapper<BaseBean>> disableAutoGrabResult;

    public BaseLiveData<BaseLiveDataWrapper<BaseBean>> updateRangeResult;

    // 自动抢单信息
    public BaseLiveData<BaseLiveDataWrapper<AutoReceiveOrderInfoBean>> autoReceiveOrderInfo;

    // 自动抢单信息详情
    public BaseLiveData<BaseLiveDataWrapper<AutoReceiveOrderInfoDetailBean>> autoReceiveOrderInfoDetail;

    // 开锁三件套信息
    public BaseLiveData<BaseLiveDataWrapper<LocksmithThreeSkillInfoBean>> locksmithSkillInfo;

    // 开启自动抢单结果
    public BaseLiveData<BaseLiveDataWrapper<StartAutoReceiveOrderBean>> startAutoReceiveResult;

    /**
     * Requests the auto receive order info. AutoReceiveOrderInfoObserver is given the same
     * autoReceiveOrderInfo that rxjava gets, so both refer to one live data, and calling this
     * before onCreated would pass null to both.
     */
    public void loadAutoReceiveOrderInfo() {
        AutoGrabOrderRepository repo = (AutoGrabOrderRepository) mRepository;
        repo.rxjava(autoReceiveOrderInfo,
                repo.apiService().getAutoReceiveOrderInfo(),
                new AutoReceiveOrderInfoObserver(repo, autoReceiveOrderInfo));
    }


    public BaseLiveData<BaseLiveDataWrapper<BaseBean>> stopAutoReceiveResult;

    public BaseLiveData<BaseLiveDataWrapper<BaseBean>> saveSettingsResult;

    /**
     * autoGrabEnabledStatus wraps a BooleanBean. Like locksmithSkillInfo and
     * startAutoReceiveResult, it has both automatic error displays disabled in onCreated.
     */
    public BaseLiveData<BaseLiveDataWrapper<BooleanBean>> autoGrabEnabledStatus;

    public BaseLiveData<BaseLiveDataWrapper<MyAccountBean>> myAccount;

    // 支付宝扣除罚款结果
    public BaseLiveData<BaseLiveDataWrapper<DoAlipayPenalty>> doAlipayPenalty;

    // 钱包支付罚款结果
    public BaseLiveData<BaseLiveDataWrapper<WalletPayPenalty>> walletPayPenalty;

    // 罚款申诉状态
    public BaseLiveData<BaseLiveDataWrapper<PenaltyAppealStatusBean>> penaltyAppealStatus;

    // 距离范围设置信息
    public BaseLiveData<BaseLiveDataWrapper<RangeSettingsBean>> rangeSettings;

    // 服务类型
    public BaseLiveData<BaseLiveDataWrapper<ServiceTypeBean>> serviceType;

    public BaseLiveData<BaseLiveDataWrapper<BaseBean>> serviceTypeList;

    /**
     * Starts auto receive order. Unlike loadAutoReceiveOrderInfo, its target
     * startAutoReceiveResult has the automatic error toast and dialog turned off in onCreated, so
     * a failure here comes with no automatic error display.
     */
    public void startAutoReceiveOrder() {
        AutoGrabOrderRepository repo = (AutoGrabOrderRepository) mRepository;
        repo.rxjava(startAutoReceiveResult,
                repo.apiService().getStartAutoReceiveOrder(),
                new StartAutoReceiveOrderObserver(repo, startAutoReceiveResult));
    }


    /**
     * The load methods cast mRepository to the type returned here. The repository is built on the
     * lifecycle of mLifecycleOwner.
     */
    @Override
    public BaseRepository initRepository() {
        return new AutoGrabOrderRepository(mLifecycleOwner.getLifecycle());
    }

    @Override
    public void onCreated() {
        // The first three results are set up identically: each is a BaseBean loading wrapper with
        // true as the second argument and no further setters.
        enableAutoGrabResult = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BaseBean()), true);
        disableAutoGrabResult = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BaseBean()), true);
        updateRangeResult = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BaseBean()), true);
        // autoReceiveOrderInfo passes false as the second argument, while its detail counterpart
        // on the next line passes true.
        autoReceiveOrderInfo = new BaseLiveData<>(BaseLiveDataWrapper.loading(new AutoReceiveOrderInfoBean()), false);
        autoReceiveOrderInfoDetail = new BaseLiveData<>(BaseLiveDataWrapper.loading(new AutoReceiveOrderInfoDetailBean()), true);

        // locksmithSkillInfo also passes false, and its two error settings are changed right after
        // creation.
        locksmithSkillInfo = new BaseLiveData<>(BaseLiveDataWrapper.loading(new LocksmithThreeSkillInfoBean()), false);
        locksmithSkillInfo.setShowErrorToast(false); // 不自动显示错误Toast
        locksmithSkillInfo.setShowErrorDialog(false); // 不自动显示错误Dialog

        startAutoReceiveResult = new BaseLiveData<>(BaseLiveDataWrapper.loading(new StartAutoReceiveOrderBean()), true);
        startAutoReceiveResult.setShowErrorToast(false); // 不自动显示错误Toast
        startAutoReceiveResult.setShowErrorDialog(false); // 不自动显示错误Dialog

        stopAutoReceiveResult = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BaseBean()), true);
        saveSettingsResult = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BaseBean()), true);
        // autoGrabEnabledStatus follows the same pattern as startAutoReceiveResult: true as the
        // second argument and both automatic error displays off.
        autoGrabEnabledStatus = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BooleanBean()), true);
        autoGrabEnabledStatus.setShowErrorToast(false);
        autoGrabEnabledStatus.setShowErrorDialog(false);

        myAccount = new BaseLiveData<>(BaseLiveDataWrapper.loading(new MyAccountBean()), true);

        // Both penalty payment results use the loading text 处理中.... Only walletPayPenalty goes on
        // to disable its error toast, and neither one changes the error dialog setting.
        doAlipayPenalty = new BaseLiveData<>(BaseLiveDataWrapper.loading(new DoAlipayPenalty()), true);
        doAlipayPenalty.setShowLoadingMsg("处理中...");

        walletPayPenalty = new BaseLiveData<>(BaseLiveDataWrapper.loading(new WalletPayPenalty()), true);
        walletPayPenalty.setShowLoadingMsg("处理中...");
        walletPayPenalty.setShowErrorToast(false);

        // No setter is called on the remaining results, so they keep whatever loading text and
        // error settings a new BaseLiveData starts with.
        penaltyAppealStatus = new BaseLiveData<>(BaseLiveDataWrapper.loading(new PenaltyAppealStatusBean()), true);

        rangeSettings = new BaseLiveData<>(BaseLiveDataWrapper.loading(new RangeSettingsBean()), true);
        serviceType = new BaseLiveData<>(BaseLiveDataWrapper.loading(new ServiceTypeBean()), true);
        serviceTypeList = new BaseLiveData<>(BaseLiveDataWrapper.loading(new ServiceTypeBean()), true);
    }
}
