/*
 * Takes the UploadBean list from a successful upload, tags its first entry with the index given at
 * construction and publishes repository.success of the list on liveData. Errors are left to
 * BaseObserver.
 */
package app.vm.observer;

import java.util.List;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.base.mvvm.BaseLiveData;
import quaralix.esaipay.com.app.bean.UploadBean;
import quaralix.esaipay.com.app.vm.repository.PickUpGoodsAcceptanceRepository;

public class PickUpGoodsAcceptanceObserver extends BaseObserver {
        public final PickUpGoodsAcceptanceRepository repository;
        /**
         * Identifies which slot the upload belongs to; it is written onto the first UploadBean of
         * the response.
         */
        public final int index;
        public final BaseLiveData liveData;

        public PickUpGoodsAcceptanceObserver(PickUpGoodsAcceptanceRepository repository, int index, BaseLiveData liveData) {
            this.repository = repository;
            this.index = index;
            this.liveData = liveData;
        }

    @Override
    public void onSuccess(Object response) {
        List<UploadBean> mData = (List<UploadBean>) response;
        // Only element 0 receives the index, so a two-item list gets it on the first item alone. A
        // null or empty list skips this step and is still passed to repository.success.
        if (mData!=null && mData.size()>0)
            mData.get(0).setIndex(index);
        liveData.setValue(repository.success(mData));
    }
}
