package app.ui.auto.callback;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

import quaralix.esaipay.com.app.ui.activity.auto.AutoQuoteActivity;
import app.ui.dialog.common.ContentDialog;

/**
 * 交互事件callback - 自动报价提示对话框
 */
public class AutoQuoteDialogListener implements ContentDialog.ContentActionListener {

    private final AutoQuoteActivity activity;

    public AutoQuoteDialogListener (AutoQuoteActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores when the tip was dismissed, as epoch milliseconds under this key.
     * commit() writes synchronously on the calling thread.
     */
    @Override
    public void onNegative() {
        Context context = activity;
        long time = new Date().getTime();
        SharedPreferences.Editor editor = context.getSharedPreferences("esaipay_worker", Context.MODE_PRIVATE).edit();
        editor.putLong("key_string_readAutoQuoteTip", time);
        editor.commit();
    }

    /**
     * Accepting the tip starts auto quoting through the view model.
     */
    @Override
    public void onPositive() {
        activity.mViewModel.startAutoQuote2();
    }

}
