/*
 * Checks SpiDepsApi's text-to-speech queue: tasks play by priority, a queued task can be cancelled
 * before it starts, and a playing one can be stopped. Playback only moves on while the test idles
 * the main looper, so the listener log is read after idle or idleFor.
 */
package com.peltelin.driver.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.business.api.TTServiceProvider;
import com.didi.sdk.foundation.msg_audio_player.SpiDepsApi;
import com.peltelin.driver.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class TtsTest {

    @Before
    public void setUp() throws Exception {
        TestApp.setUp();
        // Every clip reports a 1000 ms length with no preparation delay, so three clips finish
        // within the 3 seconds idled below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void playsByPriorityAndCancels() {
        List<String> log = new CopyOnWriteArrayList<>();
        TTServiceProvider.Listener listener = new TTServiceProvider.Listener() {
            @Override
            public void onStart(int taskId) {
                log.add("start " + taskId);
            }

            @Override
            public void onEnd(int taskId, boolean completed) {
                log.add("end " + taskId + " " + completed);
            }
        };
        byte[] voice = {1, 2, 3};
        int low = SpiDepsApi.playTtsFromDmc(voice, TTServiceProvider.PRIORITY_LOW, listener, "m1", null);
        int dropped = SpiDepsApi.playTtsFromDmc(voice, TTServiceProvider.PRIORITY_LOW, listener, "m2", null);
        int high = SpiDepsApi.playTtsFromTrip(voice, TTServiceProvider.PRIORITY_HIGH, listener, "m3", "{}");
        assertNotEquals(low, high);
        SpiDepsApi.cancelTtsTask(dropped);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The cancelled m2 ends with completed false before anything starts; the high-priority m3
        // then plays ahead of the earlier low m1.
        assertEquals(Arrays.asList("end " + dropped + " false", "start " + high, "end " + high + " true",
                "start " + low, "end " + low + " true"), log);

        int stopped = SpiDepsApi.playTtsFromDmc(voice, TTServiceProvider.PRIORITY_NORMAL, listener, "m4", null);
        // Idling once starts the clip, so the cancel below stops a playing task and its end
        // reports completed false.
        shadowOf(Looper.getMainLooper()).idle();
        SpiDepsApi.cancelTtsTask(stopped);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Index 5 skips the five entries from the first round.
        assertEquals(Arrays.asList("start " + stopped, "end " + stopped + " false"), log.subList(5, log.size()));
        assertEquals(TestApp.baseUrl() + "/biz-api/v1/driver/", SpiDepsApi.getApiV1DriverUrl());
    }
}
