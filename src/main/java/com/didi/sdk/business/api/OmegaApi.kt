package com.didi.sdk.business.api

/**
 * 埋点入口的另一个名字
 */
typealias OmegaApi = TrackApi
