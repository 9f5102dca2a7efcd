/*
 * Save button handler for AutoGrabOrderActivity's service types. When
 * activity.hasServiceSelected() is true, it gathers every entry of serviceTypeList that is marked
 * selected and serialises them into a JSON body. It posts that body through the repository's
 * postSaveServiceType, and AutoGrabOrderResultObserver delivers the result into the view model's
 * serviceTypeList LiveData. Otherwise it toasts a prompt to set the service type and sends
 * nothing.
 */
package app.ui.auto.callback;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.bean.BaseBean;
import quaralix.esaipay.com.app.bean.auto_grab_order.ServiceTypeBean;
import quaralix.esaipay.com.app.service.IAutoGrabOrderApiService;
import quaralix.esaipay.com.app.ui.activity.auto.AutoGrabOrderActivity;
import quaralix.esaipay.com.app.repository.AutoGrabOrderRepository;

import app.util.OrderHelper;
import app.vm.observer.AutoGrabOrderResultObserver;
import app.viewmodel.AutoGrabOrderViewModel;

import com.blankj.utilcode.util.GsonUtils;

public class SaveServiceTypeClickListener implements View.OnClickListener {

    public final AutoGrabOrderActivity activity;

    public SaveServiceTypeClickListener(AutoGrabOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.hasServiceSelected()) {
            AutoGrabOrderViewModel viewModel = activity.mViewModel;
            // collect the selected service types
            List<ServiceTypeBean.PayloadBean> selectedTypes = new ArrayList<>();
            // A null or empty serviceTypeList leaves the selection empty, and the request then
            // carries an empty serviceTypes array.
            if (null != activity.serviceTypeList && activity.serviceTypeList.size() > 0) {
                // Entries are added in list order, so the posted array keeps the order of
                // serviceTypeList.
                for (int i = 0; i < activity.serviceTypeList.size(); i++) {
                    if (activity.serviceTypeList.get(i).isHasSelected()) {
                        selectedTypes.add(activity.serviceTypeList.get(i));
                    }
                }
            }
            AutoGrabOrderRepository repository = (AutoGrabOrderRepository) viewModel.mRepository;
            // This LiveData is the view model's serviceTypeList field, not the activity's list of
            // the same name.
            BaseLiveData<BaseLiveDataWrapper<BaseBean>> saveServiceTypeData = viewModel.serviceTypeList;
            // The body is {"serviceTypes": followed by GsonUtils.toJson(selectedTypes) and a closing brace,
            // sent with a JSON UTF-8 media type.
            repository.rxjava(saveServiceTypeData,
                    repository.apiService()
                            .postSaveServiceType(RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                                    "{\"serviceTypes\":" + GsonUtils.toJson(selectedTypes) + "}")),
                    new AutoGrabOrderResultObserver(repository, saveServiceTypeData));
        } else {
            OrderHelper.showToast(activity, "请设置服务类型", 0);
        }
    }
}
