// Stand-in for android-gpuimage-plus's camera holder (the device is not rebuilt).
package org.wysaid.camera;

public class CameraInstance {
    private static final CameraInstance INSTANCE = new CameraInstance();
    public static CameraInstance getInstance() {
        return INSTANCE;
    }

    /**
     * Empty here, whereas android-gpuimage-plus stops and releases the camera.
     */
    public void stopCamera() {
    }
}
