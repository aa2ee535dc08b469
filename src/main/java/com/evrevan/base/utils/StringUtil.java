package com.evrevan.base.utils;

import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import com.evrevan.base.R;

/**
 * @description: 字符串工具
 */
public class StringUtil {

    /**
     * True for null, empty or blank text.
     */
    public static boolean isNull(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNotNull(String s) {
        return !isNull(s);
    }

    /**
     * The head of s that fits in width, where a Chinese (non-ASCII) character counts 2 and any
     * other 1; so a width of 24 keeps 12 Chinese characters.
     */
    public static String cutString(String s, int width) {
        int used = 0;
        for (int i = 0; i < s.length(); i++) {
            used += s.charAt(i) < 128 ? 1 : 2;
            if (used > width) {
                return s.substring(0, i);
            }
        }
        return s;
    }

    /**
     * Limits a name-like field to maxLength characters, letters (Chinese included) and digits.
     */
    public static void setEditTextInput(EditText editText, int maxLength) {
        setEditTextInput(editText, maxLength, "");
    }

    /**
     * As setEditTextInput(EditText, int), also accepting each character of allowedChars.
     */
    public static void setEditTextInput(EditText editText, int maxLength, String allowedChars) {
        InputFilter charFilter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isLetterOrDigit(c) || allowedChars.indexOf(c) >= 0) {
                    kept.append(c);
                }
            }
            // null keeps the input unchanged
            return kept.length() == end - start ? null : kept.toString();
        };
        editText.setFilters(new InputFilter[]{charFilter, new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Limits a free-text field (remarks, introductions) to maxLength characters of any kind.
     */
    public static void setEditTextInput2(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Shows text, or the "none" text when it is empty.
     */
    public static void setTextNull(TextView textView, String text) {
        if (isNull(text)) {
            textView.setText(R.string.info_none);
        } else {
            textView.setText(text);
        }
    }
}
