/*
 * Gives each cached record a timestamp, which SpProvider uses to trim by age.
 */
package com.didichuxing.tracklib.model;

/**
 * A cached track data point; the time is in epoch milliseconds.
 */
public interface TrackRecord {
	long getTimeStamp();
}
