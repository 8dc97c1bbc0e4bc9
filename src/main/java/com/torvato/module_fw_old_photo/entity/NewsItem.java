/*
 * Holds one example as immutable values: everything is set in the constructor and only getters
 * follow, so an item never changes after it is created.
 */
package com.torvato.module_fw_old_photo.entity;

/** A repair example: titles, repair type (1 to 6), relative image address and avatar number. */
public class NewsItem {
    private String title;
    private String subtitle;
    private int type;
    private String imgUrl;
    private int seen;

    /**
     * Arguments are stored as given, with no check of type or seen.
     */
    public NewsItem(String title, String subtitle, int type, String imgUrl, int seen) {
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
        this.imgUrl = imgUrl;
        this.seen = seen;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getType() {
        return type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getSeen() {
        return seen;
    }
}
