package app.order;

import androidx.fragment.app.Fragment;

import quaralix.esaipay.com.app.ui.fragment.order.OrderFragment;

public class OrderPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final OrderFragment orderFragment;
    public final String[] titles;

    public OrderPagerAdapter(OrderFragment orderFragment, androidx.fragment.app.FragmentManager fragmentManager, String[] titles) {
        super(fragmentManager);

        this.orderFragment = orderFragment;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return orderFragment.todoFragments.size();
    }

    @Override
    public Fragment getItem(int index) {
        return orderFragment.todoFragments.get(index);
    }

    @Override
    public CharSequence getPageTitle(int index) {
        return titles[index];
    }
}
