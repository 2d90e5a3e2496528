/*
 * Runs the stored runnable, a ShimmerStarter when built by Shimmer, once the painter reports that
 * shimmering has begun on the view.
 */
package com.ex55.app.view.widget.custom.shimmer;

import android.view.View;

class SetupCallback implements ShimmerPainter.ShimmerStartListener {
    final  Runnable runnable;
    final  Shimmer shimmer;

    SetupCallback(Shimmer shimmer, Runnable runnable){
        this.shimmer = shimmer;
        this.runnable = runnable;
    }

    @Override
    public void onStart(View view) {
        runnable.run();
    }
}
