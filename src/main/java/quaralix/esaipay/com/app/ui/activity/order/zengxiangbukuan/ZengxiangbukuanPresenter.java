/*
 * Sends the add-item payment screen's requests and passes each parsed reply to the view held in
 * mView. The pay and list calls carry a bearer token from SettingsUtil. Payment posts a JSON body,
 * while the list posts the pay order ID as a form parameter and wraps the call in the main loading
 * indicator. The upload sends one file and uses the second indicator. Every error ends in
 * showError with the exception message.
 */
package quaralix.esaipay.com.app.ui.activity.order.zengxiangbukuan;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import quaralix.esaipay.com.app.bean.AddItemExtensionPay;
import quaralix.esaipay.com.app.bean.GetAddItemExtensionList;
import quaralix.esaipay.com.app.bean.SetAddItemExtensionPay;
import quaralix.esaipay.com.app.bean.UploadFileBean;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class ZengxiangbukuanPresenter implements ZengxiangbukuanContract.Presenter {

    private ZengxiangbukuanContract.View mView;

    public ZengxiangbukuanPresenter(ZengxiangbukuanContract.View mView) {
        this.mView = mView;
    }

    /**
     * Both lifecycle hooks are empty; the presenter keeps no state besides mView.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void addItemExtensionPay(String PayOrderID, List<SetAddItemExtensionPay.OrderAddItems> orderAddItems) {
        // The raw map is serialized by Gson, so the body is an object with keys PayOrderID and
        // OrderAddItems, the list written as an array.
        HashMap params = new HashMap();
        params.put("PayOrderID", PayOrderID);
        params.put("OrderAddItems", orderAddItems);
        EasyHttp.post("api/ApplyExtension/AddItemExtensionPay")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .upJson(GsonUtils.toJson(params))
                .execute(new CallBack<String>() {
                    // No loading indicator is shown for the payment request.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The parsed object goes to the view without a null or code check, so the
                        // view must handle both.
                        AddItemExtensionPay addItemExtensionPay = JsonUtils.fromJson(response, AddItemExtensionPay.class);
                        mView.setAddItemExtensionPay(addItemExtensionPay);
                    }
                });
    }

    @Override
    public void getAddItemExtensionList(String PayOrderID) {
        EasyHttp.post("api/ApplyExtension/GetAddItemExtensionList")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("payOrderID", PayOrderID)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        // As with payment, the parsed list is passed on unchecked.
                        GetAddItemExtensionList getAddItemExtensionList = JsonUtils.fromJson(response, GetAddItemExtensionList.class);
                        mView.setAddItemExtensionList(getAddItemExtensionList);
                    }
                });
    }

    @Override
    public void UploadFile(String filePaths,String id) {
        File file = new File(filePaths);
        // The file is sent as a multipart part named files under its own file name.
        EasyHttp.post("upload").params("files", file, file.getName(), null).execute(new CallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The reply is read as a JSON array of upload results, of which only the first is
                // used.
                List<UploadFileBean> data = GsonUtils.fromJson(result, new TypeToken<List<UploadFileBean>>() {
                }.getType());
                // A null or empty array, or a blank first URL, reports the fixed upload-failure
                // message and skips setUploadFile.
                if (data == null || data.size() <= 0 || StringUtils.isTrimEmpty(data.get(0).getUrl())) {
                    mView.showError("上传图片失败");
                    return;
                }
                mView.setUploadFile(data.get(0).getUrl(),id);
            }

            @Override
            public void onStart() {
                mView.showSwipLoading2();
            }

            @Override
            public void onCompleted() {
                mView.hideSwipLoading2();
            }

            @Override
            public void onError(ApiException e) {
                mView.showError(e.getMessage());
            }
        });
    }
}
