/*
 * Collects timestamped records in a concurrent queue, admitting one only if it passes the
 * minimum-interval check and the duplicate-timestamp check against the last admitted record. Each
 * accepted add passes the whole queue and maxAgeMillis to SpProvider.save, then becomes latest.
 * Readers copy, drain, filter by time range or take the tail; none of them change latest.
 */
package com.didichuxing.tracklib;

import com.didichuxing.tracklib.util.SpProvider;
import com.didichuxing.tracklib.util.TrackLog;
import com.didichuxing.tracklib.model.TrackRecord;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * @description 用于数据缓存
 */
public class CacheCollection<T extends TrackRecord> {
	private Queue<T> queue = new ConcurrentLinkedQueue<>();
	private long maxAgeMillis;
	private T latest;
	private boolean allowSameTimestamp;
	private long minIntervalMillis = 0L;
	private static final String TAG = "CacheCollection";

	public CacheCollection(long maxAgeMillis) {
		this(maxAgeMillis, true);
	}

	/**
	 * @param maxAgeMillis 数据缓存时间
	 * @param allowSameTimestamp 是否允许相同时间的数据点
	 */
	public CacheCollection(long maxAgeMillis, boolean allowSameTimestamp) {
		this.maxAgeMillis = maxAgeMillis;
		this.allowSameTimestamp = allowSameTimestamp;
	}

	public void add(T t) {
		if (t != null && passesInterval(t) && isNewTimestamp(t)) {
			queue.add(t);
			SpProvider.save(queue, maxAgeMillis);
			this.latest = t;
		}
	}

	private boolean isNewTimestamp(T t) {
		// Compares only with latest, not the whole queue; with allowSameTimestamp false, a repeat of
		// the latest timestamp is dropped.
		return this.allowSameTimestamp || latest == null || t.getTimeStamp() != latest.getTimeStamp();
	}

	/**
	 * With minIntervalMillis 1000 and latest at 5000, a record at 5500 is rejected, one at 6000 is
	 * accepted, and one at 4000 (a negative gap) is also accepted; a setting of zero turns the
	 * check off.
	 */
	private boolean passesInterval(T t) {
		if (minIntervalMillis > 0 && latest != null) {
			long timeInterval = t.getTimeStamp() - latest.getTimeStamp();
			return timeInterval <= 0 || timeInterval >= minIntervalMillis;
		}
		return true;
	}

	public void setAllowSameTimestamp(boolean allow) {
		this.allowSameTimestamp = allow;
	}

	public List<T> toList() {
		return new ArrayList<>(queue);
	}

	public List<T> drain() {
		List<T> ts = new LinkedList<>();
		// 调用完drain方法后，确保集合内之前的数据去除
		while (true) {
			T t = queue.poll();
			if (t == null) {
				return ts;
			}
			ts.add(t);
		}
	}

	public void clear() {
		queue.clear();
	}

	public long getMaxAgeMillis() {
		return maxAgeMillis;
	}

	public void setMaxAgeMillis(long maxAgeMillis) {
		this.maxAgeMillis = maxAgeMillis;
	}

	public boolean isEmpty() {
		return queue.isEmpty();
	}

	public int size() {
		return queue.size();
	}

	public T peek() {
		return queue.peek();
	}

	public void setMinIntervalMillis(long minIntervalMillis) {
		this.minIntervalMillis = minIntervalMillis;
	}

	public T getLatest() {
		return latest;
	}

	/**
	 * Uses the head, which is the earliest admitted record and not the smallest timestamp, since
	 * older timestamps can be admitted later; an empty queue never counts as expired.
	 */
	public boolean isExpired(long timeout) {
		T peek = peek();
		return peek != null && System.currentTimeMillis() - peek.getTimeStamp() >= timeout;
	}

	public List<T> getInRange(long startMillis, long endMillis) {
		TrackLog.debug("[" + TAG + "] " + "startMillis: " + startMillis + " endMillis: " + endMillis
				+ " size: " + queue.size());
		List<T> ts = new LinkedList<>();
		// The range is half-open: with 1000 and 2000, a record at 1000 is included and one at 2000
		// is not; zero, negative or inverted bounds give an empty list.
		if (startMillis <= 0 || endMillis <= 0 || endMillis <= startMillis) {
			return ts;
		}
		for (T t : queue) {
			if (t.getTimeStamp() >= startMillis && t.getTimeStamp() < endMillis) {
				ts.add(t);
			}
		}
		return ts;
	}

	public List<T> getLast(int n) {
		List<T> ts = new ArrayList<>(n);
		int size = queue.size();
		// With 5 records and n 2, need is 3, so the 4th and 5th records are returned; an n above
		// the size returns every record.
		int need = size - n >= 0 ? size - n : 0;
		int loop = 0;
		for (T t : queue) {
			loop++;
			if (loop > need) {
				ts.add(t);
			}
		}
		return ts;
	}

	public long getMinIntervalMillis() {
		return minIntervalMillis;
	}

}
