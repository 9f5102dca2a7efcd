/*
 * Drives a certification-detail screen: it fetches a certificate's detail, uploads two pictures
 * independently, and submits an add or update request with picture URLs and a title. Every call
 * goes through EasyHttp, shows the swipe-loading indicator in onStart, hides it in onCompleted,
 * and sends errors to showError. The two upload methods post to "upload" without the Authorization
 * header the api/Personal calls carry. They differ only in which View setter receives the first
 * returned URL, which keeps the two picture slots apart. Add and update share response handling:
 * code 0 hands the boolean data to setAddLocksmithCertification, otherwise the server message is
 * shown.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.lanvino.allskill;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.List;

import quaralix.esaipay.com.app.bean.AddLocksmithCertification;
import quaralix.esaipay.com.app.bean.GetCertificationDetail;
import quaralix.esaipay.com.app.bean.UploadFileBean;
import app.util.JsonUtils;
import quaralix.esaipay.com.app.util.SettingsUtil;

/**
 * 证书详情
 */
public class AllSkillUpPresenter implements AllSkillUpContract.Presenter {

    /**
     * Supplied at construction and never replaced; subscribe and unsubscribe leave it untouched.
     */
    private AllSkillUpContract.View mView;

    public AllSkillUpPresenter(AllSkillUpContract.View view) {
        this.mView = view;

    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void getCertificationDetail(String id) {
        // The token is read from SettingsUtil at call time and the detail id is sent as a form
        // param.
        EasyHttp.post("api/Personal/GetCertificationDetail")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("id", id)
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
                    public void onSuccess(String s) {
                        // The whole response is parsed into GetCertificationDetail, but only its
                        // data part reaches the view.
                        GetCertificationDetail getCertificationDetail = JsonUtils.fromJson(s, GetCertificationDetail.class);
                        // The code is compared as the string "0"; a numeric-looking "00" would
                        // count as failure.
                        if ("0".equals(getCertificationDetail.getCode())) {
                            mView.setCertificationDetail(getCertificationDetail.getData());
                        } else {
                            mView.showError("获取数据失败");
                        }

                    }
                });
    }

    @Override
    public void getUploadImage(String file) {
        // The path is wrapped in a File and posted as the multipart field "files" under the file's
        // own name. The null last argument means no upload progress callback.
        File file1 = new File(file);
        EasyHttp.post("upload")
                .params("files", file1, file1.getName(), null)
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
                    public void onSuccess(String s) {
                        // The upload reply is read as a JSON array of UploadFileBean and only the
                        // first element's URL is used. For example, [{url:"a"},{url:"b"}] yields
                        // "a".
                        List<UploadFileBean> list = (List<UploadFileBean>) GsonUtils.fromJson(s, new TypeToken<List<UploadFileBean>>() {
                        }.getType());
                        // Three cases fail with the upload-failed message: a null list, an empty
                        // array, or a first URL that is blank after trimming, such as "  ".
                        if (list != null && list.size() > 0 && !StringUtils.isTrimEmpty(list.get(0).getUrl())) {
                            mView.setUploadProfilePhoto(list.get(0).getUrl());
                        } else {
                            mView.showError("上传图片失败");
                        }
                    }
                });
    }

    @Override
    public void getUploadImage2(String file) {
        // Same request and checks as getUploadImage; only the success target,
        // setUploadProfilePhoto2, differs.
        File file1 = new File(file);
        EasyHttp.post("upload")
                .params("files", file1, file1.getName(), null)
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
                    public void onSuccess(String s) {
                        List<UploadFileBean> list = (List<UploadFileBean>) GsonUtils.fromJson(s, new TypeToken<List<UploadFileBean>>() {
                        }.getType());
                        if (list != null && list.size() > 0 && !StringUtils.isTrimEmpty(list.get(0).getUrl())) {
                            mView.setUploadProfilePhoto2(list.get(0).getUrl());
                        } else {
                            mView.showError("上传图片失败");
                        }
                    }
                });
    }

    @Override
    public void getAddLocksmithCertification(String id, String picUrl, String picUrlTwo, String title) {
        // Sends the same four form params as the update call; only the endpoint differs.
        EasyHttp.post("api/Personal/AddLocksmithCertification")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("id",id)
                .params("picUrl",picUrl)
                .params("picUrlTwo",picUrlTwo)
                .params("title",title)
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
                    public void onSuccess(String s) {
                        AddLocksmithCertification bean = JsonUtils.fromJson(s, AddLocksmithCertification.class);
                        // Here the code is numeric and compared to 0, unlike the string "0" check
                        // in the detail request. On failure the server's own msg is shown instead
                        // of a fixed text.
                        if (bean.getCode() == 0) {
                            mView.setAddLocksmithCertification(bean.isData());
                        } else {
                            mView.showError(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getUpdateLocksmithCertification(String id,String picUrl, String picUrlTwo, String title) {
        // Update reuses AddLocksmithCertification for parsing and the same View callback, so the
        // callback alone does not tell the view whether an add or an update finished.
        EasyHttp.post("api/Personal/UpdateLocksmithCertification")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .params("id",id)
                .params("picUrl",picUrl)
                .params("picUrlTwo",picUrlTwo)
                .params("title",title)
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
                    public void onSuccess(String s) {
                        AddLocksmithCertification bean = JsonUtils.fromJson(s, AddLocksmithCertification.class);
                        if (bean.getCode() == 0) {
                            mView.setAddLocksmithCertification(bean.isData());
                        } else {
                            mView.showError(bean.getMsg());
                        }
                    }
                });
    }


}
