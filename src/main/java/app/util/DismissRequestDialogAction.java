/*
 * RxJava Action that dismisses the given fragment's request dialog when run; a null fragment makes
 * it do nothing, so it can be passed unconditionally.
 */
package app.util;

import io.reactivex.functions.Action;

import quaralix.esaipay.com.app.base.BaseFragment;

public final class DismissRequestDialogAction implements Action {
    public final BaseFragment dialog;

    public DismissRequestDialogAction(BaseFragment baseFragment) {
        this.dialog = baseFragment;
    }

    public final void run() {
        BaseFragment baseFragment = this.dialog;
        if (baseFragment != null) {
            baseFragment.dismissRequestDialog();
        }
    }
}
