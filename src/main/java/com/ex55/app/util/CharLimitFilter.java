/*
 * Input filter that accepts a typed or pasted chunk only when the current text plus the chunk
 * stays within two separate caps: one on CJK ideographs and digits, one on ASCII letters. Other
 * characters are never counted. The counts use the whole source and the whole current text,
 * regardless of start, end, dstart and dend.
 */
package com.ex55.app.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字数限制
 */
public class CharLimitFilter implements InputFilter {

    /**
     * Character class for the range U+4E00 to U+9FA5 plus the digits 0-9.
     */
    String hanDigitRegex = "[\\u4e00-\\u9fa50-9]"; // 中文和数字正则表达式
    String letterRegex = "[a-zA-Z]";               // 字母正则表达式
    int maxLetters;   // 最大字母数
    int maxHanDigits; // 最大中文或数字数

    public CharLimitFilter(int maxLetters, int maxHanDigits) {
        this.maxLetters = maxLetters;
        this.maxHanDigits = maxHanDigits;
    }

    /**
     * 计算字符串中中文和数字的个数
     */
    private int countHanDigits(String value) {
        int count = 0;
        Pattern patternone = Pattern.compile(hanDigitRegex);
        Matcher matchone = patternone.matcher(value);
        while (matchone.find()) {
            // The patterns have no groups, so groupCount() is 0 and each match adds exactly one;
            // "ab12" gives 2 here.
            for (int i = 0; i <= matchone.groupCount(); i++) {
                count++;
            }
        }
        return count;
    }

    /**
     * 计算字符串中字母的个数
     */
    private int countLetters(String value) {
        int count = 0;
        Pattern patternone = Pattern.compile(letterRegex);
        Matcher matchone = patternone.matcher(value);
        while (matchone.find()) {
            for (int i = 0; i <= matchone.groupCount(); i++) {
                count++;
            }
        }
        return count;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int _beforeHanDigits = countHanDigits(dest.toString()); // 计算目标字符串中的中文和数字个数
        int _beforeLetters = countLetters(dest.toString());     // 计算目标字符串中的字母个数
        int _beforeLength = dest.toString().length();
        int _afterHanDigits = countHanDigits(source.toString());// 计算新输入字符串中的中文和数字个数
        int _afterLetters = countLetters(source.toString());    // 计算新输入字符串中的字母个数
        int _afterLength = source.toString().length();
        // 如果目标字符串中的中文和数字个数与新输入字符串中的中文和数字个数之和小于等于最大中文和数字数，且目标字符串中的字母个数与新输入字符串中的字母个数之和小于等于最大字母数，则返回原始字符串，否则返回空字符串
        if (_beforeHanDigits + _afterHanDigits <= maxHanDigits && _beforeLetters + _afterLetters <= maxLetters) {
            // Returning source keeps the chunk, and "" drops all of it. With maxLetters 3, text
            // "ab" and input "cd": 2 + 2 > 3, so nothing is inserted.
            return source;
        }
        return "";
    }

}
