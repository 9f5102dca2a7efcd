/*
 * RxJava Consumer that ignores its argument and shows the fragment's request dialog with a loading
 * message; nothing happens when the fragment is null.
 */
package app.util;

import io.reactivex.functions.Consumer;

import quaralix.esaipay.com.app.base.BaseFragment;

public final class ShowRequestDialogAction implements Consumer {
    public final BaseFragment fragment;

    public ShowRequestDialogAction(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    public final void accept(Object obj) {
        BaseFragment baseFragment = this.fragment;
        if (baseFragment != null) {
            baseFragment.showRequestDialog("加载中...");
        }
    }
}
