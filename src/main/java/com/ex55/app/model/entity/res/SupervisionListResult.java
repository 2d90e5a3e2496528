/*
 * Carries a list of ListBean rows together with paging-style numbers and flags, as a mutable bean
 * with one getter and one setter per field. Nothing is computed or checked here: each setter
 * stores its argument as given and each getter hands back whatever was stored. As a result, fields
 * such as hasNextPage, pageNum and pages can disagree unless the code that fills them keeps them
 * in step. The nested ListBean follows the same store-and-return pattern for each row.
 */
package com.ex55.app.model.entity.res;

import java.math.BigDecimal;
import java.util.List;

/**
 * A fresh instance has every BigDecimal field and both lists null and every boolean false. For
 * example, getTotal() returns null and isHasNextPage() returns false until the matching setters
 * are called.
 */
public class SupervisionListResult {
    /**
     * The numeric fields here and in the next group are BigDecimal rather than int, so callers
     * compare them with compareTo or convert them with intValue. BigDecimal equals also compares
     * scale, so 1 and 1.0 are unequal.
     */
    private BigDecimal endRow;
    private BigDecimal firstPage;
    private BigDecimal lastPage;
    private BigDecimal navigateFirstPage;
    private BigDecimal navigateLastPage;
    private BigDecimal navigatePages;
    private BigDecimal nextPage;
    private BigDecimal pageNum;
    private BigDecimal pageSize;

    private BigDecimal pages;
    private BigDecimal prePage;
    private BigDecimal size;
    private BigDecimal startRow;
    private BigDecimal total;

    /**
     * Nothing ties these primitive flags to the numbers above, so isLastPage can stay false even
     * when pageNum and pages hold the same value.
     */
    private boolean hasNextPage;
    private boolean hasPreviousPage;
    private boolean isFirstPage;
    private boolean isLastPage;

    /**
     * The reference passed to setList is kept as is, so later changes made to that list show
     * through getList.
     */
    private List<ListBean> list;
    /**
     * Unlike the other numbers, this list holds Integer values, so code that compares its entries
     * with pageNum or navigateFirstPage must convert between Integer and BigDecimal.
     */
    private List<Integer> navigatepageNums;

    public BigDecimal getEndRow() {
        return endRow;
    }

    public BigDecimal getFirstPage() {
        return firstPage;
    }

    public BigDecimal getLastPage() {
        return lastPage;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null if setList was never called or
     * was given null.
     */
    public List<ListBean> getList() {
        return list;
    }

    public BigDecimal getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public BigDecimal getNavigateLastPage() {
        return navigateLastPage;
    }

    public BigDecimal getNavigatePages() {
        return navigatePages;
    }

    public List<Integer> getNavigatepageNums() {
        return navigatepageNums;
    }

    public BigDecimal getNextPage() {
        return nextPage;
    }

    public BigDecimal getPageNum() {
        return pageNum;
    }

    public BigDecimal getPageSize() {
        return pageSize;
    }

    public BigDecimal getPages() {
        return pages;
    }

    public BigDecimal getPrePage() {
        return prePage;
    }

    public BigDecimal getSize() {
        return size;
    }

    public BigDecimal getStartRow() {
        return startRow;
    }

    public BigDecimal getTotal() {
        return total;
    }

    /**
     * The boolean getters use the is prefix, so java.beans introspection names these properties
     * hasNextPage and hasPreviousPage.
     */
    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

    /**
     * Because the getter is isIsFirstPage and the setter is setIsFirstPage, bean introspection
     * derives the property name isFirstPage from the pair. Renaming only one of the two methods
     * splits that property; the same holds for isIsLastPage.
     */
    public boolean isIsFirstPage() {
        return isFirstPage;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public void setEndRow(BigDecimal endRow) {
        this.endRow = endRow;
    }

    public void setFirstPage(BigDecimal firstPage) {
        this.firstPage = firstPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public void setIsFirstPage(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setLastPage(BigDecimal lastPage) {
        this.lastPage = lastPage;
    }

    /**
     * Stores the caller's list without copying it. Passing null removes the rows, and getList then
     * returns null.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setNavigateFirstPage(BigDecimal navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setNavigateLastPage(BigDecimal navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public void setNavigatePages(BigDecimal navigatePages) {
        this.navigatePages = navigatePages;
    }

    public void setNavigatepageNums(List<Integer> navigatepageNums) {
        this.navigatepageNums = navigatepageNums;
    }

    public void setNextPage(BigDecimal nextPage) {
        this.nextPage = nextPage;
    }

    public void setPageNum(BigDecimal pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(BigDecimal pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(BigDecimal pages) {
        this.pages = pages;
    }

    public void setPrePage(BigDecimal prePage) {
        this.prePage = prePage;
    }

    public void setSize(BigDecimal size) {
        this.size = size;
    }

    public void setStartRow(BigDecimal startRow) {
        this.startRow = startRow;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    /**
     * Describes one row: two name strings, an image string and several BigDecimal values, all null
     * on a new instance. The class is static, so a row can be built without an enclosing
     * SupervisionListResult.
     */
    public static class ListBean {
        private BigDecimal amount;
        private BigDecimal circulation;
        private BigDecimal codeIndex;
        private String fullName;
        private BigDecimal heat;
        private String image;
        private String name;
        private BigDecimal price;
        /**
         * projectId and codeIndex are BigDecimal like the amounts. Matching rows by these values
         * should therefore use compareTo rather than equals whenever scales may differ.
         */
        private BigDecimal projectId;
        private BigDecimal volume;

        public BigDecimal getAmount() {
            return amount;
        }

        public BigDecimal getCirculation() {
            return circulation;
        }

        public BigDecimal getCodeIndex() {
            return codeIndex;
        }

        public String getFullName() {
            return fullName;
        }

        public BigDecimal getHeat() {
            return heat;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public BigDecimal getProjectId() {
            return projectId;
        }

        public BigDecimal getVolume() {
            return volume;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setCirculation(BigDecimal circulation) {
            this.circulation = circulation;
        }

        public void setCodeIndex(BigDecimal codeIndex) {
            this.codeIndex = codeIndex;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setHeat(BigDecimal heat) {
            this.heat = heat;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public void setProjectId(BigDecimal projectId) {
            this.projectId = projectId;
        }

        public void setVolume(BigDecimal volume) {
            this.volume = volume;
        }
    }
}
