/*
 * Holds the gateway URL, app key and app secret as process-wide static state, filled by one of two
 * init overloads; only the IEnvContext form can replace the URL. A null key or secret, or an empty
 * URL, leaves the current value.
 */
package com.didichuxing.tracklib;

import android.text.TextUtils;

public class GatewayConfig {
	/**
	 * DEFAULT_GATEWAY_URL is a compile-time constant, so this initializer sees its value even
	 * though it is declared below.
	 */
	private static String gatewayUrl = GatewayConfig.DEFAULT_GATEWAY_URL;
	private static String appKey = "";
	private static String appSecret = "";
	private static final String DEFAULT_GATEWAY_URL = "https://api.example:443/gateway?";

	public static String getGatewayUrl() {
		return gatewayUrl;
	}

	public static String getAppKey() {
		return appKey;
	}

	private static void setAppKey(String appKey) {
		if (appKey != null) {
			GatewayConfig.appKey = appKey;
		}
	}

	public static String getAppSecret() {
		return appSecret;
	}

	private static void setAppSecret(String appSecret) {
		if (appSecret != null) {
			GatewayConfig.appSecret = appSecret;
		}
	}

	private static void setGatewayUrl(String gatewayUrl) {
		if (!TextUtils.isEmpty(gatewayUrl)) {
			GatewayConfig.gatewayUrl = gatewayUrl;
		}
	}

	public static void init(ITrackerContext ctx) {
		if (ctx != null) {
			setAppKey(ctx.getAppKey());
			setAppSecret(ctx.getAppSecret());
		}
	}

	public static void init(IEnvContext ctx) {
		if (ctx != null) {
			setAppKey(ctx.getAppKey());
			setAppSecret(ctx.getAppSecret());
			setGatewayUrl(ctx.getUrlKop());
		}
	}
}
