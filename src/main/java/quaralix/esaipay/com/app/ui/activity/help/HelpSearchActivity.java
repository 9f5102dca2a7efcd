/*
 * Searches the help entries as the user types. After each change to the search box, non-empty text
 * shows the clear button and sends a request with that text as the keyword; the result goes
 * through HelpCenterListPageObserver into the view model's helpCenterListAlt, which
 * HelpSearchObserver passes on to this screen. Empty text only hides the clear button and sends
 * nothing. The list adapter is built with its flag set to true, unlike on the other help screens.
 */
package quaralix.esaipay.com.app.ui.activity.help;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.binding.BaseHelpSearchBinding;
import app.help.callback.HelpSearchObserver;
import app.help.observer.HelpCenterListPageObserver;
import app.vm.helpcenter.HelpCenterViewModel;

import quaralix.esaipay.com.app.adapter.help.HelpCenterAdapter;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.help.HelpCenterListBean;
import quaralix.esaipay.com.app.service.IHelpApiService;
import quaralix.esaipay.com.app.vm.repository.help.HelpCenterRepository;

public class HelpSearchActivity extends BaseDataBindingActivity<HelpCenterViewModel, BaseHelpSearchBinding> {

    public class HelpSearchHandler {
        public final HelpSearchActivity activity = HelpSearchActivity.this; // the outer activity, read by the data binding's click dispatch

    }

    public List<HelpCenterListBean.PayloadBean.ElementListBean> mElementListBeans;

    public HelpCenterAdapter mHelpCenterAdapter;

    @Override
    public int getLayoutId() {
        return 2131492963;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mViewBinding.includedToolbar.toolbarView);
        mViewBinding.includedToolbar.title.setText("帮助中心");

        // Focus goes to the search box as soon as the screen opens.
        mViewBinding.searchEdit.requestFocus();

        mElementListBeans = new ArrayList<>();
        mHelpCenterAdapter = new HelpCenterAdapter(mElementListBeans, true);
        mViewBinding.resultList.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.resultList.setAdapter(mHelpCenterAdapter);

        mViewBinding.searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit that leaves non-empty text sends a request, so typing "abc" one
                // letter at a time sends three requests, for "a", "ab" and "abc".
                if (editable.toString().length() > 0) {
                    mViewBinding.clearButton.setVisibility(View.VISIBLE);
                    HelpCenterViewModel viewModel = mViewModel;
                    String keyword = editable.toString();
                    HelpCenterRepository repository = (HelpCenterRepository) viewModel.mRepository;
                    BaseLiveData<BaseLiveDataWrapper<HelpCenterListBean>> searchResult = viewModel.helpCenterListAlt;
                    // Only the keyword is sent; the category and the last two arguments are null.
                    repository.rxjava(searchResult,
                            repository.apiService().getHelpCenterList(keyword, null, null, null),
                            new HelpCenterListPageObserver(repository, searchResult));
                } else {
                    // Clearing the text hides the button and sends no request, so the list keeps
                    // whatever results it last received.
                    mViewBinding.clearButton.setVisibility(View.GONE);
                }
            }
        });

        // The observer is attached after the text listener, but both are in place before the user
        // can type.
        mViewModel.helpCenterListAlt.observe(this, new HelpSearchObserver(HelpSearchActivity.this));
    }

    @Override
    public void onBoundViewModel() {
        mViewBinding.setHandler(new HelpSearchHandler());
    }
}
