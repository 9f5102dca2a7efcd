/*
 * Saves the user's grab-order skill choices. With at least one skill selected, it collects the
 * goods id of each selected entry across the nested skill list, builds a JSON body and posts it
 * through the view model's repository, whose response goes to the disableAutoGrabResult live data
 * via AutoGrabOrderStatusObserver. Without a selection it shows a toast and sends nothing.
 */
package app.ui.auto.callback;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.skill.LocksmithThreeSkillInfoBean;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.service.IAutoGrabOrderApiService;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

import app.format.AppHelper;
import app.util.OrderHelper;
import app.vm.observer.AutoGrabOrderStatusObserver;
import app.viewmodel.AutoGrabOrderViewModel;

public class SaveSkillClickListener implements View.OnClickListener {
    public final AutoGrabOrderActivity activity;

    public SaveSkillClickListener(AutoGrabOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.hasSkillSelected()) {
            // The raw-typed list holds whatever getGoodId returns, in group order and then entry
            // order.
            AutoGrabOrderViewModel mViewModel = activity.mViewModel;
            // collect the goods ids of every selected skill
            ArrayList list = new ArrayList<>();
            List<LocksmithThreeSkillInfoBean.PayloadBean> skillList = activity.skillList;
            // Null groups and groups with a null or empty skill list are skipped.
            if (skillList != null && skillList.size() > 0) {
                for (int i = 0; i < activity.skillList.size(); i++) {
                    if (activity.skillList.get(i) != null && activity.skillList.get(i).getSkillInfoList() != null
                            && activity.skillList.get(i).getSkillInfoList().size() > 0) {
                        for (int j = 0; j < activity.skillList.get(i).getSkillInfoList().size(); j++) {
                            if (activity.skillList.get(i)
                                    .getSkillInfoList().get(j).isHasSelected()) {
                                list.add(activity.skillList.get(i)
                                        .getSkillInfoList().get(j).getGoodId());
                            }
                        }
                    }
                }
            }
            AutoGrabOrderRepository mRepository = (AutoGrabOrderRepository) mViewModel.mRepository;
            BaseLiveData<BaseLiveDataWrapper<BaseBean>> saveData = mViewModel.disableAutoGrabResult;
            // ArrayList.toString joins the ids in brackets, so selected ids 3 and 7 give the body
            // {"skillIds":[3, 7],"skillType": "THREE_SKILL"}, sent as UTF-8 JSON.
            mRepository.rxjava(saveData,
                    mRepository.apiService()
                            .postSaveThreeSkillIds(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                                    AppHelper.newStringBuilderFromString("{\"skillIds\":").append(list.toString())
                                            .append(",\"skillType\": \"THREE_SKILL\"}").toString())),
                    new AutoGrabOrderStatusObserver(mRepository, saveData));
        } else {
            OrderHelper.showToast(activity, "请设置抢单品类", 0);
        }
    }
}
