/*
 * Binds distance options held as StringBooleanBean, showing each value with "公里" appended, so "10"
 * becomes "10公里". It switches the text color and background on the checked flag, with the same
 * layout and style resources as GrabOrderScopeAdapter.
 */
package quaralix.esaipay.com.app.adapter.auto;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.format.AppHelper;

import quaralix.esaipay.com.app.bean.common.StringBooleanBean;

public class ScopeAdapter extends BaseQuickAdapter<StringBooleanBean, BaseViewHolder> {

    public ScopeAdapter(List<StringBooleanBean> arrList) {
        super(2131493305, arrList);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, StringBooleanBean item) {
        TextView tv = helper.getView(2131297809);
        tv.setText(item.getContent() + "公里");
        // Both branches set the color and the background together, so a recycled chip matches the
        // current checked state.
        if (item.isChecked()) {
            AppHelper.setTextColorAndBackground(mContext, 2131099888, tv, 2131231301);
        } else {
            AppHelper.setTextColorAndBackground(mContext, 2131100028, tv, 2131231250);
        }
    }
}
