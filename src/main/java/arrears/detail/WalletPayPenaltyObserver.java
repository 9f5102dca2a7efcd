/*
 * Handles the result of paying a penalty from the wallet. On success,
 * ArrearsDetailRepository.success converts the WalletPayPenalty response and the result is set on
 * liveData. On error only a toast appears and liveData is untouched.
 */
package arrears.detail;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.WalletPayPenalty;
import quaralix.esaipay.com.app.vm.repository.money.arrears.ArrearsDetailRepository;

import app.util.ToastUtils;

/**
 * Description: 描述：WalletPayPenaltyObserver
 */
public class WalletPayPenaltyObserver extends BaseObserver {

    public final BaseLiveData liveData;
    public final ArrearsDetailRepository repository;

    public WalletPayPenaltyObserver(ArrearsDetailRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object obj) {
        WalletPayPenalty data = (WalletPayPenalty) obj;
        liveData.setValue(repository.success(data));
    }

    @Override
    public void onError(BaseErrorBean baseErrorBean) {
        // A server message containing "支付密码不正确" (payment password incorrect) is shown as the
        // shorter "支付密码错误" (payment password wrong). Any other message is shown unchanged.
        if (baseErrorBean.getError().contains("支付密码不正确")) {
            ToastUtils.showToast("支付密码错误");
        } else {
            ToastUtils.showToast(baseErrorBean.getError());
        }
    }
}
