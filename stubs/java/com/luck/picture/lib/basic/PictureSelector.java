// Replacement for PictureSelector v3 (not served): hands on to the system picker.
package com.luck.picture.lib.basic;

import android.content.Context;
import androidx.activity.ComponentActivity;

/**
 * Entry of the picker: create(activity).openGallery(mimeType)...forResult(listener).
 */
public final class PictureSelector {
    private final ComponentActivity activity;

    private PictureSelector(ComponentActivity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector((ComponentActivity) context);
    }

    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(activity, selectMimeType);
    }
}
