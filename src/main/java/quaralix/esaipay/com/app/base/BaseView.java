/*
 * Every default forwards to the static helper of the same purpose in BaseViewDefaults and passes
 * the implementing screen as `this`. A screen therefore gets working dialogs, toasts and disposal
 * without writing any code, and it overrides only what it shows differently.
 */
package quaralix.esaipay.com.app.base;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * MVP view contract. Every method has a default that shows the message or loading state on the
 * screen that implements it (see BaseViewDefaults); screens override what they show themselves.
 */
public interface BaseView {
    default void showLoadingDialog(String msg) {
        BaseViewDefaults.showLoadingDialog(this, msg);
    }

    default void dismissLoadingDialog() {
        BaseViewDefaults.dismissLoadingDialog(this);
    }

    default void showErrorToast(String msg) {
        BaseViewDefaults.showErrorToast(this, msg);
    }

    default void showTrToast(String msg) {
        BaseViewDefaults.showTrToast(this, msg);
    }

    /**
     * Subscriptions end at the screen's ON_DESTROY only when the implementer is a LifecycleOwner.
     * Otherwise the converter is unbound and never disposes anything on its own.
     */
    default <T> AutoDisposeConverter<T> bindAutoDispose() {
        return BaseViewDefaults.bindAutoDispose(this);
    }

    default void showError(String msg) {
        BaseViewDefaults.showError(this, msg);
    }

    /**
     * Like the refresh, paging and empty defaults, the swipe-loading pair does nothing unless the
     * screen overrides it.
     */
    default void showSwipLoading() {
        BaseViewDefaults.showSwipLoading(this);
    }

    default void showLoading() {
        BaseViewDefaults.showLoading(this);
    }

    /**
     * The tip becomes the text of the same loading dialog that showLoadingDialog opens. Any of the
     * hide methods closes it.
     */
    default void showLoading(String tip) {
        BaseViewDefaults.showLoadingMessage(this, tip);
    }

    default void showPayLoading() {
        BaseViewDefaults.showPayLoading(this);
    }

    default void finishRefresh() {
        BaseViewDefaults.finishRefresh(this);
    }

    default void finishRefreshOrLoadMore() {
        BaseViewDefaults.finishRefreshOrLoadMore(this);
    }

    default void hideLoading() {
        BaseViewDefaults.hideLoading(this);
    }

    default void showEmpty() {
        BaseViewDefaults.showEmpty(this);
    }

    /**
     * hideLoading, dismissLoadingDialog and this method all close the one dialog per screen,
     * whichever show call opened it.
     */
    default void dismissPaysLoading() {
        BaseViewDefaults.dismissPaysLoading(this);
    }

    default void canLoadMore() {
        BaseViewDefaults.canLoadMore(this);
    }

    default void hideSwipLoading() {
        BaseViewDefaults.hideSwipLoading(this);
    }
}
