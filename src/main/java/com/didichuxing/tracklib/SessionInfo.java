/*
 * Immutable wrapper that stores a session id as given.
 */
package com.didichuxing.tracklib;

public class SessionInfo {
	private final String sessionId;

	public SessionInfo(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getSessionId() {
		return sessionId;
	}
}
