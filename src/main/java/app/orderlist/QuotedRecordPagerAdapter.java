/*
 * Fragment pager for the quoted-record screen. It serves fragments and titles by position from two
 * parallel collections, and the page count comes from the fragment list alone.
 */
package app.orderlist;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import quaralix.esaipay.com.app.ui.activity.order_list.QuotedRecordActivity;

public class QuotedRecordPagerAdapter extends FragmentPagerAdapter {

  public final List fragments;
  public final String[] titles;

  public QuotedRecordPagerAdapter(
      QuotedRecordActivity host, FragmentManager childFragmentManager, List fragments, String[] titles) {
    super(childFragmentManager);
    this.fragments = fragments;
    this.titles = titles;
  }

  @Override
  public Fragment getItem(int position) {
    return (Fragment) this.fragments.get(position);
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // titles needs at least as many entries as fragments. With 3 fragments and 2 titles, position
    // 2 throws ArrayIndexOutOfBoundsException.
    return titles[position];
  }
}
