/*
 * Checks that AudioRecordConfig parses its JSON settings, turning seconds into milliseconds and
 * falling back on defaults, and that the overlay Location builder sets gravity, anchor mode and
 * active region.
 */
package com.didi.sdk.business.api;

import static org.junit.Assert.*;

import android.graphics.Rect;
import android.view.Gravity;
import com.didi.sdk.business.api.RecordServiceProvider.AudioRecordConfig;
import com.didi.sdk.business.api.RecordServiceProvider.OverlayHandler.Location;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordServiceProviderTest {
  /**
   * Runs the call on a new single-thread executor and waits for its result; an exception thrown by
   * the call reaches the caller wrapped in ExecutionException, and the executor is shut down even
   * then.
   */
  static <T> T offMain(Callable<T> c) throws Exception {
    ExecutorService ex = Executors.newSingleThreadExecutor();
    try {
      return ex.submit(c).get();
    } finally {
      ex.shutdown();
    }
  }

  @Test public void configParsesOffTheMainThread() throws Exception {
    AudioRecordConfig c = offMain(() -> AudioRecordConfig.fromJson(
        "{\"upload_url\":\"http://127.0.0.1:8123/up\",\"microphone_no_response_time\":30,\"prolonged_duration\":2,"
            + "\"microphone_block\":{\"flag\":1,\"time_arr\":[3,5]}}"));
    assertEquals("http://127.0.0.1:8123/up", c.getUploadUrl());
    // Seconds in the JSON become milliseconds: 30 gives 30_000 and 2 gives 2_000; the second
    // prolonged time is not in the JSON and reads 0.
    assertEquals(30_000, c.getGrantPermissionTimeout());
    assertEquals(2_000, c.getProlongedRecordTimeMillis());
    assertEquals(0, c.getProlongedRecordTime2Millis());
    assertArrayEquals(new int[] {3, 5}, c.getMicrophoneBlock().getTimeArr());
    // Valid JSON that is not an object gives null, while an empty string ends in a
    // NullPointerException, seen here as the cause.
    assertNull(offMain(() -> AudioRecordConfig.fromJson("[1]")));
    try {
      offMain(() -> AudioRecordConfig.fromJson(""));
      fail();
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof NullPointerException);
    }
    try {
      // Called straight on the test thread rather than through offMain, an empty object must throw
      // IllegalStateException.
      AudioRecordConfig.fromJson("{}");
      fail();
    } catch (IllegalStateException expected) {
    }
    AudioRecordConfig d = AudioRecordConfig.createDefault();
    assertEquals(180_000, d.getGrantPermissionTimeout());
    assertEquals(600_000, d.getProlongedRecordTimeMillis());
    assertEquals(5, d.getAudioSegmentLen());
    assertEquals(14, d.getAudioExpiredDay());
    assertEquals(5, d.getMaxUploadRetry());
  }

  @Test public void locationBuilder() {
    // fullScreen after setPosition gives END|BOTTOM gravity and no anchor, keeps the y of 20 and
    // sets the active region's left edge to 0.
    Location full = new Location.Builder().setPosition(10, 20).fullScreen().build();
    assertEquals(Gravity.END | Gravity.BOTTOM, full.getGravity());
    assertEquals(Location.ANCHOR_NONE, full.getMode());
    assertEquals(20, full.getPositionY());
    assertEquals(0, full.getActiveRegion().left);
    Rect region = new Rect(1, 2, 3, 4);
    Location l = new Location.Builder().setPosition(1, 2, Location.ANCHOR_DEFAULT).setActiveRegion(region).build();
    assertEquals(Location.ANCHOR_DEFAULT, l.getMode());
    // setActiveRegion keeps the very Rect passed in, not a copy.
    assertSame(region, l.getActiveRegion());
  }
}
