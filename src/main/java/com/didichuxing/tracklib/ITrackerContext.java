/*
 * Implemented by the host so the track library can read the driver's token and id, the business
 * and data-source types, country, position, app source and keys.
 */
package com.didichuxing.tracklib;

/**
 * The host's driver and app information for the track library.
 */
public interface ITrackerContext {
	String getToken();

	String getDriverId();

	int getBizType();

	int getDataSourceType();

	Country getCountry();

	GPSCoordinate getGPSCoordinate();

	AppSource getAppSource();

	String getAppKey();

	String getAppSecret();
}
