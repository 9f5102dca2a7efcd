/*
 * These static helpers back BaseView's defaults and take the screen as a plain Object. All
 * messages go through one private toast path. All loading variants end in showLoadingDialog or
 * dismissLoadingDialog, which share the LOADING map keyed by screen. Repeated shows on a screen
 * therefore reuse one dialog, and any hide closes it. bindAutoDispose uses the screen's lifecycle
 * when it has one and falls back to an unbound scope.
 */
package quaralix.esaipay.com.app.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import quaralix.esaipay.com.app.App;

/**
 * What a BaseView shows when the screen does not override a method: toasts for messages, one
 * loading dialog per screen, and disposal tied to the screen's ON_DESTROY. Refresh, paging and
 * empty states belong to the screens that have such views, so their defaults do nothing.
 */
public final class BaseViewDefaults {
    /**
     * Keys are held weakly, so a screen nothing else references can drop out of the map. The
     * values are WeakReferences, so the map itself holds neither the screen nor its dialog
     * strongly.
     */
    private static final Map<Object, WeakReference<Dialog>> LOADING = new WeakHashMap<>();

    private BaseViewDefaults() {
    }

    /** The screen's own context: the activity itself, or a fragment's host; else the app. */
    public static Context contextOf(Object view) {
        // An activity is its own Context. A fragment that is not attached (getActivity() returns
        // null) falls through to App's context, the same as any other object.
        if (view instanceof Context) {
            return (Context) view;
        }
        if (view instanceof Fragment && ((Fragment) view).getActivity() != null) {
            return ((Fragment) view).getActivity();
        }
        return App.getContext();
    }

    public static void showLoadingDialog(Object view, String msg) {
        Context context = contextOf(view);
        // A dialog needs an activity window. If the context is App's context, or the activity is
        // finishing, nothing is shown and nothing is stored in LOADING.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        // A cleared weak reference counts as no dialog, so a new ProgressDialog is built and
        // stored under the same screen key.
        WeakReference<Dialog> ref = LOADING.get(view);
        Dialog dialog = ref == null ? null : ref.get();
        if (dialog == null) {
            ProgressDialog progress = new ProgressDialog(context);
            // Not cancelable, so the back key does not close it; only dismissLoadingDialog does.
            progress.setCancelable(false);
            dialog = progress;
            LOADING.put(view, new WeakReference<>(dialog));
        }
        // A null or empty msg is replaced by the built-in default text. Calling show again while
        // the dialog is visible only changes its message.
        if (dialog instanceof ProgressDialog) {
            ((ProgressDialog) dialog).setMessage(TextUtils.isEmpty(msg) ? "加载中..." : msg);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void dismissLoadingDialog(Object view) {
        // The entry is removed, not just read, so the next show builds a fresh dialog. An absent
        // entry or a cleared reference makes this a no-op.
        WeakReference<Dialog> ref = LOADING.remove(view);
        Dialog dialog = ref == null ? null : ref.get();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void showErrorToast(Object view, String msg) {
        toast(view, msg);
    }

    public static void showTrToast(Object view, String msg) {
        toast(view, msg);
    }

    public static void showError(Object view, String msg) {
        toast(view, msg);
    }

    /**
     * showLoading, showPayLoading and showLoadingMessage are aliases for the one dialog per
     * screen, differing only in the message passed.
     */
    public static void showLoading(Object view) {
        showLoadingDialog(view, null);
    }

    public static void showLoading(Object view, String msg) {
        showLoadingDialog(view, msg);
    }

    public static void showLoadingMessage(Object view, String msg) {
        showLoadingDialog(view, msg);
    }

    public static void hideLoading(Object view) {
        dismissLoadingDialog(view);
    }

    public static void showPayLoading(Object view) {
        showLoadingDialog(view, null);
    }

    public static void dismissPaysLoading(Object view) {
        dismissLoadingDialog(view);
    }

    /**
     * Activities and androidx fragments are LifecycleOwners, so their streams are disposed at
     * ON_DESTROY.
     */
    public static <T> AutoDisposeConverter<T> bindAutoDispose(Object view) {
        if (view instanceof LifecycleOwner) {
            return AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from((LifecycleOwner) view, Lifecycle.Event.ON_DESTROY));
        }
        // With UNBOUND, AutoDispose never disposes the stream. It runs until it completes or the
        // caller disposes it.
        return AutoDispose.autoDisposable(ScopeProvider.UNBOUND);
    }

    public static void showSwipLoading(Object view) {
    }

    public static void hideSwipLoading(Object view) {
    }

    public static void finishRefresh(Object view) {
    }

    public static void finishRefreshOrLoadMore(Object view) {
    }

    public static void canLoadMore(Object view) {
    }

    public static void showEmpty(Object view) {
    }

    private static void toast(Object view, String msg) {
        // A null or empty message produces no toast at all.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Context context = contextOf(view);
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
