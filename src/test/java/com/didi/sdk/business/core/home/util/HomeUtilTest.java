/*
 * Checks that UrlBuilder joins query parameters, skipping empty keys and null values and encoding
 * only when asked, and that ColorTextHelper colors a whole text with one span.
 */
package com.didi.sdk.business.core.home.util;

import static org.junit.Assert.*;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeUtilTest {
  @Test public void urlBuilderJoinsParams() {
    // The pair with an empty key and the one with a null value are dropped, and without the encode
    // flag "x y" stays unencoded.
    assertEquals("http://h/p?a=1&b=x y", new UrlBuilder("http://h/p").append("a", "1").append("", "2").append("c", null)
        .append("b", "x y").getUrl());
    // An existing query gets & before the new pair; with the flag the value is percent-encoded, a
    // space as %20, + as %2B and & as %26.
    assertEquals("http://h/p?z=0&a=%E5%8F%B8%20b%2Bc%26", new UrlBuilder("http://h/p?z=0").append("a", "司 b+c&", true).getUrl());
    // A trailing ? is reused rather than doubled.
    assertEquals("http://h/p?a=1", new UrlBuilder("http://h/p?").append("a", "1").getUrl());
  }

  @Test public void colorTextSpansTheWholeText() {
    Spanned s = (Spanned) ColorTextHelper.colorText("去接单");
    ForegroundColorSpan[] spans = s.getSpans(0, s.length(), ForegroundColorSpan.class);
    assertEquals(1, spans.length);
    assertEquals(0xFF46648C, spans[0].getForegroundColor());
    // The span ends at 3, the length of the three-character text, so it covers all of it.
    assertEquals(3, s.getSpanEnd(spans[0]));
    assertEquals("", ColorTextHelper.colorText(""));
  }
}
