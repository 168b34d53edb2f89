/*
 * Colours a whole string by wrapping it in one foreground-colour span parsed from colour text.
 */
package com.didi.sdk.tools.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public final class TextColorUtils {
    private TextColorUtils() {
    }

    /**
     * The whole text in the colour given as "#RRGGBB" (or "#AARRGGBB"); empty text is returned as
     * it is.
     */
    public static CharSequence colorize(String content, String color) {
        // Null or empty content comes back unchanged, with no span and no colour parsing.
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        SpannableString text = new SpannableString(content);
        // Color.parseColor throws IllegalArgumentException for colour text it cannot parse. A bad
        // colour therefore fails only when the content is non-empty.
        text.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, content.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
