/*
 * Lets the user find an address by typing. Every edit to the text box starts an asynchronous
 * keyword search in the city code passed in, and each result with at least one POI replaces
 * poiItems in the list. Tapping a row sends that PoiItem to the MapPoi receiver, then finishes
 * MapActivity through its static currentActivity and this screen too. The clear button empties
 * both the box and the list, and the coordinates from the Intent go only to the adapter.
 */
package quaralix.esaipay.com.app.ui.activity.map;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;


import java.util.ArrayList;
import java.util.List;

import com.silencedut.router.Router;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.adapter.PoiSearchAdapter;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.router.MapPoi;

public class SearchAddressActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    @BindView(R.id.edittext)
    public EditText editText;

    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.rv_address)
    public RecyclerView rvAddress;

    public PoiSearchAdapter adapter;
    /**
     * An empty code is handed to each query as it is.
     */
    public String cityCode;
    /**
     * Stays null unless the Intent's latitude or longitude is above 0.
     */
    public LatLng location;

    public List<PoiItem> poiItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_address;
    }

    @Override
    public void initView() {
        setToolBar(toolBar, "");
        toolbarTitle.setText("搜索地点");
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.red_bb2624),false);
        BarUtils.addMarginTopEqualStatusBarHeight(toolBar);

        if (getIntent() != null) {
            // A missing or all-whitespace code falls back to the empty string, so cityCode is
            // never null after this block.
            if (!StringUtils.isTrimEmpty(getIntent().getStringExtra("string_cityCode"))) {
                cityCode = getIntent().getStringExtra("string_cityCode");
            } else {
                cityCode = "";
            }

            // Missing extras read as 0, and a location is built only when either value is
            // positive. For example, 31.2 and 121.5 give a LatLng, while 0 and 0 from a caller
            // without a fix leave location null.
            if (getIntent().getDoubleExtra("double_latitude", 0) > 0|| getIntent().getDoubleExtra("double_longitude", 0) > 0) {
                location = new LatLng(getIntent().getDoubleExtra("double_latitude", 0), getIntent().getDoubleExtra("double_longitude", 0));
            }
        } else {
            cityCode = "";
        }

        // The adapter is built here, after location is known. initListener attaches its click
        // listener, so it must run after this method.
        adapter = new PoiSearchAdapter(poiItems, 2, location);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddress.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        editText.requestFocus();

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit runs a search with the full current text, including the empty text
                // left by the clear button, so typing sends one request per keystroke.
                searchNearbyPois(editable.toString());
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against poiItems, the list the adapter shows, before it
                // is used.
                if ( poiItems != null && poiItems.size() > position) {
                    MapPoi mapPoi = Router.instance().getReceiver(MapPoi.class);
                    mapPoi.poiItem(poiItems.get(position));

                    // Finishing MapActivity as well means a pick here closes the map screen along
                    // with this one.
                    if (MapActivity.currentActivity != null)
                        MapActivity.currentActivity.finish();

                    finish();
                }
            }
        });
    }

    // 按关键字搜索地址
    public void searchNearbyPois(String searchKey) {
        try {
            // The query takes the keyword, an empty type and cityCode. Unlike the map screen, no
            // bound is set, so results are not limited to a radius around a point.
            PoiSearch.Query locationQuery = new PoiSearch.Query(searchKey, "", cityCode);

            // 参数依次为关键字、POI搜索类型、城市编码

            PoiSearch poiSearch = new PoiSearch(this, locationQuery);

            poiSearch.setOnPoiSearchListener(this);

            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            // A failed query is only logged, and the list and text box stay as they are.
            e.printStackTrace();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Only a result with at least one POI replaces the list. An empty result leaves the
        // previous entries on screen.
        if (poiResult != null && poiResult.getPois() != null && poiResult.getPois().size() > 0) {
            poiItems.clear();
            poiItems.addAll(poiResult.getPois());

            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.iv_del)
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        if(view.getId() == R.id.iv_del){
            // Setting empty text also fires afterTextChanged and an empty-keyword search. The list
            // is emptied here directly because an empty result would not clear it.
            editText.setText("");
            poiItems.clear();
            adapter.notifyDataSetChanged();
        }
    }
}
