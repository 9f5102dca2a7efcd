/*
 * Full-screen image viewer. initView reads a list of image addresses from the intent extra "图片地址"
 * and pages through them with a ViewPager backed by ImagePagerAdapter. It keeps a "current/total"
 * counter in tvNum up to date as the pager scrolls. An optional "current" extra chooses the
 * starting page.
 */
package quaralix.esaipay.com.app.ui.activity.order.fix.fiximg;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;

import app.listener.ImagePagerAdapter;

/**
 * @描述:查看图片
 */
public class FixImgActivity extends BaseActivity {


    
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.tv_num)
    public TextView tvNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fiximg_show;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // The counter is pushed below the status bar, and the status bar is painted black to match
        // the viewer.
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(tvNum);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_000000), false);

        // The adapter takes the list straight from the intent, and the scroll callback reads the
        // same extra again to get the total, so both always describe the same list.
        ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), getIntent().getStringArrayListExtra("图片地址"));
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The counter is rewritten on every scroll callback. Position is zero-based, so
                // the first of five images shows "1/5".
                tvNum.setText(String.valueOf(position + 1) + "/" + getIntent().getStringArrayListExtra("图片地址").size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // -1 is the default when the caller passes no "current" extra, so the pager only moves for
        // a supplied index of zero or more.
        int current = getIntent().getIntExtra("current", -1);
        if (current > -1) {
            viewpager.setCurrentItem(current);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
