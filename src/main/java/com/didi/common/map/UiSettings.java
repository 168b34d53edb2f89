/*
 * Contract for the map's on-screen controls and gestures. It covers logo and compass placement,
 * the scale, zoom and my-location controls, individual gesture toggles, map padding and a master
 * touch switch. Most methods declare MapNotExistApiException, but setLogoBottomMargin and
 * setZoomControlsLayoutParams do not, so implementations cannot throw that checked exception from
 * those two.
 */
package com.didi.common.map;

import android.widget.RelativeLayout;

import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface UiSettings {

    /**
     * Gravity is passed as a plain int, as it is for setCompassMargin and setCompassOffsets.
     */
    void setLogoPosition(int gravity) throws MapNotExistApiException;

    /**
     * Sets the left and bottom margins together, while setLogoBottomMargin changes only the bottom
     * one.
     */
    void setLogoMargins(int marginLeft, int marginBottom) throws MapNotExistApiException;

    /**
     * Has no throws clause, unlike setLogoMargins above.
     */
    void setLogoBottomMargin(int marginBottom);

    void setScrollGesturesEnabled(boolean enabled) throws MapNotExistApiException;

    void setZoomGesturesEnabled(boolean enabled) throws MapNotExistApiException;

    /**
     * A second rotate toggle, setRotateEnabled, is declared further down with the same boolean
     * parameter.
     */
    void setRotateGesturesEnabled(boolean enabled) throws MapNotExistApiException;

    /**
     * Tilt and scroll gestures have getters here, but zoom and rotate gestures have none.
     */
    void setTiltGesturesEnabled(boolean enabled) throws MapNotExistApiException;

    /**
     * 地图是否可以手势平移
     *
     * @return return enabled
     */
    boolean isScrollGesturesEnabled() throws MapNotExistApiException;

    /**
     * 是否响应俯仰手势
     *
     * @return return enabled
     */
    boolean isTiltGesturesEnabled() throws MapNotExistApiException;

    /**
     * 设置指南针是否显示
     */
    void setCompassEnabled(boolean enabled) throws MapNotExistApiException;

    /**
     * 指南针是否显示的返回值
     *
     * @return return enabled
     */
    boolean isCompassEnabled() throws MapNotExistApiException;

    /**
     * 设置指南针的位置
     */
    void setCompassMargin(int gravity) throws MapNotExistApiException;

    /**
     * 设置指南针偏移
     */
    void setCompassOffsets(int marginLeft, int marginTop, int marginRight, int marginBottom,
                           int gravity) throws MapNotExistApiException;

    /**
     * 设置比例尺
     */
    void setScaleControlsEnabled(boolean enable) throws MapNotExistApiException;

    /**
     * 设置我的位置按钮是否显示
     */
    void setMyLocationButtonEnabled(boolean enable) throws MapNotExistApiException;

    /**
     * 获取我的位置按钮是否可用
     *
     * @return 是否显示
     */
    boolean isMyLocationButtonEnabled() throws MapNotExistApiException;

    /**
     * 设置缩放按钮是否显示
     *
     * @param enable 是否显示
     */
    void setZoomControlsEnabled(boolean enable) throws MapNotExistApiException;

    /**
     * 获取缩放按钮是否显示
     *
     * @return 获取缩放按钮是否可用
     */
    boolean isZoomControlsEnabled() throws MapNotExistApiException;

    /**
     * Positions the zoom controls with Android RelativeLayout.LayoutParams and, unlike the
     * neighbouring setters, declares no checked exception.
     */
    void setZoomControlsLayoutParams(RelativeLayout.LayoutParams params);

    /**
     * 设置旋转手势
     */
    void setRotateEnabled(boolean enabled) throws MapNotExistApiException;

    /**
     * 设置点击放大
     *
     * @param enabled 是否可以点击放大
     */
    void setDoubleTapGesturesEnabled(boolean enabled) throws MapNotExistApiException;

    /**
     * 设置俯仰手势是否开启
     *
     * @param enabled 是否开启俯仰手势
     */
    void setOverlookingGesturesEnabled(boolean enabled) throws MapNotExistApiException;

    /**
     * 地图绘制范围
     */
    void setPadding(int top, int left, int bottom, int right, int offsetWidth)
            throws MapNotExistApiException;

    /**
     * 触摸总开关
     */
    void setTouchEnabled(boolean enabled) throws MapNotExistApiException;

}
