/*
 * Shows one blog post in a WebView with pull-to-refresh, reading its address from the fragment
 * arguments. onCreateView reads the address, and onViewCreated sets the title and hooks up
 * BlogRefreshListener. onStart starts a refresh while no content is held, and that refresh reaches
 * requestBlog, whose BlogContentCallback writes htmlContent and loads it. The static helpers give
 * the callbacks access to the fields. Views are found through a cache that onDestroyView empties
 * together with the content.
 */
package app.ui.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnerix.yjw.crudeoilplatform.entity.bean.BlogContentBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.ui.BaseFragment;

import java.util.HashMap;

/**
 * 详细博客显示
 */
public final class BlogFragment2 extends BaseFragment {
    public String blogUrl;
    /**
     * Non-null only between onCreateView and onDestroyView, and callbacks check it to skip view
     * work once the view is gone.
     */
    public Activity activity;
    /**
     * Maps view ids to views under the current root, and is emptied in onDestroyView so a
     * recreated view never gets views from the old one.
     */
    public HashMap<Integer, View> viewCache;

    public static final class BlogFactory {

        public BlogFactory() {
        }

        public final BlogFragment2 newInstance(String blogUrl) {
            final Bundle bundle = new Bundle();
            bundle.putString("BlogUrl", blogUrl);
            BlogFragment2 fragment = new BlogFragment2();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public static final BlogFactory Companion = new BlogFactory();

    public String htmlContent = "";

    public static final String getHtmlContent(BlogFragment2 $this) {
        return $this.htmlContent;
    }

    public static final Activity activityOf(BlogFragment2 $this) {
        return $this.activity;
    }

    public static final void reloadBlog(BlogFragment2 $this) {
        $this.requestBlog();
    }

    public static final void setHtmlContent(BlogFragment2 $this, String set) {
        $this.htmlContent = set;
    }

    public static final BlogFragment2 newInstance(String blogUrl) {
        return Companion.newInstance(blogUrl);
    }

    public final void requestBlog() {
        // Each call sends a new request with a fresh callback, so its result flag starts from
        // false.
        BlogContentBean.post(blogUrl, new BlogContentCallback(this));
    }


    @Override
    public void onStart() {
        super.onStart();
        // 第一次进入刷新
        if (htmlContent.length() == 0) {
            ((SmartRefreshLayout) getViewById(R.id.srl_webLoad)).autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity = null;
        // A new view shows nothing yet, so its onStart loads the content again.
        htmlContent = "";
        clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getView is still null here, so getViewById would return null, and the top button is
        // wired on the inflated view directly.
        View inflate = inflater.inflate(R.layout.include_web_title, container, false);
        activity = getActivity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            final String blogUrl = arguments.getString("BlogUrl");
            // A missing argument or value becomes an empty address rather than null.
            this.blogUrl = blogUrl == null ? "" : blogUrl;
        } else {
            this.blogUrl = "";
        }
        // 设置监听器
        setClickListeners(inflate, new int[]{R.id.ibtn_topOut});
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View include_webTop = getViewById(R.id.include_webTop);
        TextView tv_topTitle = (TextView) include_webTop.findViewById(R.id.tv_topTitle);
        tv_topTitle.setText("详细内容");
        ((SmartRefreshLayout) getViewById(R.id.srl_webLoad)).setOnRefreshListener(new BlogRefreshListener(this));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        Integer valueOf = view != null ? view.getId() : null;
        // A null view gives a null id, so only a click on the top button pops this fragment.
        if (valueOf != null && valueOf.intValue() == R.id.ibtn_topOut) {
            // 退出
            pop();
        }
    }

    /**
     * 清空视图缓存
     */
    public void clearViewCache() {
        HashMap<Integer, View> map = viewCache;
        if (map != null) {
            map.clear();
        }
    }

    /**
     * 按id查找视图，并缓存查找结果
     */
    public View getViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            // Before onCreateView returns or after the view is destroyed there is no root, and
            // null is returned without caching.
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A missing id caches null, which the next call treats as a miss and looks up again.
            viewCache.put(id, view);
        }
        return view;
    }
}
