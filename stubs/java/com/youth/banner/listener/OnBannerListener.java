// Stand-in for Banner's OnBannerListener (youth Banner is not served).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
