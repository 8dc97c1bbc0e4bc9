/*
 * Holds one entry of a filter strip and builds the fixed list of five entries. Each call to
 * getPhotoLjData returns a new list, so selection flags changed on one list do not affect another.
 */
package com.example.module_hzd_host.bean;

import com.example.module_hzd_host.R;
import java.util.ArrayList;
import java.util.List;

/**
 * A camera filter of the filter strip: its name, button image, preview image, whether it is chosen,
 * and its CGE filter config ("" for the original).
 */
public class PhotoLjBean {
    public String ljName;
    public int btnRes;
    /**
     * The factory sets this true for the first entry alone; every other entry starts false.
     */
    public boolean isSelect;
    /**
     * In every entry the factory passes the same mipmap for ytRes as for btnRes.
     */
    public int ytRes;
    public String filter;

    public PhotoLjBean(String ljName, int btnRes, int ytRes, String filter) {
        this.ljName = ljName;
        this.btnRes = btnRes;
        this.ytRes = ytRes;
        this.filter = filter;
    }

    /** The filters of the strip, the original first and chosen. */
    public static List<PhotoLjBean> getPhotoLjData() {
        List<PhotoLjBean> list = new ArrayList<>();
        list.add(new PhotoLjBean("原图", R.mipmap.img1, R.mipmap.img1, ""));
        list.add(new PhotoLjBean("清新", R.mipmap.img2, R.mipmap.img2, "@adjust brightness 0.1 @adjust saturation 1.2"));
        list.add(new PhotoLjBean("暖阳", R.mipmap.img3, R.mipmap.img3, "@adjust whitebalance 0.3 1"));
        list.add(new PhotoLjBean("黑白", R.mipmap.img4, R.mipmap.img4, "@adjust saturation 0"));
        list.add(new PhotoLjBean("复古", R.mipmap.img5, R.mipmap.img5, "@adjust contrast 1.2 @adjust saturation 0.6"));
        list.get(0).isSelect = true;
        return list;
    }
}
