package com.kf.universal.base.api.callback;

import com.kf.universal.base.web.WebContainer;

/**
 * Callback that hands the Web container to the business side so it can adjust it.
 */
public interface WebInitListener {

    /**
     * 回调 Web 容器，供业务方对其做处理
     * @param webContainer Web 容器
     */
    void onWebInit(WebContainer webContainer);
}
