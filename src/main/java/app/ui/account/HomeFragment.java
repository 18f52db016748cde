/*
 * Home screen with a banner carousel, a rotating news-flash headline, two news tabs and four
 * shortcut buttons. onCreateView records the host activity and wires the buttons, and
 * onViewCreated configures the banner and tabs. onStart either requests data through
 * BannerCallback and NewsFlashCallback or reuses the cached lists, and it starts a fresh Timer. On
 * that timer, NewsFlashTask cycles headlines by posting NewsFlashUpdater to the UI thread. The
 * helpers reach the shared state through static accessors and treat a null mActivity, set in
 * onDestroyView, as a sign that the view is gone.
 */
package app.ui.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeBannerBean;
import com.valnerix.yjw.crudeoilplatform.entity.bean.HomeNewsFlashBean;
import com.valnerix.yjw.crudeoilplatform.entity.tab.MyTabEntity;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.BlogFragment;
import com.valnerix.yjw.crudeoilplatform.ui.fragment.NewsTitleListFragment;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.yuanyou.yjw.crudeoilplatform.R;

import app.service.util.ToastUtil;
import app.ui.BaseFragment;

import java.util.Arrays;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class HomeFragment extends BaseFragment {

    /**
     * Views keyed by id; findView creates it lazily and clearViewCache empties it when the view is
     * destroyed, so views from an old layout are not returned.
     */
    public HashMap viewCache;
    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks and the timer task check it for
     * null before touching views.
     */
    public Activity mActivity;
    /**
     * The news flash rotation period in milliseconds: one headline every 5 s.
     */
    public final long newsFlashPeriod = 5000L;
    public final MainFragment navigator = MainFragment.Companion.getInstance();
    /**
     * Filled by BannerCallback and kept across view recreation, so onStart can show it again
     * without a new request.
     */
    public final ArrayList<HomeBannerBean.DataBean> bannerData = new ArrayList<>();
    /**
     * Filled by NewsFlashCallback; NewsFlashTask and NewsFlashUpdater read it to pick the
     * headline.
     */
    public final ArrayList<HomeNewsFlashBean.DataBean> newsFlashData = new ArrayList<>();
    /**
     * Replaced in onStart because a java.util.Timer that has been cancelled throws on any further
     * schedule call.
     */
    public Timer newsFlashTimer = new Timer();

    // Accessors used by the helper classes of this package
    public static final MainFragment getNavigator(HomeFragment fragment) {
        return fragment.navigator;
    }

    public static final Activity getHostActivity(HomeFragment fragment) {
        return fragment.mActivity;
    }

    public static final long getNewsFlashPeriod(HomeFragment fragment) {
        return fragment.newsFlashPeriod;
    }

    public static final ArrayList<HomeBannerBean.DataBean> getBannerData(HomeFragment fragment) {
        return fragment.bannerData;
    }

    public static final ArrayList<HomeNewsFlashBean.DataBean> getNewsFlashData(HomeFragment fragment) {
        return fragment.newsFlashData;
    }

    public static final Timer getNewsFlashTimer(HomeFragment fragment) {
        return fragment.newsFlashTimer;
    }

    public final void loadBanners() {
        // BannerCallback fills bannerData and calls showBanners with it.
        HomeBannerBean.post("yy", "", new BannerCallback(this));
    }

    public final void loadNewsFlash() {
        // NewsFlashCallback fills newsFlashData and schedules the rotation on the current
        // newsFlashTimer.
        HomeNewsFlashBean.post("1", new NewsFlashCallback(this));
    }

    public final void setupNewsTabs() {

        // Pages are paired with mTitles by index: page 0 gets the first title and page 1 the
        // second.
        List<Fragment> mFragments = Arrays.asList(new Fragment[]{
                NewsFragment.Companion.newInstance("4")
                ,
                NewsFragment.Companion.newInstance("5")
        });
        ViewPager mPager = (ViewPager) findView(R.id.vp_homeNewsTabFragments);
        mPager.setAdapter(new FragmentListAdapter(this, mFragments, getChildFragmentManager()));

        String[] mTitles = {"原油期货", "国际原油"};
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (String title : mTitles) {
            mTabEntities.add(new MyTabEntity(title));
        }

        CommonTabLayout mCtl = (CommonTabLayout) findView(R.id.ctl_homeNewsTab);
        mCtl.setTabData(mTabEntities);
        mCtl.setOnTabSelectListener(new NewsTabListener(this));
        mPager.addOnPageChangeListener(new NewsPageChangeListener(this, mTabEntities));
        // Only tab 0 is enlarged here, which matches page 0, the page a ViewPager shows first.
        mCtl.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
    }

    public final void showBanners(List<? extends HomeBannerBean.DataBean> data) {

        // The two lists are built in parallel from the same datum, so title i always belongs to
        // image i.
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> httpUrls = new ArrayList<>();

        for (HomeBannerBean.DataBean datum : data) {
            titles.add(datum.getTitle());
            httpUrls.add(datum.getImg());
        }

        Banner banner = (Banner) findView(R.id.ban_homeBanner);
        banner.setBannerTitles(titles)
                .setImages(httpUrls).start();
    }

    @Override
    public void onClick(View v) {

        // Pages open through the MainFragment instance, not through this fragment.
        me.yokeyword.fragmentation.SupportFragment startTo = MainFragment.Companion.getInstance();
        Integer viewId = v != null ? v.getId() : null;

        if (viewId != null && viewId == R.id.ibtn_homeJumpCrudeOilQuotation) {
            startTo.start(new QuotationsFragment());
        } else if (viewId != null && viewId == R.id.ibtn_homeJumpCrudeOilBlog) {
            startTo.start(new BlogFragment());
        } else if (viewId != null && viewId == R.id.ibtn_homeJumpCrudeOilCollege) {
            startTo.start(NewsTitleListFragment.newInstance("14", "原油学院"));
        } else if (viewId != null && viewId == R.id.ibtn_homeJumpCrudeOilFamousPerson) {
            startTo.start(NewsTitleListFragment.newInstance("20", "原油名家"));
        } else {
            // Reached for any other id, and also for a null view, whose id is taken as null.
            ToastUtil.showToast("找不到家了!!");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        mActivity = getActivity();

        // The four shortcut buttons all route to onClick.
        setClickListeners(
                view,
                R.id.ibtn_homeJumpCrudeOilQuotation,
                R.id.ibtn_homeJumpCrudeOilBlog,
                R.id.ibtn_homeJumpCrudeOilCollege,
                R.id.ibtn_homeJumpCrudeOilFamousPerson
        );

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Looked up before clearViewCache runs, so the cached banner can still be reached to stop
        // its autoplay.
        Banner banner = (Banner) findView(R.id.ban_homeBanner);
        banner.stopAutoPlay();
        // Tells BannerCallback, NewsFlashCallback, NewsFlashTask and NewsFlashUpdater that the
        // views are gone.
        mActivity = null;
        newsFlashTimer.cancel();
        // cancel stops future runs; purge removes the cancelled tasks from the timer's queue.
        newsFlashTimer.purge();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Banner mBanner = (Banner) findView(R.id.ban_homeBanner);
        // The loader and click listener are set once per view; images and titles arrive later
        // through showBanners.
        mBanner.setBannerStyle(3)
                .setImageLoader(new BannerImageLoader())
                .setOnBannerListener(new HomeBannerClickListener(this));

        ((QMUILinearLayout) findView(R.id.qll_homeBoxNewsFlash)).setRadiusAndShadow(5, 10, 1.0F);
        setupNewsTabs();
    }

    @Override
    public void onStart() {
        super.onStart();

        // An empty list means no successful load has happened yet. With cached data, no callback
        // will hide the progress bar, so this branch hides it.
        if (bannerData.isEmpty()) {
            loadBanners();
        } else {
            ProgressBar pbLoad = (ProgressBar) findView(R.id.pb_homeBannerLoad);
            pbLoad.setVisibility(View.INVISIBLE);
            showBanners(bannerData);
        }

        // The timer of an earlier start is still running after a stop that kept the view.
        newsFlashTimer.cancel();
        // NewsFlashCallback reads this field when it finishes, so it schedules on this timer and
        // not on the cancelled one.
        newsFlashTimer = new Timer();
        if (newsFlashData.isEmpty()) {
            // On this path NewsFlashCallback schedules the task on this new timer when the
            // request finishes.
            loadNewsFlash();
        } else {
            // Delay 0 shows the first headline at once, then one every newsFlashPeriod ms.
            newsFlashTimer.schedule(new NewsFlashTask(), 0, newsFlashPeriod);
        }
    }

    public void clearViewCache() {
        HashMap map = viewCache;
        if (map != null) {
            map.clear();
        }
    }

    // Looks a view up by id in the fragment's view and caches it
    public View findView(int id) {
        // On a miss, the view is looked up only if the root exists; with no root it returns null
        // and caches nothing. A null findViewById result is stored but looked up again next time,
        // because get returns null for it.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Passes each path the banner supplies, which are the image URLs from showBanners, to Glide
     * for display.
     */
    private final class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            com.bumptech.glide.Glide.with(context).load(path).into(imageView);
        }
    }

    // Cycles the news flash headline shown on the home page
    final class NewsFlashTask extends TimerTask {
        /**
         * Index of the headline that the next posted update shows; it wraps to 0 at the end of
         * newsFlashData.
         */
        public int newsFlashPosition = 0;

        /**
         * Static accessor that NewsFlashUpdater uses to read the position.
         */
        public static final int getNewsFlashPosition(NewsFlashTask task) {
            return task.newsFlashPosition;
        }

        // The fragment that owns this task
        HomeFragment getHomeFragment() {
            return HomeFragment.this;
        }

        @Override
        public void run() {
            // Runs on the Timer thread; once the view is destroyed the task stops its own timer.
            if (mActivity == null) {
                newsFlashTimer.cancel();
                return;
            }

            if (!newsFlashData.isEmpty()) {
                TextView tvNewsFlash = (TextView) findView(R.id.tv_homeNewsFlash);
                // TextView.post moves the text change to the UI thread, because this method runs
                // on the Timer's background thread.
                tvNewsFlash.post(new NewsFlashUpdater(this));
                // With 3 headlines the positions go 0, 1, 2, 0, and so on, advancing once per
                // period.
                if (++newsFlashPosition >= newsFlashData.size()) {
                    newsFlashPosition = 0;
                }
            }
        }
    }
}
