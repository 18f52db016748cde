/*
 * Shows one news item inside a pull-to-refresh web layout. onCreateView reads the news id from the
 * arguments, and onViewCreated wires the back button to pop and the refresh layout to reload.
 * onStart triggers an automatic refresh while htmlContent is empty. Each refresh goes through
 * RefreshListener2 to reload, then to loadNews, which posts the id with a HomeNewsContentCallback.
 * The static accessors let those helper classes read and write the content and the host activity.
 * onDestroyView clears the activity, the content and the view cache, so a recreated view starts
 * empty.
 */
package app.ui.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeNewsContentBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.ui.BaseFragment;

import java.util.HashMap;

public final class NewsDetailFragment2 extends BaseFragment {
    /**
     * This is the shared factory, and the static newInstance below delegates to it.
     */
    public static final Factory Companion = new Factory();
    public HashMap viewCache;
    public String newsId;
    public Activity hostActivity;
    /**
     * An empty string means nothing is loaded yet. onStart tests only the length, so this must
     * never be null.
     */
    public String htmlContent = "";

    public static final String getHtmlContent(NewsDetailFragment2 fragment) {
        return fragment.htmlContent;
    }

    public static final Activity getHostActivity(NewsDetailFragment2 fragment) {
        return fragment.hostActivity;
    }

    /**
     * RefreshListener2 calls this on every pull-to-refresh and on the autoRefresh started in
     * onStart.
     */
    public static final void reload(NewsDetailFragment2 fragment) {
        fragment.loadNews();
    }

    public static final void setHtmlContent(NewsDetailFragment2 fragment, String htmlContent) {
        fragment.htmlContent = htmlContent;
    }

    public static final NewsDetailFragment2 newInstance(String newsId) {
        return Companion.newInstance(newsId);
    }


    /**
     * The id comes from onCreateView, so a call made before the view is created posts null.
     */
    public final void loadNews() {
        String str = this.newsId;
        HomeNewsContentBean.post(str, new HomeNewsContentCallback(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.include_web_title, container, false);
        this.hostActivity = getActivity();
        Bundle arguments = getArguments();
        // Missing arguments or a missing key both fall back to an empty id in the check below.
        this.newsId = arguments != null ? arguments.getString("HomeNewsContentId") : null;
        if (this.newsId == null) {
            this.newsId = "";
        }
        return inflate;
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This runs after onCreateView has returned, so getView is set and the cached lookup can
        // find the top bar.
        View topBar = this.findCachedView(R.id.include_webTop);
        ((ImageButton) topBar.findViewById(R.id.ibtn_topOut)).setOnClickListener(new BackClickListener2(this));
        TextView textView = (TextView) topBar.findViewById(R.id.tv_topTitle);
        textView.setText("详细内容");
        ((SmartRefreshLayout) this.findCachedView(R.id.srl_webLoad)).setOnRefreshListener(new RefreshListener2(this));
    }


    @Override
    public void onStart() {
        super.onStart();
        // Once htmlContent is non-empty, later onStart calls skip the refresh.
        boolean isEmpty = this.htmlContent.length() == 0;
        // Only load when nothing has been loaded yet
        if (isEmpty) {
            ((SmartRefreshLayout) this.findCachedView(R.id.srl_webLoad)).autoRefresh();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.hostActivity = null;
        // A new view shows nothing yet, so its onStart loads the content again.
        this.htmlContent = "";
        // Cached views belong to the destroyed hierarchy. Without clearing, a recreated view would
        // get stale views back from findCachedView.
        this.clearViewCache();
    }

    public static final class Factory {
        /**
         * The key must match the one onCreateView reads, or the fragment will load with an empty
         * id.
         */
        public final NewsDetailFragment2 newInstance(String str) {
            Bundle bundle = new Bundle();
            bundle.putString("HomeNewsContentId", str);
            NewsDetailFragment2 newsDetailFragment = new NewsDetailFragment2();
            newsDetailFragment.setArguments(bundle);
            return newsDetailFragment;
        }

        public Factory() {
        }
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Lookups are cached by view id. Before getView exists it returns null and caches nothing. A
     * lookup that finds no view stores null, so the next call searches again.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
