/*
 * Publishes skill info together with its statistics. onSuccess casts the response to
 * SkillInfoAndStatisticsBean, converts it through ServiceSkillsRepository.success and sets the
 * result on liveData. Errors are left to BaseObserver.
 */
package service.skill;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.skill.SkillInfoAndStatisticsBean;
import quaralix.esaipay.com.app.vm.repository.skill.ServiceSkillsRepository;

/**
 * Description: 描述：SkillInfoStatisticsObserver
 */
public class SkillInfoStatisticsObserver extends BaseObserver {

    public final BaseLiveData liveData;
    public final ServiceSkillsRepository repository;

    public SkillInfoStatisticsObserver(ServiceSkillsRepository repository, BaseLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Object o) {
        SkillInfoAndStatisticsBean data = (SkillInfoAndStatisticsBean) o;
        // Observers of liveData receive whatever repository.success returns, not the raw bean.
        liveData.setValue(repository.success(data));
    }

}
