// Stand-in for the camera device (hardware is not rebuilt).
package standin.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

/**
 * A camera with a back and a front lens: it gives preview frames of one colour per lens, and keeps
 * the zoom (1 to 4), the exposure compensation (-4 to 4) and the focus region it is set to.
 */
public class CameraDevice {
    public static final int PREVIEW_WIDTH = 480;
    private boolean front;
    private float zoom = 1f;
    private int exposure;
    private Rect focusRegion;

    public void switchFacing() {
        front = !front;
    }

    /** Preview heights at PREVIEW_WIDTH for 3:4, 9:16 and 1:1. */
    public int[] previewHeights() {
        return new int[]{PREVIEW_WIDTH * 4 / 3, PREVIEW_WIDTH * 16 / 9, PREVIEW_WIDTH};
    }

    /**
     * Frames ignore the zoom, exposure and focus region, which are only stored, whereas a real
     * camera's frames change with them.
     */
    public Bitmap frame(int height) {
        Bitmap bmp = Bitmap.createBitmap(PREVIEW_WIDTH, height, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(front ? Color.rgb(210, 170, 150) : Color.rgb(90, 140, 190));
        return bmp;
    }

    public float getMaxZoom() {
        return 4f;
    }

    public void setZoom(float zoom) {
        this.zoom = Math.max(1f, Math.min(getMaxZoom(), zoom));
    }

    public void setExposure(int exposure) {
        this.exposure = Math.max(-4, Math.min(4, exposure));
    }

    public void focus(Rect region) {
        focusRegion = region;
    }
}
