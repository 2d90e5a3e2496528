/*
 * Loops an animation set with a pause. When an animation it listens to ends, a restarter is posted
 * on the first map view's handler, and 500 ms later it resets the next map view and starts the set
 * again.
 */
package com.ex55.app.view.widget.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

class MapAnimatorListener extends AnimatorListenerAdapter {
    final MapView mapView, nextMapView;
    final AnimatorSet animatorSet;

    MapAnimatorListener(MapView mapView, MapView nextMapView, AnimatorSet animatorSet){
        this.mapView = mapView;
        this.nextMapView = nextMapView;
        this.animatorSet = animatorSet;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        mapView.handler.postDelayed(new AnimationRestarter(this), 500L);
    }
}
