/*
 * Sends a change worker audit decision as a JSON body and publishes the outcome in auditResult.
 * postAudit packs its three arguments into a map and serializes it with JsonUtils. It then hands
 * the okhttp request body to repo.apiService().postAuditAction, while rxjava and
 * ChangeWorkerAuditBooleanObserver both receive auditResult. pendingReview is only created in
 * onCreated, next to auditResult.
 */
package app.viewmodel;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper;
import quaralix.esaipay.com.app.base.mvvm.BaseRepository;
import quaralix.esaipay.com.app.base.mvvm.BaseViewModel;
import quaralix.esaipay.com.app.bean.BooleanBean;
import quaralix.esaipay.com.app.bean.PendingReviewBean;
import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.vm.repository.ChangeWorkerAuditRepository;

import app.vm.observer.ChangeWorkerAuditBooleanObserver;
import app.util.JsonUtils;

public class ChangeWorkerAuditViewModel extends BaseViewModel {

    public BaseLiveData<BaseLiveDataWrapper<PendingReviewBean>> pendingReview;

    public BaseLiveData<BaseLiveDataWrapper<BooleanBean>> auditResult;

    public void postAudit(String changeWorkerRecordId, String changeWorkerRecordStatusEnum, String payOrderId) {
        ChangeWorkerAuditRepository repo = (ChangeWorkerAuditRepository) mRepository;
        // For example, postAudit("r1", "s1", "p1") builds the map {id=r1,
        // changeWorkerRecordStatusEnum=s1, payOrderId=p1}. HashMap keeps no key order, so the key
        // order in the JSON is not fixed.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", changeWorkerRecordId);
        map.put("changeWorkerRecordStatusEnum", changeWorkerRecordStatusEnum);
        // okhttp encodes the JSON string with the utf-8 charset named in the media type when it
        // creates the body below.
        map.put("payOrderId", payOrderId);
        // the audit action is posted as a JSON body
        repo.rxjava(auditResult,
                repo.apiService()
                        .postAuditAction(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils.toJson(map))),
                new ChangeWorkerAuditBooleanObserver(repo, auditResult));
    }

    @Override
    public BaseRepository initRepository() {
        return new ChangeWorkerAuditRepository(mLifecycleOwner.getLifecycle());
    }

    @Override
    public void onCreated() {
        pendingReview = new BaseLiveData<>(BaseLiveDataWrapper.loading(new PendingReviewBean()), true);
        // Both fields start as loading wrappers with true as the second argument. postAudit needs
        // auditResult to exist, so it must not run before this method.
        auditResult = new BaseLiveData<>(BaseLiveDataWrapper.loading(new BooleanBean()), true);
    }
}
