// Stand-in for citypicker's (com.lljjcoder) CityParseHelper, not served here: holds the parsed city data.
// The app fills it itself (R8 inlined initData), so the fields keep the letters the app uses:
// a provinces, b cities per province, c districts per city per province, d province array,
// e/f first province/city, g province -> cities, h province+city -> districts, i province+city+district -> district.
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CityParseHelper {
    public ArrayList<ProvinceBean> a = new ArrayList<>();
    public ArrayList<ArrayList<CityBean>> b = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<DistrictBean>>> c = new ArrayList<>();
    public ProvinceBean[] d;
    public ProvinceBean e;
    public CityBean f;
    public Map<String, CityBean[]> g = new HashMap<>();
    public Map<String, DistrictBean[]> h = new HashMap<>();
    public Map<String, DistrictBean> i = new HashMap<>();
}
