// Replacement for PictureSelector v3 (not served): hands on to the system picker.
package com.luck.picture.lib.basic;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Opens the system picker (ACTION_GET_CONTENT) for one picture or video; the picked content is
 * copied into the app's cache so that LocalMedia carries a real file path.
 */
public final class PictureSelectionModel {
    private final ComponentActivity activity;
    private final int mimeType;

    PictureSelectionModel(ComponentActivity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    /**
     * Ignored here, whereas PictureSelector draws its album grid through the engine.
     */
    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    /**
     * The mode and the maximum are both ignored, because forResult always hands back at most one
     * item.
     */
    public PictureSelectionModel setSelectionMode(int mode) {
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int max) {
        return this;
    }

    /**
     * Ignored, so no camera entry is added as PictureSelector would add one.
     */
    public PictureSelectionModel isDisplayCamera(boolean display) {
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        String type = mimeType == SelectMimeType.ofVideo() ? "video/*" : "image/*";
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("picture-selector-" + System.nanoTime(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    Uri uri = result.getData() == null ? null : result.getData().getData();
                    File file = uri == null ? null : copyToCache(uri);
                    if (file == null) {
                        listener.onCancel();
                        return;
                    }
                    ArrayList<LocalMedia> list = new ArrayList<>();
                    list.add(new LocalMedia(file.getAbsolutePath()));
                    listener.onResult(list);
                });
        launcher[0].launch(new Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE));
    }

    private File copyToCache(Uri uri) {
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.getContentResolver().getType(uri));
        if (ext == null) {
            String path = uri.getLastPathSegment();
            ext = path != null && path.contains(".") ? path.substring(path.lastIndexOf('.') + 1) : "dat";
        }
        File file = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + "." + ext);
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return file;
        } catch (Exception e) {
            return null;
        }
    }
}
