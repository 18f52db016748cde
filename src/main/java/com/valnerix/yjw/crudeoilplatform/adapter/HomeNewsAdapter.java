/*
 * Shows home-page news rows. Binding delegates to the holder's show method, which sets title,
 * source and time and loads the image with Glide, then attaches a HomeNewsClickListener for that
 * item. NewsViewHolder is public and static, so another adapter can reuse it with the same
 * list_item_news layout. The host fragment is exposed through a static accessor for the listener.
 */
package com.valnerix.yjw.crudeoilplatform.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeNewsBean;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.adapter.callbacks.HomeNewsClickListener;
import me.yokeyword.fragmentation.SupportFragment;

import java.util.List;

/**
 * 首页新闻列表适配器: 每条显示图片、标题、来源和时间, 点击打开新闻详情
 */
public final class HomeNewsAdapter extends RecyclerView.Adapter<HomeNewsAdapter.NewsViewHolder> {
    private final SupportFragment fragment;
    private final List<HomeNewsBean.DataBean> news;

    public HomeNewsAdapter(SupportFragment fragment, List<HomeNewsBean.DataBean> news) {
        this.fragment = fragment;
        this.news = news;
    }

    /**
     * Static so the click listener, which receives the adapter, can get the host fragment.
     */
    public static SupportFragment getFragment(HomeNewsAdapter adapter) {
        return adapter.fragment;
    }

    @Override
    public int getItemCount() {
        return news.size();
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        HomeNewsBean.DataBean bean = news.get(position);
        // show looks the views up by id on every bind instead of caching them in the holder.
        holder.show(bean);
        holder.itemView.setOnClickListener(new HomeNewsClickListener(this, bean));
    }

    /**
     * 新闻条目 (NewsAdapter 也用它)
     */
    public static final class NewsViewHolder extends RecyclerView.ViewHolder {
        public NewsViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The parameter type also admits subclasses, and NewsAdapter passes NewsBean.DataBean
         * here, so that type must be assignable to HomeNewsBean.DataBean.
         */
        public void show(HomeNewsBean.DataBean bean) {
            ((TextView) itemView.findViewById(R.id.tv_newsTitle)).setText(bean.getTitle());
            ((TextView) itemView.findViewById(R.id.tv_newsSource)).setText(bean.getSource());
            ((TextView) itemView.findViewById(R.id.tv_newsTime)).setText(bean.getTime());
            // Glide is bound to the row view here, and into() replaces any earlier load when the
            // row is recycled.
            Glide.with(itemView).load(bean.getImg()).into((ImageView) itemView.findViewById(R.id.iv_newsImage));
        }
    }
}
