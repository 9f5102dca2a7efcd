/*
 * Shows a full-screen, swipeable set of pictures that arrive in the launching intent as a
 * serialized list, with an "n/total" counter and a back button. initView does all the setup in
 * order. It reads the list, gives it to the pager adapter and sets the first counter text. It then
 * adds a page listener that keeps the counter current, and finally jumps to the optional start
 * page. The adapter and the listener share pictureList.
 */
package quaralix.esaipay.com.app.ui.activity.pictures;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import app.ui.picture.adapter.LookLargerPagerAdapter;
import app.picture.preview.CloseClickListener;
import app.format.AppHelper;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.pictrue.LookLargerPictureBean;

/**
 * 大图浏览
 *
 */
@SuppressLint("NonConstantResourceId")
public class LookLargerPictureActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.tvNum)
    public TextView tvNum;
    @BindView(R.id.aiv_back)
    public AppCompatImageView aiv_back;

    /**
     * Filled once in initView. It stays empty when the "bean_list" extra is missing, empty or
     * unreadable.
     */
    public List<LookLargerPictureBean> pictureList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return 2131492976;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Both overlay views are pushed down by the status bar height so they are not drawn under
        // it.
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(tvNum);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(aiv_back);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, getResources().getColor(2131099699), false);
        try {
            // The unchecked cast throws if the extra is not an ArrayList of these beans. The catch
            // below logs it and leaves the list empty.
            ArrayList<LookLargerPictureBean> l = (ArrayList<LookLargerPictureBean>) getIntent().getSerializableExtra("bean_list");
            if (l != null && l.size() > 0) {
                pictureList.addAll(l);
            }
        } catch (Exception e) {
            AppHelper.logError(e, AppHelper.newStringBuilderFromString("LookLargerPictureActivity - initView: "), "TG");
        }
        // -1 means no start page was given. The counter then starts at the first page.
        int current=getIntent().getIntExtra("current",-1);
        LookLargerPagerAdapter lookLargerPagerAdapter=new LookLargerPagerAdapter(getSupportFragmentManager(),pictureList);
        viewpager.setAdapter(lookLargerPagerAdapter);
        // This is set before any page event because selecting item 0 on a fresh pager fires no
        // change. It shows the page the pager is on, or "0/0" when the list is empty.
        tvNum.setText((pictureList.isEmpty() ? 0 : viewpager.getCurrentItem() + 1) + "/" + pictureList.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the third of five pages shows "3/5".
                tvNum.setText((position + 1) + "/" + pictureList.size());
            }
        });
        // Jumps only to a valid index. With 4 pictures, current 3 opens the last page and current
        // 4 is ignored. The listener is already registered, so this jump also updates the counter
        // through onPageSelected.
        if (current > -1 && lookLargerPagerAdapter.getCount() > current) {
            try {
                viewpager.setCurrentItem(current);
            } catch (Exception e) {
                AppHelper.logError(e, AppHelper.newStringBuilderFromString("initView: "), "TG");
            }
        }

        aiv_back.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public void initListener() {
    }
}
