/*
 * Supplies a pager with one picture page per address, built on demand by getItem through preview,
 * which passes the address in the fragment's arguments. getCount and getItem read the same list. A
 * null list is swapped for an empty one, so the pager then shows no pages.
 */
package app.listener;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.photoview.ImagePreviewFragment;

/**
 * Pages of the full-screen picture viewer: one zoomable picture per address.
 */
public class ImagePagerAdapter extends FragmentPagerAdapter {
    public final List<String> urls;

    public ImagePagerAdapter(FragmentManager fm, List<String> urls) {
        super(fm);
        this.urls = urls == null ? new ArrayList<>() : urls;
    }

    @Override
    public Fragment getItem(int position) {
        return preview(urls.get(position));
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    /**
     * Also used by PhotoPagerAdapter. Fragment arguments are kept when the framework recreates the
     * fragment, so the page keeps its address.
     */
    static Fragment preview(String url) {
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }
}
