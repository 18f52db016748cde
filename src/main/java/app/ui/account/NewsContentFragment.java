/*
 * Shows one news article, chosen by an id in the fragment's arguments, in a web view under a title
 * bar with a back button and pull-to-refresh. newInstance puts the id into a Bundle under
 * "NewsId", and onCreateView reads it back, defaulting to an empty string, and records the host
 * activity. onViewCreated sets the title and attaches NewsContentRefreshListener, whose refresh
 * calls loadContent to post the id with a NewsContentCallback. That callback writes htmlContent
 * and fills the web view. onStart starts a refresh whenever htmlContent is empty, and
 * onDestroyView empties both htmlContent and the view cache.
 */
package app.ui.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnerix.yjw.crudeoilplatform.entity.bean.NewsContentBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.ui.BaseFragment;

import java.util.HashMap;

/**
 * 新闻详情页面，通过 {@link #newInstance(String)} 创建实例。
 */
public final class NewsContentFragment extends BaseFragment {

  // 静态变量
  public static final Companion Companion = new Companion();
  // 普通变量
  private Activity activity;//宿主活动
  /**
   * Empty string when no id was passed; loadContent posts it unchanged.
   */
  private String newsId;
  // 文章内容
  private String htmlContent = "";
  //HashMap缓存View集合对象
  private HashMap viewCache;

  //刷新新闻内容
  public final void loadContent() {
    // POST_新闻id；新闻内容回调
    NewsContentBean.post(newsId, new NewsContentCallback(this));
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);
    //发生点击事件的控件.
    Integer id = null;//控件容器
    if (view != null) {// 非空就获取id
      id = view.getId();
    }
    // 点击返回按钮时退出当前页面
    if (id != null && id == R.id.ibtn_topOut) {
      // The top back button is the only click handled; pop leaves this page.
      pop();//退出
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // 加载布局
    View view = inflater.inflate(R.layout.include_web_title, container, false);
    // 装上活动
    activity = getActivity();
    // 设置新闻Id
    Bundle args = getArguments();
    String mStr = null;
    if (args != null) {
      mStr = args.getString("NewsId");
    }
    // If there are no arguments, or they have no "NewsId" entry, newsId becomes "" rather than
    // null.
    newsId = (mStr != null) ? mStr : "";

    // 设置点击事件
    setClickListeners(view, new int[]{R.id.ibtn_topOut});
    //return view
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // 卸载活动
    activity = null;
    // A new view shows nothing yet, so its onStart loads the content again.
    htmlContent = "";
    // 清空视图缓存
    clearViewCache();
  }

  //onStart()回调方法
  @Override
  public void onStart() {
    super.onStart();
    // 判断内容为空
    boolean result = htmlContent.length() == 0;

    // On a first start, or after the view was rebuilt, content is empty and autoRefresh fires the
    // refresh listener, which loads the article. Returning to a page that already holds content
    // does not reload it.
    if (result) {
      // 内容为空时自动刷新
      ((SmartRefreshLayout) this.findCachedView(R.id.srl_webLoad)).autoRefresh();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // 默认
    super.onViewCreated(view, savedInstanceState);

    // 设置标题
    View titleBar = findCachedView(R.id.include_webTop);
    // The title view sits inside the included top bar, so it is looked up on that bar and not
    // through the cache.
    TextView titleView = (TextView) titleBar.findViewById(R.id.tv_topTitle);
    titleView.setText("详细内容");

    // 设置下拉刷新监听器
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) findCachedView(R.id.srl_webLoad);
    refreshLayout.setOnRefreshListener(new NewsContentRefreshListener(this));
  }

  /**
   * 创建新闻内容的Fragment
   */
  public static final class Companion {

    public Companion() {
    }

    /**
     * The id travels in the arguments Bundle, which Android keeps when it recreates the fragment;
     * the key must match the one onCreateView reads.
     */
    public final NewsContentFragment newInstance(String newsId) {
      Object bundle = new Bundle();
      ((Bundle) bundle).putString("NewsId", newsId);
      NewsContentFragment fragment = new NewsContentFragment();
      fragment.setArguments((Bundle) bundle);
      return fragment;
    }
  }

  /**
   * 清理View集合
   */
  public void clearViewCache() {
    //清空View缓存集合.
    HashMap temp = viewCache;
    if (temp != null) {
      temp.clear();
    }
  }

  /**
   * Works like the cache in ForumFragment: each view found is kept by id until clearViewCache
   * runs. It returns null when there is no root view, and a view that was not found is searched
   * for again on the next call.
   */
  public View findCachedView(int id) {
    // 判断viewCache为空
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    // 在HashMap中查询缓存的控件
    Object obj = viewCache.get(id);
    if (obj == null) {
      //获取根View
      View containerView = getView();
      //判断非空
      if (containerView == null) {
        return null;
      }
      //根据ResId查找控件.
      View view = containerView.findViewById(id);//依据ID找到了对应控件
      viewCache.put(id, view);
      //对应控件添加到缓存集合
      obj = view;
    }
    return (View) obj;
  }

  public static final Activity getHostActivity(
      NewsContentFragment fragment) {
    return fragment.activity;
  }

  public static final String getHtmlContent(
      NewsContentFragment fragment) {
    return fragment.htmlContent;
  }

  public static final void setHtmlContent(
      NewsContentFragment fragment, String htmlContent) {
    fragment.htmlContent = htmlContent;
  }

  /**
   * refreshContent and the other static accessors give NewsContentCallback and
   * NewsContentRefreshListener access to private state.
   */
  public static final void refreshContent(
      NewsContentFragment fragment) {
    fragment.loadContent();
  }

  public static final NewsContentFragment newInstance(
      String newsId) {
    return Companion.newInstance(newsId);
  }
}
