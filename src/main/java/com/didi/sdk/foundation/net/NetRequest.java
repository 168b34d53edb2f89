/*
 * Immutable description of one request. Builder collects the address, params and headers, and
 * build snapshots them into unmodifiable copies with a new random id. NetManager reads the fields
 * to form the body and to pick the callback thread, and the id comes back in every callback.
 */
package com.didi.sdk.foundation.net;

import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * One request: address (url + path), parameters, headers, and the thread that gets the callback.
 */
public final class NetRequest {

    public final String id;
    public final String url;
    public final String path;
    public final Map<String, Object> params;
    public final Map<String, String> headers;
    public final boolean secure;
    public final ThreadType threadType;

    private NetRequest(Builder b) {
        // Each build makes a new random UUID, so two builds from the same builder get different
        // ids.
        id = UUID.randomUUID().toString();
        url = b.url;
        path = b.path;
        // Copied and then wrapped, so later changes to the builder never reach a built request;
        // insertion order is kept for the form body.
        params = Collections.unmodifiableMap(new LinkedHashMap<>(b.params));
        headers = Collections.unmodifiableMap(new LinkedHashMap<>(b.headers));
        secure = b.secure;
        threadType = b.threadType;
    }

    public static final class Builder {
        private String url;
        private String path;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private final Map<String, String> headers = new LinkedHashMap<>();
        /**
         * Defaults are a secure request and callbacks delivered as MAIN.
         */
        private boolean secure = true;
        private ThreadType threadType = ThreadType.MAIN;

        /** Base address; without one, the registered NetConfig's base URL is used. */
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder addParam(String key, Object value) {
            // A repeated key keeps its first position but takes the latest value.
            params.put(key, value);
            return this;
        }

        public Builder addParams(Map<String, ?> values) {
            params.putAll(values);
            return this;
        }

        /** "Content-Type: application/json" sends the parameters as one JSON object. */
        public Builder addHeaders(Map<String, String> values) {
            headers.putAll(values);
            return this;
        }

        /** A secure request (the default) also carries the signed-in driver's ticket. */
        public Builder setSecure(boolean secure) {
            this.secure = secure;
            return this;
        }

        /** The thread that gets the callback: MAIN (default) or the WORKER that sent it. */
        public Builder setThreadType(ThreadType threadType) {
            this.threadType = threadType;
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
