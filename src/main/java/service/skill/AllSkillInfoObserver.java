/*
 * Publishes the full service-skill info. onSuccess casts the response to AllSkillInfoBean,
 * converts it with ServiceSkillsRepository.success and sets the result on liveData. BaseObserver
 * handles errors.
 */
package service.skill;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.skill.AllSkillInfoBean;
import quaralix.esaipay.com.app.vm.repository.skill.ServiceSkillsRepository;

/**
 * Description: 描述：AllSkillInfoObserver
 */
public class AllSkillInfoObserver extends BaseObserver {

    public final BaseLiveData liveData;
    public final ServiceSkillsRepository repository;

    public AllSkillInfoObserver(ServiceSkillsRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        AllSkillInfoBean data = (AllSkillInfoBean) o;
        // Shares ServiceSkillsRepository with SkillInfoStatisticsObserver, but each observer
        // writes only to its own liveData.
        liveData.setValue(repository.success(data));
    }

}
