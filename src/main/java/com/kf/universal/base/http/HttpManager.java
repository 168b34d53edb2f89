/*
 * Builds the common request parameters sent with each network call and creates request services
 * bound to a root URL. buildBaseParams gathers device fields, order fields from the
 * UniversalPayParams given at construction, cached values and cached extra params into one string
 * map. buildParams can overlay caller-supplied entries on that map, then hands it with the call's
 * own parameters to a ParamsBuilder. Later puts win, so a cached extra param replaces any earlier
 * entry with the same key.
 */
package com.kf.universal.base.http;

import android.content.Context;
import android.os.Build;

import com.didi.sdk.fiftythreecmbhmezu.fiftythreebsmtltxrg;
import com.didi.sdk.util.SystemUtil;
import com.didichuxing.foundation.rpc.fiftythreerrewfmyix;
import com.didichuxing.foundation.rpc.fiftythreetzikic;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.CacheUtils;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class HttpManager {
    private static final String TAG = "HttpManager";

    private Context context;
    private String rootUrl;
    private ParamsBuilder commonParams;

    private UniversalPayParams params;

    @SuppressWarnings("WeakerAccess")
    public HttpManager(Context context,
                       UniversalPayParams params,
                       String rootUrl) {
        SystemUtil.init(context);
        this.context = context;
        this.commonParams = new ParamsBuilder();
        this.params = params;
        this.rootUrl = rootUrl;
    }

    /**
     * @param service the service interface
     * @return a request service bound to the root url
     */
    public <T extends fiftythreerrewfmyix> T createService(Class<T> service) {
        // Creates a new fiftythreetzikic from the stored context on every call and binds the
        // service interface to rootUrl.
        return new fiftythreetzikic(context).fiftythreeamipoax(service, rootUrl);
    }

    public Map<String, Object> buildParams(Object actualParams) {
        return commonParams.build(buildBaseParams(), actualParams);
    }

    public Map<String, Object> buildParams(Map<String, String> customParams, Object actualParams) {
        Map<String, String> baseParams = buildBaseParams();
        // customParams are merged only when this check returns false; their entries replace base
        // entries with the same key.
        if (!com.didi.sdk.util.fiftythreeamipoax.fiftythreeamipoax_2.fiftythreeamipoax(customParams)) {
            baseParams.putAll(customParams);
        }
        return commonParams.build(baseParams, actualParams);
    }

    protected Map<String, String> buildBaseParams() {

        HashMap<String, String> params = new HashMap<>();
        params.put("appversion", SystemUtil.getVersionName(context));
        params.put("model", SystemUtil.getModel());
        params.put("os", Build.VERSION.RELEASE);
        params.put("channel", SystemUtil.getChannelId());
        // Without pay params the oid, product_id and access_key_id entries are absent, though
        // token may still come from the cache below.
        if (this.params != null) {
            params.put("oid", this.params.oid);
            params.put("product_id", "" + this.params.bid);

            // 请求中带上 access_key_id、token
            params.put("access_key_id",""+this.params.accessKeyId);
            params.put("token",this.params.outToken);
        }

        // An exception anywhere in this block skips the remaining puts but keeps the entries
        // already added, so the request goes out with a partial map.
        try {
            params.put("lang", "zh-CN");
            params.put("suuid", fiftythreebsmtltxrg.fiftythreekpbdrtzzh());
            params.put("ddfp", SystemUtil.getIMEI());

            params.put("uuid", CacheUtils.getString(context, "uuid"));
            // Replaces the outToken put above, unless a call before this one threw.
            params.put("token", CacheUtils.getString(context, "token"));
            params.put("app_uni_id",
                    com.didichuxing.security.safecollector.fiftythreerrewfmyix.fiftythreekpbdrtzzh(context));
            Map<String, Object> entryMap = CacheUtils.getExtraParams(context);
            for (Map.Entry<String, Object> entry : entryMap.entrySet()) {
                if (entry.getKey() != null && null != entry.getValue()) {
                    params.put(entry.getKey(), entry.getValue().toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // the token is left out of the log
        Map<String, String> loggable = new HashMap<>(params);
        // Removal happens on a copy, so the returned map still carries the token.
        loggable.remove("token");
        LogUtil.fi(TAG, "buildBaseParams-> " + loggable.toString());
        return params;
    }
}
