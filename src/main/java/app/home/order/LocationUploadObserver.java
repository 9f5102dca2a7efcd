/*
 * Observer for the updateLocksmithLatLng upload started in HomeLocationListener. The reply body is
 * cast to BaseBean and otherwise unused.
 */
package app.home.order;

import quaralix.esaipay.com.app.base.BaseObserver;
import quaralix.esaipay.com.app.bean.BaseBean;

public class LocationUploadObserver extends BaseObserver {
    public final HomeDataPresenter presenter;

    public LocationUploadObserver(HomeDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        BaseBean iRet = (BaseBean) o;
        if (presenter.isAttach()) {
            // Success stores TimeUtils.getNowString() under KEY_GPSTIME.
            String gpsTime = com.blankj.utilcode.util.TimeUtils.getNowString();
            // With blankj SPUtils, a false third argument writes through apply(), so the
            // preference is saved asynchronously.
            com.blankj.utilcode.util.SPUtils.getInstance().put("KEY_GPSTIME", gpsTime, false);
        }
    }
}
