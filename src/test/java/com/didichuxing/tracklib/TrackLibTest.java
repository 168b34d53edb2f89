/*
 * Covers tracklib's caching and context classes: CacheCollection filters points by interval and
 * age, BoundedBuffer evicts the oldest item, DriverContext saves and compares country and
 * coordinate, GatewayConfig takes its URL only from an env context, and SuccessHttpListener logs
 * failures. ctx builds tracker contexts for the DriverContext and GatewayConfig tests.
 */
package com.didichuxing.tracklib;

import static org.junit.Assert.*;

import android.content.Context;
import com.didichuxing.tracklib.component.http.ErrorBean;
import com.didichuxing.tracklib.component.http.listener.SuccessHttpListener;
import com.didichuxing.tracklib.model.TrackRecord;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TrackLibTest {
  /**
   * TrackRecord is used as a lambda returning the given time stamp.
   */
  static TrackRecord at(long t) { return () -> t; }

  static List<Long> times(List<TrackRecord> l) {
    List<Long> r = new ArrayList<>();
    for (TrackRecord t : l) r.add(t.getTimeStamp());
    return r;
  }

  @Test public void cacheCollectionKeepsIntervalTimestampAndAge() {
    CacheCollection<TrackRecord> c = new CacheCollection<>(10_000, false);
    c.setMinIntervalMillis(1000);
    // With a 1000 ms minimum interval: 5000 is kept, 5500 is too close, 5000 again is not newer,
    // 6000 is kept, the second 6000 is dropped, and 7000 and 9000 are kept.
    for (long t : new long[] {5000, 5500, 5000, 6000, 6000, 7000, 9000}) c.add(at(t));
    assertEquals(List.of(5000L, 6000L, 7000L, 9000L), times(c.toList()));
    // The range includes its start and excludes its end, so 6000 is in and 9000 is out; a reversed
    // range is empty.
    assertEquals(List.of(6000L, 7000L), times(c.getInRange(6000, 9000)));
    assertTrue(c.getInRange(9000, 6000).isEmpty());
    assertEquals(List.of(7000L, 9000L), times(c.getLast(2)));
    // Asking for more than there are returns all four.
    assertEquals(4, c.getLast(9).size());
    c.add(at(16_500)); // older than 10 s before the newest point
    // With a 10 000 ms age limit, 16 500 − 10 000 = 6500, so 5000 and 6000 go and 7000 stays.
    assertEquals(List.of(7000L, 9000L, 16_500L), times(c.toList()));
    assertTrue(c.isExpired(1000));
    assertEquals(3, c.drain().size());
    assertTrue(c.isEmpty());
    // After drain the collection is empty, yet getLatest still returns the last point added.
    assertFalse(c.isExpired(0));
    assertEquals(16_500, c.getLatest().getTimeStamp());
  }

  @Test public void boundedBufferEvictsOldest() {
    List<String> evicted = new ArrayList<>();
    BoundedBuffer<String> b = new BoundedBuffer<>(2, evicted::add);
    // Capacity 2: the null is not stored, so "a" and "b" fill the buffer and adding "c" evicts "a"
    // into the callback.
    b.add("a"); b.add(null); b.add("b"); b.add("c");
    assertEquals(List.of("a"), evicted);
    assertEquals(List.of("b", "c"), b.drainAll());
    assertEquals(0, b.size());
  }

  static ITrackerContext ctx(String driver, Country country, GPSCoordinate gps, AppSource src, int biz) {
    return new ITrackerContext() {
      public String getToken() { return "tk"; }
      public String getDriverId() { return driver; }
      public int getBizType() { return biz; }
      public int getDataSourceType() { return 1; }
      public Country getCountry() { return country; }
      public GPSCoordinate getGPSCoordinate() { return gps; }
      public AppSource getAppSource() { return src; }
      public String getAppKey() { return "key"; }
      public String getAppSecret() { return "secret"; }
    };
  }

  @Test public void driverContextSavesAndComparesCountryAndCoordinate() {
    Context app = RuntimeEnvironment.getApplication();
    DriverContext d = new DriverContext();
    d.update(ctx("123", new Country("CN"), new GPSCoordinate("wgs84"), null, 0), new SessionInfo("s1"));
    assertEquals("123", d.getDriverId());
    assertEquals("s1", d.getSessionId());
    // Before save nothing is stored, so the country check fails; after save both checks pass.
    assertFalse(d.isSameCountry(app));
    d.save(app);
    assertTrue(d.isSameCountry(app));
    assertTrue(d.isSameCoordinate(app));

    d.update(ctx("123", new Country("BR"), null, AppSource.DIDI_HITCHHIKING, 0x103));
    // With the BR country, the hitchhiking source and biz type 0x103 the driver id comes back
    // prefixed with C; the call without a SessionInfo keeps session s1, and the null coordinate
    // keeps wgs84.
    assertEquals("C123", d.getDriverId());
    assertEquals("s1", d.getSessionId());
    assertEquals("wgs84", d.getCoordinate());
    assertFalse(d.isSameCountry(app));
    assertTrue(d.isSameCoordinate(app));
  }

  @Test public void gatewayUrlChangesOnlyThroughEnvContext() {
    // A tracker context sets the app key but leaves the default gateway URL.
    GatewayConfig.init(ctx("1", null, null, null, 0));
    assertEquals("key", GatewayConfig.getAppKey());
    assertEquals("https://api.example:443/gateway?", GatewayConfig.getGatewayUrl());
    GatewayConfig.init(new IEnvContext() {
      public String getAppKey() { return null; }
      public String getAppSecret() { return ""; }
      public String getUrlKop() { return "http://127.0.0.1:8123/gateway?"; }
    });
    // The env context's null app key keeps "key", while its empty secret and its URL replace the
    // old values.
    assertEquals("key", GatewayConfig.getAppKey());
    assertEquals("", GatewayConfig.getAppSecret());
    assertEquals("http://127.0.0.1:8123/gateway?", GatewayConfig.getGatewayUrl());
  }

  @Test public void successListenerLogsFailures() {
    new SuccessHttpListener<String>() {
      @Override public void onHttpSuccess(String response) { fail(); }
    }.onHttpFailure(new ErrorBean(500, "down"));
    assertTrue(ShadowLog.getLogsForTag("SuccessHttpListener").get(0).msg.contains("500"));
  }
}
