/*
 * Serializable bean of one country entry; all five fields are Strings with plain accessors, so
 * nothing is parsed or checked here.
 */
package com.ex55.app.model.entity.res;

import java.io.Serializable;

/**
 * A country of the registration list: its phone code (itc), names, flag image URL, and
 * type ("recommend" for the ones listed first). Passed between screens as a Serializable extra.
 */
public class RegisterCountryResult implements Serializable {

    /**
     * Fixed at 1, so the serialized extra stays readable when fields are added.
     */
    private static final long serialVersionUID = 1L;

    /**
     * International telephone code without "+", e.g. 86.
     */
    private String code;
    private String en;
    private String zh;
    /**
     * A URL string only; loading the image is left to the caller.
     */
    private String image;
    private String type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getZh() {
        return zh;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
