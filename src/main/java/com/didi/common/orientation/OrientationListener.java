/*
 * Callback interface that receives each smoothed, rotation-corrected azimuth together with the raw
 * pitch and roll.
 */
package com.didi.common.orientation;

public interface OrientationListener {
    void onOrientationChanged(float azimuth, float pitch, float roll);
}
