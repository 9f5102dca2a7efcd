/*
 * Shows a dialog's tip lines, one string per row, aligning text to the start when the dialog has
 * several lines and centring a lone line.
 */
package quaralix.esaipay.com.app.adapter;

import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import quaralix.esaipay.com.app.R;

public class DialogContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Set once from the constructor's list size, 0 for null; convert reads this count, not the
     * current data size, to pick alignment.
     */
    public int itemCount = 0;

    public DialogContentAdapter(List<String> data) {
        super(R.layout.item_dialog_tip, data);

        if (data != null) {
            itemCount = data.size();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView tvTip = helper.getView(2131297809);
        tvTip.setText(item);

        if (itemCount > 1) {
            tvTip.setGravity(Gravity.START);
        } else {
            tvTip.setGravity(Gravity.CENTER);
        }
    }
}
