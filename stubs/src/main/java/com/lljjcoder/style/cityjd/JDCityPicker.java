// Stand-in for citypicker's (com.lljjcoder) JDCityPicker, not served here: a bottom popup that lists provinces,
// then the picked province's cities, then the picked city's districts, and hands the picked beans to its listener.
// The app builds the popup itself (R8 inlined init/showCityPicker), so the fields keep the letters the app uses.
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

    public ListView a;          // mCityListView
    public TextView b;          // mProTv
    public TextView c;          // mCityTv
    public TextView d;          // mAreaTv
    public ImageView e;         // mCloseImg
    public PopupWindow f;       // popwindow
    public View g;              // mSelectedLine
    public View h;              // popview
    public CityParseHelper i;   // parseHelper
    public ProvinceAdapter j;   // mProvinceAdapter
    public NameAdapter<CityBean> k;      // mCityAdapter
    public NameAdapter<DistrictBean> l;  // mAreaAdapter
    public List<ProvinceBean> m;         // provinceList
    public int p;               // tabIndex
    public Context q;           // context
    public OnCityItemClickListener r;    // mBaseListener

    /** updateTabsStyle: -1 before any pick (only the province tab), else colours the current tab. */
    public void d(int tab) {
        if (tab == -1) {
            b.setText("请选择");
        }
        b.setVisibility(View.VISIBLE);
        c.setVisibility(k != null ? View.VISIBLE : View.GONE);
        d.setVisibility(l != null ? View.VISIBLE : View.GONE);
        b.setTextColor(tab <= 0 ? COLOR_ALERT : COLOR_SELECTED);
        c.setTextColor(tab == 1 ? COLOR_ALERT : COLOR_SELECTED);
        d.setTextColor(tab == 2 ? COLOR_ALERT : COLOR_SELECTED);
    }

    void showTab(int tab) {
        NameAdapter<?> adapter = tab == 0 ? j : tab == 1 ? k : l;
        if (adapter == null) {
            return;
        }
        p = tab;
        a.setAdapter(adapter);
        if (adapter.getSelectedPosition() >= 0) {
            a.setSelection(adapter.getSelectedPosition());
        }
        d(tab);
        h.post(new IndicatorUpdater(this));
    }

    void select(int position) {
        if (p == 0) {
            ProvinceBean province = j.getItem(position);
            j.updateSelectedPosition(position);
            b.setText(province.getName());
            k = null;
            l = null;
            if (province.getCityList() == null || province.getCityList().isEmpty()) {
                callback(null);
                return;
            }
            k = new NameAdapter<>(q, province.getCityList());
            c.setText("请选择");
            showTab(1);
        } else if (p == 1) {
            CityBean city = k.getItem(position);
            k.updateSelectedPosition(position);
            c.setText(city.getName());
            l = null;
            if (city.getCityList() == null || city.getCityList().isEmpty()) {
                callback(null);
                return;
            }
            l = new NameAdapter<>(q, city.getCityList());
            d.setText("请选择");
            showTab(2);
        } else {
            l.updateSelectedPosition(position);
            d.setText(l.getItem(position).getName());
            callback(l.getItem(position));
        }
    }

    private void callback(DistrictBean district) {
        ProvinceBean province = j != null && j.getSelectedPosition() >= 0 ? j.getItem(j.getSelectedPosition()) : null;
        CityBean city = k != null && k.getSelectedPosition() >= 0 ? k.getItem(k.getSelectedPosition()) : null;
        if (r != null) {
            r.onSelected(province, city, district);
        }
        f.dismiss();
    }

    /** Undims the window when the popup closes. */
    public static class DismissListener implements PopupWindow.OnDismissListener {
        private final JDCityPicker picker;

        public DismissListener(JDCityPicker picker) {
            this.picker = picker;
        }

        @Override
        public void onDismiss() {
            utils.setBackgroundAlpha(picker.q, 1.0f);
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
            picker.f.dismiss();
            if (picker.r != null) {
                picker.r.onCancel();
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
            TextView tab = picker.p == 0 ? picker.b : picker.p == 1 ? picker.c : picker.d;
            ViewGroup.LayoutParams params = picker.g.getLayoutParams();
            if (params != null && tab.getWidth() > 0) {
                params.width = tab.getWidth();
                picker.g.setLayoutParams(params);
            }
            picker.g.setTranslationX(tab.getLeft());
        }
    }
}
