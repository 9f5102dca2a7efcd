/*
 * Shows the starting-address screen and, when the city-pick view is tapped, builds and opens a
 * province, city and district picker popup by filling a JDCityPicker's public fields directly. The
 * tap handler loads china_city_data.json from assets into a new CityParseHelper when that helper
 * has no provinces. It parses the file with Gson into ProvinceBean objects and indexes provinces,
 * cities and districts into name-keyed maps and parallel lists. It then inflates the picker
 * layout, wires the close, tab, list-item and dismiss listeners, dims the window, fills the list
 * with provinces and shows the popup at the bottom. Each tap creates a new picker and helper, and
 * none of them are kept between taps.
 */
package quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.startingaddress;

import android.content.res.AssetManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.citywheel.CityParseHelper;
import com.lljjcoder.utils.utils;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.lljjcoder.style.cityjd.JDCityPicker.DismissListener;
import com.lljjcoder.style.cityjd.JDCityPicker.CloseListener;
import com.lljjcoder.style.cityjd.JDCityPicker.TabListener;
import com.lljjcoder.style.cityjd.JDCityPicker.ItemListener;
import com.lljjcoder.style.cityjd.JDCityPicker.IndicatorUpdater;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.lljjcoder.style.cityjd.ProvinceAdapter;
import quaralix.esaipay.com.app.R;

import quaralix.esaipay.com.app.base.BaseActivity;

public class StartingAddressActivity extends BaseActivity {
    @BindView(2131296341)
    public EditText addContent;
    @BindView(2131296609)
    public TextView getscees;
    @BindView(2131296612)
    public TextView gettser;
    @BindView(2131297673)
    public Toolbar toolBar;
    @BindView(2131297675)
    public TextView toolbarTitle;

    /**
     * Only the toolbar and status bar are set up here. The picker is built on each tap in
     * onViewClicked.
     */
    @Override
    public void initView() {
        setToolBar(this.toolBar, "");
        this.toolbarTitle.setText("出发地址");
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(this.toolBar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, 2131100104), false);
    }

    @Override // quaralix.esaipay.com.app.base.BaseActivity
    public void initListener() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @OnClick
    public void onViewClicked(View view) {
        // Acts only on the city-pick view's id.
        if (view.getId() == 2131296611) {
            JDCityPicker picker = new JDCityPicker();
            picker.context = this;
            // Parses the bundled city data when it has not been loaded yet
            if ((picker.parseHelper = new CityParseHelper()).mProvinceBeanArrayList.isEmpty()) {
                CityParseHelper parseHelper = picker.parseHelper;
                // Lines are joined without newlines. The JSON still parses, because line breaks
                // between tokens are only whitespace.
                StringBuilder builder = new StringBuilder();
                try {
                    AssetManager assets = getAssets();
                    // try-with-resources closes the reader, and with it the asset stream, even
                    // when readLine throws. An IOException is only printed, and parsing goes on
                    // with whatever text was read.
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open("china_city_data.json")))) {
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        builder.append(line);
                    }
                    }
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
                String json = builder.toString();
                // The anonymous TypeToken subclass captures the generic type
                // ArrayList<ProvinceBean>, so Gson builds ProvinceBean elements instead of plain
                // maps.
                Type type = new TypeToken<ArrayList<ProvinceBean>>() {}.getType();
                // Gson returns null for empty input. If nothing was read, mProvinceBeanArrayList
                // becomes null and the guard below skips all indexing.
                ArrayList provinceList = (ArrayList) new Gson().fromJson(json, type);
                parseHelper.mProvinceBeanArrayList = provinceList;
                if (provinceList != null && !provinceList.isEmpty()) {
                    // Both lists start sized to the province count and get one entry per province
                    // in the loop below, so index i in each list lines up with province i.
                    parseHelper.mCityBeanArrayList = new ArrayList<>(parseHelper.mProvinceBeanArrayList.size());
                    parseHelper.mDistrictBeanArrayList = new ArrayList<>(parseHelper.mProvinceBeanArrayList.size());
                    ArrayList<ProvinceBean> provinces = parseHelper.mProvinceBeanArrayList;
                    if (provinces != null && !provinces.isEmpty()) {
                        // Records the first province, and its first city when it has one, as
                        // mProvinceBean and mCityBean.
                        List firstCities = (parseHelper.mProvinceBean = parseHelper.mProvinceBeanArrayList.get(0)).getCityList();
                        if (firstCities != null && !firstCities.isEmpty() && firstCities.size() > 0) {
                            List firstDistricts = (parseHelper.mCityBean = (CityBean) firstCities.get(0)).getCityList();
                            if (firstDistricts != null && !firstDistricts.isEmpty() && firstDistricts.size() > 0) {
                                DistrictBean firstDistrict = (DistrictBean) firstDistricts.get(0);
                            }
                        }
                    }
                    // Provinces are stored in list order, so an index here matches an index into
                    // mProvinceBeanArrayList.
                    parseHelper.mProvinceBeenArray = new ProvinceBean[parseHelper.mProvinceBeanArrayList.size()];
                    for (int provinceIndex = 0; provinceIndex < parseHelper.mProvinceBeanArrayList.size(); provinceIndex++) {
                        ProvinceBean province = parseHelper.mProvinceBeanArrayList.get(provinceIndex);
                        ArrayList<CityBean> cities = province.getCityList();
                        CityBean[] cityArray = new CityBean[cities.size()];
                        for (int cityIndex = 0; cityIndex < cities.size(); cityIndex++) {
                            cityArray[cityIndex] = cities.get(cityIndex);
                            List districts = cities.get(cityIndex).getCityList();
                            // A city whose district list is null ends the city loop for this province. Later
                            // cities get no entries in mCity_DisMap or mDisMap, and their cityArray slots stay
                            // null.
                            if (districts == null) {
                                break;
                            }
                            // Holds one array per city, in list order. It is stored under the
                            // province-plus-city key once filled.
                            DistrictBean[] districtArray = new DistrictBean[districts.size()];
                            for (int districtIndex = 0; districtIndex < districts.size(); districtIndex++) {
                                DistrictBean district = (DistrictBean) districts.get(districtIndex);
                                // Keys join the getName() strings with no separator. For example,
                                // province "A", city "B" and district "C" give the key "ABC" here,
                                // "AB" in mCity_DisMap and "A" in mPro_CityMap.
                                parseHelper.mDisMap.put(province.getName() + cityArray[cityIndex].getName() + ((DistrictBean) districts.get(districtIndex)).getName(), district);
                                districtArray[districtIndex] = district;
                            }
                            parseHelper.mCity_DisMap.put(province.getName() + cityArray[cityIndex].getName(), districtArray);
                        }
                        // Map.put replaces any earlier value, so a province name that appears
                        // twice keeps only the later province's city array under this key.
                        parseHelper.mPro_CityMap.put(province.getName(), cityArray);
                        parseHelper.mCityBeanArrayList.add(cities);
                        // Unlike the loop above, this one does not stop at a null district list.
                        // It adds the null for that city and carries on, so this list always has
                        // one entry per city.
                        ArrayList<ArrayList<DistrictBean>> districtLists = new ArrayList<>(cities.size());
                        for (int cityIndex = 0; cityIndex < cities.size(); cityIndex++) {
                            districtLists.add(cities.get(cityIndex).getCityList());
                        }
                        parseHelper.mDistrictBeanArrayList.add(districtLists);
                        parseHelper.mProvinceBeenArray[provinceIndex] = province;
                    }
                }
            }
            picker.mBaseListener = new OnCityItemClickListener() {};
            // Index 0 matches the TabListener attached to mProTv below, so the picker opens on the
            // province tab.
            picker.tabIndex = 0;
            if (picker.parseHelper == null) {
                picker.parseHelper = new CityParseHelper();
            }
            // Builds the picker popup from the parsed data
            if (picker.parseHelper.mProvinceBeanArrayList.isEmpty()) {
                Toast.makeText(picker.context.getApplicationContext(), "请在Activity中增加init操作", Toast.LENGTH_SHORT).show();
            } else {
                // Inflated with no parent, because the layout is shown in a PopupWindow and not in
                // the activity's view tree.
                picker.mCityListView = (ListView) (picker.popview = LayoutInflater.from(picker.context).inflate(R.layout.pop_jdcitypicker, null))
                        .findViewById(R.id.city_listview);
                picker.mProTv = (TextView) picker.popview.findViewById(R.id.province_tv);
                picker.mCityTv = (TextView) picker.popview.findViewById(R.id.city_tv);
                picker.mAreaTv = (TextView) picker.popview.findViewById(R.id.area_tv);
                picker.mCloseImg = (ImageView) picker.popview.findViewById(R.id.close_img);
                picker.mSelectedLine = picker.popview.findViewById(R.id.selected_line);
                (picker.popwindow = new PopupWindow(picker.popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).setAnimationStyle(R.style.AnimBottom);
                picker.popwindow.setBackgroundDrawable(new ColorDrawable());
                picker.popwindow.setTouchable(true);
                picker.popwindow.setOutsideTouchable(false);
                // Being focusable lets the popup take key input, so the back key can dismiss it
                // and the DismissListener runs.
                picker.popwindow.setFocusable(true);
                picker.popwindow.setOnDismissListener(new DismissListener(picker));
                picker.mCloseImg.setOnClickListener(new CloseListener(picker));
                // The three tabs pass indices 0, 1 and 2 to TabListener, for the province, city
                // and area views in that order.
                picker.mProTv.setOnClickListener(new TabListener(picker, 0));
                picker.mCityTv.setOnClickListener(new TabListener(picker, 1));
                picker.mAreaTv.setOnClickListener(new TabListener(picker, 2));
                picker.mCityListView.setOnItemClickListener(new ItemListener(picker));
                // Dims the activity window to half opacity while the popup is shown.
                utils.setBackgroundAlpha(picker.context, 0.5F);
                // Posted so the indicator update runs later on the main thread, after the popup
                // view has been laid out.
                picker.popview.post(new IndicatorUpdater(picker));
                picker.updateTabsStyle(-1);
                // The list the picker shows first is the province list. It is also kept in
                // picker.provinceList for the adapter.
                List provinceList = picker.parseHelper.mProvinceBeanArrayList;
                picker.provinceList = provinceList;
                if (provinceList != null && !provinceList.isEmpty()) {
                    ProvinceAdapter adapter = picker.mProvinceAdapter = new ProvinceAdapter(picker.context, picker.provinceList);
                    picker.mCityListView.setAdapter(adapter);
                } else {
                    Toast.makeText(picker.context.getApplicationContext(), "解析本地城市数据失败！", Toast.LENGTH_SHORT).show();
                }
            }
            if (!picker.popwindow.isShowing()) {
                // The popup is pinned to the bottom edge to match
                // its bottom animation style.
                picker.popwindow.showAtLocation(picker.popview, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return 2131493045;
    }

}
