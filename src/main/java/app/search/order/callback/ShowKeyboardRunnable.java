package app.search.order.callback;

import android.view.inputmethod.InputMethodManager;

import quaralix.esaipay.com.app.ui.activity.search.SearchOrderListActivity;

/**
 * Focuses the search field first, so showSoftInput has a focused view to open the keyboard for.
 */
public final /* synthetic */ class ShowKeyboardRunnable implements Runnable {
    public final /* synthetic */ SearchOrderListActivity activity;

    @Override
    public final void run() {
        SearchOrderListActivity activity = this.activity;
        activity.addContent.requestFocus();
        ((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(activity.addContent, 0);
    }

    public /* synthetic */ ShowKeyboardRunnable(SearchOrderListActivity searchOrderListActivity) {
        this.activity = searchOrderListActivity;
    }
}
