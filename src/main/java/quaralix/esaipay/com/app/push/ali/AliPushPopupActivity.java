/*
 * Handles an opened push notification delivered through the Aliyun push SDK's popup activity and
 * sends the user to a matching screen. The notification's extra map becomes a
 * NotificationCategory. A category with an id is handed to NotificationPresenter, and
 * showNotificationCategory is the view callback that routes a resolved category. A category
 * without an id goes straight to NotificationRouter. The activity registers with App.instance in
 * onCreate and unregisters in onDestroy, where the presenter subscription is also released, so
 * both fields must be built in onCreate before any callback runs.
 */
package quaralix.esaipay.com.app.push.ali;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.AndroidPopupActivity;

import app.base.listener.ViewUtils;
import app.notification.NotificationRouter;
import app.notification.mvp.NotificationPresenter;
import app.notification.mvp.NotificationView;
import app.util.StartupHelper;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.Map;

import com.uber.autodispose.AutoDisposeConverter;
import com.blankj.utilcode.util.GsonUtils;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.bean.NotificationCategory;
import quaralix.esaipay.com.app.ui.MainActivity;

public class AliPushPopupActivity extends AndroidPopupActivity implements NotificationView {

    /**
     * 推送处理
     */
    public NotificationRouter notificationHandler;
    public NotificationPresenter messageSubscriber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy, so the two calls must stay together.
        App.instance.addActivity(this);
        notificationHandler = new NotificationRouter(this);
        messageSubscriber = new NotificationPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.instance.removeActivity(this);
        // Relies on messageSubscriber having been created in onCreate; without that this call
        // would throw.
        messageSubscriber.unsubscribe();
    }

    @Override
    public void onSysNoticeOpened(String s, String s1, Map<String, String> map) {
        // Round-trips the map through JSON so that Gson fills NotificationCategory fields from
        // matching keys. A null map leaves category null, which skips routing but still starts the
        // app. This conversion sits outside the try, so the catch below does not cover it.
        NotificationCategory category = map == null ? null : GsonUtils.fromJson(GsonUtils.toJson(map), NotificationCategory.class);
        try {
            if (category != null) {
                if (!TextUtils.isEmpty(category.getId())) {
                    // With a non-empty id the lookup is left to the presenter instead of routing
                    // here.
                    messageSubscriber.loadPushParam(category.getId());
                } else {
                    //路由处理
                    notificationHandler.route(category);
                }
            }
            // Runs after either branch and also when category is null.
            StartupHelper.start(this);
        } catch (Exception e) {
            // Any exception from the presenter, routing or startup falls back to opening
            // MainActivity.
            ActivityUtils.startActivity(this, MainActivity.class);
        }
    }

    @Override
    public void showNotificationCategory(NotificationCategory category) {
        // A null category opens MainActivity instead of routing.
        if (category == null) {
            ActivityUtils.startActivity(this, MainActivity.class);
        } else {
            notificationHandler.route(category);
        }
    }

    @Override
    public AutoDisposeConverter bindAutoDispose() {
        return ViewUtils.getLoadingHelper(this);
    }

    @Override
    public void canLoadMore() {
        ViewUtils.showLoading(this);
    }

    @Override
    public void dismissLoadingDialog() {
        ViewUtils.hideLoading(this);
    }

    @Override
    public void dismissPaysLoading() {
        ViewUtils.showContent(this);
    }

    @Override
    public void finishRefresh() {
        ViewUtils.showEmpty(this);
    }

    @Override
    public void finishRefreshOrLoadMore() {
        ViewUtils.showError(this);
    }

    @Override
    public void hideLoading() {
        ViewUtils.hideError(this);
    }

    @Override
    public void hideSwipLoading() {
        ViewUtils.showNetworkError(this);
    }

    @Override
    public void showEmpty() {
        ViewUtils.hideNetworkError(this);
    }

    @Override
    public void showError(String s) {
        ViewUtils.showToast(this, s);
    }

    @Override
    public void showErrorToast(String s) {
        ViewUtils.showSnackbar(this, s);
    }

    @Override
    public void showLoading() {
        ViewUtils.dismissDialog(this);
    }

    @Override
    public void showLoading(String s) {
        ViewUtils.showTip(this, s);
    }

    @Override
    public void showLoadingDialog(String s) {
        ViewUtils.showWarning(this, s);
    }

    @Override
    public void showPayLoading() {
        ViewUtils.resetView(this);
    }

    @Override
    public void showSwipLoading() {
        ViewUtils.clearView(this);
    }

    @Override
    public void showTrToast(String s) {
        ViewUtils.showDialog(this, s);
    }
}
