package app.ui.account;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.yjw.crudeoilplatform.entity.bean.QuotationsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.service.util.BeanUtil;

import java.util.List;

/**
 * Fills the page's shared list from the response and ends the refresh animation.
 */
public final class QuotationsCallback extends StringCallback {
	
	public final QuotationsListFragment listFragment;
	
	public boolean result;
	private List<QuotationsBean.DataBean> dataList;
	
	public QuotationsCallback(QuotationsListFragment listFragment) {
		this.listFragment = listFragment;
	}
	
	@Override
	public void onFinish() {
		super.onFinish();
		// The refresh is ended on both success and failure, but only while the fragment still has
		// a host activity.
		if(QuotationsListFragment.getHostActivity(listFragment) != null)
			((SmartRefreshLayout) listFragment.getCachedView(R.id.srl_listLoad)).finishRefresh(result);
	}
	
	@Override
	public void onSuccess(Response<String> response) {
		// The list the adapter reads changes only here, on the main thread.
		if(result) {
			QuotationsListFragment.getDataList(listFragment).clear();
			QuotationsListFragment.getDataList(listFragment).addAll(dataList);
		}
		// Notifies only when the rows were replaced above, which is signalled by result.
		if(QuotationsListFragment.getHostActivity(listFragment) != null && result)
			QuotationsListFragment.getAdapter(listFragment).notifyDataSetChanged();
	}
	
	@Override
	public String convertResponse(okhttp3.Response response) throws Throwable {
		this.result = false;
		dataList = BeanUtil.parseBean(response, QuotationsBean.class).getData();
		// A missing or empty list keeps the current rows and leaves result false.
		if(dataList != null && !dataList.isEmpty()) {
			this.result = true;
		}
		// parseBean has read and closed the body; onSuccess reads only the fields set here.
		return null;
	}
}
