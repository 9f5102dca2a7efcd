// Stand-in for citypicker's (com.lljjcoder) JDCityPicker, not served here: a bottom popup that lists provinces,
// then the picked province's cities, then the picked city's districts, and hands the picked beans to its listener.
// The app builds the popup itself (R8 inlined init/showCityPicker), so its fields are public and keep the library's names.
package com.lljjcoder.style.cityjd;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityParseHelper;
import com.lljjcoder.utils.utils;

import java.util.List;

public class JDCityPicker {
    private static final int COLOR_SELECTED = Color.parseColor("#ff181c20");
    private static final int COLOR_ALERT = Color.parseColor("#ffff4444");

    public ListView mCityListView;
    public TextView mProTv;
    public TextView mCityTv;
    public TextView mAreaTv;
    public ImageView mCloseImg;
    public PopupWindow popwindow;
    public View mSelectedLine;
    public View popview;
    public CityParseHelper parseHelper;
    public ProvinceAdapter mProvinceAdapter;
    public NameAdapter<CityBean> mCityAdapter;
    public NameAdapter<DistrictBean> mAreaAdapter;
    public List<ProvinceBean> provinceList;
    public int tabIndex;
    public Context context;
    public OnCityItemClickListener mBaseListener;

    /** -1 before any pick (only the province tab), else colours the current tab. */
    public void updateTabsStyle(int tab) {
        if (tab == -1) {
            mProTv.setText("请选择");
        }
        mProTv.setVisibility(View.VISIBLE);
        mCityTv.setVisibility(mCityAdapter != null ? View.VISIBLE : View.GONE);
        mAreaTv.setVisibility(mAreaAdapter != null ? View.VISIBLE : View.GONE);
        mProTv.setTextColor(tab <= 0 ? COLOR_ALERT : COLOR_SELECTED);
        mCityTv.setTextColor(tab == 1 ? COLOR_ALERT : COLOR_SELECTED);
        mAreaTv.setTextColor(tab == 2 ? COLOR_ALERT : COLOR_SELECTED);
    }

    void showTab(int tab) {
        NameAdapter<?> adapter = tab == 0 ? mProvinceAdapter : tab == 1 ? mCityAdapter : mAreaAdapter;
        if (adapter == null) {
            return;
        }
        tabIndex = tab;
        mCityListView.setAdapter(adapter);
        if (adapter.getSelectedPosition() >= 0) {
            mCityListView.setSelection(adapter.getSelectedPosition());
        }
        updateTabsStyle(tab);
        popview.post(new IndicatorUpdater(this));
    }

    void select(int position) {
        if (tabIndex == 0) {
            ProvinceBean province = mProvinceAdapter.getItem(position);
            mProvinceAdapter.updateSelectedPosition(position);
            mProTv.setText(province.getName());
            mCityAdapter = null;
            mAreaAdapter = null;
            if (province.getCityList() == null || province.getCityList().isEmpty()) {
                callback(null);
                return;
            }
            mCityAdapter = new NameAdapter<>(context, province.getCityList());
            mCityTv.setText("请选择");
            showTab(1);
        } else if (tabIndex == 1) {
            CityBean city = mCityAdapter.getItem(position);
            mCityAdapter.updateSelectedPosition(position);
            mCityTv.setText(city.getName());
            mAreaAdapter = null;
            if (city.getCityList() == null || city.getCityList().isEmpty()) {
                callback(null);
                return;
            }
            mAreaAdapter = new NameAdapter<>(context, city.getCityList());
            mAreaTv.setText("请选择");
            showTab(2);
        } else {
            mAreaAdapter.updateSelectedPosition(position);
            mAreaTv.setText(mAreaAdapter.getItem(position).getName());
            callback(mAreaAdapter.getItem(position));
        }
    }

    private void callback(DistrictBean district) {
        ProvinceBean province = mProvinceAdapter != null && mProvinceAdapter.getSelectedPosition() >= 0 ? mProvinceAdapter.getItem(mProvinceAdapter.getSelectedPosition()) : null;
        CityBean city = mCityAdapter != null && mCityAdapter.getSelectedPosition() >= 0 ? mCityAdapter.getItem(mCityAdapter.getSelectedPosition()) : null;
        if (mBaseListener != null) {
            mBaseListener.onSelected(province, city, district);
        }
        popwindow.dismiss();
    }

    /** Undims the window when the popup closes. */
    public static class DismissListener implements PopupWindow.OnDismissListener {
        private final JDCityPicker picker;

        public DismissListener(JDCityPicker picker) {
            this.picker = picker;
        }

        @Override
        public void onDismiss() {
            utils.setBackgroundAlpha(picker.context, 1.0f);
        }
    }

    /** The close button: dismisses and tells the listener the pick was cancelled. */
    public static class CloseListener implements View.OnClickListener {
        private final JDCityPicker picker;

        public CloseListener(JDCityPicker picker) {
            this.picker = picker;
        }

        @Override
        public void onClick(View view) {
            picker.popwindow.dismiss();
            if (picker.mBaseListener != null) {
                picker.mBaseListener.onCancel();
            }
        }
    }

    /** A tab (0 province, 1 city, 2 district): shows that level's list again. */
    public static class TabListener implements View.OnClickListener {
        private final JDCityPicker picker;
        private final int tab;

        public TabListener(JDCityPicker picker, int tab) {
            this.picker = picker;
            this.tab = tab;
        }

        @Override
        public void onClick(View view) {
            picker.showTab(tab);
        }
    }

    /** A row of the list: picks that province, city or district. */
    public static class ItemListener implements AdapterView.OnItemClickListener {
        private final JDCityPicker picker;

        public ItemListener(JDCityPicker picker) {
            this.picker = picker;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            picker.select(position);
        }
    }

    /** Moves the selected line under the current tab. */
    public static class IndicatorUpdater implements Runnable {
        private final JDCityPicker picker;

        public IndicatorUpdater(JDCityPicker picker) {
            this.picker = picker;
        }

        @Override
        public void run() {
            TextView tab = picker.tabIndex == 0 ? picker.mProTv : picker.tabIndex == 1 ? picker.mCityTv : picker.mAreaTv;
            ViewGroup.LayoutParams params = picker.mSelectedLine.getLayoutParams();
            if (params != null && tab.getWidth() > 0) {
                params.width = tab.getWidth();
                picker.mSelectedLine.setLayoutParams(params);
            }
            picker.mSelectedLine.setTranslationX(tab.getLeft());
        }
    }
}
