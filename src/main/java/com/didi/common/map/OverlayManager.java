/*
 * Manages what is drawn on the map, as a MapComponent. Markers are addressed by their Marker
 * object and other overlays by a String id, with parallel methods for each kind. Every method
 * declares MapNotExistApiException.
 */
package com.didi.common.map;

import com.didi.common.map.model.MapListener;
import com.didi.common.map.model.Marker;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

public interface OverlayManager extends MapComponent {

    /**
     * The add, set and is methods return a boolean, but the interface does not define what a true
     * result means for the add and set methods.
     */
    boolean addMarkerListener(Marker marker, MapListener listener) throws MapNotExistApiException;

    boolean addOverlayListener(String id, MapListener listener) throws MapNotExistApiException;

    boolean setMarkerVisible(Marker marker, boolean visible) throws MapNotExistApiException;

    boolean setOverlayVisible(String id, boolean visible) throws MapNotExistApiException;

    boolean isMarkerVisible(Marker marker) throws MapNotExistApiException;

    boolean isOverlayVisible(String id) throws MapNotExistApiException;

    boolean isMarkerClickable(Marker marker) throws MapNotExistApiException;

    boolean isOverlayClickable(String id) throws MapNotExistApiException;

    /**
     * Clickability is set for all markers at once, but isMarkerClickable queries it per marker.
     */
    void setMarkersClickable(boolean clickable) throws MapNotExistApiException;

    /**
     * Likewise applies to every overlay at once, while isOverlayClickable checks a single id.
     */
    void setOverlaysClickable(boolean clickable) throws MapNotExistApiException;

    void removeMarker(Marker marker) throws MapNotExistApiException;

    void removeMarkers(List<Marker> markers) throws MapNotExistApiException;

    void removeOverlay(String id) throws MapNotExistApiException;

    /**
     * Returns ids of the same String type that addOverlayListener, setOverlayVisible,
     * isOverlayVisible and removeOverlay accept.
     */
    List<String> getOverlayIds() throws MapNotExistApiException;
}
