/*
 * Passed by FixedPriceLocationPermissionCallback to AndPermission as the onGranted action of the
 * location request; it holds that callback and receives the granted permissions as an Object that
 * it casts to a List.
 */
package app.order.quoteprice;

import java.util.List;

/**
 * 一口价订单列表 — 定位权限请求回调
 *
 * 由 FixedPriceLocationPermissionCallback 传给 AndPermission：
 * b(FixedPriceLocationDataObserver(this))
 * c(NoOpDataObserver.INSTANCE)
 */
public final class FixedPriceLocationDataObserver implements com.yanzhenjie.permission.Action {

    /** 发起权限请求的回调对象 */
    public final FixedPriceLocationPermissionCallback callback;

    @Override
    public final void onAction(Object obj) {
        FixedPriceLocationPermissionCallback listener = this.callback;
        List permissions = (List) obj;
        // 空方法体：收到权限列表后不做处理
    }

    public FixedPriceLocationDataObserver(FixedPriceLocationPermissionCallback listener) {
        this.callback = listener;
    }
}
