/*
 * Shows quote records in two tabs, 待中选 and 未中选, each holding a ReceivedOrderListFragment built for
 * one quote label. initView takes the toolbar and pager from the TabPagerBinding, gives the
 * fragments and titles to QuotedRecordPagerAdapter and links the TabLayout to the ViewPager. It
 * then gives each tab a custom title view, with tab 0 bold and in its own colour. Tab selections
 * after that go to QuotedRecordTabListener, which receives this activity.
 */
package quaralix.esaipay.com.app.ui.activity.order_list;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.didi.chameleon.sdk.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import quaralix.esaipay.com.app.base.mvvm.BaseDataBindingActivity;
import quaralix.esaipay.com.app.ui.fragment.order.list.ReceivedOrderListFragment;

import app.binding.TabPagerBinding;
import app.orderlist.QuotedRecordPagerAdapter;
import app.orderlist.QuotedRecordTabListener;

/*报价记录页面*/
public class QuotedRecordActivity extends BaseDataBindingActivity {


    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(((TabPagerBinding) mViewBinding).toolbar.toolBar);
        ((TabPagerBinding) mViewBinding).toolbar.toolbarTitle.setText("报价记录");

        // Titles and fragments are kept in the same order and passed together to the adapter; the
        // tab loop also reads titleList by tab position.
        String[] titleList = new String[]{"待中选", "未中选"};


        ArrayList<Fragment> fragmentList = new ArrayList<>();

        fragmentList.add(ReceivedOrderListFragment.newInstance("QUOTED_WAIT_HIRE_ORDER"));
        fragmentList.add(ReceivedOrderListFragment.newInstance("QUOTED_UN_HIRED_ORDER"));

        ((TabPagerBinding) mViewBinding).viewPager.setAdapter(new QuotedRecordPagerAdapter(this, getSupportFragmentManager(), fragmentList, titleList));
        ((TabPagerBinding) mViewBinding).viewPager.setOffscreenPageLimit(1);
        ((TabPagerBinding) mViewBinding).tabLayout.setupWithViewPager(((TabPagerBinding) mViewBinding).viewPager, false);

        for (int i = 0; i < titleList.length; i++) {
            TabLayout.Tab tab0 = ((TabPagerBinding) mViewBinding).tabLayout.getTabAt(i);

            // getTabAt returns null for an index with no tab, and such an index is skipped.
            if (tab0 != null) {
                // Inflated with a null parent, so the tab supplies the layout parameters when
                // setCustomView attaches it.
                View tabTopView = LayoutInflater.from(this).inflate(2131493529, null);
                TextView title = tabTopView.findViewById(R.id.tv_title);
                title.setText(titleList[i]);
                // Tab 0 is the page the ViewPager shows first, so it alone starts bold with colour
                // 2131100028; the other tab starts normal with colour 2131100031.
                if (i == 0) {
                    title.setTextColor(getResources().getColor(2131100028));
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    title.setTextColor(getResources().getColor(2131100031));
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                tab0.setCustomView(tabTopView);
            }
        }


        ((TabPagerBinding) mViewBinding).tabLayout.addOnTabSelectedListener(new QuotedRecordTabListener(this));
    }

    /**
     * Left empty; this screen observes no view model.
     */
    @Override
    public void onBoundViewModel() {

    }

    @Override
    public int getLayoutId() {
        return 2131493017;
    }

}
