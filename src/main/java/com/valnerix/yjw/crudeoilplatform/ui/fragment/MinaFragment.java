/*
 * Shows the user's page: the login name or a login prompt, a logout entry only when logged in, and
 * counts of followed users' comments and of collections. refresh reads the login status from the
 * shared local user info, then runs MinaDataCallback on AsyncTaskUtil with this fragment. refresh
 * is triggered on resume, on becoming visible while resumed, and when the back stack empties. The
 * back-stack listener is added in onCreateView and removed in onDestroyView, so a destroyed view
 * is not refreshed. Any click made while logged out opens the login page.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnerix.yjw.crudeoilplatform.adapter.ForumCommentAdapter;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.llxbhutil.entity.bean.CollectionAllBean;
import com.valnerix.yjw.llxbhutil.entity.bean.CommentAllBean;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.service.api.CollectionApi;
import app.service.api.CommentApi;
import app.service.api.LocalUserInfo;
import app.service.util.AsyncTaskUtil;
import app.ui.BaseFragment;
import app.ui.account.LogonFragment;
import app.ui.account.MainFragment;
import app.ui.account.MinaDataCallback;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的: 登录状态, 关注的人的评论数, 我的收藏数, 以及各个个人页面的入口
 */
public class MinaFragment extends BaseFragment implements FragmentManager.OnBackStackChangedListener {
    public TextView tvMinaName;
    public TextView tvMinaAttentionNum;
    public TextView tvMinaCollectionNum;
    public TextView tvMinaLogout;

    /**
     * These are taken from the app's service manager when the fragment is constructed, so MyApp
     * must be set up before any MinaFragment is created.
     */
    private final LocalUserInfo localUser = MyApp.getInstance().getServiceManager().getLocalInfo();
    private final CommentApi commentApi = MyApp.getInstance().getServiceManager().getCommentApi();
    private final CollectionApi collectionApi = MyApp.getInstance().getServiceManager().getCollectionApi();
    /**
     * The lists are final, so the same commentList instance is handed to the adapter in
     * onCreateView and returned by commentListOf, and its contents can only change in place.
     */
    private final List<CommentAllBean.DataBean> commentList = new ArrayList<>();
    private final List<CollectionAllBean.DataBean> collectionList = new ArrayList<>();
    // 关注的人的评论, 在 ForumMyAttentionFragment 里显示
    private RecyclerView.Adapter adapter;

    /**
     * These static accessors expose the private APIs, lists and adapter to code outside this
     * class, such as the callback that refresh starts with this fragment.
     */
    public static CommentApi commentClientOf(MinaFragment fragment) {
        return fragment.commentApi;
    }

    public static CollectionApi collectionClientOf(MinaFragment fragment) {
        return fragment.collectionApi;
    }

    public static List<CommentAllBean.DataBean> commentListOf(MinaFragment fragment) {
        return fragment.commentList;
    }

    public static List<CollectionAllBean.DataBean> collectionListOf(MinaFragment fragment) {
        return fragment.collectionList;
    }

    public static RecyclerView.Adapter adapterOf(MinaFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mina, container, false);
        ButterKnife.bind(this, view);
        // The adapter gets MainFragment's shared instance. A new adapter is built each time the
        // view is created, always over the same commentList.
        adapter = new ForumCommentAdapter(getActivity(), MainFragment.Companion.getInstance(), commentList);
        // 从登录等页面返回时刷新
        requireActivity().getSupportFragmentManager().addOnBackStackChangedListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requireActivity().getSupportFragmentManager().removeOnBackStackChangedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hint check keeps a pager page that is resumed but off screen from refreshing.
        // Together with setUserVisibleHint, whichever comes second, resume or becoming visible,
        // triggers the refresh.
        if (getUserVisibleHint()) {
            refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            refresh();
        }
    }

    @Override
    public void onBackStackChanged() {
        // 只在回到主页且本页可见时刷新
        if (getUserVisibleHint() && requireActivity().getSupportFragmentManager().getBackStackEntryCount() == 0) {
            refresh();
        }
    }

    /**
     * 按登录状态显示用户名, 并重新统计 (未登录时两个列表都为空)
     */
    public void refresh() {
        tvMinaName.setText(localUser.getStatus() ? localUser.getName() : "点击登录");
        tvMinaLogout.setVisibility(localUser.getStatus() ? View.VISIBLE : View.GONE);
        // The name and the logout visibility update here at once. The counts are left to
        // MinaDataCallback, which gets this fragment.
        AsyncTaskUtil.execute(new MinaDataCallback(this));
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Login is checked before the id, so while logged out even the logout or collection views
        // open LogonFragment.
        if (!localUser.getStatus()) {
            startFragment(new LogonFragment());
        } else if (id == R.id.tv_minaLogout) {
            localUser.clearLocalInfo();
            // Calling refresh after clearing shows the logged-out name and hides the logout entry
            // straight away.
            refresh();
        } else if (id == R.id.ll_minaAttention || id == R.id.tv_minaAttention) {
            startFragment(ForumMyAttentionFragment.newInstance(this));
        } else if (id == R.id.tv_minaCollectionNum) {
            startFragment(new UserCollectionFragment());
        } else if (id == R.id.tv_minaComment) {
            startFragment(new ForumMyCommentFragment());
        } else {
            startFragment(new UserInfoFragment());
        }
    }
}
