/*
 * Shows one channel's quotations as a three-column grid inside a pull-to-refresh layout. The
 * channel comes from the arguments written by Companion.newInstance. A refresh, pulled by the user
 * or started by autoRefresh in onStart, goes through QuotationsRefreshListener to loadData, which
 * posts the channel via QuotationsBean.post with a new QuotationsCallback. That callback reaches
 * back through the static accessors to refill dataList, notify the adapter and end the refresh,
 * checking first that activity is still set. onDestroyView clears activity and the view cache.
 */
package app.ui.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnerix.yjw.crudeoilplatform.entity.bean.QuotationsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.adapter.callbacks.QuotationAdapter;
import app.service.util.LogUtil;
import app.ui.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

public final class QuotationsListFragment extends BaseFragment {
	
	public static final Factory Companion = new Factory();
	
	// Views looked up by id, kept until the view is destroyed
	public HashMap viewCache;
	
	public Activity activity;
	
	public String channel;
	
	public QuotationAdapter adapter;
	/**
	 * The adapter gets this same list object, and QuotationsCallback clears and refills it in
	 * place, so reassigning it would leave the grid showing a stale list.
	 */
	public ArrayList<QuotationsBean.DataBean> dataList = new ArrayList<>();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.include_list_load, container, false);
		
		activity = getActivity();
		String channel_ = getArguments() != null ? getArguments().getString("quotationListChannel") : null;
		// A missing argument leaves channel as the empty string, which is still posted on refresh.
		channel = channel_ != null ? channel_ : "";
		adapter = new QuotationAdapter(activity, dataList);
		
		return layout;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		this.activity = null;
		clearViewCache();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Only an empty list starts the automatic refresh, so returning to a page that already has
		// rows does not reload it.
		if(channel != null && dataList.isEmpty()) {
			((SmartRefreshLayout) getCachedView(R.id.srl_listLoad)).autoRefresh();
		}
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		RecyclerView rv_list = (RecyclerView) getCachedView(R.id.rv_list);
		rv_list.setLayoutManager(new GridLayoutManager(activity, 3));
		rv_list.setAdapter(adapter);
		if(channel != null) {
			SmartRefreshLayout srl_listLoad = (SmartRefreshLayout) getCachedView(R.id.srl_listLoad);
			srl_listLoad.setOnRefreshListener(new QuotationsRefreshListener(this));
		} else
			LogUtil.logError("QuotationsListFragment Channel Noll");
	}
	
	public final void loadData() {
		QuotationsBean.post(channel, new QuotationsCallback(this));
	}
	
	public void clearViewCache() {
		HashMap map = viewCache;
		if(map != null)
			map.clear();
	}
	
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
	
	public static final class Factory {
		
		public Factory() {}
		
		/**
		 * Stores the channel under "quotationListChannel", the key onCreateView reads back.
		 */
		public final QuotationsListFragment newInstance(String channel) {
			Bundle args = new Bundle();
			args.putString("quotationListChannel", channel);
			QuotationsListFragment fragment = new QuotationsListFragment();
			fragment.setArguments(args);
			return fragment;
		}
	}
	
	// Accessors used by the refresh listener and the load callback
	public static final Activity getHostActivity(QuotationsListFragment listFragment) {
		return listFragment.activity;
	}
	
	public static final QuotationAdapter getAdapter(QuotationsListFragment listFragment) {
		return listFragment.adapter;
	}
	
	public static final ArrayList<QuotationsBean.DataBean> getDataList(QuotationsListFragment listFragment) {
		return listFragment.dataList;
	}
	
	public static final void refreshData(QuotationsListFragment listFragment) {
		listFragment.loadData();
	}
	
}
