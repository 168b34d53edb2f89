/*
 * Declares the verification endpoints that RpcServiceFactory turns into proxies. Each path is
 * relative to the base address the proxy was created with. Every call is a POST with a class-wide
 * timeout of 30 * 1000, i.e. 30000, and delivers its callback on the main thread. Only
 * listChannels serializes its map with Gson and marks it as both body and query parameter; the
 * rest are form encoded. All responses are parsed with Gson into the bean type of the callback.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.net.rpc.http.annotation.Post;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.Timeout;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

import java.util.Map;

/**
 * 准入查询服务
 */
@Timeout(value = 30 * 1000)
public interface VerifyRpcService extends RpcService {

    /**
     * 支付准入渠道清单查询接口
     */
    @Post
    @Path("/v2/channel/list")
    @Serialization(value = com.didichuxing.foundation.gson.GsonSerializer.class)
    @com.didichuxing.foundation.rpc.annotation.Deserialization(value = com.didichuxing.foundation.gson.GsonDeserializer.class)
    Object listChannels(@com.didichuxing.foundation.rpc.annotation.BodyParameter("") @QueryParameter("") Map<String, Object> paramsMap,
            @TargetThread(value = ThreadType.MAIN) RpcService.Callback<VerifyBean> callback);

    /**
     * 支付渠道准入校验接口
     */
    @Post
    @Path("/channel/identity/verify")
    @Serialization(value = com.didichuxing.foundation.net.rpc.http.FormSerializer.class)
    @com.didichuxing.foundation.rpc.annotation.Deserialization(value = com.didichuxing.foundation.gson.GsonDeserializer.class)
    Object verifyChannelIdentity(@com.didichuxing.foundation.rpc.annotation.BodyParameter("") Map<String, Object> paramsMap,
            @TargetThread(value = ThreadType.MAIN) RpcService.Callback<IdentityBean> callback);

    /**
     * 用code换取平台统一标识
     */
    @Post
    @Path("/webapp/platform/oauth2/code2UnionId")
    @Serialization(value = com.didichuxing.foundation.net.rpc.http.FormSerializer.class)
    @com.didichuxing.foundation.rpc.annotation.Deserialization(value = com.didichuxing.foundation.gson.GsonDeserializer.class)
    Object exchangeCodeForUnionId(@com.didichuxing.foundation.rpc.annotation.BodyParameter("") Map<String, Object> paramsMap,
            @TargetThread(value = ThreadType.MAIN) RpcService.Callback<UnionIdBean> callback);

    /**
     * 支付渠道准入校验接口
     */
    @Post
    @Path("/v2/channel/identity/verify")
    @Serialization(value = com.didichuxing.foundation.net.rpc.http.FormSerializer.class)
    @com.didichuxing.foundation.rpc.annotation.Deserialization(value = com.didichuxing.foundation.gson.GsonDeserializer.class)
    Object verifyChannelIdentityV2(@com.didichuxing.foundation.rpc.annotation.BodyParameter("") Map<String, Object> paramsMap,
                                 @TargetThread(value = ThreadType.MAIN) RpcService.Callback<IdentityBean> callback);

    /**
     * Channel binding call, form encoded like the identity checks; VerifyApiImpl sends it through
     * payRpc with token, channel_id and the nested publicParam map, and the reply arrives as a
     * BindUrlBean.
     */
    @Post
    @Path("/channel/bind")
    @Serialization(value = com.didichuxing.foundation.net.rpc.http.FormSerializer.class)
    @com.didichuxing.foundation.rpc.annotation.Deserialization(value = com.didichuxing.foundation.gson.GsonDeserializer.class)
    Object bindChannel(@com.didichuxing.foundation.rpc.annotation.BodyParameter("") Map<String, Object> paramsMap,
            @TargetThread(value = ThreadType.MAIN) RpcService.Callback<BindUrlBean> callback);

}
