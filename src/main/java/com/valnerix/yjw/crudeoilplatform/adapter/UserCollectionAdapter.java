/*
 * Lists collected items with title and time, plus one collect toggle per row. Rows stay in the
 * list after being uncollected: a set of ids remembers them, and binding marks the button selected
 * unless its id is in that set. A click shows the shared loading dialog and runs
 * UserCollectionTask through AsyncTaskUtil. toggleCollection posts through VideoCollectionBean
 * with the local user's token and id, and after the base callback's onFinish it updates the set
 * from the button's state. The holder is an inner class, so it reaches the dialog and the adapter
 * directly.
 */
package com.valnerix.yjw.crudeoilplatform.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.valnerix.yjw.crudeoilplatform.config.MyApp;
import com.valnerix.yjw.crudeoilplatform.entity.bean.VideoCollectionBean;
import com.valnerix.yjw.llxbhutil.entity.bean.CollectionAllBean;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.adapter.callbacks.UserCollectionTask;
import app.adapter.callbacks.UserCollectionToggleCallback;
import app.service.api.LocalUserInfo;
import app.service.util.AsyncTaskUtil;
import app.service.util.TipDialogUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 我的收藏列表: 每条显示标题和时间, 收藏按钮切换收藏 (取消后仍留在列表里, 可再收藏)
 */
public final class UserCollectionAdapter extends RecyclerView.Adapter<UserCollectionAdapter.HomeNewsVH> {
    private final List<CollectionAllBean.DataBean> collections;
    private final QMUITipDialog loadingDialog;
    // 在本列表里取消了收藏的 id, 重新绑定时按钮状态不回退
    private final Set<String> uncollected = new HashSet<>();

    public UserCollectionAdapter(Activity activity, List<CollectionAllBean.DataBean> collections) {
        this.collections = collections;
        loadingDialog = TipDialogUtil.getLoadingDialog(activity, "正在请求");
    }

    public static QMUITipDialog getLoadingDialog(UserCollectionAdapter adapter) {
        return adapter.loadingDialog;
    }

    /**
     * 切换当前用户对该条的收藏, 结果由回调写到按钮上
     */
    public static void toggleCollection(final UserCollectionAdapter adapter, final CollectionAllBean.DataBean item, final ImageButton button) {
        // The user is read at call time, so the request uses whatever token is current at the
        // moment of the click.
        LocalUserInfo user = MyApp.getInstance().getServiceManager().getLocalInfo();
        VideoCollectionBean.post(user.getToken(), user.getId(), item.getId(), new UserCollectionToggleCallback(adapter, button) {
            @Override
            public void onFinish() {
                // The set update reads button.isSelected() only after super.onFinish() has run, so
                // it sees the button as the base callback left it.
                super.onFinish();
                // If result is true and the button is selected, the id is removed; if result is
                // true and the button is not selected, the id is added; if result is false, the
                // set is left alone.
                if (result && button.isSelected()) {
                    adapter.uncollected.remove(item.getId());
                } else if (result) {
                    adapter.uncollected.add(item.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return collections.size();
    }

    @Override
    public HomeNewsVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeNewsVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_user_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeNewsVH holder, int position) {
        // The item is kept on the holder so a later click sends the item bound to this row.
        holder.item = collections.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_collectionTitle)).setText(holder.item.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.tv_collectionTime)).setText(holder.item.getTime());
        // For example, an id that is in the set shows an unselected button, and every other id
        // shows a selected one.
        holder.ibtnVideoCollection.setSelected(!uncollected.contains(holder.item.getId()));
    }

    public final class HomeNewsVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Exposes the enclosing adapter to task and callback classes that only receive the holder.
         */
        public final UserCollectionAdapter adapter = UserCollectionAdapter.this;
        public final ImageButton ibtnVideoCollection;
        private CollectionAllBean.DataBean item;

        public HomeNewsVH(View itemView) {
            super(itemView);
            ibtnVideoCollection = itemView.findViewById(R.id.ibtn_videoCollection);
            ibtnVideoCollection.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // 收藏回调只关闭等待框, 这里先显示
            loadingDialog.show();
            // The holder is passed so the task can reach its public adapter and button fields.
            AsyncTaskUtil.execute(new UserCollectionTask(this, item));
        }
    }
}
