/*
 * Shows point-of-interest search results with the name and the district followed by the snippet,
 * in one of two modes chosen at construction. In mode 1 the row shows two extra views and no
 * distance is computed. In any other mode those views are hidden, and the straight-line distance
 * from origin is shown in kilometres when both points are known.
 */
package quaralix.esaipay.com.app.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.didi.chameleon.weex.R;

import java.math.BigDecimal;
import java.util.List;

public class PoiSearchAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public int displayMode;
    /**
     * May be null, in which case no distance label is shown.
     */
    public LatLng origin;

    public PoiSearchAdapter(List<PoiItem> list, int i, LatLng latLng) {
        super(2131493336, list);
        this.displayMode = i;
        this.origin = latLng;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void convert(BaseViewHolder baseViewHolder, PoiItem poiItem) {
        PoiItem poiItem2 = poiItem;
        baseViewHolder.setText(R.id.tv_name, poiItem2.getTitle());
        baseViewHolder.setText(2131297708, poiItem2.getAdName() + poiItem2.getSnippet());
        ImageView imageView = (ImageView) baseViewHolder.getView(2131296781);
        View view = baseViewHolder.getView(2131298356);
        TextView textView = (TextView) baseViewHolder.getView(2131297849);
        if (this.displayMode == 1) {
            imageView.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            return;
        }
        imageView.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        // The distance label starts hidden and is shown only after a positive distance is
        // computed, so a zero distance, a missing location or a thrown exception all leave it
        // hidden.
        textView.setVisibility(View.GONE);
        try {
            if (this.origin != null && poiItem2.getLatLonPoint() != null) {
                // Distance in kilometres, rounded to one decimal place
                float calculateLineDistance = AMapUtils.calculateLineDistance(this.origin, new LatLng(poiItem2.getLatLonPoint().getLatitude(), poiItem2.getLatLonPoint().getLongitude())) / 1000.0f;
                if (calculateLineDistance > 0.0f) {
                    // setScale(1, 4) rounds half-up to one decimal: 1234 m gives 1.234 km, shown
                    // as 1.2km, and 1250 m gives 1.25, shown as 1.3km.
                    float floatValue = new BigDecimal(calculateLineDistance).setScale(1, 4).floatValue();
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(floatValue + "km");
                }
            }
        } catch (Exception unused) {
            textView.setVisibility(View.GONE);
        }
    }
}
