/*
 * Checks PerfTimeTracker reporting, the request maps built by PoiSelectParam and PoiDeleteParam,
 * start-point validity and ServerHost switching. Analytics events are read from ShadowLog entries
 * under the OmegaEvent tag, and events() counts those for map_element_show_time.
 */
package com.sdk.poibase;

import static org.junit.Assert.*;

import android.content.Context;
import com.sdk.poibase.model.RpcPoi;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PoiBaseTest {
  final Context app = RuntimeEnvironment.getApplication();

  static long events() {
    // Matching the event name plus a space keeps other OmegaEvent entries out of the count.
    return ShadowLog.getLogsForTag("OmegaEvent").stream().filter(l -> l.msg.startsWith("map_element_show_time ")).count();
  }

  @Test public void perfTrackerReportsOncePerReset() {
    PerfTimeTracker t = PerfTimeTracker.getInstance();
    t.reset();
    t.recordMapCreate();
    t.recordPinResult1(116.3, 39.9);
    t.report();
    // A second report before any reset adds nothing. The one message shows -1 for the map show
    // time, which was never recorded, but a real map creation time.
    t.report();
    assertEquals(1, events());
    String msg = ShadowLog.getLogsForTag("OmegaEvent").get(0).msg;
    assertTrue(msg.contains("map_show_time=-1"));
    assertTrue(msg.contains("pin_result_lat1=39.9"));
    assertFalse(msg.contains("map_create_time=-1"));
    t.reset();
    t.recordAnnotationUpdate(1, 2, 3);
    // After a reset, recording the annotation update alone makes a report, raising the count to 2.
    assertEquals(2, events());
  }

  static UserInfoCallback user(String token, String uid) {
    return new UserInfoCallback() {
      public String getToken() { return token; }
      public String getUserId() { return uid; }
      public String getPhoneNumber() { return null; }
    };
  }

  @Test public void paramsBuildOnCommonParams() {
    PoiSelectParam<Object, Object> select = new PoiSelectParam<>();
    select.userId = "u0";
    Map<String, Object> m = select.getParams(app);
    assertEquals("u0", m.get("user_id"));
    assertEquals("1.23.2", m.get("app_version"));
    assertFalse(m.containsKey("is_search"));
    select.getUserInfoCallback = user("tk", "");
    select.isSearch = 1;
    // The callback's token is added, but its empty user id leaves u0 in user_id; is_search appears
    // only once it is set.
    m = select.getParams(app);
    assertEquals("tk", m.get("token"));
    assertEquals("u0", m.get("user_id"));
    assertEquals(1, m.get("is_search"));

    PoiDeleteParam del = new PoiDeleteParam();
    del.passengerId = "p1";
    del.poiId = "poi";
    m = del.getParams(app);
    assertEquals("p1", m.get("user_id"));
    assertEquals("poi", m.get("poiid"));
    del.userId = "u1";
    // With no userId, passengerId fills user_id; once userId is set, it wins.
    assertEquals("u1", del.getParams(app).get("user_id"));
  }

  @Test public void pointPairsAndHost() {
    PoiSelectParam<Object, Object> select = new PoiSelectParam<>();
    assertFalse(select.isStartPoiValid());
    RpcPoi poi = new RpcPoi();
    select.startPoiAddressPair = new PoiSelectPointPair(poi);
    assertFalse(select.isStartPoiValid());
    poi.displayname = "A"; poi.lat = 39.9; poi.lng = 116.3;
    // The start counts as valid only once displayname, lat and lng are set; a pair with a bare
    // RpcPoi does not.
    assertTrue(select.isStartPoiValid());
    PoiSelectPointPair copy = select.startPoiAddressPair.copy();
    // copy() keeps the same RpcPoi instance rather than copying it.
    assertSame(poi, copy.rpcPoi);
    assertNotSame(select, select.copyParam());

    ServerHost.useBackupUrl();
    assertEquals("https://map-poi.backup.example", ServerHost.baseUrl);
    ServerHost.useDefaultUrl();
    assertEquals("https://poi-map.primary.example", ServerHost.baseUrl);
  }
}
