/*
 * Declares a location uploader with two upload overloads and start, stop and running-state
 * controls.
 */
package com.didi.nav.sdk.driver;

public interface LocationUploader {

    void upload(UploadDriverLocParam.Builder builder);

    void upload(DriverLocationInfo location);

    boolean isRunning();

    void start();

    void stop();
}
