/*
 * Publishes skill search results. onSuccess casts the response to SearchSkillInfoBean, lets
 * SearchServiceSkillsRepository.success build the value and sets it on liveData. Error handling is
 * inherited from BaseObserver.
 */
package service.skill;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.skill.SearchSkillInfoBean;
import quaralix.esaipay.com.app.vm.repository.skill.SearchServiceSkillsRepository;

/**
 * Description: 描述：SearchSkillInfoObserver
 */
public class SearchSkillInfoObserver extends BaseObserver {

    public final BaseLiveData liveData;
    public final SearchServiceSkillsRepository repository;

    public SearchSkillInfoObserver(SearchServiceSkillsRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast throws ClassCastException if the search returns another type.
        SearchSkillInfoBean data = (SearchSkillInfoBean) o;
        liveData.setValue(repository.success(data));
    }
}
