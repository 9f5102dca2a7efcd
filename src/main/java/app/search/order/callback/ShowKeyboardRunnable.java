/*
 * Runnable that first focuses the activity's addContent field and then asks the input method
 * manager, with no flags, to show the soft keyboard for it. The focus comes first because
 * showSoftInput acts on the focused view.
 */
package app.search.order.callback;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import quaralix.esaipay.com.app.ui.activity.search.SearchOrderListActivity;

public final class ShowKeyboardRunnable implements Runnable {
    public final SearchOrderListActivity activity;

    @Override
    public final void run() {
        activity.addContent.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(activity.addContent, 0);
    }

    public ShowKeyboardRunnable(SearchOrderListActivity searchOrderListActivity) {
        this.activity = searchOrderListActivity;
    }
}
