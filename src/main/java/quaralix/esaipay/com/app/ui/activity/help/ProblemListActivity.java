/*
 * Lists the help entries of one category. The title and category key come from the extras that
 * HelpCenterActivity puts in when a category is tapped. After attaching ProblemListObserver to
 * helpCenterList, initView requests entries filtered by that key, and the repository observer
 * writes the result into the same LiveData.
 */
package quaralix.esaipay.com.app.ui.activity.help;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.binding.BaseProblemListBinding;
import app.help.callback.ProblemListObserver;
import app.help.observer.HelpCenterListItemObserver;
import app.vm.helpcenter.HelpCenterViewModel;

import quaralix.esaipay.com.app.adapter.help.HelpCenterAdapter;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.help.HelpCenterListBean;
import quaralix.esaipay.com.app.service.IHelpApiService;
import quaralix.esaipay.com.app.vm.repository.help.HelpCenterRepository;

public class ProblemListActivity extends BaseDataBindingActivity<HelpCenterViewModel, BaseProblemListBinding> {

    public class ProblemListHandler {

    }

    public HelpCenterAdapter mHelpCenterAdapter;

    public List<HelpCenterListBean.PayloadBean.ElementListBean> mElementListBeans;

    @Override
    public int getLayoutId() {
        return 2131493013;
    }

    public String classifyKey;

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mViewBinding.includedToolbar.toolbarView);
        String title = getIntent().getStringExtra("extra_name_toolbarTitle");
        // A missing, empty or whitespace-only title falls back to the default list title.
        if (StringUtils.isTrimEmpty(title)) {
            title = "问题列表";
        }
        mViewBinding.includedToolbar.title.setText(title);

        // Stored on the activity and sent as the second request argument; a missing extra sends
        // null, so no category filter is applied.
        classifyKey = getIntent().getStringExtra("extra_name_classifyKey");

        mElementListBeans = new ArrayList<>();
        mHelpCenterAdapter = new HelpCenterAdapter(mElementListBeans, false);
        mViewBinding.problemList.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.problemList.setAdapter(mHelpCenterAdapter);

        // Attached before the request starts, so the reply reaches this screen's list through the
        // observer.
        mViewModel.helpCenterList.observe(this, new ProblemListObserver(ProblemListActivity.this));

        HelpCenterViewModel viewModel = mViewModel;
        String key = classifyKey;
        HelpCenterRepository repository = (HelpCenterRepository) viewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<HelpCenterListBean>> helpCenterList = viewModel.helpCenterList;
        // Only the category key is sent; the keyword and the last two arguments are null.
        repository.rxjava(helpCenterList,
                repository.apiService().getHelpCenterList(null, key, null, null),
                new HelpCenterListItemObserver(repository, helpCenterList));
    }

    @Override
    public void onBoundViewModel() {
        mViewBinding.setHandler(new ProblemListHandler());
    }
}
