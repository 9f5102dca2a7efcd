/*
 * Renders skill search results on SearchServiceSkillsActivity from a LiveData wrapper. A usable
 * result makes the result layout visible. A non-empty payload then replaces the activity's
 * skillList and refreshes the adapter. An empty or null payload instead shows the empty layout
 * with a message that quotes the search text.
 */
package app.ui.skill.callback;

import android.view.View;

import androidx.lifecycle.Observer;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.skill.SearchSkillInfoBean;
import quaralix.esaipay.com.app.ui.activity.skill.SearchServiceSkillsActivity;

import app.binding.SearchSkillsBinding;

public final class SearchSkillsObserver implements Observer {
    public final SearchServiceSkillsActivity activity;

    public SearchSkillsObserver(SearchServiceSkillsActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onChanged(Object o) {
        BaseLiveDataWrapper listBaseLiveDataWrapper = (BaseLiveDataWrapper) o;
        // A null wrapper, a wrapper that is not ok, or null data leaves every view and the list
        // untouched, so the previous results stay on screen.
        if (listBaseLiveDataWrapper != null && listBaseLiveDataWrapper.isOk() && listBaseLiveDataWrapper.data != null) {
            activity.mViewBinding.resultLayout.setVisibility(View.VISIBLE);
            if (((SearchSkillInfoBean) listBaseLiveDataWrapper.data).getPayload() != null
                    && ((SearchSkillInfoBean) listBaseLiveDataWrapper.data).getPayload().size() > 0) {
                activity.mViewBinding.emptyLayout.setVisibility(View.GONE);
                activity.mViewBinding.recyclerView.setVisibility(View.VISIBLE);
                // Clearing before addAll makes the list hold only this search's items; without it,
                // the results of earlier searches would accumulate.
                activity.skillList.clear();
                activity.skillList.addAll(((SearchSkillInfoBean) listBaseLiveDataWrapper.data).getPayload());
                activity.adapter.notifyDataSetChanged();
            } else {
                // skillList is not cleared on this path, so it still holds the previous results
                // while the recycler view is hidden.
                activity.mViewBinding.emptyLayout.setVisibility(View.VISIBLE);
                activity.mViewBinding.recyclerView.setVisibility(View.GONE);
                // The message reads the edit box when the result arrives, so it shows whatever
                // text is there at that moment.
                activity.mViewBinding.emptyTip.setText("抱歉，没有找到“"
                        + activity.mViewBinding.searchEdit.getText().toString()
                        + "”相关技能");
            }
        }
    }
}
