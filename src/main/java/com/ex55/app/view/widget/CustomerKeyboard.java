/*
 * Builds the whole pad in code at construction. The twelve labels are placed three per row in
 * horizontal rows stacked vertically, and each key gets a click listener chosen by its position
 * and label. Clicks go to the one listener set through setOnCustomerKeyboardClickListener. Until
 * one is set, or after null is set, taps do nothing.
 */
package com.ex55.app.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The digit pad of PasswordKeyboardDialog (custom_key_board): keys 1 to 9, then an empty key, 0
 * and a delete key, in four rows of three. A digit key reports its digit through onInput, the
 * delete key reports onDelete.
 */
public class CustomerKeyboard extends LinearLayout {

    /**
     * Listed in on-screen order, row by row. The last entry is always the delete key, and an empty
     * label makes a blank key with no listener.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "⌫"};

    private OnCustomerKeyboardClickListener listener;

    public CustomerKeyboard(Context context) {
        this(context, null);
    }

    public CustomerKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            // A new row starts at indices 0, 3, 6 and 9, so row is never null when a key is added
            // and the twelve keys fill exactly four rows.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(54)));
            }
            TextView key = new TextView(context);
            key.setGravity(Gravity.CENTER);
            key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            key.setTextColor(Color.BLACK);
            key.setText(KEYS[i]);
            // Delete is chosen by position, not by label, so changing its glyph leaves its
            // behaviour unchanged.
            if (i == KEYS.length - 1) {
                key.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onDelete();
                    }
                });
            } else if (KEYS[i].length() > 0) {
                // Copied into a final local so each listener reports its own digit.
                final String digit = KEYS[i];
                key.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onInput(digit);
                    }
                });
            }
            // Zero width with weight 1 splits each row into three equal columns.
            row.addView(key, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnCustomerKeyboardClickListener(OnCustomerKeyboardClickListener listener) {
        this.listener = listener;
    }

    private int dp(int value) {
        // Converts dp to pixels, rounding to nearest. For example, 54 dp at density 2.0 gives 108
        // + 0.5, which truncates to 108 pixels for each row's height.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnCustomerKeyboardClickListener {
        void onInput(String text);

        void onDelete();
    }
}
