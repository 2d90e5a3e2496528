/*
 * Describes one banner: an image link plus the target it points to, given as a type, a numeric id
 * and a URL, each stored as set.
 */
package com.ex55.app.model.entity.res;

/**
 * Banner
 */
public class BannerListResult {

    /**
     * imageUrl : https://dummyimage.com/822x220/cccccc/ffffff!666666&text=首页+BANNER
     * targetId: 0
     * targetType : url
     * targetUrl : /register/memberReg
     */


    private String imageUrl;
    /**
     * Set explicitly to 0, the same value a long field gets by default.
     */
    private long targetId = 0;
    /**
     * The sample value is url; the class does not tie targetType to whether targetId or targetUrl
     * applies.
     */
    private String targetType;
    private String targetUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public long getTargetId() {
        return targetId;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
