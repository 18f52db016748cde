/*
 * Holds an adapter and one row's bean so that onClick can open that row's content. The id is read
 * from the bean at tap time, so the current value of that bean object is used.
 */
package app.adapter.callbacks;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.adapter.NewsAdapter;
import com.valnerix.yjw.crudeoilplatform.entity.bean.NewsBean;

import app.ui.account.NewsContentFragment;

public class NewsClickListener implements View.OnClickListener {

    /**
     * Used only to reach the fragment that starts the new one.
     */
    public final NewsAdapter adapter;
    public final NewsBean.DataBean dataBean;

    public NewsClickListener(NewsAdapter adapter, NewsBean.DataBean dataBean) {
        this.adapter = adapter;
        this.dataBean = dataBean;
    }

    @Override
    public void onClick(View v) {
        // Starts a NewsContentFragment built from this item's id from the adapter's fragment.
        NewsAdapter.getFragment(adapter).start(NewsContentFragment.newInstance(dataBean.getId()));
    }
}
