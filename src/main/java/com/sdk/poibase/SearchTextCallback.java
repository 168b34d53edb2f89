package com.sdk.poibase;

/**
 * 搜索文本回调
 */
public interface SearchTextCallback {
}
