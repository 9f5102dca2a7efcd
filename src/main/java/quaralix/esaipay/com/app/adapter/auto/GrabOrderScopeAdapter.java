/*
 * Binds distance options as selectable chips, each showing its value in kilometres and styled by
 * its checked flag.
 */
package quaralix.esaipay.com.app.adapter.auto;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.format.AppHelper;

import quaralix.esaipay.com.app.bean.GrabOrderScopeBean;

//抢单的范围选择
public class GrabOrderScopeAdapter extends BaseQuickAdapter<GrabOrderScopeBean, BaseViewHolder> {

    public GrabOrderScopeAdapter(List<GrabOrderScopeBean> arrList) {
        super(2131493305, arrList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, GrabOrderScopeBean item) {
        TextView tv = helper.getView(2131297809);
        // The unit is appended to the raw content, so content "5" is shown as "5公里".
        tv.setText(item.getContent() + "公里");
        // Both branches set the text color and the background together, so a recycled chip never
        // keeps the other state.
        if (item.isChecked()) {
            AppHelper.setTextColorAndBackground(mContext, 2131099888, tv, 2131231301);
        } else {
            AppHelper.setTextColorAndBackground(mContext, 2131100028, tv, 2131231250);
        }
    }
}
