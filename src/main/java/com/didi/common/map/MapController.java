/*
 * Map-wide control contract, itself a MapComponent. It covers camera moves such as center, zoom,
 * scroll, orientation and animations, and display toggles for traffic, buildings, satellite,
 * indoor and road labels. It also covers per-marker listener and info-window wiring, and queries
 * for camera state, viewport, visible bounds and center point. Every method except setOverlayIcon
 * declares the checked MapNotExistApiException, so nearly each call must handle or propagate it.
 * Several boolean setters, such as buildings, my-location, satellite and road labels, have a
 * matching is-getter, while traffic and indoor have none.
 */
package com.didi.common.map;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;

import com.didi.common.map.model.BitmapDescriptor;
import com.didi.common.map.model.CameraState;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.MapListener;
import com.didi.common.map.model.MapOverlay;
import com.didi.common.map.model.Marker;
import com.didi.common.map.model.animation.Animation;
import com.didi.common.map.model.animation.CameraAnimation;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

public interface MapController extends MapComponent {

    void setCenter(LatLng latLng) throws MapNotExistApiException;

    void setZoom(float zoom) throws MapNotExistApiException;

    void scrollBy(float xPixel, float yPixel) throws MapNotExistApiException;

    void setMapType(int mapType) throws MapNotExistApiException;

    void setMapSize(int width, int height) throws MapNotExistApiException;

    /**
     * Unlike setOverlayIcon, this setter needs a Context alongside the BitmapDescriptor.
     */
    void setMyLocationIcon(Context context, BitmapDescriptor descriptor) throws MapNotExistApiException;

    /**
     * Takes a PointF, the same type that setCenterOffset and getCenterPoint use for screen-space
     * values.
     */
    void setAnchor(PointF point) throws MapNotExistApiException;

    /**
     * This listener setter and the four that follow take the target Marker as their second
     * argument, so each registration is tied to one marker rather than to the whole map.
     */
    void setInfoWindowAdapter(Map.InfoWindowAdapter adapter, Marker marker)
            throws MapNotExistApiException;

    void setOnMarkerClickListener(Map.OnMarkerClickListener listener, Marker marker)
            throws MapNotExistApiException;

    void setOnMarkerDragListener(Map.OnMarkerDragListener listener, Marker marker)
            throws MapNotExistApiException;

    void setOnInfoWindowClickListener(Map.OnInfoWindowClickListener listener, Marker marker)
            throws MapNotExistApiException;

    void setOnMarkerCompleteListener(Map.OnMarkerCompleteListener listener, Marker marker)
            throws MapNotExistApiException;

    /**
     * animate accepts any Animation, while setCameraAnimation below is limited to the
     * CameraAnimation type.
     */
    void animate(Animation animation) throws MapNotExistApiException;

    void setCameraAnimation(CameraAnimation animation) throws MapNotExistApiException;

    /**
     * This is the only method in this interface without a throws clause, so an implementation
     * cannot raise the checked MapNotExistApiException from it.
     */
    void setOverlayIcon(MapOverlay overlay, BitmapDescriptor descriptor);

    /**
     * Uses the generic MapListener type, the same one OverlayManager takes for marker and overlay
     * listeners.
     */
    void setOnCameraChangeListener(MapListener listener) throws MapNotExistApiException;

    void setMapStyle(String style) throws MapNotExistApiException;

    void setMapLanguage(String language) throws MapNotExistApiException;

    void setTrafficEnabled(boolean enable) throws MapNotExistApiException;

    CameraState getCamera() throws MapNotExistApiException;

    void setBuildingsEnabled(boolean enable) throws MapNotExistApiException;

    boolean isBuildingsEnabled() throws MapNotExistApiException;

    /**
     * Has the getter isMyLocationEnabled. setLocationEnabled, declared at the end, is a separate
     * toggle with its own signature.
     */
    void setMyLocationEnabled(boolean enable) throws MapNotExistApiException;

    boolean isMyLocationEnabled() throws MapNotExistApiException;

    void setIndoorEnabled(boolean enable) throws MapNotExistApiException;

    void setSatelliteEnabled(boolean enable) throws MapNotExistApiException;

    boolean isSatelliteEnabled() throws MapNotExistApiException;

    void setRoadLabelsEnabled(boolean enable) throws MapNotExistApiException;

    boolean isRoadLabelsEnabled() throws MapNotExistApiException;

    /**
     * Returns the viewport as an android.graphics.Rect, while getVisibleBounds returns geographic
     * corners as LatLng values.
     */
    Rect getViewport() throws MapNotExistApiException;

    /**
     * 返回地图在当前视野下的边界经纬度
     */
    List<LatLng> getVisibleBounds() throws MapNotExistApiException;

    /**
     * 获取当前中心点
     */
    PointF getCenterPoint() throws MapNotExistApiException;

    void clear() throws MapNotExistApiException;

    Map.OnInfoWindowClickListener addPolygon(Marker polygonOptions) throws MapNotExistApiException;

    void zoomTo(float zoom) throws MapNotExistApiException;

    void moveBy(float dx, float dy) throws MapNotExistApiException;

    void setOrientation(int orientation) throws MapNotExistApiException;

    void setCenterOffset(PointF centerOffset) throws MapNotExistApiException;

    Map.OnMarkerCompleteListener addMarker(Marker marker) throws MapNotExistApiException;

    void setStyleId(String styleId) throws MapNotExistApiException;

    /**
     * 设置是否允许获取定位
     */
    void setLocationEnabled(boolean enable) throws MapNotExistApiException;
}
