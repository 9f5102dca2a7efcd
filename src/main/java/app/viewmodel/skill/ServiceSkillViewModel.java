/*
 * Holds two LiveData streams for the service-skill screen: the current skill info with statistics,
 * and the list of all skills. Both are backed by a ServiceSkillsRepository bound to the lifecycle
 * owner's lifecycle.
 */
package app.viewmodel.skill;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.skill.AllSkillInfoBean;
import quaralix.esaipay.com.app.bean.skill.SkillInfoAndStatisticsBean;
import quaralix.esaipay.com.app.vm.repository.skill.ServiceSkillsRepository;

public class ServiceSkillViewModel extends BaseViewModel {
    public BaseLiveData<BaseLiveDataWrapper<SkillInfoAndStatisticsBean>> skillInfo;
    public BaseLiveData<BaseLiveDataWrapper<AllSkillInfoBean>> allSkills;

    @Override
    public void onCreated() {
        // Both streams start in a loading state wrapping an empty bean rather than null.
        this.skillInfo = new BaseLiveData<>(BaseLiveDataWrapper.loading(new SkillInfoAndStatisticsBean()), true);
        this.allSkills = new BaseLiveData<>(BaseLiveDataWrapper.loading(new AllSkillInfoBean()), true);
    }

    @Override
    public BaseRepository initRepository() {
        // mLifecycleOwner must already be set when this runs, because its lifecycle is passed to
        // the repository.
        return (BaseRepository)(new ServiceSkillsRepository(this.mLifecycleOwner.getLifecycle()));
    }
}
