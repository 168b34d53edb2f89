package com.didi.sdk.business.core.msg.api.config

/**
 * 业务方提供的消息卡片工厂
 */
interface ICardFactory
