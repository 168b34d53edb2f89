/*
 * Contract for an id-bearing, recyclable handle that receives a bitmap paired with the map overlay
 * it belongs to.
 */
package com.didi.common.map;

import android.graphics.Bitmap;

import com.didi.common.map.model.MapOverlay;

public interface AnimationHandle {

    void recycle();

    String getId();

    void setBitmap(Bitmap bitmap, final MapOverlay overlay);

}
