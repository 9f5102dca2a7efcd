/*
 * Publishes account data to the arrears detail screen. onSuccess casts the response to
 * MyAccountBean, converts it with ArrearsDetailRepository.success and sets the result on liveData.
 * Errors are left to BaseObserver.
 */
package arrears.detail;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.account.MyAccountBean;
import quaralix.esaipay.com.app.vm.repository.money.arrears.ArrearsDetailRepository;

/**
 * Description: 描述：MyAccountObserver
 */
public class MyAccountObserver extends BaseObserver {
    public final BaseLiveData liveData;
    public final ArrearsDetailRepository repository;

    public MyAccountObserver(ArrearsDetailRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast fails with ClassCastException for any other response type.
        MyAccountBean data = (MyAccountBean) obj;
        liveData.setValue(repository.success(data));
    }
}
