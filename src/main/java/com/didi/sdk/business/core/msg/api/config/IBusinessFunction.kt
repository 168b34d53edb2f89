package com.didi.sdk.business.core.msg.api.config

/**
 * 业务方提供给消息中心的功能
 */
interface IBusinessFunction
