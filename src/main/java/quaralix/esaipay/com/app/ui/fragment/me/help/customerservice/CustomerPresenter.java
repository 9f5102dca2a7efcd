/*
 * Fetches the mine-site data with a GET and hands its payload to the view. getMe starts the
 * request. The callback then either delivers the payload through setMeScu or reports a message
 * through showError. It does nothing once isAttach() is false.
 */
package quaralix.esaipay.com.app.ui.fragment.me.help.customerservice;

import com.blankj.utilcode.util.ObjectUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.bean.MineSiteData;
import app.util.JsonUtils;

public class CustomerPresenter extends BaseMvpPresenter<CustomerContract.View> implements CustomerContract.Presenter{
    public CustomerPresenter(CustomerContract.View view) {
        super(view);
    }

    @Override
    public void getMe() {
        // Sent without an Authorization header, unlike the wallet requests; the relative path is
        // resolved against the base URL EasyHttp was set up with.
        EasyHttp.get("qualifiedWorker/workerAccount/getQualifiedWorkerMineSite").execute(new CallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ApiException e) {
                if (!isAttach()) {
                    return;
                }
                mView.showError(e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                if (!isAttach()) {
                    return;
                }
                MineSiteData getMeData = JsonUtils.fromJson(response, MineSiteData.class);
                // A null parse result and an empty payload both end in the same generic failure
                // message.
                if (getMeData != null && !ObjectUtils.isEmpty(getMeData.getPayload())) {
                    mView.setMeScu(getMeData.getPayload());
                } else {
                    mView.showError("获取数据失败");
                }
            }
        });

    }


}
