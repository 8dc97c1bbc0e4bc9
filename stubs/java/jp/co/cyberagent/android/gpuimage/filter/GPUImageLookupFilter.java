// Stand-in for GPUImage's lookup filter (the GL renderer is not rebuilt): applies the LUT on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

/**
 * Stand-in for GPUImage's lookup filter: maps each pixel through a 512x512 lookup image (8x8 tiles
 * of 64x64, blue picks the tile, red and green the cell) on the CPU and mixes the result with the
 * original by the intensity.
 */
public class GPUImageLookupFilter extends GPUImageFilter {
    private Bitmap bitmap;
    private float intensity = 1f;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public float getIntensity() {
        return intensity;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        Bitmap out = super.apply(source);
        if (bitmap == null) return out;
        int w = out.getWidth(), h = out.getHeight();
        int[] px = new int[w * h];
        out.getPixels(px, 0, w, 0, 0, w, h);
        int[] lut = new int[512 * 512];
        bitmap.getPixels(lut, 0, 512, 0, 0, Math.min(512, bitmap.getWidth()), Math.min(512, bitmap.getHeight()));
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            // GPUImage's shader blends the two nearest blue tiles by the fraction of blue, while
            // this takes a single tile, rounding down: b=128 gives 128*63/255 = 31.6, so tile 31.
            int tile = b * 63 / 255;
            int x = (tile % 8) * 64 + r * 63 / 255;
            int y = (tile / 8) * 64 + g * 63 / 255;
            int l = lut[y * 512 + x];
            int nr = mix(r, (l >> 16) & 0xff), ng = mix(g, (l >> 8) & 0xff), nb = mix(b, l & 0xff);
            px[i] = (c & 0xff000000) | (nr << 16) | (ng << 8) | nb;
        }
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private int mix(int from, int to) {
        return Math.round(from + (to - from) * intensity);
    }
}
