/*
 * Tells the track library which host app it runs in.
 */
package com.didichuxing.tracklib;

/**
 * The app that hosts the track library.
 */
public enum AppSource {
	DIDI_HITCHHIKING
}
