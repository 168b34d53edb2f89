package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

/**
 * Payment channel admission calls. Results arrive only through the given callback; VerifyApiImpl's
 * backing service delivers them on the main thread.
 */
public interface VerifyApi {

    /**
     * Shorthand overload. VerifyApiImpl forwards a null app source and token, product id 0,
     * isCancel false and business id 0.
     */
    void listChannels(RpcService.Callback<VerifyBean> callback);

    /**
     * 支付准入查询接口
     *
     * @param appSource 调用来源
     * @param productId 唯一标识产品线id
     * @param isCancel  是否清除缓存的渠道
     * @param businessId 业务id
     */
    void listChannels(String appSource, String token, int productId, boolean isCancel, int businessId, RpcService.Callback<VerifyBean> callback);

    /**
     * 渠道绑定接口
     *
     * @param token 登录态token
     * @param channelId 渠道 id
     */
    void bindChannel(int channelId, String token, RpcService.Callback<BindUrlBean> callback);

    /**
     * 支付渠道准入校验接口
     *
     * @param channelId 渠道 id
     * @param productId 唯一标识产品线id
     * @param opType    操作验证的类型类别
     * @param value     各校验类型对应的值
     * @param callback  回调
     */
    void verifyIdentity(int channelId, String token, int productId, final int opType, String value,
            RpcService.Callback<IdentityBean> callback);

    /**
     * @param channelId 渠道 id
     * @param productId 唯一标识产品线id
     * @param callback  回调
     */
    void verifyIdentityV2(int channelId, final int productId,
            RpcService.Callback<IdentityBean> callback);

    /**
     * 换取微信唯一标识
     *
     * @param weixinCode 授权码
     * @param appId      应用id
     * @param callback   回调
     */
    void exchangeCodeForUnionId(String appId, String weixinCode, RpcService.Callback<UnionIdBean> callback);

}
