package com.didi.common.map;

import android.graphics.PointF;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.VisibleRegion;
import com.didi.common.map.model.throwable.MapNotExistApiException;

/**
 * 转换
 */
public interface MapProjection extends ProjectionBase {

    /**
     * Converts a {@code LatLng} to x/y coordinates relative to the top-left corner of the map view
     * for the current viewport.
     *
     * @param location a {@code LatLng} on the Earth's surface
     * @return the x/y position in pixels relative to map view's top-left corner
     */
    PointF toScreenLocation(LatLng location) throws MapNotExistApiException;

    /**
     * Converts a point x/y relative to the top-left corner of the map view for the current viewport
     * into a {@code LatLng}.
     */
    LatLng fromScreenLocation(PointF point) throws MapNotExistApiException;

    /**
     * Returns the visible region of the map: the quadrilateral that the visible
     * region of the map maps to on the ground.
     *
     * @return a quadrilateral describing a region on the Earth's surface
     */
    VisibleRegion getVisibleRegion() throws MapNotExistApiException;

    /**
     * Converts a distance measured in meters to a pixel size, given a Y pixel coordinate.
     *
     * @param y the Y pixel coordinate
     * @return the size in pixels at the given Y coordinate
     */
    double toPixelScale(double y) throws MapNotExistApiException;

}
