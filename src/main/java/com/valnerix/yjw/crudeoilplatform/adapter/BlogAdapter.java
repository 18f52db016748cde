/*
 * Binds a list of blog entries to RecyclerView rows that are inflated from one layout. For each
 * position it fills three text fields and loads an image with Glide. The list is held by
 * reference, so whoever changes it must notify the adapter. Each bind attaches a BlogClickListener
 * built from this adapter and the entry, and that listener can reach the host fragment through the
 * static getFragment accessor.
 */
package com.valnerix.yjw.crudeoilplatform.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valnerix.yjw.crudeoilplatform.entity.bean.BlogBean;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.adapter.callbacks.BlogClickListener;
import me.yokeyword.fragmentation.SupportFragment;

import java.util.List;

/**
 * 博客列表适配器: 每条显示图片、标题、作者和时间, 点击打开博客
 */
public final class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.BlogViewHolder> {
    private final SupportFragment fragment;
    private final List<BlogBean.DataBean> blogs;

    public BlogAdapter(SupportFragment fragment, List<BlogBean.DataBean> blogs) {
        this.fragment = fragment;
        this.blogs = blogs;
    }

    /**
     * This is static and takes the adapter, so callback classes outside this file can get the
     * fragment passed to the constructor.
     */
    public static SupportFragment getFragment(BlogAdapter adapter) {
        return adapter.fragment;
    }

    @Override
    public int getItemCount() {
        return blogs.size();
    }

    @Override
    public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the layout's own params apply.
        return new BlogViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_blog, parent, false));
    }

    @Override
    public void onBindViewHolder(BlogViewHolder holder, int position) {
        BlogBean.DataBean bean = blogs.get(position);
        View item = holder.itemView;
        ((TextView) item.findViewById(R.id.tv_blogTitle)).setText(bean.getTitle());
        ((TextView) item.findViewById(R.id.tv_blogAuthor)).setText(bean.getAuthor());
        ((TextView) item.findViewById(R.id.tv_blogTime)).setText(bean.getTime());
        // Glide.with(item) ties the load to the row view, and into() replaces any earlier load on
        // a recycled row's ImageView.
        Glide.with(item).load(bean.getImg()).into((ImageView) item.findViewById(R.id.iv_blogImage));
        // Each rebind of a recycled row replaces the listener, so a click always carries the entry
        // now shown.
        item.setOnClickListener(new BlogClickListener(this, bean));
    }

    public static final class BlogViewHolder extends RecyclerView.ViewHolder {
        public BlogViewHolder(View itemView) {
            super(itemView);
        }
    }
}
