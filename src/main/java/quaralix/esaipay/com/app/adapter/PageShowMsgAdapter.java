/*
 * Renders title and content pairs as label rows and appends a colon to each title, so a bean
 * titled "Name" shows "Name:" beside its content.
 */
package quaralix.esaipay.com.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;

import java.util.List;

import quaralix.esaipay.com.app.bean.TitleContentBean;

public class PageShowMsgAdapter extends BaseQuickAdapter<TitleContentBean, BaseViewHolder> {
    public PageShowMsgAdapter(List<TitleContentBean> list) {
        super(2131493366, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TitleContentBean titleContentBean) {
        TitleContentBean titleContentBean2 = titleContentBean;
        baseViewHolder.setText(R.id.tv_title, titleContentBean2.getTitle() + ":");
        baseViewHolder.setText(2131297809, titleContentBean2.getContent());
    }
}
