// Stand-in for the remote toggle SDK: toggles come from FILE_NAME in the app's files directory.
package com.didichuxing.apollo.sdk;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * File form: {"toggle_name": {"allow": true, "params": {"key": 3}}}. A toggle that the file lacks
 * is off with no parameters. Listeners of a toggle are called when its content changes on reload.
 */
public final class Apollo {
    public static final String FILE_NAME = "apollo_toggles.json";

    public interface OnToggleChangedListener {
        void onToggleChanged(IToggle toggle);
    }

    private static File file;
    private static String loadedText;
    private static Map<String, JSONObject> toggles = new HashMap<>();
    private static final Map<String, List<OnToggleChangedListener>> listeners = new HashMap<>();

    private Apollo() {
    }

    /** Points the store at the context's files directory; reads the file on first use. */
    public static synchronized void init(Context context) {
        File f = new File(context.getFilesDir(), FILE_NAME);
        if (!f.equals(file)) {
            file = f;
            reload();
        }
    }

    /** A toggle that the file lacks has allow() == defaultAllow. */
    public static synchronized IToggle getToggle(String name, boolean defaultAllow) {
        JSONObject json = toggles.get(name);
        if (json == null && defaultAllow) {
            json = new JSONObject(java.util.Collections.singletonMap("allow", true));
        }
        return toggle(json);
    }

    public static synchronized void addToggleChangedListener(String name, OnToggleChangedListener listener) {
        List<OnToggleChangedListener> list = listeners.get(name);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(name, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    /** Reads the file again and calls the listeners of each toggle whose content changed. */
    public static void reload() {
        Map<String, List<OnToggleChangedListener>> changed = new HashMap<>();
        synchronized (Apollo.class) {
            String text = read();
            if (Objects.equals(text, loadedText)) {
                return;
            }
            loadedText = text;
            Map<String, JSONObject> next = parse(text);
            for (Map.Entry<String, List<OnToggleChangedListener>> e : listeners.entrySet()) {
                JSONObject before = toggles.get(e.getKey());
                JSONObject after = next.get(e.getKey());
                if (!Objects.equals(String.valueOf(before), String.valueOf(after))) {
                    changed.put(e.getKey(), e.getValue());
                }
            }
            toggles = next;
        }
        for (Map.Entry<String, List<OnToggleChangedListener>> e : changed.entrySet()) {
            IToggle t = getToggle(e.getKey(), false);
            for (OnToggleChangedListener l : e.getValue()) {
                l.onToggleChanged(t);
            }
        }
    }

    private static String read() {
        try {
            return file != null && file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static Map<String, JSONObject> parse(String text) {
        Map<String, JSONObject> map = new HashMap<>();
        if (text == null) {
            return map;
        }
        try {
            JSONObject root = new JSONObject(text);
            for (java.util.Iterator<String> it = root.keys(); it.hasNext(); ) {
                String key = it.next();
                JSONObject t = root.optJSONObject(key);
                if (t != null) {
                    map.put(key, t);
                }
            }
        } catch (Exception ignored) {
        }
        return map;
    }

    private static IToggle toggle(JSONObject json) {
        final boolean on = json != null && json.optBoolean("allow");
        final JSONObject p = on && json.optJSONObject("params") != null ? json.optJSONObject("params") : new JSONObject();
        final IExperiment params = new IExperiment() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> T getParam(String name, T defaultValue) {
                Object v = p.opt(name);
                if (v == null) {
                    return defaultValue;
                }
                if (defaultValue instanceof Integer && v instanceof Number) {
                    return (T) Integer.valueOf(((Number) v).intValue());
                }
                if (defaultValue == null || defaultValue.getClass().isInstance(v)) {
                    return (T) v;
                }
                return defaultValue;
            }

            @Override
            public int getInt(String name, int defaultValue) {
                return getParam(name, defaultValue);
            }
        };
        return new IToggle() {
            @Override
            public boolean allow() {
                return on;
            }

            @Override
            public boolean isOn() {
                return on;
            }

            @Override
            public IExperiment experiment() {
                return on ? params : null;
            }

            @Override
            public IExperiment getConfig() {
                return params;
            }
        };
    }
}
