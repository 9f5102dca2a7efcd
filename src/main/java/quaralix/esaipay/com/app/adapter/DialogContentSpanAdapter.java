/*
 * Shows a dialog's styled tip lines, one SpannableStringBuilder per row with its spans kept. Text
 * is start-aligned when more than one line was passed in and centred otherwise.
 */
package quaralix.esaipay.com.app.adapter;

import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import quaralix.esaipay.com.app.R;

public class DialogContentSpanAdapter extends BaseQuickAdapter<SpannableStringBuilder, BaseViewHolder> 
{
    /**
     * Taken from the list size at construction, 0 for null, and not updated later, so alignment
     * follows the count first passed in.
     */
    public int itemCount = 0;

    public DialogContentSpanAdapter(List<SpannableStringBuilder> data) {
        super(R.layout.item_dialog_tip, data);

        if (data != null) {
            itemCount = data.size();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, SpannableStringBuilder item) {

        TextView tvTip = helper.getView(2131297809);
        tvTip.setText(item);
        if (itemCount > 1) {
            tvTip.setGravity(Gravity.START);
        } else {
            tvTip.setGravity(Gravity.CENTER);
        }
    }
}
