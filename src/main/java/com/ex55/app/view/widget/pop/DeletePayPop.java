/*
 * Lazily created singleton that shows a delete confirmation popup under a parent view. show()
 * stores the callback and closes any popup still open. It then inflates and binds a fresh layout
 * and wires Delete to report true and dismiss, and Cancel to only dismiss. Placement depends on
 * the API level.
 */
package com.ex55.app.view.widget.pop;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ex55.app.R;
import com.ex55.app.util.DensityUtil;

public class DeletePayPop {


    private static DeletePayPop instance;
    /**
     * Builds the single instance on the first call and returns that same instance afterwards.
     */
    public static DeletePayPop getInstance() {
        if(instance == null) {
            instance = new DeletePayPop();
        }
        return instance;
    }

    private DeletePayPop() {

    }

    public interface DeleteConfirmListener {
        void onResult(boolean isConfirm);
    }

    View contentView;
    PopupWindow popupWindow;

    TextView tvDelete;
    TextView tvCancel;

    DeleteConfirmListener callback;
    Unbinder unbinder;

    private Context context;

    @SuppressLint("SetTextI18n")
    private void bindClickListeners() {

        // Cancel only dismisses; it never calls onResult here.
        tvCancel.setOnClickListener(v -> dismiss());

        tvDelete.setOnClickListener(v -> {
            // Reports true before dismiss(), so the callback runs while the popup is still
            // showing.
            callback.onResult(true);
            dismiss();
        });

    }

    @SuppressLint("SetTextI18n")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void show(View parentView,
                     DeleteConfirmListener callback) {


        this.callback = callback;

        // Closes a popup left from an earlier show() before popupWindow and contentView are
        // overwritten.
        dismiss();

        this.context = parentView.getContext();

        contentView = LayoutInflater.from(context).inflate(R.layout.pop_delete_pay_type, null);
        // tvDelete and tvCancel are only set after this bind, which is why bindClickListeners()
        // runs after it.
        unbinder = ButterKnife.bind(this, contentView);

        Rect rect = new Rect();
        parentView.getGlobalVisibleRect(rect);

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup takes key input and, together with outside-touchable, lets taps
        // outside close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setOnDismissListener(new DeletePayPopDismissListener(this));

        bindClickListeners();


        // From API 24 the popup is placed at absolute screen coordinates just under the parent: a
        // parent at y=300 with height 120 gives y=420.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            parentView.getLocationOnScreen(location);
            int y = location[1] + parentView.getHeight();
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                // On API 25 only, the height runs from y to DensityUtil.getScreenHeight(context);
                // if that returns 1920 and y is 420, the height is 1500.
                popupWindow.setHeight(DensityUtil.getScreenHeight(context) - y);
            }
            popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, location[0], y);
        } else {
            // Below API 24 the popup drops down from the parent; this four-argument overload needs
            // API 19, matching the KITKAT target annotation.
            popupWindow.showAsDropDown(parentView, 0, 0, Gravity.BOTTOM);
        }


    }

    /**
     * Does nothing before the first show(), because popupWindow is still null then.
     */
    public void dismiss() {
        if(popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
