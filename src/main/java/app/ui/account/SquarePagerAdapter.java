/*
 * Pager adapter serving a fixed array of prebuilt tab fragments for the square screen; the page
 * count is the array length and page i is tabs[i], so positions must stay below that length.
 */
package app.ui.account;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.SquareFragment;

public class SquarePagerAdapter extends FragmentPagerAdapter {
  public final SquareFragment fragment;
  public final Fragment[] tabs;

  public SquarePagerAdapter(SquareFragment fragment, FragmentManager fm, Fragment[] tabs) {
    super(fm);
    this.fragment = fragment;
    this.tabs = tabs;
  }

  @Override
  public int getCount() {
    return tabs.length;
  }

  @Override
  public Fragment getItem(int position) {
    return tabs[position];
  }
}
