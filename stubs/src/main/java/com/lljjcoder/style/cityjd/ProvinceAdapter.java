// Stand-in for citypicker's (com.lljjcoder) ProvinceAdapter, not served here: lists the provinces by name.
package com.lljjcoder.style.cityjd;

import android.content.Context;

import com.lljjcoder.bean.ProvinceBean;

import java.util.List;

public class ProvinceAdapter extends NameAdapter<ProvinceBean> {
    public ProvinceAdapter(Context context, List<ProvinceBean> provinces) {
        super(context, provinces);
    }
}
