/*
 * Holds one pushed message: its header fields, plus a body of the handler's generic type parsed
 * from JSON with Gson. One constructor copies the header from a protobuf UnifyReq and parses its
 * msg_body. The other treats a whole JSONObject as the body and fills the header with UnifyReq
 * defaults and empty strings. In both, TypeResolver derives the body type from the given
 * MessageHandler.
 */
package com.didi.sdk.business.api.push.model;

import com.didi.sdk.business.api.push.MessageHandler;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

/**
 * 消息实体对象
 */
public final class DmcMsg<T> {

    private static final String LOG_PREFIX = "DmcMsg -> ";

    // int32
    public Integer requestId;
    // string
    public String msgId;
    // string
    public String msgType;
    // int32
    public Integer businessId;
    // int32
    public Integer expireTime;
    // string
    public String level;
    // string
    public String media;
    // object
    public T body;

    public @interface ErrorCode {
        int ERROR_UNKNOWN = 10061;
        int ERROR_PARSE = 10011;
        int ERROR_CONNECT = 15000;
        int ERROR_SEND = 16000;
        int ERROR_CLOSED = 10034;
        int ERROR_TIMEOUT = 90000;
        int ERROR_RETRY = 90001;
        int ERROR_SERVER = 990005;
    }

    /**
     * Header fields are copied first. If Gson cannot parse msg_body into the handler's type, it
     * throws a JsonParseException subclass and the constructor fails.
     */
    public DmcMsg(UnifyReq request, MessageHandler<T> messageHandler) throws JsonParseException {
        this.requestId = request.id;
        this.msgId = request.msg_id;
        this.msgType = request.msg_type;
        this.businessId = request.business_id;
        this.expireTime = request.expire_time;
        this.level = request.level;
        this.media = request.media;
        this.body = new Gson().fromJson(request.msg_body, TypeResolver.resolveGenericType(messageHandler));
    }

    public DmcMsg(JSONObject request, MessageHandler<T> messageHandler) throws JsonParseException {
        this.requestId = UnifyReq.DEFAULT_ID;
        this.msgId = "";
        this.msgType = "";
        this.businessId = UnifyReq.DEFAULT_BUSINESS_ID;
        this.expireTime = UnifyReq.DEFAULT_EXPIRE_TIME;
        this.level = "";
        this.media = "";
        // The JSONObject is serialised with toString and parsed whole as the body; no header field
        // is read from it.
        this.body = new Gson().fromJson(request.toString(), TypeResolver.resolveGenericType(messageHandler));
    }
}
