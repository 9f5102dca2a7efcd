/*
 * Lists POI search results with the title, the straight-line distance from a reference location,
 * the address snippet and a check mark for checked items. location is public and read on every
 * bind, so changing it and binding again updates the distances.
 */
package quaralix.esaipay.com.app.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.bean.MapAddressBean;

public class MapAddressAdapter extends BaseQuickAdapter<MapAddressBean, BaseViewHolder> {
    public LatLng location;

    public MapAddressAdapter(List<MapAddressBean> data, LatLng location) {
        super(R.layout.item_map_address_layout, data);
        this.location = location;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, MapAddressBean item) {
        PoiItem poiItem = item.getPoiItem();
        helper.setText(R.id.tv_name, poiItem.getTitle());
        String distanceStr = "--m内";
        try {
            // A null location or POI point, a distance of 0 or any exception leaves the
            // placeholder "--m内".
            if (location != null && poiItem.getLatLonPoint() != null) {
                float distance = AMapUtils.calculateLineDistance(location,
                        new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
                // The distance in metres is rounded to one decimal with HALF_UP and then to a
                // whole number. For example, 123.46 becomes 123.5, and Math.round gives 124, shown
                // as "124m内".
                if (distance > 0) {
                    distanceStr = Math.round(new BigDecimal(distance).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue()) + "m内";
                }
            }

        } catch (Exception e) {
            Log.e("TG", "convert: " + e.getMessage());
            distanceStr = "--m内";
        }

        // The separator joins distance and snippet, for example "124m内 | " followed by the
        // snippet.
        distanceStr = distanceStr + " | ";
        String address = poiItem.getSnippet();
        helper.setText(R.id.tv_address, distanceStr + address);

        ImageView imgCheck = helper.getView(R.id.iv_check);
        // INVISIBLE rather than GONE keeps the check mark's space, so the text does not shift
        // between checked and unchecked rows.
        imgCheck.setVisibility(item.isChecked() ? View.VISIBLE : View.INVISIBLE);
    }
}
