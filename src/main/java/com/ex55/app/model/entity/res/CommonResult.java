/*
 * Wraps a single boolean outcome, false until set, with a setter that returns this for chaining.
 */
package com.ex55.app.model.entity.res;

/**
 * 公共返回类
 */
public class CommonResult {

    /**
     * result : true
     */

    private boolean result;

    public boolean isResult() {
        return result;
    }

    public CommonResult setResult(boolean result) {
        this.result = result;
        return this;
    }
}
