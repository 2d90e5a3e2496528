/*
 * A contract a view meets so Shimmer can check, defer and toggle its shimmering.
 */
package com.ex55.app.view.widget.custom.shimmer;

public interface Shimmerable {
    boolean isShimmering();

    void setAnimationSetupCallback(ShimmerPainter.ShimmerStartListener shimmerStartListener);

    void setShimmering(boolean shimmering);
}
