/*
 * Base listener whose subclasses implement only onHttpSuccess; failures are only logged at error
 * level with the ErrorBean's string form.
 */
package com.didichuxing.tracklib.component.http.listener;

import android.util.Log;

import com.didichuxing.tracklib.component.http.ErrorBean;

public abstract class SuccessHttpListener<V> implements HttpListener<V> {
	private static final String TAG = "SuccessHttpListener";

	@Override
	public void onHttpFailure(ErrorBean error) {
		Log.e(TAG, "[onHttpFailure] " + error);
	}
}
