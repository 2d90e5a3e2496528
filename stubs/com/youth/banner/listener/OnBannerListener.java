package com.youth.banner.listener;

/**
 * Stand-in for Youth Banner 1.4.x's OnBannerListener: OnBannerClick is called with the index of
 * the tapped image.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
