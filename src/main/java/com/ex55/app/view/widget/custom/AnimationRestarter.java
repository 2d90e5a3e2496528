/*
 * Resets the owning listener's next map view and starts its animation set again.
 */
package com.ex55.app.view.widget.custom;

class AnimationRestarter implements Runnable {

    final  MapAnimatorListener owner;

    AnimationRestarter(MapAnimatorListener owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.nextMapView.resetAnimation();
        owner.animatorSet.start();
    }
}
