package com.kf.universal.base.api.callback;

import android.content.Context;

import java.util.HashMap;

/**
 * 获取请求时的额外参数.
 */
public interface ExtraParamsProvider {
    /**
     * @return 额外的参数
     */
    HashMap<String, Object> getExtraParams(Context context);

    /**
     * @return appid
     */
    String getAppId(Context context);
}
