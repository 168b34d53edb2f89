package com.didi.nav.sdk.driver;

/**
 * A driver location handed to the LocationUploader.
 */
public class DriverLocationInfo {
}
