// Replacement for PhotoView (not served).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Replacement for PhotoView (not served): an ImageView that shows the picture; pinch zoom is not
 * rebuilt.
 */
public class PhotoView extends AppCompatImageView {
    /**
     * PhotoView's scale and tap-listener methods are absent here.
     */
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
