// Stand-in for GPUImage (the GL renderer is not rebuilt): filters on the CPU.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Stand-in for GPUImage's GL view (the renderer is not rebuilt): it holds the picture and the
 * filter, computes the filtered picture on the CPU and shows it in an ImageView.
 */
public class GPUImageView extends FrameLayout {
    private final GPUImage gpuImage = new GPUImage();
    private final ImageView display;
    private GPUImageFilter filter;

    public interface OnPictureSavedListener {
        void onPictureSaved(Uri uri);
    }

    public GPUImageView(Context context) {
        this(context, null);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        display = new ImageView(context);
        addView(display, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public GPUImage getGpuImage() {
        return gpuImage;
    }

    public void setImage(Bitmap bitmap) {
        gpuImage.setImage(bitmap);
        requestRender();
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        requestRender();
    }

    /**
     * GPUImage only schedules a GL redraw here, but this filters the whole picture on the calling
     * thread and then posts the result to the view.
     */
    public void requestRender() {
        Bitmap shown = gpuImage.image == null ? null : capture();
        post(() -> display.setImageBitmap(shown));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        requestRender();
    }

    /**
     * The current picture with the filter applied, rendered at the view's size (once laid out) with
     * the picture scaled to fill it and centred, as the GL renderer draws it.
     */
    public Bitmap capture() {
        // GPUImage's capture declares InterruptedException, while this one throws none and gives
        // null when no picture is set.
        if (gpuImage.image == null) return null;
        Bitmap filtered = (filter == null ? new GPUImageFilter() : filter).apply(gpuImage.image);
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0 || (w == filtered.getWidth() && h == filtered.getHeight())) return filtered;
        float scale = Math.max((float) w / filtered.getWidth(), (float) h / filtered.getHeight());
        int sw = Math.max(w, Math.round(filtered.getWidth() * scale)), sh = Math.max(h, Math.round(filtered.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(filtered, sw, sh, true);
        return Bitmap.createBitmap(scaled, (sw - w) / 2, (sh - h) / 2, w, h);
    }

    /** Saves the filtered picture as JPEG to Pictures/folder/fileName; the listener gets its uri on the main thread. */
    public void saveToPictures(String folder, String fileName, OnPictureSavedListener listener) {
        new Thread(() -> {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
            dir.mkdirs();
            File file = new File(dir, fileName);
            Bitmap bitmap = capture();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException | RuntimeException e) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> listener.onPictureSaved(Uri.fromFile(file)));
        }).start();
    }
}
