/*
 * Bean of one page of orders: counts over every page plus the orders on this page, each field with
 * a getter and setter.
 */
package com.ex55.app.model.entity.res;

import java.util.List;

/**
 * One page of the user's OTC orders.
 */
public class PageOrderOTCResult {

    /**
     * Missing counts read as 0; a missing list reads as null rather than an empty list.
     */
    private int totalCount;
    private int totalPage;
    private List<PlaceOrderOTCResult> data;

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

    public List<PlaceOrderOTCResult> getData() {
        return data;
    }

    public void setData(List<PlaceOrderOTCResult> data) {
        this.data = data;
    }
}
