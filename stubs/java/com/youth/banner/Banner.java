// Stand-in for youth Banner (not served): shows its images through the loader with the current title, turns to the next one on a timer, reports taps with the current index.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    // BannerConfig styles: 2 number, 3 number and title, 4 and 5 title.
    private int style = 1;
    private int delayTime = 2000;
    private int current;
    private List<?> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private final ImageView imageView;
    private final TextView titleView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % images.size());
            handler.postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(0x44000000);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setOnClickListener(v -> {
            if (listener != null) listener.OnBannerClick(current);
        });
    }

    public Banner setBannerStyle(int bannerStyle) {
        style = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener bannerListener) {
        listener = bannerListener;
        return this;
    }

    public Banner setBannerTitles(List<String> bannerTitles) {
        titles = bannerTitles;
        return this;
    }

    public Banner setImages(List<?> imageList) {
        images = imageList;
        return this;
    }

    public Banner start() {
        stopAutoPlay();
        current = 0;
        if (images.isEmpty()) {
            titleView.setText("");
            return this;
        }
        show(0);
        if (images.size() > 1) {
            handler.postDelayed(next, delayTime);
        }
        return this;
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(next);
    }

    private void show(int position) {
        current = position;
        if (imageLoader != null) {
            imageLoader.displayImage(getContext(), images.get(position), imageView);
        }
        // No dot indicator is drawn in this stub for styles 1, 4 and 5, and the pictures cannot be
        // swiped by hand or animated between; in Banner they sit in a swipeable pager with an
        // indicator.
        String title = style >= 3 && position < titles.size() ? titles.get(position) : "";
        String number = style == 2 || style == 3 ? (position + 1) + "/" + images.size() + "  " : "";
        titleView.setText(number + title);
    }
}
