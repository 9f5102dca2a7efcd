/*
 * Callback interface that delivers one AMap search-services PoiItem to its implementer.
 */
package quaralix.esaipay.com.app.router;

import com.amap.api.services.core.PoiItem;

public interface MapPoi {
    /**
     * 移动地图地址返回结果
     */
    public abstract void poiItem(PoiItem poiItem);
}
