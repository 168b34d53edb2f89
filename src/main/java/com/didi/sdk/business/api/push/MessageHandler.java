package com.didi.sdk.business.api.push;

/**
 * 消息处理者，T 为消息体的类型
 */
public interface MessageHandler<T> {
}
