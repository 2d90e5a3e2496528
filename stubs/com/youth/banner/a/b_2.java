package com.youth.banner.a;

/**
 * Stand-in for Youth Banner 1.4.x's OnBannerListener, under the obfuscated name the app uses:
 * a(position) is OnBannerClick, called with the index of the tapped image.
 */
public interface b_2 {
    void a(int position);
}
