/*
 * Search screen for service skills. It focuses the search box and opens the keyboard, then sends
 * the typed text to the view model when the keyboard's search action fires. The results appear in
 * a list whose adapter is built over skillList. The view model's searchResult is observed by a
 * SearchSkillsObserver that is handed this activity, so it can reach the public adapter and list
 * fields. A separate text watcher only toggles the empty layout from the current text, and the
 * data-binding presenter is set in onBoundViewModel rather than in initView.
 */
package quaralix.esaipay.com.app.ui.activity.skill;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.skill.SearchSkillsAdapter;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.bean.skill.SearchSkillInfoBean;

import app.binding.SearchSkillsBinding;
import app.ui.skill.callback.SearchSkillsObserver;
import app.viewmodel.skill.SearchSkillViewModel;

public class SearchServiceSkillsActivity extends BaseDataBindingActivity<SearchSkillViewModel, SearchSkillsBinding> {
    /**
     * Public so that objects holding the activity, such as the observer and the callbacks below,
     * can reach it; it stays null until initView runs.
     */
    public SearchSkillsAdapter adapter;
    /**
     * Created once in initView and given to the adapter's constructor.
     */
    public List<SearchSkillInfoBean.PayloadBean> skillList;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mViewBinding.toolbarBinding.toolbar);
        mViewBinding.toolbarBinding.title.setText("服务技能");
        // focus the search box and open the keyboard once the view is laid out
        try {
            // The try covers only the scheduling; the focus and keyboard calls run 500 ms later,
            // outside it.
            mViewBinding.searchInput.postDelayed(() -> {
                mViewBinding.searchInput.requestFocus();
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .showSoftInput(mViewBinding.searchInput, 0);
            }, 500);
        } catch (Exception e) {
            app.util.OutlinedCalls.logError(e, app.util.OutlinedCalls.newBuilder("initView: "), "TG");
        }
        // Returning false reports the action as unhandled, so the text view's default handling for
        // the action still runs.
        mViewBinding.searchInput.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search starts only when app.util.OutlinedCalls.isEmpty reports false for the input. Otherwise
                // pressing search does nothing.
                if (!app.util.OutlinedCalls.isEmpty(mViewBinding.searchInput)) {
                    // The text is sent exactly as typed, without trimming.
                    mViewModel.search(mViewBinding.searchInput.getText().toString());
                }
            }
            return false;
        });
        mViewBinding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, including programmatic ones. The empty layout is
                // hidden whenever StringUtils.isTrimEmpty holds for the new text and shown otherwise.
                if (StringUtils.isTrimEmpty(s.toString())) {
                    mViewBinding.emptyLayout.setVisibility(View.GONE);
                } else {
                    mViewBinding.emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        skillList = new ArrayList<>();
        adapter = new SearchSkillsAdapter(skillList);
        // The callback is attached before the adapter is placed in the list.
        adapter.callback = new SkillsCallback();
        mViewBinding.skillsList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the result observer is registered just below, so a
        // delivered result finds adapter and skillList already set.
        mViewBinding.skillsList.setAdapter(adapter);
        //observe search result
        mViewModel.searchResult.observe(this, new SearchSkillsObserver(SearchServiceSkillsActivity.this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_service_skills;
    }

    @Override
    public void onBoundViewModel() {
        // Each call installs a new ClickHandler as the binding's presenter variable.
        mViewBinding.setPresenter(new ClickHandler());
    }

    public class ClickHandler {
        public final SearchServiceSkillsActivity activity = SearchServiceSkillsActivity.this; // the outer activity, read by the data binding's click dispatch
    }

    /** The results adapter's callback; the item listener finishes this screen through it. */
    public class SkillsCallback implements SearchSkillsAdapter.SearchSkillsCallback {
        public final SearchServiceSkillsActivity activity = SearchServiceSkillsActivity.this;
    }
}
