package com.didi.safety.god2020.api;

import com.didi.safety.god.http.ResponseCallback;
import com.didi.safety.god.http.SafetyResponse2;
import com.didi.safety.god.http.VinAnalizeResp2;
import com.didi.safety.god.http.X1RuleCheckResp2;
import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.foundation.net.NetRequest;

/**
 * The safety back end's vehicle calls, sent through NetManager; answers arrive on the main thread.
 */
public final class GodApi {
    private static final String BASE_URL = "safety.platform.example/sec/god/v2/";

    private static final GodApi INSTANCE = new GodApi();

    private GodApi() {
    }

    public static GodApi getInstance() {
        return INSTANCE;
    }

    /** The brand and series that a VIN belongs to. */
    public void analyzeVin(String vin, ResponseCallback<SafetyResponse2<VinAnalizeResp2>, VinAnalizeResp2> callback) {
        send(new NetRequest.Builder().setPath("analyzeVin").addParam("vin", vin), callback);
    }

    /** Whether a car of this brand and series may be bound (X1 rule). */
    public void checkX1Rule(String brandId, String seriesId, ResponseCallback<SafetyResponse2<X1RuleCheckResp2>, X1RuleCheckResp2> callback) {
        send(new NetRequest.Builder().setPath("checkX1Rule").addParam("brandId", brandId).addParam("seriesId", seriesId), callback);
    }

    private static void send(NetRequest.Builder builder, ResponseCallback<?, ?> callback) {
        NetManager.getInstance().sendRequest(builder.setUrl(BASE_URL).build(), callback);
    }
}
