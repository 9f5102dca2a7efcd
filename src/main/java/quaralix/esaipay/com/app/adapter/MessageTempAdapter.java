/*
 * Shows each message template's content and registers the text and the delete icon as child click
 * targets, so one item-child listener can tell picking from deleting by view id.
 */
package quaralix.esaipay.com.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.MessageBoardBean;

public class MessageTempAdapter extends BaseQuickAdapter<MessageBoardBean, BaseViewHolder> {
    public MessageTempAdapter() {
        super(R.layout.wx_hmt_item_message_temp);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageBoardBean item) {
        helper.setText(2131297809, item.getContent());
        helper.addOnClickListener(2131297809);
        helper.addOnClickListener(R.id.iv_del);
    }
}
