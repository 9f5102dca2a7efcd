/*
 * Holds the state for an alternative owner acceptance screen. It supplies an
 * AlternativeOwnerAcceptanceRepository bound to the owner's lifecycle. Once onCreated runs, it
 * exposes four public BaseLiveData fields, each seeded with BaseLiveDataWrapper.loading around a
 * freshly built empty bean. The class issues no requests of its own.
 */
package app.vm.acceptance.owner;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.AcceptanceHasSuccessBean;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.bean.PrivacyNumberInfoBean;
import quaralix.esaipay.com.app.bean.PrivacyNumberOrderBean;
import quaralix.esaipay.com.app.repository.acceptance.AlternativeOwnerAcceptanceRepository;

public class AlternativeOwnerAcceptanceViewModel extends BaseViewModel {

    /**
     * All four holders stay null until onCreated assigns them, so observers must subscribe only
     * after it has run.
     */
    public BaseLiveData<BaseLiveDataWrapper<PrivacyNumberOrderBean>> privacyNumberOrder;
    public BaseLiveData<BaseLiveDataWrapper<BaseBooleanData>> baseBooleanData;
    public BaseLiveData<BaseLiveDataWrapper<PrivacyNumberInfoBean>> privacyNumberInfo;
    public BaseLiveData<BaseLiveDataWrapper<BooleanBean>> booleanBean;

    @Override
    public BaseRepository initRepository() {
        // mLifecycleOwner must be non-null here, or the getLifecycle call throws.
        return new AlternativeOwnerAcceptanceRepository(mLifecycleOwner.getLifecycle());
    }


    @Override
    public void onCreated() {
        privacyNumberOrder = new BaseLiveData<>(BaseLiveDataWrapper.loading(new PrivacyNumberOrderBean()), true);

        baseBooleanData = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BaseBooleanData()), true);
        // Only baseBooleanData, privacyNumberInfo and booleanBean turn off the error toast and
        // dialog; privacyNumberOrder keeps whatever BaseLiveData uses by default.
        baseBooleanData.setShowErrorToast(false);
        baseBooleanData.setShowErrorDialog(false);

        new BaseLiveData<>(BaseLiveDataWrapper.loading(new AcceptanceHasSuccessBean()), true);

        // Unlike the other three holders, this one passes false as the second constructor
        // argument.
        privacyNumberInfo = new BaseLiveData<>(BaseLiveDataWrapper.loading(new PrivacyNumberInfoBean()), false);
        privacyNumberInfo.setShowErrorToast(false);
        privacyNumberInfo.setShowErrorDialog(false);

        booleanBean = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BooleanBean()), true);
        booleanBean.setShowErrorToast(false);
        booleanBean.setShowErrorDialog(false);
    }
}
