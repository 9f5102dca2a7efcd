/*
 * Drives the notification settings screen by calling the backend and handing each result to
 * NotificationView. Every method follows one path: build a Retrofit service from RetrofitManager,
 * run the call on the io scheduler, observe on the Android main thread, and subscribe a
 * BaseObserver. That observer's onSuccess casts the result and forwards it only while isAttach
 * returns true. Except loadAutoOpenTimes, each method wraps the call with a show-loading Consumer
 * on doOnSubscribe and a hide-loading Action on doFinally, each built with this presenter. The two
 * update methods first build a JSON body from a HashMap. The methods share no state but mView, so
 * they can be called in any order.
 */
package app.notification.presenter;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.util.RetrofitManager;

import quaralix.esaipay.com.app.base.BaseErrorBean;
import quaralix.esaipay.com.app.base.BaseMvpPresenter;
import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.BasePresenter;
import quaralix.esaipay.com.app.bean.AutoOpenTimeDataListBean;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.BrNoticeBean;
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean;
import quaralix.esaipay.com.app.bean.setting.SettingPushInfoBean;
import quaralix.esaipay.com.app.service.IOptionApiService;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.service.ISettingApiService;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NotificationPresenter extends BaseMvpPresenter<NotificationView> implements BasePresenter {
    public NotificationPresenter(NotificationView notificationView) {
        super(notificationView);
    }

    /**
     * No loading indicator is shown for this request. isClick and isOpen only pass through to
     * showAutoOpenTimes.
     */
    public void loadAutoOpenTimes(boolean isClick, boolean isOpen) {
        // subscribeOn moves the request to an io thread, and observeOn brings the callbacks back
        // to the main thread, which is where the view methods below run.
        RetrofitManager.createService(IOptionApiService.class).getAutoOpenTimeDataList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
            @Override
            public void onError(BaseErrorBean baseErrorBean) {
                super.onError(baseErrorBean);
                // On error the fixed message is shown right after the base handling, with no
                // isAttach check.
                NotificationPresenter.this.mView.showMessage("网络异常，请稍后重试");
            }

            @Override
            public void onSuccess(Object obj) {
                AutoOpenTimeDataListBean autoOpenTimeDataListBean = (AutoOpenTimeDataListBean) obj;
                // A result arriving after the view has detached is dropped here.
                if (NotificationPresenter.this.isAttach()) {
                    // A null bean shows the fixed network message. A null or empty payload shows
                    // the server msg when StringUtils.isTrimEmpty returns false for it, otherwise the fixed
                    // message. Any other result shows the list.
                    if (autoOpenTimeDataListBean == null) {
                        NotificationPresenter.this.mView.showMessage("网络异常，请稍后重试");
                    } else if (autoOpenTimeDataListBean.getPayload() == null || autoOpenTimeDataListBean.getPayload().size() <= 0) {
                        // Example: an empty payload whose msg is only spaces falls to the fixed
                        // message, while a msg with text is shown as it is.
                        if (!StringUtils.isTrimEmpty(autoOpenTimeDataListBean.getMsg())) {
                            NotificationPresenter.this.mView.showMessage(autoOpenTimeDataListBean.getMsg());
                        } else {
                            NotificationPresenter.this.mView.showMessage("网络异常，请稍后重试");
                        }
                    } else {
                        NotificationPresenter.this.mView.showAutoOpenTimes(autoOpenTimeDataListBean, isClick, isOpen);
                    }
                }
            }
        });
    }

    /**
     * Loading is shown on subscribe and hidden in doFinally. isTimeNull only passes through to
     * showBrNotice.
     */
    public void loadBrNotice(boolean isTimeNull) {
        // doOnSubscribe shows loading when the subscription starts, and doFinally hides it after
        // success, error or disposal, so the indicator is cleared on each of those outcomes.
        RetrofitManager.createService(ISettingApiService.class).getBrNotice().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new BrNoticeShowLoading(this)).doFinally(new BrNoticeHideLoading(this)).subscribe(new BaseObserver() {
            @Override
            public void onError(BaseErrorBean baseErrorBean) {
                super.onError(baseErrorBean);
                // Errors go to showError with the bean's error text, without an isAttach check.
                NotificationPresenter.this.mView.showError(baseErrorBean.getError());
            }

            @Override
            public void onSuccess(Object obj) {
                BrNoticeBean brNoticeBean = (BrNoticeBean) obj;
                if (NotificationPresenter.this.isAttach()) {
                    NotificationPresenter.this.mView.showBrNotice(brNoticeBean, isTimeNull);
                }
            }
        });
    }

    /**
     * type is passed unchanged as the request argument. Loading wraps the call the same way as
     * loadBrNotice.
     */
    public void loadSettingPushInfo(String type) {
        // Same subscribe, loading and error pattern as loadBrNotice, but using the SettingPush
        // loading pair. The result goes to showSettingPushInfo.
        RetrofitManager.createService(IOrderApiService.class).getSettingPushInfo(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new SettingPushShowLoading(this)).doFinally(new SettingPushHideLoading(this)).subscribe(new BaseObserver() {
            @Override
            public void onError(BaseErrorBean baseErrorBean) {
                super.onError(baseErrorBean);
                NotificationPresenter.this.mView.showError(baseErrorBean.getError());
            }

            @Override
            public void onSuccess(Object obj) {
                SettingPushInfoBean settingPushInfoBean = (SettingPushInfoBean) obj;
                if (NotificationPresenter.this.isAttach()) {
                    NotificationPresenter.this.mView.showSettingPushInfo(settingPushInfoBean);
                }
            }
        });
    }

    /**
     * All five keys are always put, even with null values. For example, the auto-open path passes
     * null start and end, and the receive-range path passes a null auto-open time. isRefresh is never
     * sent; it only comes back through onUpdateNoticeSuccess.
     */
    public void updateNotice(String noticeType, boolean notice, String autoOpenNoticeAt, String receiveStart, String receiveEnd, boolean isRefresh) {
        // The keys are the request field names, and notice is boxed with Boolean.valueOf for the
        // Object-valued map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("noticeType", noticeType);
        map.put("notice", Boolean.valueOf(notice));
        map.put("appAutoOpenNoticeAt", autoOpenNoticeAt);
        map.put("receiveMessageLocksmithStart", receiveStart);
        map.put("receiveMessageLocksmithEnd", receiveEnd);
        // GsonUtils turns the map into the JSON string, which is sent with a UTF-8 JSON content
        // type.
        RequestBody create = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), com.blankj.utilcode.util.GsonUtils.toJson(map));
        // Loading is wrapped by the UpdateNotice pair: shown on subscribe and hidden in doFinally.
        RetrofitManager.createService(ISettingApiService.class).postUpdateNotice(create).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new UpdateNoticeShowLoading(this)).doFinally(new UpdateNoticeHideLoading(this)).subscribe(new BaseObserver() {
            @Override
            public void onError(BaseErrorBean baseErrorBean) {
                super.onError(baseErrorBean);
                NotificationPresenter.this.mView.showError(baseErrorBean.getError());
            }

            @Override
            public void onSuccess(Object obj) {
                PayloadAsBooleanBean payloadAsBooleanBean = (PayloadAsBooleanBean) obj;
                if (NotificationPresenter.this.isAttach()) {
                    // isRefresh is the value captured from the updateNotice call that started this
                    // request.
                    NotificationPresenter.this.mView.onUpdateNoticeSuccess(payloadAsBooleanBean, isRefresh);
                }
            }
        });
    }

    /**
     * Posts type and notifySwitch as a JSON body to saveSettingPushInfo, with the SavePush loading
     * pair around the call. The returned BaseBean is passed to onSaveNotifySwitchSuccess.
     */
    public void saveNotifySwitch(String type, boolean notifySwitch) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("notifySwitch", Boolean.valueOf(notifySwitch));
        RequestBody create = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), com.blankj.utilcode.util.GsonUtils.toJson(map));
        RetrofitManager.createService(IOrderApiService.class).saveSettingPushInfo(create).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new SavePushShowLoading(this)).doFinally(new SavePushHideLoading(this)).subscribe(new BaseObserver() {
            @Override
            public void onError(BaseErrorBean baseErrorBean) {
                // Unlike the other error handlers, this one skips super.onError and returns when
                // the presenter is detached, so no error is shown then.
                if (!NotificationPresenter.this.isAttach()) {
                    return;
                }
                NotificationPresenter.this.mView.showError(baseErrorBean.getError());
            }

            @Override
            public void onSuccess(Object obj) {
                BaseBean baseBean = (BaseBean) obj;
                if (NotificationPresenter.this.isAttach()) {
                    NotificationPresenter.this.mView.onSaveNotifySwitchSuccess(baseBean);
                }
            }
        });
    }
}
