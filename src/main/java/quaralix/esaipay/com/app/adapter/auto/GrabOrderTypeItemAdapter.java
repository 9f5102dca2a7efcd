/*
 * Binds one chip per SKU entry of LocksmithThreeSkillInfoBean, showing the SKU name and styling it
 * by the isHasSelected flag. It shares its layout and style pairs with GrabOrderTypeItem2Adapter.
 */
package quaralix.esaipay.com.app.adapter.auto;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.format.AppHelper;

import quaralix.esaipay.com.app.base.skill.LocksmithThreeSkillInfoBean;

public class GrabOrderTypeItemAdapter extends BaseQuickAdapter<LocksmithThreeSkillInfoBean.PayloadBean.SkillInfoListBean, BaseViewHolder> {

    public GrabOrderTypeItemAdapter(List<LocksmithThreeSkillInfoBean.PayloadBean.SkillInfoListBean> data) {
        super(2131493307, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, LocksmithThreeSkillInfoBean.PayloadBean.SkillInfoListBean item) {
        TextView tv = helper.getView(2131297809);
        tv.setText(item.getSkuName());
        // Selected items get one color and background pair and the others get the second. Setting
        // both every time keeps recycled chips from showing a stale selection.
        if (item.isHasSelected()) {
            AppHelper.setTextColorAndBackground(mContext, 2131099888, tv, 2131231301);
        } else {
            AppHelper.setTextColorAndBackground(mContext, 2131100028, tv, 2131231250);
        }
    }
}
