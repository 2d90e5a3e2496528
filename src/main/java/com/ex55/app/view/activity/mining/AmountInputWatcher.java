/*
 * Restrains what is typed into an amount field as it changes. onTextChanged trims digits beyond
 * eight decimal places, turns a lone "." into "0." and collapses a leading zero that is not
 * followed by a point back to "0". Each fix writes the text back with setText, which runs this
 * watcher again, and then moves the cursor.
 */
package com.ex55.app.view.activity.mining;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class AmountInputWatcher implements TextWatcher {

    final LockMiningActivity activity;
    final EditText input;

    AmountInputWatcher(LockMiningActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * 输入框 实时监听文本变化，限制小数位数与首位"0"
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //检测存在"."   且 "."大于小数点后面8位
        if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 8) {
            // Keeps the point plus eight digits: "1.123456789" has its point at index 1 and nine
            // decimals (11 - 1 - 1), so it is cut to index 10 and becomes "1.12345678".
            s = s.toString().subSequence(0, s.toString().indexOf(".") + 8 + 1);
            input.setText(s);
            input.setSelection(s.length());
        }

        //仅输入"."时，自动补"0"
        if (s.toString().trim().equals(".")) {
            s = "0" + s;
            input.setText(s);
            input.setSelection(2);
        }

        //以"0"开头时，"0"后必须是"."小数点，否则例如"06"，重置为"0"
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                // "06" becomes "0", while "0.5" is kept because its second character is the point.
                input.setText(s.subSequence(0, 1));
                input.setSelection(1);
            }
        }


    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
