/*
 * Runs each request on a ThreadUtils worker. post builds the body from the params, adds the ticket
 * when the request is secure, and posts it to the resolved address. Gson then parses the reply
 * text into the type that TypeResolver reads from the callback. Every outcome goes through
 * deliver, which calls back on the same worker for WORKER requests and posts through ThreadUtil
 * for all others. Send or read failures report -1 and parse failures -2, and both reach
 * onReceiveError.
 */
package com.didi.sdk.foundation.net;

import com.didi.sdk.business.api.DriverInfoService;
import com.didi.sdk.business.api.ServiceRegistry;
import com.didi.sdk.business.api.UrlProvider;
import com.didi.sdk.tools.utils.ThreadUtil;
import com.didi.sdk.tools.utils.ThreadUtils;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends requests as HTTP POST off the main thread and parses the answer with Gson into the
 * callback's type argument.
 */
public final class NetManager {

    /**
     * Codes for failures raised here rather than by the server: -1 when sending or reading fails,
     * -2 when the body does not parse.
     */
    private static final int ERRNO_NETWORK = -1;
    public static final int ERRNO_PARSE = -2;
    /**
     * Applied separately to connecting and to reading.
     */
    private static final int TIMEOUT_MS = 15000;

    private static final NetManager INSTANCE = new NetManager();

    private final Gson gson = new Gson();

    private NetManager() {
    }

    public static NetManager getInstance() {
        return INSTANCE;
    }

    /** The address of a host (and path) as UrlProvider resolves it. */
    public static String buildUrl(String host) {
        return UrlProvider.getInstance().resolveUrl(host);
    }

    public <T> void sendRequest(final NetRequest request, final NetRequestCallback<T> callback) {
        ThreadUtils.execute(() -> {
            String body;
            try {
                body = post(request);
            } catch (Exception e) {
                // Any exception from post becomes ERRNO_NETWORK with the exception's message,
                // including HTTP error statuses on which getInputStream throws; String.valueOf
                // turns a null message into "null".
                deliverError(request, callback, new BaseNetResponse(ERRNO_NETWORK, String.valueOf(e.getMessage())));
                return;
            }
            // Without a callback the request is still sent, but the reply is dropped unparsed.
            if (callback == null) {
                return;
            }
            T value;
            try {
                // The target type comes from the callback's type argument; for example, a
                // NetRequestCallback<NCheckIdStatusResponse> gets an NCheckIdStatusResponse. An
                // empty body parses to null and is delivered as a null response.
                value = gson.fromJson(body, TypeResolver.resolveGenericType(callback));
            } catch (Exception e) {
                deliverError(request, callback, new BaseNetResponse(ERRNO_PARSE, String.valueOf(e.getMessage())));
                return;
            }
            deliver(request, () -> callback.onReceiveResponse(request.id, value));
        });
    }

    private <T> void deliverError(NetRequest request, NetRequestCallback<T> callback, BaseNetResponse error) {
        if (callback != null) {
            deliver(request, () -> callback.onReceiveError(request.id, error));
        }
    }

    /**
     * WORKER runs the callback on the worker that made the request; any other thread type is
     * posted through ThreadUtil with no delay.
     */
    private void deliver(NetRequest request, Runnable r) {
        if (request.threadType == ThreadType.WORKER) {
            r.run();
        } else {
            ThreadUtil.postDelayed(r, 0);
        }
    }

    /** The full address: url (or the registered base URL) and path, resolved. */
    private static String address(NetRequest request) {
        // url and path are joined as plain strings, for example base "b" and path "/p" give "b/p",
        // and a null path adds nothing; the joined string then goes through UrlProvider.
        String base = request.url != null ? request.url : ServiceRegistry.getInstance().getNetConfig().getBaseUrl();
        return UrlProvider.getInstance().resolveUrl(base + (request.path == null ? "" : request.path));
    }

    private String post(NetRequest request) throws Exception {
        // Copies the read-only params so the ticket can be added without changing the request.
        Map<String, Object> params = new LinkedHashMap<>(request.params);
        if (request.secure) {
            // The ticket goes after the caller's params, or takes the place of a caller param that
            // is also named ticket.
            params.put("ticket", DriverInfoService.getInstance().getTicket());
        }
        // Only an exact "application/json" header switches to a JSON body; any other value, such
        // as one carrying a charset, sends the params form-encoded.
        boolean json = "application/json".equals(request.headers.get("Content-Type"));
        byte[] payload = (json ? gson.toJson(params) : form(params)).getBytes(StandardCharsets.UTF_8);

        HttpURLConnection conn = (HttpURLConnection) new URL(address(request)).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // Sets the form type as the default first; a Content-Type among the request's headers
            // overwrites it in the loop below.
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            for (Map.Entry<String, String> h : request.headers.entrySet()) {
                conn.setRequestProperty(h.getKey(), h.getValue());
            }
            try (OutputStream out = conn.getOutputStream()) {
                out.write(payload);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                // Reads in 4 KB chunks until the stream ends, then decodes the whole body as
                // UTF-8.
                for (int n; (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
                return buf.toString("UTF-8");
            }
        } finally {
            // Disconnects whether the exchange succeeds or throws.
            conn.disconnect();
        }
    }

    /**
     * Joins key=value pairs with '&', URL-encoding both sides as UTF-8; null values become empty,
     * so {a: "x y", b: null} gives "a=x+y&b=".
     */
    private static String form(Map<String, Object> params) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue() == null ? "" : String.valueOf(e.getValue()), "UTF-8"));
        }
        return sb.toString();
    }
}
