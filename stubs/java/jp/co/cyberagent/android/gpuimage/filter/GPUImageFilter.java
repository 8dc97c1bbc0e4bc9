// Stand-in for GPUImage's filter base (the GL renderer is not rebuilt).
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

/**
 * Stand-in for GPUImage's filter (the GL renderer is not rebuilt): the base filter leaves the
 * picture as it is; subclasses compute their result on the CPU.
 */
public class GPUImageFilter {
    /**
     * GPUImage filters lack this method; they render through GL shaders.
     */
    public Bitmap apply(Bitmap source) {
        return source.copy(Bitmap.Config.ARGB_8888, true);
    }
}
