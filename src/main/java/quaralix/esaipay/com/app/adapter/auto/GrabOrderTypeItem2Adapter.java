/*
 * Binds one chip per SkillInfoListBean, showing its category name and switching the text color and
 * background on its checked flag. It uses the same layout and style resources as the other chip
 * adapters in this package.
 */
package quaralix.esaipay.com.app.adapter.auto;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.format.AppHelper;

import quaralix.esaipay.com.app.bean.auto_grab_order.LocksmithSkillInfoBean;

public class GrabOrderTypeItem2Adapter extends BaseQuickAdapter<LocksmithSkillInfoBean.PayloadBean.SkillInfoListBean, BaseViewHolder> {

    public GrabOrderTypeItem2Adapter(List<LocksmithSkillInfoBean.PayloadBean.SkillInfoListBean> data) {
        super(2131493307, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, LocksmithSkillInfoBean.PayloadBean.SkillInfoListBean item) {
        TextView tv = helper.getView(2131297809);
        tv.setText(item.getCategoryName());
        // Both branches set the color and the background together, so a recycled chip always
        // matches the current item's checked state.
        if (item.isChecked()) {
            AppHelper.setTextColorAndBackground(mContext, 2131099888, tv, 2131231301);
        } else {
            AppHelper.setTextColorAndBackground(mContext, 2131100028, tv, 2131231250);
        }
    }
}
