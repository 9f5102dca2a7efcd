/*
 * Binds service types as selectable chips that show the service title and use the selected or
 * unselected color and background pair. It shares its layout and styles with the skill chip
 * adapters.
 */
package quaralix.esaipay.com.app.adapter.auto;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.format.AppHelper;

import quaralix.esaipay.com.app.bean.auto_grab_order.ServiceTypeBean;

public class ServiceTypeAdapter extends BaseQuickAdapter<ServiceTypeBean.PayloadBean, BaseViewHolder> {

    public ServiceTypeAdapter(List<ServiceTypeBean.PayloadBean> data) {
        super(2131493307, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, ServiceTypeBean.PayloadBean item) {
        TextView tv = helper.getView(2131297809);
        tv.setText(item.getServiceTitle());
        // isHasSelected alone picks the style, and setting both properties on every bind keeps a
        // recycled chip from showing an earlier item's state.
        if (item.isHasSelected()) {
            AppHelper.setTextColorAndBackground(mContext, 2131099888, tv, 2131231301);
        } else {
            AppHelper.setTextColorAndBackground(mContext, 2131100028, tv, 2131231250);
        }
    }
}
