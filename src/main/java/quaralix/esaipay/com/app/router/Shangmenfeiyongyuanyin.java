/*
 * Callback interface that hands one ApplyExtension object to its implementer through the
 * zanhuanshigongTimeSure method.
 */
package quaralix.esaipay.com.app.router;

import quaralix.esaipay.com.app.bean.ApplyExtension;

public interface Shangmenfeiyongyuanyin {
    /**
     * 申请上门费用原因提交回调
     */

    public abstract void zanhuanshigongTimeSure(ApplyExtension applyExtension);
}
