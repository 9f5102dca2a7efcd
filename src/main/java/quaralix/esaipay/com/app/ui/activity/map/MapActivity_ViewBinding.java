/*
 * Connects the map screen's layout to MapActivity. Three views are stored in its fields, and five
 * clickable views all call its onViewClicked, which tells them apart by id. The clickable views
 * are also kept here, so unbind can detach their listeners and then drop every reference. unbind
 * may run once, and a second call throws.
 */
package quaralix.esaipay.com.app.ui.activity.map;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import quaralix.esaipay.com.app.R;

public class MapActivity_ViewBinding implements Unbinder {
    public MapActivity target;

    /**
     * Each of the five click views is kept only so unbind can remove its listener.
     */
    public View searchView;

    public View lookNowView;

    public View lookNow2View;

    public View cancelView;

    public View confirmView;

    public MapActivity_ViewBinding(final MapActivity target, View source) {
        this.target = target;

        // view is reused for each clickable lookup in turn. The field assignment right after each
        // lookup saves it before the next lookup overwrites it.
        View view;
        target.mapView = Utils.castView(Utils.findRequiredView(source, R.id.map_view, "field 'mapView'"), R.id.map_view, "field 'mapView'", MapView.class);
        target.rvAddress = Utils.castView(Utils.findRequiredView(source, R.id.rv_address, "field 'rvAddress'"), R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
        target.rlProgress = Utils.castView(Utils.findRequiredView(source, R.id.rl_progress, "field 'rlProgress'"), R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
        searchView = view;
        // DebouncingOnClickListener passes the click to onViewClicked. Clicks that arrive while an
        // earlier click is still being handled on the main thread are dropped, so a quick double
        // tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_look_now, "method 'onViewClicked'");
        lookNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_look_now2, "method 'onViewClicked'");
        lookNow2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MapActivity target = this.target;
        // The target is captured locally and the field is nulled first, so a second unbind throws
        // instead of clearing everything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.rvAddress = null;
        target.rlProgress = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // call into the activity.
        searchView.setOnClickListener(null);
        searchView = null;
        lookNowView.setOnClickListener(null);
        lookNowView = null;
        lookNow2View.setOnClickListener(null);
        lookNow2View = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
