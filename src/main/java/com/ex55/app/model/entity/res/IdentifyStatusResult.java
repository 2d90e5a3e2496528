/*
 * Reports whether identity verification passed for a pin; passed is false until set, and both
 * setters return this.
 */
package com.ex55.app.model.entity.res;

/**
 * 身份认证结果
 */
public class IdentifyStatusResult {
    /**
     * ex55Pin :
     * passed : true
     */

    private String ex55Pin;
    /**
     * Primitive boolean, so an unset value reads as not passed.
     */
    private boolean passed;

    public String getEx55Pin() {
        return ex55Pin;
    }

    public boolean isPassed() {
        return passed;
    }

    public IdentifyStatusResult setEx55Pin(String ex55Pin) {
        this.ex55Pin = ex55Pin;
        return this;
    }

    public IdentifyStatusResult setPassed(boolean passed) {
        this.passed = passed;
        return this;
    }
}
