/*
 * Paged envelope that TradeBizApi.getTeamMiningInfolist fills through Gson: count and pages
 * describe the whole result, data holds only this page's rows. The primitive ints read 0 when the
 * answer omits them, while data then stays null.
 */
package com.ex55.app.model.entity.res;

import java.util.List;

/**
 * One page of the team mining details.
 */
public class TeamMiningInfoResult {

    private int count;
    private int pages;
    private List<TeamMiningInfoDataResult> data;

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

    public List<TeamMiningInfoDataResult> getData() {
        return data;
    }

    public void setData(List<TeamMiningInfoDataResult> data) {
        this.data = data;
    }
}
