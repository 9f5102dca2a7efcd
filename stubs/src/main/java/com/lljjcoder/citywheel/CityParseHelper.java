// Stand-in for citypicker's (com.lljjcoder) CityParseHelper, not served here: holds the parsed city data.
// The app fills it itself (R8 inlined initData), so its fields are public and keep the library's names:
// mPro_CityMap maps province -> cities, mCity_DisMap province+city -> districts, mDisMap province+city+district -> district.
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CityParseHelper {
    public ArrayList<ProvinceBean> mProvinceBeanArrayList = new ArrayList<>();
    public ArrayList<ArrayList<CityBean>> mCityBeanArrayList = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<DistrictBean>>> mDistrictBeanArrayList = new ArrayList<>();
    public ProvinceBean[] mProvinceBeenArray;
    public ProvinceBean mProvinceBean;
    public CityBean mCityBean;
    public Map<String, CityBean[]> mPro_CityMap = new HashMap<>();
    public Map<String, DistrictBean[]> mCity_DisMap = new HashMap<>();
    public Map<String, DistrictBean> mDisMap = new HashMap<>();
}
