/*
 * Supplies a string map of network request parameters on demand.
 */
package com.kf.universal.base.api.callback;

import java.util.HashMap;

/**
 * 获取网络请求参数
 */
public interface ParamsProvider {
    HashMap<String, String> getParams();
}
