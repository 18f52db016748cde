/*
 * Shows the HTML content of a news item whose URL arrives through the fragment arguments.
 * onCreateView reads the URL. onViewCreated sets up the title bar and gives the refresh layout a
 * NewsDetailRefreshListener. onStart starts a refresh while no content is loaded yet. loadNews
 * posts the URL with a NewsLoadCallback, which stores the response in htmlContent through the
 * static accessors and fills the web view. onDestroyView drops the activity reference, the content
 * and the cached views, so the next view starts over.
 */
package app.ui.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeBannerContentBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.ui.BaseFragment;

import java.util.HashMap;

public final class NewsDetailFragment extends BaseFragment {
    /**
     * Holds the factory; newInstance builds a fragment with its URL argument.
     */
    public static final Factory Companion = new Factory();
    public String newsUrl;
    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks check it through getHostActivity
     * before touching views.
     */
    public Activity activity;
    public String htmlContent = "";

    /**
     * Maps a view id to the view found for it; findCachedView fills it lazily and onDestroyView
     * empties it.
     */
    public HashMap<Integer, View> viewCache;

    /**
     * Each id is looked up once and then reused. The method returns null while the fragment has no
     * view. An id absent from the layout caches null, so that id is looked up again on the next
     * call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_web_title, container, false);
        activity = getActivity();
        Bundle bundle = getArguments();
        // A missing bundle or key gives an empty URL rather than null.
        String url = bundle != null ? bundle.getString("HomeBannerContentUrl") : null;
        newsUrl = url != null ? url : "";

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The back button and the title are found inside the included title view, not in the
        // fragment root.
        ImageButton ibtn_topOut = (ImageButton) findCachedView(R.id.include_webTop).findViewById(R.id.ibtn_topOut);
        ibtn_topOut.setOnClickListener(new NewsDetailBackClickListener(this));
        TextView tv_topTitle = (TextView) findCachedView(R.id.include_webTop).findViewById(R.id.tv_topTitle);
        tv_topTitle.setText("详细内容");

        ((SmartRefreshLayout) findCachedView(R.id.srl_webLoad)).setOnRefreshListener(new NewsDetailRefreshListener(this));
    }


    /**
     * Calls autoRefresh() on srl_webLoad only while htmlContent is still empty. Coming back to a fragment
     * that already loaded does not reload.
     */
    @Override
    public void onStart() {
        super.onStart();
        // 做数据是否已加载的判断
        if (htmlContent.length() == 0) {
            ((SmartRefreshLayout) findCachedView(R.id.srl_webLoad)).autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 清除对Activity的引用
        activity = null;
        // A new view shows nothing yet, so its onStart loads the content again.
        htmlContent = "";
        clearViewCache();
    }

    /**
     * 加载数据
     */
    public final void loadNews() {
        // 数据的加载
        HomeBannerContentBean.post(newsUrl, new NewsLoadCallback(this));
    }

    /**
     * Read by NewsLoadCallback to check whether the content is empty and to get it for the web
     * view.
     */
    public static final String getHtmlContent(NewsDetailFragment fragment) {
        return fragment.htmlContent;
    }

    public static final void setHtmlContent(NewsDetailFragment fragment, String htmlContent) {
        fragment.htmlContent = htmlContent;
    }

    public static final Activity getHostActivity(NewsDetailFragment fragment) {
        return fragment.activity;
    }

    /**
     * Starts a load in the same way as loadNews, reachable through the static form.
     */
    public static final void refreshNews(NewsDetailFragment fragment) {
        fragment.loadNews();
    }

    public static final class Factory {
        public Factory() {
        }

        public final NewsDetailFragment newInstance(String newsUrl) {
            Bundle bundle = new Bundle();
            // This key must match the one onCreateView reads, or the fragment gets an empty URL.
            bundle.putString("HomeBannerContentUrl", newsUrl);
            // Fragment载体
            NewsDetailFragment fragment = new NewsDetailFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
