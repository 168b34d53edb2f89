package com.didi.mait.sdk.track;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventDispatcher {

    private static Map<String, Listener> listeners = new ConcurrentHashMap<>();

    public interface Listener {
        void onEvent(String eventId, Map<String, Object> map);
    }

    public static void register(String appId, Listener listener) {
        // Only the first listener per appId is kept; later and null listeners are ignored. A null
        // appId throws, since ConcurrentHashMap rejects null keys.
        if (listeners.containsKey(appId) || listener == null) {
            return;
        }
        listeners.put(appId, listener);
    }

    public static void post(String appId, String eventId, Map<String, Object> map) {
        Listener listener = listeners.get(appId);
        if (listener != null) {
            listener.onEvent(eventId, map);
        }
    }
}
