/*
 * Builds request parameter maps for channel access checks and hands them to one of two RPC proxies
 * created in the constructor. payRpc carries channel listing, binding and both identity checks,
 * while commonRpc carries only the code-to-union-id exchange. Public parameters from CacheUtils
 * are merged into the top level for listChannels, nested under publicParam for bind and verify,
 * and left out of the code exchange. Callbacks pass straight through to the proxies, so no result
 * is handled here.
 */
package com.kf.universal.auth.api.verify;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.base.utils.CacheUtils;

import java.util.HashMap;

public class VerifyApiImpl implements VerifyApi {

    /**
     * Map keys for the request bodies; the op-type key names below double as the key for the
     * checked value.
     */
    public static final String CHANNEL_ID = "channel_id";
    public static final String APP_ID = "app_id";
    public static final String OP_TYPE = "op_type";
    public static final String OPEN_KEY_PARAM = "open_key";
    public static final String AUTH_CODE_PARAM = "auth_code";
    public static final String BUSINESS_CHANNEL_LIST = "businessChannelList";
    public static final String UNIFIED_PRODUCT_ID = "unifiedProductId";
    public static final String CODE = "code";
    public static final String SOURCE = "source";
    public static final String CALLER = "caller";
    public static final String OPEN_ID = "open_id";
    public static final String PRICE = "price";
    public static final String PARAMS = "params";
    /**
     * 校验类型
     * 1 开放平台openid
     * 2 授权码
     * 3 开放平台openkey
     */
    public static final int OP_TYPE_OPEN_ID = 1;
    /**
     * opType values that verifyIdentity maps to a value key; any other number sends no op_type at
     * all.
     */
    public static final int OP_TYPE_AUTH_CODE = 2;
    public static final int OP_TYPE_OPEN_KEY = 3;
    public static final String PUBLIC_PARAM = "publicParam";
    public static final String APP_SOURCE = "appSource";
    public static final String TOKEN = "token";
    public static final String IS_CANCEL = "isCancel";
    public static final String BUSINESS_ID = "businessId";

    /**
     * Both proxies are bound to their base addresses once per instance, and the service's paths
     * are resolved against them.
     */
    private VerifyRpcService payRpc;
    private VerifyRpcService commonRpc;
    private Context context;

    public VerifyApiImpl(Context context) {
        this.context = context;
        payRpc = new RpcServiceFactory(context).create(VerifyRpcService.class, "https://pay.example/web_wallet/passenger/pay");
        commonRpc = new RpcServiceFactory(context).create(VerifyRpcService.class, "https://common.example");
    }

    private HashMap<String, Object> buildCommonParams() {
        return CacheUtils.getPublicParams(context);
    }

    @Override
    public void listChannels(RpcService.Callback<VerifyBean> callback) {
        // With these defaults the request carries a null token and app source, unifiedProductId
        // "0", isCancel false and businessId "0".
        listChannels(null, null, 0, false,0, callback);
    }

    @Override
    public void listChannels(String appSource, String token, int productId, boolean isCancel, int businessId,RpcService.Callback<VerifyBean> callback) {
        // The caller's keys are written into the map returned by CacheUtils, so they sit beside
        // the public parameters at top level and replace any public key of the same name.
        HashMap<String, Object> paramsMap = buildCommonParams();
        paramsMap.put(TOKEN, token);
        paramsMap.put(UNIFIED_PRODUCT_ID, String.valueOf(productId));
        paramsMap.put(APP_SOURCE, appSource);
        paramsMap.put(IS_CANCEL, isCancel);
        // Ids go out as strings, e.g. productId 7 becomes "7", while isCancel stays a Boolean.
        paramsMap.put(BUSINESS_ID, String.valueOf(businessId));
        payRpc.listChannels(paramsMap, callback);
    }

    @Override
    public void bindChannel(int channelId, String token, RpcService.Callback<BindUrlBean> callback) {
        // Unlike listChannels, the public parameters are nested as one map value under
        // publicParam.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put(TOKEN, token);
        paramsMap.put(CHANNEL_ID, String.valueOf(channelId));
        paramsMap.put(PUBLIC_PARAM, buildCommonParams());
        payRpc.bindChannel(paramsMap, callback);
    }

    @Override
    public void verifyIdentity(int channelId,String token, int productId, int opType, String value,
                               RpcService.Callback<IdentityBean> callback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put(TOKEN, token);
        paramsMap.put(CHANNEL_ID, String.valueOf(channelId));
        paramsMap.put(UNIFIED_PRODUCT_ID, String.valueOf(productId));
        // The switch only picks the key name for value; e.g. opType 2 puts op_type "2" and
        // auth_code=value. An unknown opType such as 0 leaves opVal empty, so neither op_type nor
        // value is sent, but the request is still made.
        String opVal = "";
        switch (opType) {
            case OP_TYPE_OPEN_ID:
                // 验证类型1，开放平台openid
                opVal = OPEN_ID;
                break;
            case OP_TYPE_AUTH_CODE:
                // 验证类型2，授权码类型
                opVal = AUTH_CODE_PARAM;
                break;
            case OP_TYPE_OPEN_KEY:
                // 验证类型3，开放平台openkey
                opVal = OPEN_KEY_PARAM;
                break;
            default:
                break;
        }

        if (!TextUtils.isEmpty(opVal)) {
            paramsMap.put(OP_TYPE, String.valueOf(opType));
            paramsMap.put(opVal, value);
        }

        paramsMap.put(PUBLIC_PARAM, buildCommonParams());
        payRpc.verifyChannelIdentity(paramsMap, callback);
    }

    @Override
    public void verifyIdentityV2(int channelId, int productId, RpcService.Callback<IdentityBean> callback) {
        HashMap<String, Object> paramsMap = new HashMap<>();

        // The token is read from CacheUtils under "token" rather than passed in, so it must have
        // been cached before this call.
        paramsMap.put(TOKEN, CacheUtils.get(context, "token"));
        paramsMap.put(CHANNEL_ID, String.valueOf(channelId));
        paramsMap.put(UNIFIED_PRODUCT_ID, String.valueOf(productId));
        paramsMap.put(PUBLIC_PARAM, buildCommonParams());
        payRpc.verifyChannelIdentityV2(paramsMap, callback);
    }

    @Override
    public void exchangeCodeForUnionId(String appId, String weixinCode, RpcService.Callback<UnionIdBean> callback) {
        // Sent through commonRpc with fixed source and caller values and no public parameters.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put(CODE, weixinCode);
        paramsMap.put(SOURCE, "weixin_mini");
        paramsMap.put(CALLER, "pay_verify");
        paramsMap.put(APP_ID, appId);
        commonRpc.exchangeCodeForUnionId(paramsMap, callback);
    }
}
