/*
 * Paged envelope that TradeBizApi.getUserMininglist fills through Gson: count and pages cover all
 * records, data holds the rows of the requested page. Absent ints read 0; an absent data key
 * leaves the list null.
 */
package com.ex55.app.model.entity.res;

import java.util.List;

/**
 * One page of the user's own mining records.
 */
public class UserMiningResult {

    private int count;
    private int pages;
    private List<MyMiningResult> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<MyMiningResult> getData() {
        return data;
    }

    public void setData(List<MyMiningResult> data) {
        this.data = data;
    }
}
