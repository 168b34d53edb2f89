package com.sdk.poibase;

/**
 * 地址管理回调
 */
public interface ManagerCallback {
}
