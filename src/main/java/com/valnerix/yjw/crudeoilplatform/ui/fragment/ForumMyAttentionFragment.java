/*
 * Shows a list whose adapter belongs to a MinaFragment passed in at creation, so both screens
 * display the same data. The refresh button runs a MinaDataCallback task for that MinaFragment
 * through AsyncTaskUtil. What the task changes appears here through the shared adapter.
 */
package com.valnerix.yjw.crudeoilplatform.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yuanyou.yjw.crudeoilplatform.R;

import app.service.util.AsyncTaskUtil;
import app.ui.BaseFragment;
import app.ui.account.MinaDataCallback;

import butterknife.ButterKnife;

/**
 * 关注的人的评论: 显示我的页面统计时取到的列表 (打开本页时我的页面已重新统计)
 */
public class ForumMyAttentionFragment extends BaseFragment {
    public RecyclerView rvList;
    /**
     * Only newInstance sets this. A fragment created any other way has null here when onCreateView
     * passes it to adapterOf.
     */
    private MinaFragment minaFragment;

    public static ForumMyAttentionFragment newInstance(MinaFragment minaFragment) {
        ForumMyAttentionFragment fragment = new ForumMyAttentionFragment();
        fragment.minaFragment = minaFragment;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forum_my_attention, container, false);
        // Fills rvList, which must happen before it is configured below.
        ButterKnife.bind(this, view);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Shares the adapter object of the given MinaFragment instead of creating a new one.
        rvList.setAdapter(MinaFragment.adapterOf(minaFragment));
        return view;
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.ibtn_topOut) {
            pop();
        } else {
            // Any click other than back is handled as a refresh.
            AsyncTaskUtil.execute(new MinaDataCallback(minaFragment));
        }
    }
}
