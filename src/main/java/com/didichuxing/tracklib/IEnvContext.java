/*
 * Implemented by the host so the track library can read its gateway key, secret and address.
 */
package com.didichuxing.tracklib;

/**
 * Gateway environment: app key, secret and gateway (kop) address.
 */
public interface IEnvContext {
	String getAppKey();

	String getAppSecret();

	String getUrlKop();
}
