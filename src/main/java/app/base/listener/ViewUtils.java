package app.base.listener;

import com.uber.autodispose.AutoDisposeConverter;

import quaralix.esaipay.com.app.base.BaseView;

public final class ViewUtils {

    /**
     * Always returns null, so callers must not use the result without a null check.
     */
    public static AutoDisposeConverter getLoadingHelper(BaseView view) {
        return null;
    }

    /**
     * This method and every method below have empty bodies, so calling them changes nothing on the
     * view.
     */
    public static void showLoading(BaseView view) {

    }

    public static void hideLoading(BaseView view) {

    }

    public static void showContent(BaseView view) {

    }

    public static void showEmpty(BaseView view) {
        
    }

    public static void showError(BaseView view) {
        
    }

    public static void hideError(BaseView view) {
        
    }

    public static void showNetworkError(BaseView view) {
        
    }

    public static void hideNetworkError(BaseView view) {
        
    }

    public static void showToast(BaseView view, String message) {
        
    }

    public static void showSnackbar(BaseView view, String message) {
        
    }

    public static void showWarning(BaseView view) {

    }


    public static void showTip(BaseView view, String message) {

    }

    public static void showDialog(BaseView view, String message) {

    }

    public static void dismissDialog(BaseView view) {

    }

    public static void clearView(BaseView view) {
        
    }

    public static void resetView(BaseView view, String message) {
        
    }

}
