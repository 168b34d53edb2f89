/*
 * Collects the first value seen for each stage of app launch, map setup, location, pin lookup and
 * annotation display into one shared map, then sends the whole map once as an analytics event
 * through Omega. A single instance is shared via getInstance(), and every method synchronizes on
 * it, so callers on different threads all update the same map. Each record method writes only
 * while its guard key is still absent, so the earliest call wins until reset().
 * recordAnnotationUpdate() triggers report(), which fills missing time keys with -1 and sends at
 * most one event per reset cycle.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class PerfTimeTracker {
    public static final String APP_LAUNCH_TIME = "app_launch_time";
    public static final String MAINACTIVITY_ONSTART_TIME = "mainactivity_onstart_time";
    public static final String SPLASH_START_TIME = "splash_start_time";
    public static final String APP_LAUNCH_TYPE = "app_launch_type";
    public static final String HOT = "hot";
    public static final String COLD = "cold";
    public static final String MAINACTIVITY_CREATE_TIME = "mainactivity_create_time";
    public static final String MAPFRAGMENT_CREATE_TIME = "mapfragment_create_time";
    public static final String MAP_CREATE_TIME = "map_create_time";
    public static final String MAP_INITIALIZE_TIME = "map_initialize_time";
    public static final String MAP_SHOW_TIME = "map_show_time";
    public static final String INTERNAL_MAP_INITIALIZED_TIME = "internal_map_initialized_time";
    public static final String MAP_VENDOR = "map_vendor";
    public static final String LOC_START_TIME = "loc_start_time";
    public static final String LOC_FIRST_CALLBACK_TIME = "loc_first_callback_time";
    public static final String LOC_FIRST_SHOW_TIME = "loc_first_show_time";
    public static final String LOC_FIRST_SHOW_LNG = "loc_first_show_lng";
    public static final String LOC_FIRST_SHOW_LAT = "loc_first_show_lat";
    public static final String LOC_FIRST_ERR_TIME = "loc_first_err_time";
    public static final String LOC_FIRST_ERR_CODE = "loc_first_err_code";
    public static final String PIN_REQUEST_TIME = "pin_request_time";
    public static final String PIN_REQUEST_LNG = "pin_request_lng";
    public static final String PIN_REQUEST_LAT = "pin_request_lat";
    public static final String PIN_RESPONSE_TIME = "pin_response_time";
    public static final String PIN_RESPONSE_LNG = "pin_response_lng";
    public static final String PIN_RESPONSE_LAT = "pin_response_lat";
    public static final String PIN_RESPONSE_STATE = "pin_response_state";
    public static final String PIN_RESULT_LAT1 = "pin_result_lat1";
    public static final String PIN_RESULT_LNG1 = "pin_result_lng1";
    public static final String PIN_RESULT_LAT2 = "pin_result_lat2";
    public static final String PIN_RESULT_LNG2 = "pin_result_lng2";
    public static final String PIN_RESULT_LAT3 = "pin_result_lat3";
    public static final String PIN_RESULT_LNG3 = "pin_result_lng3";
    public static final String ANNOTATION_UPDATE_TIME = "annotation_update_time";
    public static final String ANNOTATION_UPDATE_LNG = "annotation_update_lng";
    public static final String ANNOTATION_UPDATE_LAT = "annotation_update_lat";
    public static final String PRODUCTID = "productid";
    public static final String ADD_PRODUCTID_TIME = "add_productid_time";
    public static final String LOCATIONPOI_REQUEST_TIME = "locationpoi_request_time";
    public static final String LOCATIONPOI_RESPONSE_TIME = "locationpoi_response_time";
    public static final String LOCATIONPOI_RESPONSE_CODE = "locationpoi_response_code";
    public static final String BUBBLE_ETA_SHOW_TIME = "bubble_eta_show_time";
    public static final String BUBBLE_ETA_SHOW_CONTENT = "bubble_eta_show_content";
    public static final String BUBBLE_SHOW_TIME = "bubble_show_time";
    public static final String MAPVIEW_ADJUST_COUNT = "mapview_adjust_count";
    public static final String MAPVIEW_ADJUST_END_TIME = "mapview_adjust_end_time";

    /**
     * Lazily created by getInstance(); there is no way to replace it, so reset() is the only way
     * to start a new measuring cycle.
     */
    private static PerfTimeTracker instance;

    /**
     * Set once an event has been sent; report() checks it so repeated reports within one cycle
     * send nothing.
     */
    private boolean reported = false;
    /**
     * Holds timestamps as Long from System.currentTimeMillis(), plus types, codes and coordinates
     * stored under the key constants above; placeholders from report() are Integer -1.
     */
    private Map<String, Object> timestamps = new HashMap<>();

    private PerfTimeTracker() {
    }

    /**
     * Synchronized on the class so two threads racing on the first call cannot create two
     * trackers.
     */
    public synchronized static PerfTimeTracker  getInstance() {
        if (instance == null) {
            instance = new PerfTimeTracker();
        }
        return instance;
    }

    /**
     * Logs every call, duplicates included, but stores only the first time for a key; a second
     * record("x") is printed yet leaves the earlier value in place.
     */
    public synchronized void record(String key) {
        long timestamp = System.currentTimeMillis();
        PoiLogger.log("Track", "%s=%s", key, timestamp);
        if (!this.timestamps.containsKey(key)) {
            timestamps.put(key, timestamp);
        }
    }

    public synchronized void ensureInitialized() {
        if (timestamps == null) {
            return;
        }
    }

    /**
     * Guarded on the launch type, so the first of "hot" or "cold" sticks along with its time;
     * later calls with either value are ignored.
     */
    public synchronized void recordAppLaunch(String type) {
        if (timestamps.get(APP_LAUNCH_TYPE) == null) {
            timestamps.put(APP_LAUNCH_TYPE, type);
            timestamps.put(APP_LAUNCH_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapCreate() {
        if (timestamps.get(MAP_CREATE_TIME) == null) {
            timestamps.put(MAP_CREATE_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapInitialize() {
        if (timestamps.get(MAP_INITIALIZE_TIME) == null) {
            timestamps.put(MAP_INITIALIZE_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapShow() {
        if (timestamps.get(MAP_SHOW_TIME) == null) {
            timestamps.put(MAP_SHOW_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapVendor(int mapVendor) {
        if (timestamps.get(MAP_VENDOR) == null) {
            timestamps.put(MAP_VENDOR, mapVendor);
        }
    }

    /**
     * Guarded on the longitude key only, so lng, lat and time are written together or not at all.
     * Because report() never fills the longitude key, a call after a report can still overwrite a
     * -1 time placeholder.
     */
    public synchronized void recordLocFirstShow(double lng, double lat) {
        if (timestamps.get(LOC_FIRST_SHOW_LNG) == null) {
            timestamps.put(LOC_FIRST_SHOW_LNG, lng);
            timestamps.put(LOC_FIRST_SHOW_LAT, lat);
            timestamps.put(LOC_FIRST_SHOW_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Stores the caller's time rather than reading the clock, so the timestamp reflects when the
     * caller observed the request.
     */
    public synchronized void recordPinRequest(double lng, double lat, long time) {
        if (timestamps.get(PIN_REQUEST_LNG) == null) {
            timestamps.put(PIN_REQUEST_LNG, lng);
            timestamps.put(PIN_REQUEST_LAT, lat);
            timestamps.put(PIN_REQUEST_TIME, time);
        }
    }

    /**
     * Same all-or-nothing pattern as recordPinRequest, guarded on the response longitude, with the
     * state code stored alongside.
     */
    public synchronized void recordPinResponse(double lng, double lat, int state, long time) {
        if (timestamps.get(PIN_RESPONSE_LNG) == null) {
            timestamps.put(PIN_RESPONSE_LNG, lng);
            timestamps.put(PIN_RESPONSE_LAT, lat);
            timestamps.put(PIN_RESPONSE_STATE, state);
            timestamps.put(PIN_RESPONSE_TIME, time);
        }
    }

    /**
     * Guarded on the latitude key; the three result slots are independent, so filling slot 1 has
     * no effect on slots 2 and 3.
     */
    public synchronized void recordPinResult1(double lng, double lat) {
        if (timestamps.get(PIN_RESULT_LAT1) == null) {
            timestamps.put(PIN_RESULT_LAT1, lat);
            timestamps.put(PIN_RESULT_LNG1, lng);
        }
    }

    public synchronized void recordPinResult2(double lng, double lat) {
        if (timestamps.get(PIN_RESULT_LAT2) == null) {
            timestamps.put(PIN_RESULT_LAT2, lat);
            timestamps.put(PIN_RESULT_LNG2, lng);
        }
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (timestamps.get(PIN_RESULT_LAT3) == null) {
            timestamps.put(PIN_RESULT_LAT3, lat);
            timestamps.put(PIN_RESULT_LNG3, lng);
        }
    }

    /**
     * report() runs on every call, not only the first. After the first event is sent, later calls
     * only re-run the placeholder filling and send nothing more.
     */
    public synchronized void recordAnnotationUpdate(double lng, double lat, long time) {
        if (timestamps.get(ANNOTATION_UPDATE_LNG) == null) {
            timestamps.put(ANNOTATION_UPDATE_LNG, lng);
            timestamps.put(ANNOTATION_UPDATE_LAT, lat);
            timestamps.put(ANNOTATION_UPDATE_TIME, time);
        }
        report();
    }

    /**
     * Guarded on the product id, so the add time is tied to the first id; an id of 0 still counts
     * as recorded, since the boxed value is non-null.
     */
    public synchronized void recordProductId(int productId) {
        if (timestamps.get(PRODUCTID) == null) {
            timestamps.put(PRODUCTID, productId);
            timestamps.put(ADD_PRODUCTID_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordLocFirstError(int errorCode) {
        if (timestamps.get(LOC_FIRST_ERR_CODE) == null) {
            timestamps.put(LOC_FIRST_ERR_CODE, errorCode);
            timestamps.put(LOC_FIRST_ERR_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Despite the parameter name, any code is kept as the first response code, including success
     * values.
     */
    public synchronized void recordLocationPoiResponse(int errorCode) {
        if (timestamps.get(LOCATIONPOI_RESPONSE_CODE) == null) {
            timestamps.put(LOCATIONPOI_RESPONSE_CODE, errorCode);
            timestamps.put(LOCATIONPOI_RESPONSE_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Clears all values and the sent flag together. Without clearing the map, the -1 placeholders
     * left by report() would block recordMapCreate and similar methods in the next cycle.
     */
    public synchronized void reset() {
        timestamps.clear();
        reported = false;
    }

    /**
     * Fills each listed time key that is still absent with -1, so the event always carries those
     * attributes. For example, if the map was never shown, map_show_time is sent as -1. The
     * placeholders stay in the map afterwards, so methods guarded on those same keys, such as
     * recordMapShow, record nothing more until reset().
     */
    public synchronized void report() {
        if (timestamps.get(MAP_CREATE_TIME) == null) {
            timestamps.put(MAP_CREATE_TIME, -1);
        }
        if (timestamps.get(MAP_INITIALIZE_TIME) == null) {
            timestamps.put(MAP_INITIALIZE_TIME, -1);
        }
        if (timestamps.get(LOC_FIRST_SHOW_TIME) == null) {
            timestamps.put(LOC_FIRST_SHOW_TIME, -1);
        }
        if (timestamps.get(MAP_SHOW_TIME) == null) {
            timestamps.put(MAP_SHOW_TIME, -1);
        }
        if (timestamps.get(PIN_REQUEST_TIME) == null) {
            timestamps.put(PIN_REQUEST_TIME, -1);
        }
        if (timestamps.get(PIN_RESPONSE_TIME) == null) {
            timestamps.put(PIN_RESPONSE_TIME, -1);
        }
        if (timestamps.get(ANNOTATION_UPDATE_TIME) == null) {
            timestamps.put(ANNOTATION_UPDATE_TIME, -1);
        }
        if (timestamps.get(ADD_PRODUCTID_TIME) == null) {
            timestamps.put(ADD_PRODUCTID_TIME, -1);
        }
        if (timestamps.get(LOC_FIRST_ERR_TIME) == null) {
            timestamps.put(LOC_FIRST_ERR_TIME, -1);
        }
        if (timestamps.get(INTERNAL_MAP_INITIALIZED_TIME) == null) {
            timestamps.put(INTERNAL_MAP_INITIALIZED_TIME, -1);
        }
        // The placeholders are written before this check, so they appear even on calls that send
        // nothing.
        if (!reported) {
            Event event = Omega.newEvent("map_element_show_time");
            // Sends every entry in the map as an attribute, including coordinates, codes and the
            // vendor, not only times.
            event.putAllAttrs(timestamps);
            event.putNetType();
            Omega.trackEvent(event);
            reported = true;
        }
    }
}
