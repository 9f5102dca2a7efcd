/*
 * Static entry points that pass a BaseView, plus a message for some, unchanged to one
 * BaseViewDefaults method and return its result where there is one. Most defaults can be reached
 * under two or three names here. A method's name often differs from the default it runs, so
 * callers should choose by the target noted above each group. Nothing is stored between calls.
 */
package app.base.listener;

import com.uber.autodispose.AutoDisposeConverter;

import quaralix.esaipay.com.app.base.BaseView;
import quaralix.esaipay.com.app.base.BaseViewDefaults;

/**
 * The default bodies of BaseView's methods, called by screens that override a method and still
 * want the default. Names are the compiler's: each forwards to the BaseView default it stands for
 * (for example dismissDialog is the body of showLoading(), showSnackbar that of showErrorToast).
 */
public final class ViewUtils {

    /** bindAutoDispose(): the screen's lifecycle-bound converter. */
    public static <T> AutoDisposeConverter<T> getLoadingHelper(BaseView view) {
        // T is inferred at each call site, so one view serves streams of any element type; this
        // returns exactly what BaseViewDefaults.bindAutoDispose returns.
        return BaseViewDefaults.bindAutoDispose(view);
    }

    public static <T> AutoDisposeConverter<T> bindAutoDispose(BaseView view) {
        return BaseViewDefaults.bindAutoDispose(view);
    }

    /** canLoadMore(). */
    public static void showLoading(BaseView view) {
        // Runs the canLoadMore default, as canLoadMore and enableLoadMore below do, not the
        // showLoading default.
        BaseViewDefaults.canLoadMore(view);
    }

    public static void canLoadMore(BaseView view) {
        BaseViewDefaults.canLoadMore(view);
    }

    public static void enableLoadMore(BaseView view) {
        BaseViewDefaults.canLoadMore(view);
    }

    /** dismissLoadingDialog(). */
    public static void hideLoading(BaseView view) {
        // hideLoading here reaches dismissLoadingDialog; the hideLoading default is reached only
        // through hideError.
        BaseViewDefaults.dismissLoadingDialog(view);
    }

    public static void dismissLoadingDialog(BaseView view) {
        BaseViewDefaults.dismissLoadingDialog(view);
    }

    /** dismissPaysLoading(). */
    public static void showContent(BaseView view) {
        BaseViewDefaults.dismissPaysLoading(view);
    }

    public static void dismissPaysLoading(BaseView view) {
        BaseViewDefaults.dismissPaysLoading(view);
    }

    /** finishRefresh(). */
    public static void showEmpty(BaseView view) {
        // showEmpty here runs finishRefresh; the showEmpty default is reached only through
        // hideNetworkError.
        BaseViewDefaults.finishRefresh(view);
    }

    public static void finishRefresh(BaseView view) {
        BaseViewDefaults.finishRefresh(view);
    }

    /** finishRefreshOrLoadMore(). */
    public static void showError(BaseView view) {
        BaseViewDefaults.finishRefreshOrLoadMore(view);
    }

    public static void finishRefreshOrLoadMore(BaseView view) {
        BaseViewDefaults.finishRefreshOrLoadMore(view);
    }

    /** hideLoading(). */
    public static void hideError(BaseView view) {
        BaseViewDefaults.hideLoading(view);
    }

    /** showEmpty(). */
    public static void hideNetworkError(BaseView view) {
        BaseViewDefaults.showEmpty(view);
    }

    /** hideSwipLoading(). */
    public static void showNetworkError(BaseView view) {
        // showNetworkError and hideSwipLoading both run the hideSwipLoading default.
        BaseViewDefaults.hideSwipLoading(view);
    }

    public static void hideSwipLoading(BaseView view) {
        BaseViewDefaults.hideSwipLoading(view);
    }

    /** showSwipLoading(). */
    public static void clearView(BaseView view) {
        BaseViewDefaults.showSwipLoading(view);
    }

    public static void showSwipLoading(BaseView view) {
        BaseViewDefaults.showSwipLoading(view);
    }

    /** showPayLoading(). */
    public static void resetView(BaseView view) {
        BaseViewDefaults.showPayLoading(view);
    }

    public static void showPayLoading(BaseView view) {
        BaseViewDefaults.showPayLoading(view);
    }

    /** showLoading(). */
    public static void dismissDialog(BaseView view) {
        // dismissDialog, showDialog(view) and showDefaultLoading all run the showLoading default.
        BaseViewDefaults.showLoading(view);
    }

    public static void showDialog(BaseView view) {
        BaseViewDefaults.showLoading(view);
    }

    public static void showDefaultLoading(BaseView view) {
        BaseViewDefaults.showLoading(view);
    }

    /** showErrorToast(String). */
    public static void showSnackbar(BaseView view, String message) {
        BaseViewDefaults.showErrorToast(view, message);
    }

    public static void showErrorToast(BaseView view, String message) {
        BaseViewDefaults.showErrorToast(view, message);
    }

    /** showLoading(String). */
    public static void showTip(BaseView view, String message) {
        // The message passes through unchanged; showTip and showLoading(view, message) both reach
        // showLoadingMessage.
        BaseViewDefaults.showLoadingMessage(view, message);
    }

    public static void showLoading(BaseView view, String message) {
        // Unlike the one-argument showLoading, which runs canLoadMore, this overload runs
        // showLoadingMessage, so the argument count decides which default is reached.
        BaseViewDefaults.showLoadingMessage(view, message);
    }

    /** showLoadingDialog(String). */
    public static void showWarning(BaseView view, String message) {
        BaseViewDefaults.showLoadingDialog(view, message);
    }

    public static void showLoadingDialog(BaseView view, String message) {
        BaseViewDefaults.showLoadingDialog(view, message);
    }

    /** showTrToast(String). */
    public static void showDialog(BaseView view, String message) {
        // Unlike showDialog(view), which runs the showLoading default, this overload runs
        // showTrToast.
        BaseViewDefaults.showTrToast(view, message);
    }

    public static void showTrToast(BaseView view, String message) {
        BaseViewDefaults.showTrToast(view, message);
    }

    /** showError(String). */
    public static void showToast(BaseView view, String message) {
        // showToast runs the showError default; to reach showErrorToast use showSnackbar or
        // showErrorToast.
        BaseViewDefaults.showError(view, message);
    }

    public static void showError(BaseView view, String message) {
        BaseViewDefaults.showError(view, message);
    }
}
