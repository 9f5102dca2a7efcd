/*
 * Lists ElementListBean entries from the help-center payload as titled rows that open through
 * HelpCenterItemClickListener. A flag chooses whether the last row also draws its divider.
 */
package quaralix.esaipay.com.app.adapter.help;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;

import java.util.List;

import quaralix.esaipay.com.app.bean.help.HelpCenterListBean;
import app.listener.helpcenter.HelpCenterItemClickListener;

public class HelpCenterAdapter extends BaseQuickAdapter<HelpCenterListBean.PayloadBean.ElementListBean, BaseViewHolder> {
    /**
     * Read on each bind, so changing it only affects rows bound afterwards; true shows the divider
     * on every row, false hides it on the final one.
     */
    public boolean showAllDividers;

    public HelpCenterAdapter(List<HelpCenterListBean.PayloadBean.ElementListBean> listBeans, boolean showAllDividers) {
        super(2131493367, listBeans);
        this.showAllDividers = showAllDividers;
    }

    @Override
    public void convert(BaseViewHolder helper, HelpCenterListBean.PayloadBean.ElementListBean item) {
        HelpCenterListBean.PayloadBean.ElementListBean problemTypeBean = item;
        if (problemTypeBean != null) {
            helper.setText(R.id.tv_title, problemTypeBean.getTitle());
            // A new listener is attached on every bind, so a recycled row always opens the item it
            // currently shows.
            helper.itemView.setOnClickListener(new HelpCenterItemClickListener(this, problemTypeBean));
            View divide = helper.getView(R.id.divide);
            if (showAllDividers) {
                divide.setVisibility(View.VISIBLE);
            } else {
                if (helper.getLayoutPosition() == this.getData().size() - 1) {
                    divide.setVisibility(View.GONE);
                } else {
                    divide.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
