/*
 * Keeps the square screen's pager in step with its tab strip: selecting a tab moves the pager to
 * the same index, and reselecting the current tab does nothing.
 */
package app.ui.account;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.SquareFragment;

public class SquareTabListener implements OnTabSelectListener {
  public final SquareFragment fragment;

  public SquareTabListener(SquareFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabSelect(int position) {
    fragment.vpSquareTabFragment.setCurrentItem(position);
  }

  @Override
  public void onTabReselect(int position) {

  }
}
