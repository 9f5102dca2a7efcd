/*
 * Receives AMap location results for the H5 screen. A successful fix is stored on the activity,
 * and a delayed message is scheduled to the activity's handler. A failure is only logged, so
 * nothing is stored and nothing is scheduled.
 */
package app.h5;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import com.blankj.utilcode.util.StringUtils;

import quaralix.esaipay.com.app.ui.activity.h5.H5Activity;

public final class H5LocationListener implements AMapLocationListener {

    public final H5Activity activity;

    public H5LocationListener(H5Activity h5Activity) {
        this.activity = h5Activity;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        H5Activity h5Activity = this.activity;
        // An error code of 0 is AMap's success value; any other code goes to the logging path.
        if (aMapLocation.getErrorCode() == 0) {
            h5Activity.lastLocation = aMapLocation;
            // lastLocation is written before message 20 is queued, so it is already set when that
            // message arrives one second later.
            h5Activity.locationHandler.sendEmptyMessageDelayed(20, 1000);
            return;
        }
        String tag = "TG";
        StringBuilder sb = app.util.OutlinedCalls.newBuilder("locationListener: ");
        // The SDK's failure detail is logged when it has text; otherwise a fixed fallback text is
        // logged.
        sb.append(StringUtils.isTrimEmpty(aMapLocation.getLocationDetail()) ? "定位失败..." : aMapLocation.getLocationDetail());
        Log.e(tag, sb.toString());
    }
}
