/*
 * Banner image loader that creates a SimpleDraweeView for each banner slot and loads each item by
 * parsing it as a URI string.
 */
package com.ex55.app.view.widget;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object obj, ImageView imageView) {
        // Each banner item must be a String, because any other type throws ClassCastException at
        // this cast.
        imageView.setImageURI(Uri.parse((String) obj));
    }

    @Override
    public ImageView createImageView(Context context) {
        return new SimpleDraweeView(context);
    }
}
