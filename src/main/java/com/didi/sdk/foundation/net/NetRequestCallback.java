/*
 * NetManager calls exactly one of these per request, on the thread that threadType picks.
 */
package com.didi.sdk.foundation.net;

/**
 * The answer parsed into T, or the error. id is the request's id.
 */
public interface NetRequestCallback<T> {

    void onReceiveResponse(String id, T response);

    void onReceiveError(String id, BaseNetResponse error);
}
