/*
 * Carries the request's pictures as an array of base64 strings, set through its only setter.
 */
package com.torvato.module_fw_old_photo.entity;

/** Body of a visual API request: the pictures as base64. */
public class ConvertPhotoData {
    private String[] binary_data_base64;

    public void setBinary_data_base64(String[] binary_data_base64) {
        this.binary_data_base64 = binary_data_base64;
    }
}
