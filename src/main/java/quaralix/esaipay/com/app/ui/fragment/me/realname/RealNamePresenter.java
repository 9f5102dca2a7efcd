/*
 * Sends the real-name requests with EasyHttp and turns each response into a View call. Loading and
 * saving both post to RealNameAuth endpoints with a Bearer token from SettingsUtil, and both run
 * under the first loading indicator. The image upload posts a file to upload under the second
 * indicator and passes back only a URL. Each request shows an error through showError when the
 * HTTP call fails or when its reply check fails.
 */
package quaralix.esaipay.com.app.ui.fragment.me.realname;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import quaralix.esaipay.com.app.bean.GetRealNameAuthInfo;
import quaralix.esaipay.com.app.bean.SaveRealNameAuth;
import quaralix.esaipay.com.app.bean.UploadFileBean;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class RealNamePresenter implements RealNameContract.Presenter {

    /**
     * Target of every result call and loading call made from the request callbacks below.
     */
    private RealNameContract.View mView;
    private Context mContext;

    public RealNamePresenter(RealNameContract.View mView, Context mContext) {
        this.mView = mView;
        this.mContext = mContext;

    }


    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }



    /**
     * The request has no body; it carries only the Authorization header built from the stored
     * token.
     */
    @Override
    public void getRealNameAuthInfo() {

        //第一步：请求实体创建
        PostRequest request = EasyHttp
                .post("api/RealNameAuth/GetRealNameAuthInfo")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken());

        request.execute(new CallBack<String>() {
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
            public void onSuccess(String s) {
                GetRealNameAuthInfo getRealNameAuthInfo = JsonUtils.fromJson(s, GetRealNameAuthInfo.class);
                // If parsing gives null, the error message is shown and the View setter is not
                // called.
                if (!ObjectUtils.isEmpty(getRealNameAuthInfo)) {
                    mView.setRealNameAuthInfo(getRealNameAuthInfo);
                }else {
                    mView.showError("获取数据失败");
                }
            }
        });
    }

    @Override
    public void getUploadImage(String path) {
        // The path is not checked here; the file is sent as the files parameter, with its own name
        // as the file name.
        final File file = new File(path);

        //第一步拿到请求的实体
        PostRequest request = EasyHttp
                .post("upload")
                //实际上只要这里添加一个文件参数即可
                .params("files", file, file.getName(), null);


        request.execute(new CallBack<String>() {
            @Override
            public void onStart() {
                // Uses the second indicator, so an upload in progress is shown apart from the page
                // loading of the other two requests.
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

            @Override
            public void onSuccess(String s) {
                // The reply is read as a JSON array of upload entries.
                List<UploadFileBean> uploadFileBeans = GsonUtils.fromJson(s, new TypeToken<List<UploadFileBean>>() {}.getType());

                // The first entry must have a URL that is not blank after trimming. For example,
                // an empty array, or a first entry whose URL is all spaces, gives the upload error
                // even if a later entry has a URL.
                if (uploadFileBeans != null && uploadFileBeans.size() > 0 && !StringUtils.isTrimEmpty(uploadFileBeans.get(0).getUrl())) {
                    mView.setUploadImage(uploadFileBeans.get(0).getUrl());
                }else {
                    mView.showError("上传失败");
                }
            }
        });

    }

    /**
     * Each argument goes out under a key spelled like the parameter. Renaming a parameter leaves
     * the request unchanged, but editing a key string changes what the server receives.
     */
    @Override
    public void getSaveRealNameAuth(String Identity, String IdentityHandheldCardImg, String IdentityName, String IdentityNationalEmblemSideImg, String IdentityPersonSideImg) {
        //第一步：请求实体创建,json方式请求

        Map<String, Object> data = new HashMap<>();
        data.put("Identity", Identity);
        data.put("IdentityHandheldCardImg", IdentityHandheldCardImg);
        data.put("IdentityName", IdentityName);
        data.put("IdentityNationalEmblemSideImg", IdentityNationalEmblemSideImg);
        data.put("IdentityPersonSideImg", IdentityPersonSideImg);


        // The map is serialized to one JSON object and sent as the request body through upJson;
        // HashMap keeps no key order.
        String json = GsonUtils.toJson(data);

        PostRequest request = EasyHttp
                .post("api/RealNameAuth/SaveRealNameAuth")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .upJson(json);

        request.execute(new CallBack<String>() {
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
            public void onSuccess(String s) {
                // Same null check as the info load; the bean is passed on without its fields being
                // read.
                SaveRealNameAuth saveRealNameAuth = JsonUtils.fromJson(s, SaveRealNameAuth.class);
                if (!ObjectUtils.isEmpty(saveRealNameAuth)) {
                    mView.setSaveRealNameAuth(saveRealNameAuth);
                }else {
                    mView.showError("获取数据失败");
                }
            }
        });
    }

}
