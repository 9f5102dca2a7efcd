package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

import l.h.a.c;
import l.h.a.f_2;

import quaralix.esaipay.com.app.adapter.ZengxiangbukuanzhuangtaiAdapter;

public class StatusImageTagAdapter extends l.h0.a.a.a {
    public final ZengxiangbukuanzhuangtaiAdapter adapter;

    public StatusImageTagAdapter(ZengxiangbukuanzhuangtaiAdapter adapter, List<String> listImgs) {
        super(listImgs);
        this.adapter = adapter;
    }

    @Override
    public View a(FlowLayout parent, int position, Object o) {
        String s = (String) o;
        ImageView iv = (ImageView) LayoutInflater.from(adapter.mContext).inflate(2131493454,
                adapter.picsLayout, false);
        f_2 request = c.e(adapter.mContext).c();
        request.F = s;
        request.I = true;
        request.E(iv);
        return iv;
    }
}
