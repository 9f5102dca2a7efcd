/*
 * Shows a list of photo check items in a full-screen ViewPager, with up to three tab labels that
 * mark which kind of item is on screen. initView reads the items from the "图片地址" extra, builds the
 * pager from the same extra, and shows only the tabs for kinds that are present. It then picks a
 * starting page from indexType and keeps the page counter and tab highlight in step through a
 * page-change listener. Back and tab clicks are handled by separate listener classes, each given
 * this activity.
 */
package quaralix.esaipay.com.app.ui.activity.order.fix;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.ArrayList;

import app.listener.PhotoPagerAdapter;
import app.order.fix.ui.CheckImgCloseListener;
import app.order.fix.ui.CheckImgFirstPageListener;
import app.order.fix.ui.CheckImgSecondPageListener;
import app.order.fix.ui.CheckImgTypeOneListener;

import quaralix.esaipay.com.app.R;
import quaralix.esaipay.com.app.base.BaseActivity;
import quaralix.esaipay.com.app.bean.PhotoCheckItem;

public class CheckImgActivity extends BaseActivity {
    @BindView(R.id.tvNum)
    public TextView tvNum;
    @BindView(R.id.tv_install_pic)
    public TextView tv_install_pic;
    @BindView(R.id.tv_good_pic)
    public TextView tv_good_pic;
    /**
     * This starts empty and is replaced in initView with the list deserialized from the intent.
     * onPageSelected indexes into it by page position.
     */
    public ArrayList<PhotoCheckItem> photoItems = new ArrayList<>();
    @BindView(R.id.tv_install_video)
    public TextView tv_install_video;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.aiv_back)
    public AppCompatImageView aiv_back;
    @BindView(R.id.ll_guide)
    public LinearLayout ll_guide;
    /**
     * Defaults to 0, so the first page is shown when no item matches indexType.
     */
    public int currentPosition = 0;
    /**
     * 0 selects the first flag-1 item, 1 the first flag-2 item of type 1, and 2 the first flag-2
     * item of type 2. It defaults to 1 when the extra is absent.
     */
    public int indexType;


    /**
     * flag 1 highlights the video tab, flag 2 with type 1 highlights the good-picture tab, and
     * every other combination highlights the install-picture tab. The first color and background
     * pair marks the selected tab, and the second pair marks the other two.
     */
    public final void updateTabStyle(PhotoCheckItem photoItem) {
        if (photoItem.flag == 1) {
            tv_install_video.setTextColor(getResources().getColor(2131100053));
            tv_install_video.setBackground(getResources().getDrawable(2131230830));
            tv_good_pic.setTextColor(getResources().getColor(2131100104));
            tv_good_pic.setBackground(getResources().getDrawable(2131230828));
            tv_install_pic.setTextColor(getResources().getColor(2131100104));
            tv_install_pic.setBackground(getResources().getDrawable(2131230828));

        } else if (photoItem.flag == 2 && photoItem.type == 1) {
            tv_good_pic.setTextColor(getResources().getColor(2131100053));
            tv_good_pic.setBackground(getResources().getDrawable(2131230830));
            tv_install_video.setTextColor(getResources().getColor(2131100104));
            tv_install_video.setBackground(getResources().getDrawable(2131230828));
            tv_install_pic.setTextColor(getResources().getColor(2131100104));
            tv_install_pic.setBackground(getResources().getDrawable(2131230828));

        } else {
            tv_install_pic.setTextColor(getResources().getColor(2131100053));
            tv_install_pic.setBackground(getResources().getDrawable(2131230830));

            tv_good_pic.setTextColor(getResources().getColor(2131100104));
            tv_good_pic.setBackground(getResources().getDrawable(2131230828));
            tv_install_video.setTextColor(getResources().getColor(2131100104));
            tv_install_video.setBackground(getResources().getDrawable(2131230828));

        }
    }

    @Override
    public int getLayoutId() {
        return 2131492932;
    }

    @Override
    public void initView() {
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(tvNum);
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(aiv_back);

        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this,getResources().getColor(2131099699),false);

        PhotoPagerAdapter photoViewPagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager(), (ArrayList) getIntent().getSerializableExtra("图片地址"));
        viewpager.setAdapter(photoViewPagerAdapter);

        photoItems = (ArrayList<PhotoCheckItem>) getIntent().getSerializableExtra("图片地址");
        indexType = getIntent().getIntExtra("indexType", 1);

        // This becomes true only when some item has flag 1 or type 2. A list made up only of
        // type-1 items hides the guide row, even though its good-picture tab was made visible.
        boolean isExit = false;

        for (PhotoCheckItem item : photoItems) {
            if (item.flag == 1) {
                isExit = true;
                tv_install_video.setVisibility(View.VISIBLE);
            }
            if (item.type == 1) {
                tv_good_pic.setVisibility(View.VISIBLE);
            }
            if (item.type == 2) {
                isExit = true;
                tv_install_pic.setVisibility(View.VISIBLE);
            }
        }

        // For example, with items [flag 2 type 1, flag 1, flag 2 type 2], indexType 0 gives
        // position 1 and indexType 2 gives position 2.
        for (int i = 0; i < photoItems.size(); i++) {
            if (photoItems.get(i).flag == 1 && indexType == 0) {
                currentPosition = i;
                break;
            } else if (photoItems.get(i).flag == 2 && photoItems.get(i).type == 1 && indexType == 1) {
                currentPosition = i;
                break;
            } else if (photoItems.get(i).flag == 2 && photoItems.get(i).type == 2 && indexType == 2) {
                currentPosition = i;
                break;
            }
        }

        if (isExit) {
            ll_guide.setVisibility(View.VISIBLE);
            updateTabStyle(photoItems.get(currentPosition));
        } else {
            ll_guide.setVisibility(View.GONE);
        }

        viewpager.setCurrentItem(currentPosition);
        // The counter is 1-based and its total is the size of the same extra read as a list, so
        // position 1 of three items shows "2/3".
        tvNum.setText((currentPosition + 1) + "/" + getIntent().getStringArrayListExtra("图片地址").size());
        // The listener is added after the initial setCurrentItem, so the starting counter and tab
        // style are set directly above, and later page changes update both here.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                tvNum.setText((i + 1) + "/" + getIntent().getStringArrayListExtra("图片地址").size());
                updateTabStyle(photoItems.get(i));

            }
        });

        // When the "current" extra is 0 or more, it overrides the position computed from
        // indexType. Because the listener is now registered, a change of page here updates the
        // counter and tabs through onPageSelected.
        int current = getIntent().getIntExtra("current", -1);

        if (current > -1) {
            viewpager.setCurrentItem(current);
        }

        aiv_back.setOnClickListener(new CheckImgCloseListener(this));
        tv_install_video.setOnClickListener(new CheckImgFirstPageListener(this));
        tv_good_pic.setOnClickListener(new CheckImgTypeOneListener(this));
        tv_install_pic.setOnClickListener(new CheckImgSecondPageListener(this));
    }

    @Override
    public void initListener() {

    }

}
