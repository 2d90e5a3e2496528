/*
 * One page of a paged list: totals over all pages plus the adverts of this page, with plain
 * getters and setters.
 */
package com.ex55.app.model.entity.res;

import java.util.List;

/**
 * One page of the merchant's OTC adverts.
 */
public class PageAdvertOTCResult {

    /**
     * Both totals are 0 when absent, and data is null, not empty, when not set.
     */
    private int totalCount;
    private int totalPage;
    private List<AdvertOTCResult> data;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<AdvertOTCResult> getData() {
        return data;
    }

    public void setData(List<AdvertOTCResult> data) {
        this.data = data;
    }
}
