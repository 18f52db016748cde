/*
 * Loads one page of the user's forum comments in the background and merges it into the comment
 * fragment. run requests the fragment's current page with a page size of "20" and sets result when
 * rows came back. onFinish then replaces or appends those rows, and while the host activity is set
 * it refreshes the adapter or shows a toast and closes the matching refresh or load-more
 * indicator.
 */
package app.ui.account;

import com.valnerix.yjw.crudeoilplatform.ui.fragment.ForumMyCommentFragment;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentMyReleaseBean;

import app.service.util.AsyncTaskUtil;
import app.service.util.ToastUtil;

import java.util.List;

public class CommentLoadTask extends AsyncTaskUtil.TaskCallback {
	public final ForumMyCommentFragment fragment;
	public boolean result =  false;
	public final boolean loadMore;
	private List<CommentMyReleaseBean.DataBean> temp;

	public CommentLoadTask(ForumMyCommentFragment fragment, boolean loadMore) {
		this.fragment = fragment;
		this.loadMore = loadMore;
	}

	@Override
	public void run() throws InterruptedException {
		super.run();
		temp = ForumMyCommentFragment.getCommentApi(fragment).getMyComments(ForumMyCommentFragment.getPage(fragment) + "", "20");
		// An empty page leaves result false, so onFinish keeps the list as it was.
		if(!temp.isEmpty()) {
			result = true;
		}
	}

	@Override
	public void onFinish() {
		super.onFinish();
		// The list the adapter reads changes only here, on the main thread.
		if(result) {
			if(!loadMore) ForumMyCommentFragment.getCommentList(fragment).clear();
			ForumMyCommentFragment.getCommentList(fragment).addAll(temp);
		}
		if(ForumMyCommentFragment.getHostActivity(fragment) != null) {
			if(result) {
				ForumMyCommentFragment.getAdapter(fragment).notifyDataSetChanged();
			}else {
				ToastUtil.showToast("暂无更多");
			}
			if(loadMore) {
				fragment.srlListLoad.finishLoadMore(result);
			}else {
				fragment.srlListLoad.finishRefresh(result);
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		result =  false;
	}
}
