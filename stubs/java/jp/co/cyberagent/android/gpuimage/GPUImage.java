// Stand-in for GPUImage (the GL renderer is not rebuilt).
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

/**
 * Stand-in for GPUImage's image holder: keeps the picture the view filters.
 */
public class GPUImage {
    Bitmap image;

    /**
     * Only stored here; GPUImage also hands it to its renderer.
     */
    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void deleteImage() {
        image = null;
    }
}
