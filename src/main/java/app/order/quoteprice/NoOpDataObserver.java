package app.order.quoteprice;

import java.util.List;

/**
 * 一口价订单列表 — 空 AndPermission 回调
 *
 * 作用：
 *   定位权限请求的另一个回调，不做任何操作。
 */
public final class NoOpDataObserver implements com.yanzhenjie.permission.Action {
    /**
     * One shared instance is enough because the class has no state.
     */
    public static final NoOpDataObserver INSTANCE = new NoOpDataObserver();

    /** 空操作 */
    @Override
    public final void onAction(Object obj) {
        List list = (List) obj;  // 仅做类型转换，不做实际操作
    }
}
