/*
 * Click listener that closes the auto-quote screen's popup by calling dismiss on
 * activity.popupWindow, which has to be non-null then.
 */
package app.ui.auto.callback;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;

public class QuoteDismissClickListener implements View.OnClickListener {
    public final AutoQuoteActivity activity;
    public QuoteDismissClickListener(AutoQuoteActivity quoteActivity){
        activity = quoteActivity;
    }
    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
