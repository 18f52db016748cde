/*
 * Runnable that NewsFlashTask posts to the news-flash TextView. On the UI thread it writes the
 * title of the headline at the task's current position, and it does nothing once the fragment's
 * host activity has been cleared.
 */
package app.ui.account;

import android.widget.TextView;

import com.yuanyou.yjw.crudeoilplatform.R;

public final class NewsFlashUpdater implements Runnable {

    @Override
    public final void run() {
        HomeFragment homeFragment = newsFlashTask.getHomeFragment();
        if (HomeFragment.getHostActivity(homeFragment) != null) {
            TextView tvNewsFlash = (TextView) homeFragment.findView(R.id.tv_homeNewsFlash);
            tvNewsFlash.setText(HomeFragment.getNewsFlashData(homeFragment).get(HomeFragment.NewsFlashTask.getNewsFlashPosition(newsFlashTask)).getTitle());
        }
    }

    /**
     * Source of both the owning fragment and the current headline index.
     */
    public final HomeFragment.NewsFlashTask newsFlashTask;

    public NewsFlashUpdater(HomeFragment.NewsFlashTask newsFlashTask) {
        this.newsFlashTask = newsFlashTask;
    }

}
