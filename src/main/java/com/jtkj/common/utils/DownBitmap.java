/*
 * Writes bitmaps into the public Pictures folder and has the media scanner index them.
 */
package com.jtkj.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Saves pictures to the public Pictures folder. */
public class DownBitmap {
    /**
     * Writes the bitmap as name + ext (a time-based name when name is null; JPEG for ".jpg", PNG
     * otherwise) and adds it to the album.
     */
    public static File saveBitmap2File(Context context, Bitmap bitmap, String name, String ext) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Throws IOException only when the folder is missing and cannot be created.
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        // ext is appended as given, so it must include the dot; for example, name photo with ext
        // .png gives photo.png.
        File file = new File(dir, (name == null ? String.valueOf(System.currentTimeMillis()) : name) + ext);
        try (OutputStream out = new FileOutputStream(file)) {
            // Only .jpg and .jpeg, in any case, pick JPEG; anything else, including .webp, is
            // written as PNG.
            boolean jpeg = ext.equalsIgnoreCase(".jpg") || ext.equalsIgnoreCase(".jpeg");
            bitmap.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 95, out);
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        return file;
    }
}
