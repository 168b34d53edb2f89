/*
 * Immutable wrapper that stores a coordinate as a single string, as given.
 */
package com.didichuxing.tracklib;

public class GPSCoordinate {
	private final String coordinate;

	public GPSCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}

	public String getCoordinate() {
		return coordinate;
	}
}
