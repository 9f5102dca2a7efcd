package app.ui.picture.adapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import quaralix.esaipay.com.app.bean.pictrue.LookLargerPictureBean;

import app.photoview.ImageResFragment;

public class LookLargerPagerAdapter extends FragmentPagerAdapter {
    public List<LookLargerPictureBean> pictures;

    public LookLargerPagerAdapter(FragmentManager fm, List<LookLargerPictureBean> list) {
        super(fm);
        this.pictures = list;
    }

    /**
     * Each page prefers the URL when StringUtils.isTrimEmpty is false for it, then the resource id. An index past
     * the list, a null list, or neither source gives an empty page with id 0.
     */
    @Override
    public Fragment getItem(int i) {
        List<LookLargerPictureBean> list = this.pictures;
        if (list == null || list.size() <= i) {
            return ImageResFragment.newInstance("", 0);
        }
        if (!StringUtils.isTrimEmpty(this.pictures.get(i).getUrl())) {
            return ImageResFragment.newInstance(this.pictures.get(i).getUrl(), 0);
        }
        if (this.pictures.get(i).getResId() != null) {
            return ImageResFragment.newInstance("", this.pictures.get(i).getResId().intValue());
        }
        return ImageResFragment.newInstance("", 0);
    }

    @Override
    public int getCount() {
        return this.pictures.size();
    }
}
