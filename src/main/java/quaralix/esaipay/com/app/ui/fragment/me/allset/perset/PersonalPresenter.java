/*
 * Drives the personal-settings screen: each method fires one request and reports its outcome to
 * mView through the PersonalContract.View callbacks. Most calls go through EasyHttp, and their raw
 * string bodies are parsed here. The two skill queries use a Retrofit service with RxJava and
 * receive typed beans. Results arrive asynchronously, so most callbacks check isAttach() before
 * touching mView, and the EasyHttp calls show a loading indicator on start and hide it on
 * completion. The photo flow is split: getUploadProfilePhoto sends a file and returns its URL,
 * while uploadProfilePhoto and updatePersonalInfo each send a URL string.
 */
package quaralix.esaipay.com.app.ui.fragment.me.allset.perset;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.CheckSkillInfoBean;
import quaralix.esaipay.com.app.bean.GetBrPersonalInfo;
import quaralix.esaipay.com.app.bean.GetServiceArea;
import quaralix.esaipay.com.app.bean.PersonalSkillInfoBean;
import quaralix.esaipay.com.app.bean.UpdatePersonalInfo;
import quaralix.esaipay.com.app.bean.UpdateProfilePhotoData;
import quaralix.esaipay.com.app.bean.UploadFileBean;
import quaralix.esaipay.com.app.service.IUserApiService;
import app.util.JsonUtils;
import app.util.RetrofitManager;
import quaralix.esaipay.com.app.util.SettingsUtil;

public class PersonalPresenter extends BaseMvpPresenter<PersonalContract.View>
        implements PersonalContract.Model {

    public PersonalPresenter(PersonalContract.View view) {
        super(view);
    }

    @Override
    public void getBrPersonalInfo() {
        // The bearer token is read from SettingsUtil when the request is built, so whatever token
        // is stored at that moment is sent.
        EasyHttp.post("api/Personal/GetBrPersonalInfo")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                             @Override
                             public void onStart() {
                                 // Each callback returns early when isAttach() is false, so no
                                 // view method runs once the presenter reports the view as gone.
                                 if (!isAttach()) return;
                                 mView.showSwipLoading();
                             }

                             @Override
                             public void onCompleted() {
                                 if (!isAttach()) return;
                                 mView.hideSwipLoading();
                             }

                             @Override
                             public void onError(ApiException e) {
                                 if (!isAttach()) return;
                                 mView.showError(e.getMessage());
                             }

                             @Override
                             public void onSuccess(String data) {
                                 if (!isAttach()) return;
                                 GetBrPersonalInfo getBrPersonalInfo = JsonUtils.fromJson(data, GetBrPersonalInfo.class);
                                 // Success needs both a parsed object and isSuccess() true. A
                                 // failed parse (null) and a server-side failure end in the same
                                 // fixed error text, with no detail from the response.
                                 if (getBrPersonalInfo != null && getBrPersonalInfo.isSuccess()) {
                                     mView.setBrPersonalInfoScu(getBrPersonalInfo.getResult());
                                 } else {
                                     mView.showError("获取数据失败");
                                 }
                             }
                         }
                );
    }

    @Override
    public void getGetServiceArea() {
        // Uses the same token header and the same loading and error handling as getBrPersonalInfo;
        // only the parsing differs.
        EasyHttp.post("api/Personal/GetServiceArea")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new CallBack<String>() {
                             @Override
                             public void onStart() {
                                 if (!isAttach()) return;
                                 mView.showSwipLoading();
                             }

                             @Override
                             public void onCompleted() {
                                 if (!isAttach()) return;
                                 mView.hideSwipLoading();
                             }

                             @Override
                             public void onError(ApiException e) {
                                 if (!isAttach()) return;
                                 mView.showError(e.getMessage());
                             }

                             @Override
                             public void onSuccess(String data) {
                                 if (!isAttach()) return;

                                 // The body must be a bare JSON array. The anonymous TypeToken
                                 // keeps the generic element type, so Gson builds GetServiceArea
                                 // objects rather than plain maps.
                                 List<GetServiceArea> mGetServiceAreaList = JsonUtils.gson.fromJson(data, new com.google.gson.reflect.TypeToken<List<GetServiceArea>>() {}.getType());
                                 // A null or empty list produces neither a callback nor an error,
                                 // so the view keeps whatever it already shows.
                                 if (!ObjectUtils.isEmpty(mGetServiceAreaList)) {
                                     mView.setGetServiceAreaScu(mGetServiceAreaList);
                                 }
                             }
                         }
                );
    }

    @Override
    public void getUploadProfilePhoto(String path) {
        // The file goes out as the request part named files under its own file name. The response
        // is expected to be a JSON array of UploadFileBean entries.
        File file = new File(path);
        EasyHttp.post("uploadByQualifiedWorker")
                .params("files", file, file.getName(), null)
                .execute(new CallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (!isAttach()) return;
                        List<UploadFileBean> files = GsonUtils.fromJson(data, new TypeToken<List<UploadFileBean>>() {
                        }.getType());
                        // Only the first returned entry counts. A null list, an empty list or a
                        // blank URL in that first entry all end in the same fixed failure text.
                        // For example, two entries with URLs a and b report only a.
                        if (files != null && files.size() > 0 && !StringUtils.isEmpty(files.get(0).getUrl())) {
                            mView.setUploadProfilePhoto(files.get(0).getUrl());
                        } else {
                            mView.showError("上传失败");
                        }
                    }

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
                        if (!isAttach()) return;
                        mView.showError(e.getMessage());
                    }
                });
    }

    @Override
    public void uploadProfilePhoto(String profilePhotoUrl) {
        // The body is a one-key JSON object, profilePhotoUrl, built from a map and sent with an
        // explicit JSON content type.
        Map<String, String> map = new HashMap<>();
        map.put("profilePhotoUrl", profilePhotoUrl);
        EasyHttp.post("qualifiedWorker/workerInfo/updateProfilePhoto")
                .headers("Content-Type", "application/json")
                .upJson(GsonUtils.toJson(map))
                .execute(new CallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (!isAttach()) return;
                        UpdateProfilePhotoData updateProfilePhotoData = JsonUtils.fromJson(data, UpdateProfilePhotoData.class);
                        if (updateProfilePhotoData != null) {
                            // Success is the string code "0". The comparison uses null-safe
                            // StringUtils.equals, so a missing code counts as failure rather than
                            // throwing.
                            if (StringUtils.equals("0", updateProfilePhotoData.getCode())) {
                                mView.uploadProfilePhotoSuccess(updateProfilePhotoData.getMsg());
                            } else {
                                // On failure the server's own message is preferred when it has
                                // non-whitespace text. For example, a msg of only spaces falls
                                // back to the fixed failure text.
                                if (!StringUtils.isTrimEmpty(updateProfilePhotoData.getMsg())) {
                                    mView.showError(updateProfilePhotoData.getMsg());
                                } else {
                                    mView.showError("上传失败");
                                }

                            }
                        } else {
                            // A body that does not parse into UpdateProfilePhotoData gets the same
                            // fixed failure text as a failure without a message.
                            mView.showError("上传失败");
                        }

                    }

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
                        if (!isAttach()) return;
                        mView.showError(e.getMessage());
                    }
                });
    }

    @Override
    public void updatePersonalInfo(String ProfilePhoto) {
        // The JSON body holds the single key ProfilePhoto, spelled with that capitalisation, so
        // the value passed in is the only field this request sends.
        Map<String, String> map = new HashMap<>();
        map.put("ProfilePhoto", ProfilePhoto);
        EasyHttp.post("api/Personal/UpdatePersonalInfo")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .upJson(GsonUtils.toJson(map))
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                        if (!isAttach()) return;
                        mView.showSwipLoading();
                    }

                    @Override
                    public void onCompleted() {
                        if (!isAttach()) return;
                        mView.hideSwipLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!isAttach()) return;
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String data) {
                        if (!isAttach()) return;
                        UpdatePersonalInfo updatePersonalInfo = JsonUtils.fromJson(data, UpdatePersonalInfo.class);
                        // Success needs a parsed response, a non-null result and a numeric code of
                        // 0 inside that result. Any other case, for example a result code of 1 or
                        // a missing result, shows the fixed update-failure text.
                        if (updatePersonalInfo != null && updatePersonalInfo.getResult() != null && updatePersonalInfo.getResult().getCode() == 0) {
                            mView.updatePersonalInfoSuccess();
                        } else {
                            mView.showError("修改失败");
                        }
                    }
                });
    }

    @Override
    public void logout() {
        // Unlike the other requests this one uses SimpleCallBack, and its body is never read.
        EasyHttp.post("Identity/Logout")
                .headers("Authorization", "Bearer " + SettingsUtil.getToken())
                .execute(new SimpleCallBack<String>() {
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
                        // Error and success both end in onLogout(). The view's logout handling
                        // runs whether or not the server accepted the request, and the error
                        // message is never shown.
                        if (!isAttach()) return;
                        mView.onLogout();
                    }

                    @Override
                    public void onSuccess(String data) {
                        if (!isAttach()) return;
                        mView.onLogout();
                    }
                });
    }

    @Override
    public void getPersonalSkillInfo() {
        // The request runs on the IO scheduler and its result is delivered on the Android main
        // thread, so the view callbacks run on the UI thread. BaseObserver hands over an already
        // typed PersonalSkillInfoBean, which goes to the view unchanged.
        RetrofitManager.create(IUserApiService.class)
                .getSkillInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PersonalSkillInfoBean>() {
                    @Override
                    public void onSuccess(PersonalSkillInfoBean data) {
                        if (!isAttach()) return;
                        mView.onPersonalSkillInfo(data);
                    }

                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        // The base error handling runs before the attachment check, so it still
                        // happens after the view is gone; only the message display is skipped.
                        super.onError(errorBean);
                        if (!isAttach()) return;
                        mView.showError(errorBean.getError());
                    }
                });
    }

    @Override
    public void getCheckSkillInfo() {
        // Same threading and delivery as getPersonalSkillInfo, but against the service's
        // checkSkillVersion call, with the CheckSkillInfoBean passed to onCheckSkillInfo as
        // received.
        RetrofitManager.create(IUserApiService.class)
                .checkSkillVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckSkillInfoBean>() {
                    @Override
                    public void onSuccess(CheckSkillInfoBean checkSkillInfoBean) {
                        if (!isAttach()) return;
                        mView.onCheckSkillInfo(checkSkillInfoBean);
                    }

                    @Override
                    public void onError(BaseErrorBean errorBean) {
                        // As in getPersonalSkillInfo, the base handling runs first and only the
                        // view's error display depends on isAttach().
                        super.onError(errorBean);
                        if (!isAttach()) return;
                        mView.showError(errorBean.getError());
                    }
                });
    }
}
