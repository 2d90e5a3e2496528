/*
 * Pairs a currency code with a nested project description made of a full name, an image and a
 * name; both classes store only what their setters receive.
 */
package com.ex55.app.model.entity.res;

/**
 * 币种分类信息
 */
public class CurrencyMoreListResult {

    /**
     * currency : BTC
     * projectInfo : {"fullName":"222","image":"111","name":"qqq"}
     */

    private String currency;
    /**
     * Null until set. getProjectInfo returns the same object, so changes made to it show up here.
     */
    private ProjectInfoBean projectInfo;

    public String getCurrency() {
        return currency;
    }

    public ProjectInfoBean getProjectInfo() {
        return projectInfo;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setProjectInfo(ProjectInfoBean projectInfo) {
        this.projectInfo = projectInfo;
    }

    /**
     * Static holder of three strings; no format is checked for image or the names.
     */
    public static class ProjectInfoBean {
        /**
         * fullName : 222
         * image : 111
         * name : qqq
         */

        private String fullName;
        private String image;
        private String name;

        public String getFullName() {
            return fullName;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
