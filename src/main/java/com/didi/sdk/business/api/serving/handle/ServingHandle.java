package com.didi.sdk.business.api.serving.handle;

/**
 * Handle to the serving order that a provider works with.
 */
public interface ServingHandle {
}
