/*
 * Contract for a map overlay that exposes settable OverlayOptions, an id, a tag, visibility,
 * z-index, clickability and its LatLng points.
 */
package com.didi.common.map;

import com.didi.common.map.model.LatLng;

import java.util.List;

public interface Overlay {
    void setOptions(OverlayOptions overlayOptions);

    OverlayOptions getOptions();

    String getId();

    Object getTag();

    void setVisible(boolean visible);

    boolean isVisible();

    void setZIndex(int zIndex);

    int getZIndex();

    List<LatLng> getPoints();

    boolean isClickable();
}
