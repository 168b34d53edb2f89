package com.didi.nav.sdk.driver.fiftythreedosezjk;

/**
 * A driver location handed to the LocationUploader.
 */
public class DriverLocationInfo {
}
