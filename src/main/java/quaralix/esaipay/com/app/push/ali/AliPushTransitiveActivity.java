/*
 * Short-lived activity that turns a push payload into navigation and then closes. The payload
 * arrives as the "extraMap" JSON string extra. A payload with an id is handed to
 * NotificationPresenter, and the activity stays open until showNotificationCategory routes the
 * result, starts the app and finishes. Any other payload is routed if it parses to a category, the
 * app is started at once, and the activity finishes. It does not register with App.instance, and
 * onDestroy only releases the presenter's subscription.
 */
package quaralix.esaipay.com.app.push.ali;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import app.base.listener.ViewUtils;
import app.notification.NotificationRouter;
import app.notification.mvp.NotificationPresenter;
import app.notification.mvp.NotificationView;
import app.util.StartupHelper;

import com.blankj.utilcode.util.ActivityUtils;

import com.uber.autodispose.AutoDisposeConverter;
import app.util.OutlinedCalls;
import com.blankj.utilcode.util.GsonUtils;

import quaralix.esaipay.com.app.bean.NotificationCategory;
import quaralix.esaipay.com.app.ui.MainActivity;

public class AliPushTransitiveActivity extends Activity implements NotificationView {

    public NotificationRouter notificationHandler;

    public NotificationPresenter messageSubscriber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notificationHandler = new NotificationRouter(this);
        messageSubscriber = new NotificationPresenter(this);

        // Parsing happens inside the try below, so JSON that fails to parse falls back to
        // MainActivity instead of escaping onCreate.
        String data = getIntent().getStringExtra("extraMap");

        try {
            NotificationCategory category = GsonUtils.fromJson(data, NotificationCategory.class);
            if (category != null) {
                if (!TextUtils.isEmpty(category.getId())) {
                    messageSubscriber.loadPushParam(category.getId());
                    // Returning here skips both StartupHelper.start and finish, leaving the
                    // activity alive so that showNotificationCategory can complete the flow.
                    return;
                }
                //路由处理
                notificationHandler.route(category);
            }
            //启动APP
            StartupHelper.start(this);
        } catch (Exception e) {
            // A failure in parsing, the presenter call, routing or startup opens MainActivity
            // instead.
            ActivityUtils.startActivity(this, MainActivity.class);
        }
        // Reached on every path except the id branch, whether the try succeeded or fell into the
        // catch.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on messageSubscriber having been set in onCreate.
        messageSubscriber.unsubscribe();
    }

    @Override
    public void showNotificationCategory(NotificationCategory category) {
        try {
            // A null category opens MainActivity and then still runs StartupHelper.start below.
            if (category == null) {
                ActivityUtils.startActivity(this, MainActivity.class);
            } else {
                notificationHandler.route(category);
            }
            //启动APP
            StartupHelper.start(this);
            // Both this path and the catch path call finish, so the activity closes once a
            // category result has been handled.
            finish();
        } catch (Exception e) {
            // The exception is logged, then the main screen is opened and the activity
            // finishes.
            OutlinedCalls.logError(e, OutlinedCalls.newBuilder("onDeviceMessagePushParam: "), "TG");
            ActivityUtils.startActivity(this, MainActivity.class);
            finish();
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
