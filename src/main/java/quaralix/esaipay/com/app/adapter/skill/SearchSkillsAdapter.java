/*
 * Shows skill search results. Each row gets a title built from the service title and category
 * name, plus a three-column grid of that result's categories drawn by SearchSkillsItemAdapter.
 * Taps on grid cells go to a SkillSearchItemListener built from this adapter and the row's bean.
 */
package quaralix.esaipay.com.app.adapter.skill;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.sdk.R;

import common.util.StringUtils;

import java.util.List;

import app.format.AppHelper;
import app.ui.skill.search.SkillSearchItemListener;

import quaralix.esaipay.com.app.bean.skill.SearchSkillInfoBean;

public class SearchSkillsAdapter extends BaseQuickAdapter {

    public interface SearchSkillsCallback {
    }

    public SearchSkillsCallback callback;

    public SearchSkillsAdapter(List data) {
        super(2131493345, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        SearchSkillInfoBean.PayloadBean bean = (SearchSkillInfoBean.PayloadBean) item;

        // 标题为 "服务标题-类别名"，缺一则只显示另一个
        String categoryName = "";
        // For example, a service title of Phone repair with category Electronics gives Phone
        // repair-Electronics. With only a category the title is that category, and with neither it
        // stays empty.
        if (!StringUtils.isEmpty(bean.getServiceTitle())) {
            categoryName = bean.getServiceTitle();
            if (!StringUtils.isEmpty(bean.getCategoryName())) {
                categoryName = AppHelper.concatTwo(categoryName, "-")
                        .append(bean.getCategoryName())
                        .toString();
            }
        } else if (!StringUtils.isEmpty(bean.getCategoryName())) {
            categoryName = bean.getCategoryName();
        }
        helper.setText(R.id.tv_title, categoryName);

        // When the category list is null or empty, the grid's adapter is cleared, so a recycled row
        // shows no categories of an earlier result.
        RecyclerView recyclerView = helper.getView(2131297484);
        if (bean.getCategories() != null && bean.getCategories().size() > 0) {
            SearchSkillsItemAdapter adapter = new SearchSkillsItemAdapter(bean.getCategories());
            // A new adapter, listener and layout manager are created on every bind, each tied to
            // the current bean, so a recycled row does not act on an earlier result.
            adapter.setOnItemClickListener(new SkillSearchItemListener(this, bean));

            //每列3个
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            recyclerView.setAdapter(adapter);

        } else {
            recyclerView.setAdapter(null);
        }
    }
}
