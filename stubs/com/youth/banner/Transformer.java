package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Stand-in for Youth Banner 1.4.x's Transformer: the page animations Banner.a(Class) accepts.
 * Only the default one is used (a = Transformer.Default): pages slide as ViewPager draws them.
 */
public class Transformer {

    public static Class<? extends ViewPager.PageTransformer> a = DefaultTransformer.class;

    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
