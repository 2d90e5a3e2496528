/*
 * Holds one favorite market entry: the user pin, a trading pair, a numeric result, a sort
 * position, a selection flag and a creation time, all stored as set.
 */
package com.ex55.app.model.entity.res;

/**
 * 添加收藏
 */
public class FavoritesMarketsResult {
    private String ex55Pin;
    private String pair;
    private int result;
    private int sort;
    /**
     * The field is named isSelect, but its accessors are isSelect and setSelect, so JavaBeans
     * tools see the property as select.
     */
    private boolean isSelect;
    private long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public String getEx55Pin() {
        return ex55Pin;
    }

    public String getPair() {
        return pair;
    }

    public int getResult() {
        return result;
    }

    /**
     * Sort position as given; nothing here orders entries by it.
     */
    public int getSort() {
        return sort;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEx55Pin(String ex55Pin) {
        this.ex55Pin = ex55Pin;
    }

    public void setPair(String pair) {
        this.pair = pair;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
