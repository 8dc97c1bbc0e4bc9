// Stand-in for android-gpuimage-plus's camera view (the GL camera and the device are not rebuilt).
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * A plain camera view: it keeps the camera settings, flash mode and filter config it is given, and
 * takePicture hands the callback a picture of the set picture size.
 */
public class CameraRecordGLSurfaceView extends SurfaceView {
    private boolean cameraForward;
    private int pictureWidth = 1080;
    private int pictureHeight = 1920;
    private int recordingWidth;
    private int recordingHeight;
    private String flashLightMode = "off";
    private String filterConfig = "";

    public interface OnCreateCallback {
        void createOver();
    }

    public interface TakePictureCallback {
        void takePictureOK(Bitmap bmp);
    }

    public interface ReleaseOKCallback {
        void releaseOK();
    }

    public CameraRecordGLSurfaceView(Context context) {
        this(context, null);
    }

    public CameraRecordGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void presetCameraForward(boolean forward) {
        cameraForward = forward;
    }

    public boolean isCameraForward() {
        return cameraForward;
    }

    public void presetRecordingSize(int width, int height) {
        recordingWidth = width;
        recordingHeight = height;
    }

    /** The preview size last set, as "width x height". */
    public String getRecordingSize() {
        return recordingWidth + "x" + recordingHeight;
    }

    /**
     * isBigger is ignored and the size is kept exactly as given, unlike the library, which picks a
     * size the camera supports.
     */
    public void setPictureSize(int width, int height, boolean isBigger) {
        pictureWidth = width;
        pictureHeight = height;
    }

    public void switchCamera() {
        cameraForward = !cameraForward;
    }

    public void setOnCreateCallback(OnCreateCallback callback) {
        if (callback != null) post(callback::createOver);
    }

    public void setFlashLightMode(String mode) {
        flashLightMode = mode;
    }

    public String getFlashLightMode() {
        return flashLightMode;
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
    }

    public String getFilterConfig() {
        return filterConfig;
    }

    /** Hands the callback, on the main thread, a picture of the set picture size. */
    public void takePicture(TakePictureCallback callback, Camera.ShutterCallback shutter, String config, float intensity, boolean isFrontMirror) {
        Bitmap bmp = Bitmap.createBitmap(pictureWidth, pictureHeight, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(cameraForward ? Color.rgb(210, 180, 160) : Color.rgb(120, 160, 200));
        new Handler(Looper.getMainLooper()).post(() -> callback.takePictureOK(bmp));
    }

    public void release(ReleaseOKCallback callback) {
        if (callback != null) callback.releaseOK();
    }

    /**
     * Empty, unlike the library's view, which pauses its camera and render thread.
     */
    public void onPause() {
    }

    public void onResume() {
    }
}
