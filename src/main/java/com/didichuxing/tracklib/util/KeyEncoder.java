/*
 * Encodes keys to a Base64 form that is safe in URLs and file names.
 */
package com.didichuxing.tracklib.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Turns a storage key into a plain Base64 form (URL-safe, no padding or line breaks).
 */
public class KeyEncoder {
	public static String encode(String key) {
		// Uses the UTF-8 bytes, so "ab" becomes "YWI". A null key throws NullPointerException.
		return Base64.encodeToString(key.getBytes(StandardCharsets.UTF_8),
				Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
	}
}
