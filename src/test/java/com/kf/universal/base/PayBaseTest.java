/*
 * Checks that OmegaTracker adds the order fields held by PayParamsHolder to each event, and that
 * SingletonCache builds one instance per class until it is removed.
 */
package com.kf.universal.base;

import static org.junit.Assert.*;

import com.kf.universal.base.omega.OmegaTracker;
import com.kf.universal.base.omega.PayParamsHolder;
import com.kf.universal.base.singleton.SingletonCache;
import com.kf.universal.open.param.UniversalPayParams;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PayBaseTest {
  /**
   * PayParamsHolder is a shared singleton, so its params are reset to keep the held order out of
   * other tests.
   */
  @After public void clear() { PayParamsHolder.INSTANCE.setParams(null); }

  static String lastEvent() {
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("OmegaEvent");
    return logs.get(logs.size() - 1).msg;
  }

  @Test public void trackEventAddsHeldOrderFields() {
    OmegaTracker.trackEvent("kf_pay_bill_sw");
    // With no params held, the event is logged with an empty map.
    assertEquals("kf_pay_bill_sw {}", lastEvent());

    UniversalPayParams p = new UniversalPayParams();
    p.bid = 260; p.oid = "o-1"; p.orderStatus = 5; p.carLevel = "600"; p.source = 3;
    PayParamsHolder.INSTANCE.setParams(p);
    Map<String, Object> map = new HashMap<>();
    map.put("k", "v");
    OmegaTracker.trackEvent("kf_pay_payIt_ck", map);
    // The order fields are written into the caller's own map, which is why the asserts read from
    // map.
    assertEquals("o-1", map.get("order_id"));
    assertEquals(260, map.get("business_id"));
    assertEquals(5, map.get("order_status"));
    assertEquals("600", map.get("carlevel"));
    assertEquals(3, map.get("source"));
    assertTrue(lastEvent().startsWith("kf_pay_payIt_ck {"));
    assertTrue(lastEvent().contains("k=v"));

    p.isPrepay = true;
    OmegaTracker.trackEvent("kf_pay_bill_sw");
    // Once isPrepay is set, source is logged as 1 instead of the held 3.
    assertTrue(lastEvent().contains("source=1"));
  }

  static class Plain { private Plain() {} }
  static class NoDefault { NoDefault(int x) {} }

  @Test public void singletonCacheBuildsOneInstancePerClass() {
    // get builds the instance through the private no-arg constructor and returns the same one
    // until remove; a class with no such constructor gives null.
    Plain a = SingletonCache.get(Plain.class);
    assertSame(a, SingletonCache.get(Plain.class));
    SingletonCache.remove(Plain.class);
    assertNotSame(a, SingletonCache.get(Plain.class));
    assertNull(SingletonCache.get(NoDefault.class));
  }
}
