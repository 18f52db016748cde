/*
 * Shows news rows for NewsBean items, reusing HomeNewsAdapter's holder and layout so both lists
 * look the same. Only the click listener differs: each bind attaches a NewsClickListener for the
 * item, and that listener reaches the fragment through the static accessor.
 */
package com.valnerix.yjw.crudeoilplatform.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnerix.yjw.crudeoilplatform.entity.bean.NewsBean;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.adapter.callbacks.NewsClickListener;
import me.yokeyword.fragmentation.SupportFragment;

import java.util.List;

/**
 * 原油学院/原油名家的新闻列表适配器, 点击打开新闻内容
 */
public final class NewsAdapter extends RecyclerView.Adapter<HomeNewsAdapter.NewsViewHolder> {
    private final SupportFragment fragment;
    private final List<NewsBean.DataBean> news;

    public NewsAdapter(SupportFragment fragment, List<NewsBean.DataBean> news) {
        this.fragment = fragment;
        this.news = news;
    }

    public static SupportFragment getFragment(NewsAdapter adapter) {
        return adapter.fragment;
    }

    @Override
    public int getItemCount() {
        return news.size();
    }

    @Override
    public HomeNewsAdapter.NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same holder and list_item_news layout as the home list, so the layout must contain the
        // ids that show() looks up.
        return new HomeNewsAdapter.NewsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeNewsAdapter.NewsViewHolder holder, int position) {
        NewsBean.DataBean bean = news.get(position);
        // This call compiles only because NewsBean.DataBean is assignable to the
        // HomeNewsBean.DataBean that show() takes.
        holder.show(bean);
        // Replaced on each bind, so a recycled row opens the item now shown.
        holder.itemView.setOnClickListener(new NewsClickListener(this, bean));
    }
}
