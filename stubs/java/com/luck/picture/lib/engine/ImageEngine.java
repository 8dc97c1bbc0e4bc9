// Replacement for PictureSelector v3 (not served).
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/** Loads a picture into a view for the picker. */
public interface ImageEngine {
    /**
     * PictureSelector's own engine interface has more methods than this one.
     */
    void loadImage(Context context, String url, ImageView imageView);
}
