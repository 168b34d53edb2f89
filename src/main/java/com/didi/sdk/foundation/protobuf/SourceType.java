/*
 * Business sources of a message; it has one value.
 */
package com.didi.sdk.foundation.protobuf;

/**
 * 业务来源类型
 */
public enum SourceType {
    SourceTypeHonghu
}
