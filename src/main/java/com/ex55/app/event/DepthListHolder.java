package com.ex55.app.event;

import com.ex55.app.model.entity.res.DepthListResult;

/**
 * 深度市场列表事件
 */
public class DepthListHolder {

    private DepthListResult depthList;

    public DepthListResult getDepthList() {
        return depthList;
    }

    /**
     * Keeps the caller's reference; no copy of the result is made.
     */
    public void setDepthList(DepthListResult depthList) {
        this.depthList = depthList;
    }
}
