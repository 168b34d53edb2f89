/*
 * Immutable holder for one unified push message. The constructor sets all eight fields, and none
 * can change afterwards. The DEFAULT_ constants give zero as the fallback for the three Integer
 * fields.
 */
package com.didi.sdk.foundation.protobuf;

/**
 * DMC 统一下发消息（协议消息的普通类形式）
 */
public final class UnifyReq {

    public static final Integer DEFAULT_ID = 0;
    public static final Integer DEFAULT_BUSINESS_ID = 0;
    public static final Integer DEFAULT_EXPIRE_TIME = 0;

    /**
     * Every field is a boxed number or a String, so any of them can be null. The constructor
     * stores whatever it gets without checks.
     */
    public final Integer id;
    public final String msg_id;
    public final String msg_type;
    public final Integer business_id;
    public final Integer expire_time;
    public final String level;
    public final String media;
    public final String msg_body;

    public UnifyReq(Integer id, String msg_id, String msg_type, Integer business_id, Integer expire_time,
                    String level, String media, String msg_body) {
        this.id = id;
        this.msg_id = msg_id;
        this.msg_type = msg_type;
        this.business_id = business_id;
        this.expire_time = expire_time;
        this.level = level;
        this.media = media;
        this.msg_body = msg_body;
    }
}
