/*
 * Bridges SmartRefreshLayout's refresh event to the list fragment: each onRefresh, including one
 * started by autoRefresh, reloads that fragment's channel through refreshData.
 */
package app.ui.account;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class QuotationsRefreshListener implements OnRefreshListener {
	
	public final QuotationsListFragment listFragment;
	
	public QuotationsRefreshListener(QuotationsListFragment listFragment) {
		this.listFragment = listFragment;
	}
	
	@Override
	public final void onRefresh(RefreshLayout it) {
		QuotationsListFragment.refreshData(listFragment);
	}
}
