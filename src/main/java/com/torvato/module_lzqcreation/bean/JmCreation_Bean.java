/*
 * Every list element inherits TemplateDTO's fullimage and thumbnail pair, so code that needs only
 * the addresses can treat any of the four categories as a List<? extends TemplateDTO>.
 */
package com.torvato.module_lzqcreation.bean;

import java.util.List;

/** The creation templates (jmcreation.json): four lists of full image and thumbnail addresses. */
public class JmCreation_Bean {
    /**
     * A list stays null until something sets it, because no field has an initializer.
     */
    private List<FuguDTO> fugu;
    private List<YuanqiDTO> yuanqi;
    private List<ZhezhiDTO> zhezhi;
    private List<ZhongguofengDTO> zhongguofeng;

    public List<FuguDTO> getFugu() {
        return fugu;
    }

    public List<YuanqiDTO> getYuanqi() {
        return yuanqi;
    }

    public List<ZhezhiDTO> getZhezhi() {
        return zhezhi;
    }

    public List<ZhongguofengDTO> getZhongguofeng() {
        return zhongguofeng;
    }

    /**
     * The four subclasses add nothing, so an element of any category answers getFullimage and
     * getThumbnail in the same way.
     */
    public static class TemplateDTO {
        private String fullimage;
        private String thumbnail;

        public String getFullimage() {
            return fullimage;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }

    public static class FuguDTO extends TemplateDTO {
    }

    public static class YuanqiDTO extends TemplateDTO {
    }

    public static class ZhezhiDTO extends TemplateDTO {
    }

    public static class ZhongguofengDTO extends TemplateDTO {
    }
}
