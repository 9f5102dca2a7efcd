/*
 * Presenter that turns certification requests into calls on the shared view field. Detail loading
 * and submission go through Retrofit services on RxJava, running on the io scheduler and
 * delivering on the Android main thread. The three image uploads post a file through EasyHttp and
 * hand the first returned URL to a view method specific to each upload.
 * submitLocksmithCertification takes picture URLs as strings, the form in which the uploads hand
 * them to the view, and sends them as a JSON body together with two ids and a title.
 */
package app.ui.certification;

import com.blankj.utilcode.util.StringUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;


import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBooleanData;
import quaralix.esaipay.com.app.bean.GetCertificationDetail;
import quaralix.esaipay.com.app.bean.UploadFileBean;
import quaralix.esaipay.com.app.service.ICertificateApiService;

import app.format.AppHelper;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.util.ToastUtils;
import app.base.listener.PresenterUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CertificationPresenterImpl implements CertificationPresenter {

    /**
     * The screen being driven. Most callbacks, and the helper actions and consumers, read it when
     * they fire rather than when the request starts, and they skip UI work when it is null.
     */
    public CertificationView view;

    public CertificationPresenterImpl(CertificationView view) {
        this.view = view;
    }

    public void loadCertificationDetail(String certificationId) {
        // The swipe loader starts before the request; on a normal finish, onComplete below takes
        // it down.
        view.showSwipLoading();
        RetrofitManager.createService(ICertificateApiService.class).getCertificationDetail(certificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    // An RxJava stream that ends in error does not also complete, so the error
                    // path hides the loader itself.
                    @Override
                    public void onComplete() {
                        view.hideSwipLoading();
                        super.onComplete();
                    }

                    @Override
                    public void onError(BaseErrorBean bean) {
                        if (view == null) {
                            return;
                        }
                        view.hideSwipLoading();
                        view.showError(bean.getMsg());
                    }

                    @Override
                    public void onSuccess(Object o) {
                        GetCertificationDetail models = (GetCertificationDetail) o;
                        if (view != null) {
                            // Both a code of "0" and a non-null payload are required. A "0" reply
                            // with no payload still gets the fixed error text.
                            if (models.getCode().equals("0") && models.getPayload() != null) {
                                view.showDetail(models.getPayload());
                            } else {
                                view.showError("系统异常，请稍后重试");
                            }
                        }
                    }
                });
    }

    public void uploadPicUrl(String imagePath) {
        File file = new File(imagePath);
        // Keeps this initial value if encoding throws; the catch only logs, so the upload still
        // goes ahead.
        String fileName = "";
        try {
            // URLEncoder turns spaces into '+', so "my photo.jpg" is sent as "my+photo.jpg".
            fileName = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (Exception e) {
            AppHelper.logErrorWithMessage(e, AppHelper.startMessage("URLEncoder.encode: "), "TG");
        }
        // Posts to the relative "upload" path, sending the file under the key "files" with the
        // encoded name.
        PostRequest postRequest = EasyHttp.post("upload")
                .params("files", file, fileName, null);
        // EasyHttp calls onStart before sending and onCompleted at the end, so the swipe loader
        // spans the upload.
        postRequest.execute(new CallBack() {
            @Override
            public void onCompleted() {
                if (view == null) {
                    return;
                }
                view.hideSwipLoading();
            }

            @Override
            public void onError(ApiException e) {
                if (view == null) {
                    return;
                }
                // ToastUtils.getErrorMessage turns the ApiException into display text for
                // showError.
                String message = ToastUtils.getErrorMessage(e);
                view.showError(message);

            }

            @Override
            public void onStart() {
                if (view == null) {
                    return;
                }
                view.showSwipLoading();
            }

            @Override
            public void onSuccess(Object o) {
                // The reply arrives as a raw JSON string and is parsed against the
                // List<UploadFileBean> type captured by PicUrlListTypeToken.
                String jsonString = (String) o;
                if (view != null) {
                    List<UploadFileBean> models = com.blankj.utilcode.util.GsonUtils.fromJson(jsonString, new PicUrlListTypeToken(this).getType());
                    // A null or empty list, or a first URL for which StringUtils.isTrimEmpty returns true, counts
                    // as a failed upload.
                    if (models != null && models.size() > 0 && !StringUtils.isTrimEmpty(models.get(0).getUrl())) {
                        // Only the first entry counts: a reply listing URLs a.png and b.png shows
                        // a.png, and b.png is ignored.
                        view.showPicUrl(models.get(0).getUrl());
                    } else {
                        view.showError("上传图片失败");
                    }
                }
            }
        });
    }

    /**
     * 证书图片
     */
    public void uploadCertificateUrl(String imagePath) {
        // Same flow as uploadPicUrl. Only the type token and the success callback,
        // showCertificateUrl, differ.
        File file = new File(imagePath);
        String fileName = "";
        try {
            fileName = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (Exception e) {
            AppHelper.logErrorWithMessage(e, AppHelper.startMessage("URLEncoder.encode: "), "TG");
        }
        PostRequest postRequest = EasyHttp.post("upload")
                .params("files", file, fileName, null);
        postRequest.execute(new CallBack() {
            @Override
            public void onCompleted() {
                if (view == null) {
                    return;
                }
                view.hideSwipLoading();
            }

            @Override
            public void onError(ApiException e) {
                if (view == null) {
                    return;
                }
                String message = ToastUtils.getErrorMessage(e);
                view.showError(message);

            }

            @Override
            public void onStart() {
                if (view == null) {
                    return;
                }
                view.showSwipLoading();
            }

            @Override
            public void onSuccess(Object o) {
                String jsonString = (String) o;
                if (view != null) {
                    List<UploadFileBean> models = com.blankj.utilcode.util.GsonUtils.fromJson(jsonString, new CertificateUrlListTypeToken(this).getType());
                    // Same acceptance rule as uploadPicUrl: a null or empty list, or a blank first
                    // URL, goes to showError.
                    if (models != null && models.size() > 0 && !StringUtils.isTrimEmpty(models.get(0).getUrl())) {
                        view.showCertificateUrl(models.get(0).getUrl());
                    } else {
                        view.showError("上传图片失败");
                    }
                }
            }
        });
    }

    /**
     * Third copy of the upload flow, differing only in PicUrlTwoListTypeToken and in handing the
     * URL to showPicUrlTwo.
     */
    public void uploadPicUrlTwo(String imagePath) {
        File file = new File(imagePath);
        String fileName = "";
        try {
            fileName = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (Exception e) {
            AppHelper.logErrorWithMessage(e, AppHelper.startMessage("URLEncoder.encode: "), "TG");
        }
        PostRequest postRequest = EasyHttp.post("upload")
                .params("files", file, fileName, null);
        postRequest.execute(new CallBack() {
            @Override
            public void onCompleted() {
                if (view == null) {
                    return;
                }
                view.hideSwipLoading();
            }

            @Override
            public void onError(ApiException e) {
                if (view == null) {
                    return;
                }
                String message = ToastUtils.getErrorMessage(e);
                view.showError(message);

            }

            @Override
            public void onStart() {
                if (view == null) {
                    return;
                }
                view.showSwipLoading();
            }

            @Override
            public void onSuccess(Object o) {
                String jsonString = (String) o;
                if (view != null) {
                    List<UploadFileBean> models = com.blankj.utilcode.util.GsonUtils.fromJson(jsonString, new PicUrlTwoListTypeToken(this).getType());
                    if (models != null && models.size() > 0 && !StringUtils.isTrimEmpty(models.get(0).getUrl())) {
                        view.showPicUrlTwo(models.get(0).getUrl());
                    } else {
                        view.showError("上传图片失败");
                    }
                }
            }
        });
    }

    public void submitLocksmithCertification(String certificationTypeId, String locksmithCertificationId,
                                             String picUrl, String picUrlTwo, String picUrlThree, String title) {
        HashMap<String, Object> map = AppHelper.newTwoPairMap("certificationTypeId", certificationTypeId,
                "locksmithCertificationId", locksmithCertificationId);
        map.put("picUrl", picUrl);
        map.put("picUrlTwo", picUrlTwo);
        // picUrl and picUrlTwo are always put, even when null. picUrlThree is added only when
        // OrderHelper.isValid accepts it, so a rejected value leaves the key out entirely.
        if (OrderHelper.isValid(picUrlThree)) {
            map.put("picUrlThree", picUrlThree);
        }
        map.put("title", title);
        // The map becomes a JSON body with a UTF-8 JSON media type. subscribeOn puts the request
        // on the io scheduler wherever it appears in the chain, and observeOn hands results to the
        // main thread. doOnSubscribe sits below subscribeOn, so ShowLoadingConsumer runs on the
        // calling thread as soon as the stream is subscribed. doFinally runs HideLoadingAction
        // after an error, a completion or a disposal.
        RetrofitManager.createService(ICertificateApiService.class).postLocksmithCertification(RetrofitManager.toJsonRequestBodyWithType(map, MediaType.parse("application/json;charset=utf-8")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowLoadingConsumer(this))
                .doFinally(new HideLoadingAction(this))
                .subscribe(new BaseObserver() {
                    // Failures only toast: the view gets no showLocksmithResult call, while
                    // doFinally still hides the loader.
                    @Override
                    public void onError(BaseErrorBean bean) {
                        super.onError(bean);
                        OrderHelper.showToastApp(bean.getError());
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The response code is not consulted; the payload alone decides the
                        // result.
                        BaseBooleanData data = (BaseBooleanData) o;
                        if (view != null) {
                            // A null payload counts as false, so the result is true only when the
                            // payload is non-null and true.
                            view.showLocksmithResult(data.getPayload() != null && data.getPayload());
                        }
                    }
                });
    }

    @Override
    public void subscribe() {
        // The BasePresenter lifecycle hooks hand this presenter to PresenterUtils.
        PresenterUtils.attach(this);
    }

    @Override
    public void unsubscribe() {
        PresenterUtils.detach(this);
    }
}
