package app.acceptance.observers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import quaralix.esaipay.com.app.ui.activity.acceptance.AlternativeOwnerAcceptanceActivity;

/**
 * Pages of the tabbed acceptance screen: the activity's fragments (code page, info page), titled
 * by the matching entries of its imageUrls array.
 */
public final class AcceptancePagerAdapter extends FragmentPagerAdapter {
    public final AlternativeOwnerAcceptanceActivity activity;

    public AcceptancePagerAdapter(AlternativeOwnerAcceptanceActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.imageUrls[position];
    }
}
