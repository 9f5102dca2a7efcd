/*
 * Shows the help center home: a horizontal row of problem categories and a list of help entries.
 * initView registers two observers on the view model's LiveData, then starts two requests through
 * the repository's rxjava helper, and the repository observers write their results into that same
 * LiveData. Tapping a category opens ProblemListActivity with a title and a classify key in the
 * extras. onBoundViewModel gives the binding a handler that points back to this activity.
 */
package quaralix.esaipay.com.app.ui.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import app.binding.HelpCenterBinding;
import app.help.callback.HelpCenterListObserver;
import app.help.callback.HelpProblemTypeObserver;
import app.help.observer.ProblemTypeObserver;
import app.vm.helpcenter.HelpCenterViewModel;

import quaralix.esaipay.com.app.adapter.help.HelpCenterAdapter;
import quaralix.esaipay.com.app.adapter.help.ProblemTypeAdapter;
import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.help.HelpCenterListBean;
import quaralix.esaipay.com.app.bean.help.ProblemTypeBean;
import quaralix.esaipay.com.app.service.IHelpApiService;
import quaralix.esaipay.com.app.vm.repository.help.HelpCenterRepository;

public class HelpCenterActivity extends BaseDataBindingActivity<HelpCenterViewModel, HelpCenterBinding> {

    public class HelpCenterHandler {
        public final HelpCenterActivity activity = HelpCenterActivity.this; // the outer activity, read by the data binding's click dispatch

    }

    /**
     * The click listener indexes this list by adapter position, so it must hold the same items in
     * the same order that the category adapter shows.
     */
    public List<ProblemTypeBean.PayloadBean> mPayloadBeans;

    public ProblemTypeAdapter mProblemTypeAdapter;

    public List<HelpCenterListBean.PayloadBean.ElementListBean> mElementListBeans;

    public HelpCenterAdapter mHelpCenterAdapter;

    @Override
    public int getLayoutId() {
        return 2131492961;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mViewBinding.toolbar.toolbarView);
        mViewBinding.toolbar.title.setText("帮助中心");

        // Observers are attached before the requests below start.
        mViewModel.problemTypes.observe(this, new HelpProblemTypeObserver(HelpCenterActivity.this));
        mViewModel.helpCenterList.observe(this, new HelpCenterListObserver(HelpCenterActivity.this));

        // 一级问题
        mPayloadBeans = new ArrayList<>();
        mProblemTypeAdapter = new ProblemTypeAdapter(mPayloadBeans);
        mProblemTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HelpCenterActivity.this, ProblemListActivity.class);
                // The title is the category name plus a suffix; ProblemListActivity reads both
                // extras under these exact keys.
                intent.putExtra("extra_name_toolbarTitle", mPayloadBeans.get(position).getClassifyName() + "问题");
                intent.putExtra("extra_name_classifyKey", mPayloadBeans.get(position).getClassifyKey());
                startActivity(intent);
            }
        });
        // Categories scroll horizontally; the help entries below scroll vertically.
        mViewBinding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.secondRecyclerView.setAdapter(mProblemTypeAdapter);

        // 二级列表
        mElementListBeans = new ArrayList<>();
        mHelpCenterAdapter = new HelpCenterAdapter(mElementListBeans, false);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerView.setAdapter(mHelpCenterAdapter);

        HelpCenterViewModel viewModel = mViewModel;
        HelpCenterRepository repository = (HelpCenterRepository) viewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<ProblemTypeBean>> problemTypes = viewModel.problemTypes;
        // The category request pipes its result through ProblemTypeObserver into problemTypes,
        // which HelpProblemTypeObserver then receives.
        repository.rxjava(problemTypes, repository.apiService().getProblemType(),
                new ProblemTypeObserver(repository, problemTypes));
        HelpCenterViewModel listViewModel = mViewModel;
        HelpCenterRepository listRepository = (HelpCenterRepository) listViewModel.mRepository;
        BaseLiveData<BaseLiveDataWrapper<HelpCenterListBean>> helpCenterList = listViewModel.helpCenterList;
        // No keyword and no category key are sent, only "1" and "10" as the last two arguments.
        // The result flows into helpCenterList, which HelpCenterListObserver receives.
        listRepository.rxjava(helpCenterList,
                listRepository.apiService().getHelpCenterList(null, null, "1", "10"),
                new app.help.observer.HelpCenterListObserver(listRepository, helpCenterList));
    }

    @Override
    public void onBoundViewModel() {
        // Installed once the view model is bound, so layout click expressions can reach the
        // activity.
        mViewBinding.setHandler(new HelpCenterHandler());
    }
}
