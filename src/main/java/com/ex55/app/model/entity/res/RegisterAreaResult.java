/*
 * Serializable bean with a single name field and its accessors.
 */
package com.ex55.app.model.entity.res;

import java.io.Serializable;

/**
 * An area of the registration list, shown by its English name. Passed back to the caller as
 * a Serializable extra.
 */
public class RegisterAreaResult implements Serializable {

    /**
     * Fixed at 1, so a serialized form stays compatible when fields are added.
     */
    private static final long serialVersionUID = 1L;

    private String en;

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }
}
