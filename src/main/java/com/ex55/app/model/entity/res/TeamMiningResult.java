/*
 * Paged envelope that TradeBizApi.getTeamMininglist fills through Gson: count and pages cover all
 * records and data holds one page. Missing counts read 0 as primitive ints, and a missing data key
 * leaves the list null.
 */
package com.ex55.app.model.entity.res;

import java.util.List;

/**
 * One page of the team mining history.
 */
public class TeamMiningResult {

    private int count;
    private int pages;
    private List<TeamMiningDataResult> data;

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

    public List<TeamMiningDataResult> getData() {
        return data;
    }

    public void setData(List<TeamMiningDataResult> data) {
        this.data = data;
    }
}
