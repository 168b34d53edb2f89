/*
 * Builds a URL by appending key=value query pairs to a held string; each append returns the
 * builder, so calls chain before getUrl reads the result. Each append first adds "?" or "&" as
 * needed, then writes the pair, optionally URL-encoding the value with spaces as %20. The key is
 * never encoded.
 */
package com.didi.sdk.business.core.home.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlBuilder {
    private String url;

    public UrlBuilder(String url) {
        this.url = url;
    }

    /**
     * 添加参数
     * @param key 参数名
     * @param value 参数值
     */
    public UrlBuilder append(String key, String value) {
        return append(key, value, false);
    }

    /**
     * 添加参数
     * @param key 参数名
     * @param value 参数值
     * @param encodeValue 值是否需要转义，默认不转义
     */
    public UrlBuilder append(String key, String value, boolean encodeValue) {
        // Pairs with an empty key or value are dropped, and the URL is returned unchanged.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) return this;

        ensureQueryStart();

        appendParam(key, value, encodeValue);

        return this;
    }

    public String getUrl() {
        return url;
    }

    private static String lastQuerySegment(String url) {
        url = url.trim();
        String[] segments = url.split("[?]");
        String lastSegment = null;

        if (url.length() > 1 && segments.length > 1) {
            for (int i = 1; i < segments.length; i++) {
                lastSegment = segments[i];
            }
        }

        return lastSegment;
    }

    private void ensureQueryStart() {
        if (TextUtils.isEmpty(url)) return;

        // Adds "?" when there is none yet, otherwise "&", unless the URL already ends in one:
        // "a.com" becomes "a.com?", "a.com?x=1" becomes "a.com?x=1&". An empty URL gets no
        // separator.
        if (!url.endsWith("?") && !url.endsWith("&")) {
            if (!url.contains("?")) {
                url = url.concat("?");
            }else {
                url = url.concat("&");
            }
        }
    }

    private void appendParam(String key, String value, boolean encodeValue) {
        url = url.concat(key).concat("=");
        if (encodeValue) {
            try {
                value = URLEncoder.encode(value, "UTF-8");
            }catch (UnsupportedEncodingException e) {
                value = URLEncoder.encode(value);
            }
            if (!TextUtils.isEmpty(value)) {
                // URLEncoder writes spaces as "+", so they become %20 here, while a literal "+" is
                // already %2B and stays: "a b" goes to "a+b" then "a%20b".
                value = value.replaceAll("\\+", "%20");
            }
        }
        url = url.concat(value);
    }
}
