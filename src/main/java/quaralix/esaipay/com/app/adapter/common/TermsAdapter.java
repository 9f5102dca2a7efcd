/*
 * Shows a list of plain strings, one per row, by placing each string into a single text view of
 * the row layout passed to the superclass.
 */
package quaralix.esaipay.com.app.adapter.common;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TermsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TermsAdapter(List<String> listBeans) {
        super(2131493362, listBeans);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(2131297686, item);
    }
}
