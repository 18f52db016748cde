package app.adapter.callbacks;

import android.view.View;

import com.valnerix.yjw.crudeoilplatform.adapter.HomeNewsAdapter;
import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeNewsBean;

import app.ui.account.NewsDetailFragment2;

public class HomeNewsClickListener implements View.OnClickListener {

    public final HomeNewsAdapter adapter;
    public final HomeNewsBean.DataBean dataBean;

    public HomeNewsClickListener(HomeNewsAdapter adapter, HomeNewsBean.DataBean dataBean) {
        this.adapter = adapter;
        this.dataBean = dataBean;
    }

    @Override
    public void onClick(View v) {
        // Starts a NewsDetailFragment2 built from this item's id, not from a URL, from the
        // adapter's fragment.
        HomeNewsAdapter.getFragment(adapter).start(
                NewsDetailFragment2.newInstance(dataBean.getId())
        );
    }
}
