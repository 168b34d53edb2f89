package com.didi.sdk.business.core.msg.api.config

/**
 * 业务方提供给消息中心的数据
 */
interface IMsgData
