/*
 * Keeps the latest skill search result as LiveData and fills it by calling the skill search API
 * through SearchServiceSkillsRepository. onCreated must run before search, because it creates
 * searchResult in a loading state wrapping an empty bean. search then hands the request and that
 * same LiveData to the repository, and the observer it builds writes the outcome back.
 */
package app.viewmodel.skill;

import service.skill.SearchSkillInfoObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.skill.SearchSkillInfoBean;
import quaralix.esaipay.com.app.service.ISkillApiService;
import quaralix.esaipay.com.app.vm.repository.skill.SearchServiceSkillsRepository;

public class SearchSkillViewModel  extends BaseViewModel {
    public BaseLiveData<BaseLiveDataWrapper<SearchSkillInfoBean>> searchResult;

    @Override
    public void onCreated() {
        this.searchResult = new BaseLiveData<>(BaseLiveDataWrapper.loading(new SearchSkillInfoBean()), true);
    }

    @Override
    public BaseRepository initRepository() {
        return (BaseRepository)(new SearchServiceSkillsRepository(this.mLifecycleOwner.getLifecycle()));
    }

    public void search(String keyword) {
        // The cast requires mRepository to be the SearchServiceSkillsRepository that
        // initRepository returned.
        SearchServiceSkillsRepository repository = (SearchServiceSkillsRepository)this.mRepository;
        BaseLiveData<BaseLiveDataWrapper<SearchSkillInfoBean>> liveData = searchResult;
        repository.rxjava(liveData, repository.apiService().getSearchSkillInfo(keyword), new SearchSkillInfoObserver(repository, liveData));
    }
}
