/*
 * Item-click handler for search results: when the adapter's callback is set, it returns a chosen
 * skill to the calling screen with result code 300 and closes that screen.
 */
package app.ui.skill.search;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import quaralix.esaipay.com.app.adapter.skill.SearchSkillsAdapter;
import quaralix.esaipay.com.app.bean.skill.SearchSkillInfoBean;
import quaralix.esaipay.com.app.ui.activity.skill.SearchServiceSkillsActivity;

public class SkillSearchItemListener implements BaseQuickAdapter.OnItemClickListener {
    public final SearchSkillsAdapter adapter;
    /**
     * Bean captured when the listener is built; the same bean is sent whichever position is
     * clicked.
     */
    public final SearchSkillInfoBean.PayloadBean bean;

    public SkillSearchItemListener(SearchSkillsAdapter adapter, SearchSkillInfoBean.PayloadBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SearchSkillsAdapter.SearchSkillsCallback callback = this.adapter.callback;
        if (callback != null) {
            SearchSkillInfoBean.PayloadBean payload = this.bean;
            // The callback must be a SearchServiceSkillsActivity.SkillsCallback, or the cast
            // throws; its activity receives the result and is finished.
            SearchServiceSkillsActivity.SkillsCallback activityCallback = (SearchServiceSkillsActivity.SkillsCallback) callback;
            // hand the chosen skill back to the calling screen
            Intent intent = new Intent();
            intent.putExtra("ser_bean", payload);
            // The clicked position travels under its own key next to the bean.
            intent.putExtra("int_categoriesPosition", position);
            activityCallback.activity.setResult(300, intent);
            activityCallback.activity.finish();
        }
    }
}
