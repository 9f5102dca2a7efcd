package quaralix.esaipay.com.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class DbgRunTry {
    @Test
    public void dbg() {
        org.robolectric.android.controller.ActivityController<quaralix.esaipay.com.app.ui.MainActivity> c = Robolectric.buildActivity(quaralix.esaipay.com.app.ui.MainActivity.class);
        try { c.setup(); } catch (Throwable t) { System.out.println("DBG setup " + t); }
        Activity a = c.get();
        System.out.println("DBG inflater=" + a.getLayoutInflater() + " factory=" + a.getLayoutInflater().getFactory2()+ " f1=" + a.getLayoutInflater().getFactory());
        System.out.println("DBG pkg=" + a.getPackageName() + " id=" + Integer.toHexString(R.layout.fragment_message) + " idx=" + DataBinderMapperImpl.LAYOUT_IDS.get(R.layout.fragment_message));
        View v = a.getLayoutInflater().inflate(R.layout.fragment_message, null, false);
        System.out.println("DBG tag=" + v.getTag() + " " + v.getClass());
        System.out.println("DBG direct=" + new DataBinderMapperImpl().getDataBinder(null, v, R.layout.fragment_message));
        System.out.println("DBG util=" + androidx.databinding.DataBindingUtil.inflate(a.getLayoutInflater(), R.layout.fragment_message, null, false));
    }
}
