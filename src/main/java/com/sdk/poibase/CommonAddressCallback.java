package com.sdk.poibase;

/**
 * 常用地址回调
 */
public interface CommonAddressCallback {
}
