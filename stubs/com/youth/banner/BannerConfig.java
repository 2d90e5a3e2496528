package com.youth.banner;

/**
 * Stand-in for Youth Banner 1.4.x's BannerConfig: the style and gravity codes the app passes to
 * Banner (as plain numbers) and the defaults Banner starts with.
 */
public class BannerConfig {
    /** Indicator styles (Banner.a(int)). */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravities (Banner.c(int)). */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
    /** Defaults: auto play every TIME milliseconds. */
    public static final int TIME = 2000;
    public static final boolean IS_AUTO_PLAY = true;
}
