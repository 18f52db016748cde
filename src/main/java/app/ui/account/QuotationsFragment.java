/*
 * Builds the quotations screen: a title bar whose back button is wired in onCreateView, and a tab
 * strip over a pager of six QuotationsListFragment pages, one per channel id. onViewCreated sets
 * the title and calls initTabs, both finding views through getCachedView, which needs getView to
 * return the root and so cannot work inside onCreateView. onDestroyView clears activity and the
 * cache so no view from a destroyed layout is handed out later.
 */
package app.ui.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.ui.BaseFragment;

import java.util.Arrays;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class QuotationsFragment extends BaseFragment {
	
	// Views looked up by id, kept until the view is destroyed
	public HashMap viewCache;
	public Activity activity;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.fragment_quotations, container, false);
		
		activity = getActivity();
		
		setClickListeners(layout, new int[]{R.id.ibtn_topOut});
		
		return layout;
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		// A null view gives a null id, which fails the check below and does nothing.
		Integer i = v != null ? v.getId() : null;
		if(i != null && i == R.id.ibtn_topOut)
			pop();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		this.activity = null;
		clearViewCache();
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		TextView tv_topTitle = getCachedView(R.id.include_quotation).findViewById(R.id.tv_topTitle);
		tv_topTitle.setText("原油行情");
		
		initTabs();
	}
	
	public final void initTabs() {
		// Titles and channel ids pair by index, so tab 0 shows channel "2" and tab 3 shows channel
		// "10"; both arrays must keep the same length and order.
		String[] tabTitles = {"基础链", "社交通讯", "物联网/DAG", "智能合约", "数据储存", "体育娱乐"};
		List<String> channelList = Arrays.asList(new String[]{"2", "3", "4", "10", "9", "8"});
		final ArrayList<QuotationsListFragment> fragments = new ArrayList<>();
		for(String channel : channelList)
			fragments.add(QuotationsListFragment.Companion.newInstance(channel));
		final ViewPager vp_quotationsTabFragment = (ViewPager) getCachedView(R.id.vp_quotationsTabFragment);
		vp_quotationsTabFragment.setOffscreenPageLimit(1);
		// The child fragment manager keeps the pages scoped to this fragment.
		vp_quotationsTabFragment.setAdapter(new QuotationsPagerAdapter(this, fragments, tabTitles, getChildFragmentManager()));
		final SlidingTabLayout stl_quotationsTab = (SlidingTabLayout) getCachedView(R.id.stl_quotationsTab);
		stl_quotationsTab.setViewPager(vp_quotationsTabFragment, tabTitles);
	}
	
	public void clearViewCache() {
		HashMap map = viewCache;
		if(map != null)
			map.clear();
	}
	
	/**
	 * Checks the cache first; on a miss it searches the current root and caches whatever
	 * findViewById returned, so a cached null is searched again next time. Before the view exists
	 * it returns null and caches nothing.
	 */
	public View getCachedView(int id) {
		if(viewCache == null)
			viewCache = new HashMap<>();
		View view = (View) viewCache.get(id);
		if(view == null) {
			View root = getView();
			if(root == null)
				return null;
			view = root.findViewById(id);
			viewCache.put(id, view);
		}
		return view;
	}
	
}
