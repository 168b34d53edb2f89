/*
 * Callback pair: the typed response on success, an ErrorBean on failure.
 */
package com.didichuxing.tracklib.component.http.listener;

import com.didichuxing.tracklib.component.http.ErrorBean;

public interface HttpListener<V> {
	void onHttpSuccess(V response);

	/**
	 * callback for failed requests
	 */
	void onHttpFailure(ErrorBean error);
}
