package com.didi.mait.sdk.track;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventDispatcher {

    private static Map<String, Listener> listeners = new ConcurrentHashMap<>();

    public interface Listener {
        void onEvent(String eventId, Map<String, Object> map);
    }

    public static void register(String aid, Listener listener) {
        // Only the first listener per aid is kept; later and null listeners are ignored. A null
        // aid throws, since ConcurrentHashMap rejects null keys.
        if (listeners.containsKey(aid) || listener == null) {
            return;
        }
        listeners.put(aid, listener);
    }

    public static void post(String aid, String eventId, Map<String, Object> map) {
        Listener listener = listeners.get(aid);
        if (listener != null) {
            listener.onEvent(eventId, map);
        }
    }
}
