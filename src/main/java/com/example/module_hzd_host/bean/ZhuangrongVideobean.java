/*
 * Immutable pair of a video title and id, both fixed at construction; getTitle exposes the title.
 */
package com.example.module_hzd_host.bean;

/** A makeup video: its title and its video id ("BV…"). */
public class ZhuangrongVideobean {
    private final String title;
    private final String bvId;

    public ZhuangrongVideobean(String title, String bvId) {
        this.title = title;
        this.bvId = bvId;
    }

    public String getTitle() {
        return title;
    }
}
