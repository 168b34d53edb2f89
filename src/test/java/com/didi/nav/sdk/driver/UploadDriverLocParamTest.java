/*
 * Builds an UploadDriverLocParam through its Builder and checks that each set field shows up in
 * toString, including the fixed os value and the nulls of unset fields.
 */
package com.didi.nav.sdk.driver;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class UploadDriverLocParamTest {
  @Test public void builderFieldsReachTheParam() {
    // A mutable list holding 60, which toString is expected to print as [60].
    List<Integer> etas = new ArrayList<>(List.of(60));
    String s = new UploadDriverLocParam.Builder().appState("foreground").driverId(42L)
        .token("tk").etas(etas).latitude(39.9).longitude(116.3).linkId("L7").build().toString();
    assertTrue(s, s.startsWith("UploadDriverLocParam{os='Android', appState=foreground, appPage=null,"));
    assertTrue(s, s.contains(", token='tk', "));
    // The long 42 is set as driverId but shows in quotes, so toString holds it as a string; unset
    // appPage and edas print null.
    assertTrue(s, s.contains(", driverId='42', "));
    assertTrue(s, s.contains(", etas=[60], edas=null, "));
    assertTrue(s, s.contains(", latitude=39.9, longitude=116.3, "));
    assertTrue(s, s.contains(", linkId=L7, "));
  }
}
