/*
 * Submits the account-cancellation request when the dialog's positive button is pressed. It reads
 * the typed verification code from amountEdit and the activity's reason, packs both into a JSON
 * body under the keys "code" and "reason", and posts it through the cancellation repository. The
 * request is tied to the view model's cancelAccount live data.
 */
package app.account.cancel.handlers;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.account.cancel.observer.CancelAccountObserver;
import app.ui.dialog.common.ContentDialog.ContentActionListener;
import app.vm.cancel.CancelAccountConfirmViewModel;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.account.CancelAccountBean;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.ui.activity.account.cancel.CancelAccount3Activity;
import quaralix.esaipay.com.app.repository.account.cancel.CancelAccount3Repository;

import org.json.JSONObject;

/**
 * 发送
 */
public class CodeSubmitListener implements ContentActionListener {

    public final CancelAccount3Activity.ActionProxy host;

    public CodeSubmitListener(CancelAccount3Activity.ActionProxy host) {
        this.host = host;
    }

    @Override
    public void onPositive() {
        CancelAccount3Activity activity = host.activity;
        int windNum = CancelAccount3Activity.ZERO;
        CancelAccountConfirmViewModel model = activity.mViewModel;
        // The field is read as typed. An empty field is sent as an empty "code" value.
        String captcha = activity.mViewBinding.amountEdit.getText().toString();
        String reason = activity.reason;
        CancelAccount3Repository repository = (CancelAccount3Repository) model.mRepository;
        BaseLiveData<BaseLiveDataWrapper<CancelAccountBean>> liveData = model.cancelAccount;
        // new JSONObject(map) yields a body such as {"code":"123456","reason":"..."}. HashMap
        // gives no fixed key order.
        HashMap<String, String> map = new HashMap<>();
        map.put("code", captcha);
        map.put("reason", reason);
        repository.rxjava(liveData,
                repository.apiService()
                        .postCancelAccount(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                                new JSONObject(map).toString())),
                new CancelAccountObserver(repository, liveData));
    }

    @Override
    public void onNegative() {

    }
}
