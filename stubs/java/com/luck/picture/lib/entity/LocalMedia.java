// Replacement for PictureSelector v3 (not served).
package com.luck.picture.lib.entity;

/** A picked picture or video, with the path of its file. */
public class LocalMedia {
    private final String realPath;

    public LocalMedia(String realPath) {
        this.realPath = realPath;
    }

    public String getRealPath() {
        return realPath;
    }
}
