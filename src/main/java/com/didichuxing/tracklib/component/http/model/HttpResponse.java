/*
 * Carries a response's raw bytes and a timestamp, both fixed at construction, plus text content
 * that stays null until setContent; getBody returns the stored array itself.
 */
package com.didichuxing.tracklib.component.http.model;

public class HttpResponse {
	/*
	 * raw byte data
	 */
	private byte[] body;

	private String content;

	private long timestamp;

	public HttpResponse(byte[] body, long timestamp) {
		this.body = body;
		this.timestamp = timestamp;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public byte[] getBody() {
		return body;
	}

	public long getTimestamp() {
		return timestamp;
	}
}
