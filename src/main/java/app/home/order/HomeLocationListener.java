/*
 * Each non-null fix is handled in one of two ways. A fix with error code 0 is stored as
 * lastLocation, may start a timed coordinate upload, and updates the not-logged-in, quoted-price
 * and fixed-price lists; for logged-in users it also starts the reminder check and the first
 * nearby-order load. A fix with any other code only reaches the not-logged-in list and the error
 * display. Server replies come back through LocationUploadObserver and BooleanObserver, both bound
 * to the fragment's presenter.
 */
package app.home.order;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import app.util.CommonUtils;

import app.order.filter.NearbyOrderFragment;
import app.util.OrderHelper;
import app.util.RetrofitManager;
import app.viewmodel.NearbyOrderViewModel;

import com.blankj.utilcode.util.StringUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import quaralix.esaipay.com.app.service.IOrderApiService;
import quaralix.esaipay.com.app.ui.fragment.home.HomeNewFragment;
import quaralix.esaipay.com.app.ui.fragment.home.OrderListOfNotLoginFragment;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfFixedPriceFragment;
import quaralix.esaipay.com.app.ui.fragment.home.wait.WaitingOrderListOfQuotedPriceFragment;

/**
 * Home screen location callback. It passes each fix to the child order lists and, when
 * CommonUtils.isLoggedIn() holds, to the server.
 */
public final class HomeLocationListener implements AMapLocationListener {
    public final HomeNewFragment homeFragment;

    public HomeLocationListener(HomeNewFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onLocationChanged(AMapLocation location1) {
        // A null argument is ignored: no field changes and no request is made.
        if (location1 != null) {
            Log.e("TG", "location: " + location1.getLatitude());
            // The nearby list is updated before the error code is checked, so it also receives
            // fixes whose getErrorCode() is nonzero.
            if (CommonUtils.isLoggedIn()) {
                if (homeFragment.nearbyFragment != null) {
                    NearbyOrderFragment nearbyFragment = homeFragment.nearbyFragment;
                    nearbyFragment.location = location1;
                    nearbyFragment.mViewModel.latitude = location1.getLongitude();
                    NearbyOrderViewModel mViewModel = nearbyFragment.mViewModel;
                    AMapLocation aMapLocation = nearbyFragment.location;
                    mViewModel.longitude = aMapLocation.getLatitude();
                }
            }
            if (location1.getErrorCode() == 0) {
                homeFragment.lastLocation = location1;
                // The upload runs only when OrderHelper.getGpsTime() is empty or
                // CommonUtils.hasFiveMinutesPassed reports true against TimeUtils.getNowString().
                // LocationUploadObserver writes a new KEY_GPSTIME only after a successful upload
                // while the view is attached.
                if (StringUtils.isEmpty(OrderHelper.getGpsTime()) || CommonUtils.hasFiveMinutesPassed(OrderHelper.getGpsTime(), com.blankj.utilcode.util.TimeUtils.getNowString())) {
                    if (CommonUtils.isLoggedIn()) {
                        // mPresenter is cast to HomeDataPresenter, so the fragment must hold that
                        // presenter type or this cast throws ClassCastException.
                        HomeDataPresenter homeDataPresenter = (HomeDataPresenter) homeFragment.mPresenter;
                        String longitudeText = String.valueOf(location1.getLongitude());
                        String latitudeText = String.valueOf(location1.getLatitude());
                        // Coordinates go as strings, longitude first. The call runs on
                        // Schedulers.io(), and its result is handled on the main thread.
                        RetrofitManager.createService(IOrderApiService.class).updateLocksmithLatLng(longitudeText, latitudeText).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LocationUploadObserver(homeDataPresenter));
                    }
                }
                OrderListOfNotLoginFragment orderListOfNotLoginFragment = homeFragment.notLoginFragment;
                if (orderListOfNotLoginFragment != null) {
                    orderListOfNotLoginFragment.onLocationUpdated(location1);
                }
                if (homeFragment.quotedPriceFragment != null) {
                    WaitingOrderListOfQuotedPriceFragment waitingOrderListOfQuotedPriceFragment = homeFragment.quotedPriceFragment;
                    waitingOrderListOfQuotedPriceFragment.extraAmount = location1.getLatitude();
                    waitingOrderListOfQuotedPriceFragment.secondaryAmount = location1.getLongitude();
                    // receivingSource becomes "longitude,latitude": latitude 31.2 and longitude
                    // 121.5 give "121.5,31.2". When both values are exactly 0.0, the previous
                    // string is kept, though both amount fields still take the zeros.
                    if (waitingOrderListOfQuotedPriceFragment.extraAmount != 0.0d || waitingOrderListOfQuotedPriceFragment.secondaryAmount != 0.0d) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(waitingOrderListOfQuotedPriceFragment.secondaryAmount);
                        sb.append(',');
                        sb.append(waitingOrderListOfQuotedPriceFragment.extraAmount);
                        waitingOrderListOfQuotedPriceFragment.receivingSource = sb.toString();
                    }
                }
                if (homeFragment.fixedPriceFragment != null) {
                    WaitingOrderListOfFixedPriceFragment waitingOrderListOfFixedPriceFragment = homeFragment.fixedPriceFragment;
                    // Same rule as the quoted-price list: a fix at (0.0, 0.0) leaves
                    // receivingSource unchanged, and any other fix sets "longitude,latitude".
                    if (!(location1.getLongitude() == 0.0d && location1.getLatitude() == 0.0d)) {
                        waitingOrderListOfFixedPriceFragment.receivingSource = location1.getLongitude() + "," + location1.getLatitude();
                    }
                }
                if (CommonUtils.isLoggedIn()) {
                    // The reminder check also needs a registered phone. requireActivity() throws
                    // IllegalStateException if the fragment is detached.
                    if (CommonUtils.isPhoneRegistered(homeFragment.requireActivity())) {
                        HomeDataPresenter homeDataPresenter = (HomeDataPresenter) homeFragment.mPresenter;
                        double longitude = location1.getLongitude();
                        double latitude = location1.getLatitude();
                        RetrofitManager.createService(IOrderApiService.class).getRemindFollowPublicAccount(longitude, latitude)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BooleanObserver(homeDataPresenter));
                    }
                    // locationReady limits loadNearbyOrders to the first good fix seen while
                    // logged in. The flag is set after the call, and later fixes skip the load.
                    if (!homeFragment.locationReady) {
                        ((HomeDataPresenter) homeFragment.mPresenter).loadNearbyOrders(location1.getLongitude(), location1.getLatitude());
                        homeFragment.locationReady = true;
                    }
                }
            } else {
                // A failed fix still reaches the not-logged-in list. It is also passed, with the
                // activity, to CommonUtils.showLocationError.
                OrderListOfNotLoginFragment orderListOfNotLoginFragment = homeFragment.notLoginFragment;
                if (orderListOfNotLoginFragment != null) {
                    orderListOfNotLoginFragment.onLocationUpdated(location1);
                }
                // requireActivity() throws IllegalStateException if the fragment is detached when
                // a failed fix arrives.
                CommonUtils.showLocationError(homeFragment.requireActivity(), location1);
            }
        }
    }
}
