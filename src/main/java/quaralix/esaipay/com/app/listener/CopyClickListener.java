/*
 * Copies the express item's text to the system clipboard through the clicked view's context, then
 * shows a confirmation toast.
 */
package quaralix.esaipay.com.app.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import quaralix.esaipay.com.app.adapter.FixedPriceExpressAdapter;
import quaralix.esaipay.com.app.bean.FixedPriceExpressBean;

/**
 * "复制" on an express row (e.g. the waybill number): the row's text goes to the clipboard.
 */
public class CopyClickListener implements View.OnClickListener {
    public final FixedPriceExpressAdapter adapter;
    public final FixedPriceExpressBean item;

    public CopyClickListener(FixedPriceExpressAdapter adapter, FixedPriceExpressBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        // getSystemService can return null; in that case nothing is copied and no toast is shown.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // "express" is only the clip's label; the pasted content is item.getText().
            clipboard.setPrimaryClip(ClipData.newPlainText("express", item.getText()));
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }
}
