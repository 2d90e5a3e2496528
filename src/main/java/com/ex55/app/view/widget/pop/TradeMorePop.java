/*
 * Shows a menu dialog of three images that appear one after another and can slide away. show()
 * stores the menu listener and builds and shows the dialog. bindViews() then finds the images,
 * hides each one, posts its entrance at 100, 200 and 300 ms through a shared Handler, and attaches
 * click listeners. animateOut() posts an image's slide-down, and for the first image it also posts
 * the dialog's dismissal.
 */
package com.ex55.app.view.widget.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.ex55.app.R;
import com.ex55.app.view.adapter.PopTradeMoreAdapter;
import com.ex55.app.view.widget.CustomDialog;

public class TradeMorePop {

    private TradeMorePop() {
    }

    CustomDialog.Builder dialog;
    PopTradeMoreAdapter.OnMoreMenuListener itemListener;

    ImageView imageOne;
    ImageView imageTwo;
    ImageView imageThree;

    public static TradeMorePop getInstance() {
        return InstanceHolder.instance;
    }

    @SuppressLint("SetTextI18n")
    public void show(Context context, PopTradeMoreAdapter.OnMoreMenuListener listener) {
        this.itemListener = listener;

        dialog = new CustomDialog.Builder(context, R.style.menu_dialog_style);
        dialog.setLayout(R.layout.menu_dialog_layout);
        dialog.setWindowBottom();
        dialog.setWindowTop();
        dialog.create().show();
        dialog.setCancelable(false);
        bindViews(context);
    }
    @SuppressLint("SetTextI18n")
    private void bindViews(Context context) {

        imageOne = (ImageView) dialog.findViewById(R.id.img_01);
        imageTwo = (ImageView) dialog.findViewById(R.id.img_02);
        imageThree = (ImageView) dialog.findViewById(R.id.img_03);
        dialog.setOnDismissListener(new PopupDismissListener(this));

        dialog.setOnCancelListener(new CancelListener(this));


        // Staggered delays make the images enter in order, 100 ms apart.
        hideAndDelay(imageOne, 100);
        hideAndDelay(imageTwo, 200);
        hideAndDelay(imageThree, 300);

        imageOne.setOnClickListener(new PresetFirstClickListener(this));

        imageTwo.setOnClickListener(new PresetSecondClickListener(this));

        imageThree.setOnClickListener(new PresetThirdClickListener(this));

    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new TradeMoreHandler(this);

    private void hideAndDelay(ImageView imageView, int delayMillis)
    {
        // INVISIBLE keeps the image's space, so later entrances don't shift the layout.
        imageView.setVisibility(View.INVISIBLE);
        handler.postDelayed(new SlideUpRunnable(this, imageView), delayMillis);
    }

    final void animateOut(ImageView imageView, int delayMillis, int dismissMillis)
    {
        handler.postDelayed(new ImageSlideOutRunnable(this, imageView), delayMillis);
        // Only img_01 schedules the dismissal, so the dialog closes only when the first image is
        // animated out. For example, delay 0 and dismiss 500 lets its 400 ms slide finish first.
        if (imageView.getId() == R.id.img_01) {
            handler.postDelayed(new TradeMoreDismissRunnable(this), dismissMillis);
        }
    }


    private static class InstanceHolder {
        /**
         * Created when the holder class is first loaded, which happens on the first getInstance()
         * call.
         */
        static TradeMorePop instance = new TradeMorePop();
    }
}
