/*
 * Fills one cell of the search result category grid with the category's name. When StringUtils
 * reports the name empty, the cell shows an empty string, so a recycled cell does not keep its
 * earlier text.
 */
package quaralix.esaipay.com.app.adapter.skill;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import common.util.StringUtils;

import java.util.List;

import quaralix.esaipay.com.app.bean.skill.SearchSkillInfoBean;

public class SearchSkillsItemAdapter extends BaseQuickAdapter {

    public SearchSkillsItemAdapter(List data) {
        super(2131493346, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        SearchSkillInfoBean.PayloadBean.CategoriesBean bean = (SearchSkillInfoBean.PayloadBean.CategoriesBean) item;
        TextView textView = helper.getView(2131297809);
        textView.setText(StringUtils.isEmpty(bean.getCategoryName()) ? "" : bean.getCategoryName());

    }

}
