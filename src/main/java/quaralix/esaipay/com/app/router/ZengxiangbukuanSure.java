/*
 * Callback interface that passes a double amount plus two String lists, one of titles and one of
 * prices.
 */
package quaralix.esaipay.com.app.router;

import java.util.List;

public interface ZengxiangbukuanSure {
    /**
     * 增项补款提交回调
     */

    public abstract void zengxiangbukuanSure(double applyExtension, List<String> applyExtensionTitle, List<String> applyExtensionPrice);
}
