/*
 * Immutable error value whose only output is its toString.
 */
package com.didichuxing.tracklib.component.http;

/**
 * A failed request: error code and message.
 */
public class ErrorBean {
	private final int code;
	private final String message;

	public ErrorBean(int code, String message) {
		this.code = code;
		this.message = message;
	}

	@Override
	public String toString() {
		// For example, code 404 with message "x" prints ErrorBean{code=404, message='x'}.
		return "ErrorBean{code=" + code + ", message='" + message + "'}";
	}
}
