/*
 * Immutable wrapper that stores a country code string as given.
 */
package com.didichuxing.tracklib;

public class Country {
	private final String countryCode;

	public Country(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getCountryCode() {
		return countryCode;
	}
}
