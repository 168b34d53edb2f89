/*
 * Colors a string with the fixed DEFAULT_COLOR hex value through TextColorUtils.colorize; the
 * private constructor blocks instances.
 */
package com.didi.sdk.business.core.home.util;

import com.didi.sdk.tools.utils.TextColorUtils;

public final class ColorTextHelper {
    private ColorTextHelper() {
    }

    public static final String DEFAULT_COLOR = "#46648C";

    public static CharSequence colorText(String content) {

        return TextColorUtils.colorize(content, DEFAULT_COLOR);
    }
}
