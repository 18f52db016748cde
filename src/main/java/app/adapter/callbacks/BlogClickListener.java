package app.adapter.callbacks;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.adapter.BlogAdapter;
import com.valnerix.yjw.crudeoilplatform.entity.bean.BlogBean;

import app.ui.account.BlogFragment2;

/**
 * Click handler for one blog row. It starts a BlogFragment2 built from that row's URL from the
 * adapter's fragment.
 */
public class BlogClickListener implements View.OnClickListener {

    public final BlogAdapter adapter;
    public final BlogBean.DataBean dataBean;

    public BlogClickListener(BlogAdapter adapter, BlogBean.DataBean dataBean) {
        this.adapter = adapter;
        this.dataBean = dataBean;
    }

    @Override
    public void onClick(View v) {
        BlogAdapter.getFragment(adapter).start(BlogFragment2.newInstance(dataBean.getUrl()));
    }
}
