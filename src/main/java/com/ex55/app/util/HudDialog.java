/*
 * Builds the centered HUD dialog from a fixed style and layout, then fills in its message and
 * icon. HudManager creates it through create and then calls setMessage and setImage.
 */
package com.ex55.app.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ex55.app.R;

class HudDialog extends Dialog {

    public HudDialog(Context context, int theme) {
        super(context, theme);
    }

    public static HudDialog create(Context context) {
        HudDialog dialog = new HudDialog(context, R.style.SimpleHUD);
        // The content view must be set before setMessage and setImage, whose findViewById calls
        // look up views in this layout.
        dialog.setContentView(R.layout.view_simplehud);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER; // 直接在中心
        return dialog;
    }

    public void setMessage(String message) {
        TextView textView = findViewById(R.id.simplehud_message);
        // A null or empty message hides the text view entirely instead of showing blank text.
        if (!TextUtils.isEmpty(message)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(message);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    public void setImage(Context context, int resid) {
        ImageView imageView = findViewById(R.id.simplehud_image);
        imageView.setImageResource(resid);
        // Only the spinner icon gets the progress animation; the success and error icons are shown
        // still.
        if (resid == R.mipmap.simplehud_spinner) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.hud_progressbar);
            animation.start();
            imageView.startAnimation(animation);
        }
    }
}
