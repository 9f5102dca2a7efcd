/*
 * Shows each string of a popup's list as one text row, with the string itself as the row text and
 * no formatting.
 */
package quaralix.esaipay.com.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PopupContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PopupContentAdapter(List<String> list) {
        super(2131493337, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String item) {
        baseViewHolder.setText(2131297686, item);
    }
}
