package app.ui.account;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.CarefulSelectionFragment;

/**
 * Keeps the square pager on the tab just selected. Reselecting the current tab does nothing.
 */
public class SquareTabListener implements OnTabSelectListener {
  public final CarefulSelectionFragment fragment;

  public SquareTabListener(CarefulSelectionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabSelect(int position) {
    fragment.vpCarefulSelectionTabFragment.setCurrentItem(position);
  }

  @Override
  public void onTabReselect(int position) {

  }
}
