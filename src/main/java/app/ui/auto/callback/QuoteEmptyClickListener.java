/*
 * Click listener for the auto-quote screen whose handler takes no action on a click.
 */
package app.ui.auto.callback;

import android.view.View;

import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;

public class QuoteEmptyClickListener implements View.OnClickListener {
    public QuoteEmptyClickListener(AutoQuoteActivity activity){}
    @Override
    public void onClick(View v) {

    }
}
