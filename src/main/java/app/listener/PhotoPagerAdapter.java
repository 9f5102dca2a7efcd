package app.listener;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import quaralix.esaipay.com.app.bean.PhotoCheckItem;

/**
 * Pages of the order picture check: one zoomable picture per item; a video item (flag 1) shows
 * its cover picture.
 */
public class PhotoPagerAdapter extends FragmentPagerAdapter {
    public final List<PhotoCheckItem> items;

    public PhotoPagerAdapter(FragmentManager fm, List<PhotoCheckItem> items) {
        super(fm);
        this.items = items == null ? new ArrayList<>() : items;
    }

    @Override
    public Fragment getItem(int position) {
        PhotoCheckItem item = items.get(position);
        String url = item.flag == 1 && !TextUtils.isEmpty(item.coverUrl) ? item.coverUrl : item.url;
        return ImagePagerAdapter.preview(url);
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
