/*
 * Pairs an AMap PoiItem with a checked flag; the flag starts false and both values change only
 * through their setters.
 */
package quaralix.esaipay.com.app.bean;

import com.amap.api.services.core.PoiItem;

public class MapAddressBean {
    private PoiItem poiItem;
    private boolean isChecked;

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

}
