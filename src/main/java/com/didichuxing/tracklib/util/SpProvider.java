/*
 * Gives the track library its private SharedPreferences and trims a queue of track records by age.
 */
package com.didichuxing.tracklib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.didichuxing.tracklib.model.TrackRecord;

import java.util.Iterator;
import java.util.Queue;

public class SpProvider {
	private static final String SP_NAME = "security_tracker_sp";

	public static SharedPreferences getPreferences(Context context) {
		// MODE_PRIVATE keeps the file to this app.
		return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
	}

	public static SharedPreferences.Editor getEditor(Context context) {
		// Returns a new editor on each call, and its changes take effect only after commit or
		// apply.
		return getPreferences(context).edit();
	}

	/**
	 * Keeps the cache within its age: drops the items older than maxAgeMillis before the newest
	 * one. A non-positive age keeps everything.
	 */
	public static <T extends TrackRecord> void save(Queue<T> queue, long maxAgeMillis) {
		// A zero or negative age returns before touching the queue.
		if (maxAgeMillis <= 0) {
			return;
		}
		// Starts below any timestamp. An empty queue leaves it here, and the removal loop has
		// nothing to do.
		long newest = Long.MIN_VALUE;
		for (T t : queue) {
			newest = Math.max(newest, t.getTimeStamp());
		}
		for (Iterator<T> it = queue.iterator(); it.hasNext(); ) {
			// Age is measured from the newest record, not the clock. With times 1000, 5000 and
			// 9000 and an age of 5000, only 1000 (8000 old) is removed. A record exactly 5000 old
			// is kept.
			if (newest - it.next().getTimeStamp() > maxAgeMillis) {
				// Removing through the iterator avoids ConcurrentModificationException, so the
				// queue's iterator must support remove.
				it.remove();
			}
		}
	}
}
