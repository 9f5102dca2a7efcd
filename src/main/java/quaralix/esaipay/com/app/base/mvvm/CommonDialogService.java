/*
 * Lifecycle-bound implementation of the dialog service. The constructors register it as an
 * observer, and at ON_DESTROY it dismisses its error dialog, hides loading and unregisters. The
 * error dialog is kept in singleCommonDialog, so a new one replaces the last. The loading dialog
 * is the static LoadingDialog.instance shared by every service; it is created lazily on the
 * current top activity and cleared on hide. Toasts go to OrderHelper.
 */
package quaralix.esaipay.com.app.base.mvvm;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.Arrays;

import quaralix.esaipay.com.app.App;
import quaralix.esaipay.com.app.view.dialog.common.LoadingDialog;

import app.ui.dialog.common.ContentDialog;
import app.util.OrderHelper;

public class CommonDialogService implements ICommonDialogService, LifecycleObserver {

    private Lifecycle lifecycle;
    private ContentDialog singleCommonDialog;

    private CommonDialogService() {
    }

    @Override
    public void hideLoading() {
        // Acts only when the top activity is a FragmentActivity; otherwise the shared dialog stays
        // as it is.
        if (ActivityUtils.getTopActivity() instanceof FragmentActivity) {
            Dialog loadingDialog = LoadingDialog.instance;
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Clearing the static reference makes the next showLoading build a fresh dialog on
                // whatever activity is then on top, with the new message.
                LoadingDialog.instance = null;
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyed() {
        if (singleCommonDialog != null && singleCommonDialog.isShowing()) {
            singleCommonDialog.dismiss();
        }
        singleCommonDialog = null;
        hideLoading();
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
    }

    @Override
    public void showErrorDialog(String errorMsg, String confirmMsg) {
        if (singleCommonDialog != null && singleCommonDialog.isShowing()) {
            // 最多允许只有一个常规的弹框，后续的进行覆盖
            singleCommonDialog.dismiss();
        }
        Activity topActivity = App.instance.getTopActivity();
        // With no live top activity nothing is shown, though any previous dialog has already been
        // dismissed above.
        if (topActivity == null || topActivity.isDestroyed() || topActivity.isFinishing()) {
            return;
        }
        ContentDialog contentDialog = new ContentDialog(topActivity);
        String[] contents = {errorMsg};
        try {
            contentDialog.listItems = new ArrayList<>();
            contentDialog.listItems.addAll(Arrays.asList(contents));
        } catch (Exception e) {
            // A failure while filling the content list is logged, and the dialog is still shown.
            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("CommonDialog-setContent: "), "TG");
        }
        contentDialog.positiveText = confirmMsg;
        singleCommonDialog = contentDialog;
        singleCommonDialog.show();
    }

    @Override
    public void showLoading(String msg) {
        if (ActivityUtils.getTopActivity() instanceof FragmentActivity) {
            Activity topActivity = App.instance.getTopActivity();
            if (topActivity == null || topActivity.isDestroyed() || topActivity.isFinishing()) {
                return;
            }
            // 单例加载框，只在首次创建时设置文案
            if (LoadingDialog.instance == null) {
                // Double-checked creation under the LoadingDialog class lock keeps two callers
                // from creating two dialogs.
                synchronized (LoadingDialog.class) {
                    if (LoadingDialog.instance == null) {
                        LoadingDialog dialog = new LoadingDialog(topActivity);
                        // Example: showLoading("A") then showLoading("B") with no hide in between
                        // leaves the dialog reading A, because the message is set only here.
                        dialog.message = msg;
                        LoadingDialog.instance = dialog;
                    }
                }
            }
            Dialog loadingDialog = LoadingDialog.instance;
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                // Back presses and outside taps cannot dismiss it, so the dialog stays until
                // hideLoading is called.
                loadingDialog.setCancelable(false);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();
            }
        }
    }

    @Override
    public void showToast(String msg) {
        OrderHelper.showToastApp(msg);
    }

    public CommonDialogService(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        // Registering here is what makes onDestroyed run; the lifecycle passed in must be
        // non-null.
        lifecycle.addObserver(this);
    }

    public CommonDialogService(FragmentActivity activity) {
        this.lifecycle = activity.getLifecycle();
        lifecycle.addObserver(this);
    }
}
