/*
 * Bean of a level-2 record plus a nested JsonBean with the person's details, with getters and
 * setters only; nothing checks that the status is in range.
 */
package com.ex55.app.model.entity.res;

/**
 * The level-2 identity (KYC) record. dataStatus: 1 = not submitted, 2 = under review,
 * 3 = passed, 4 = rejected (remark gives the reason). formJson is the submitted form as sent;
 * json holds the checked details.
 */
public class IdentifyLevel2InfoResponse {

    /**
     * An int defaults to 0 when not set, which is none of the listed states.
     */
    private int dataStatus;
    private String remark;
    /**
     * Kept as raw text and never parsed here; json is the typed form.
     */
    private String formJson;
    /**
     * Null when not set, so check it before reading its fields.
     */
    private JsonBean json;

    public int getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFormJson() {
        return formJson;
    }

    public void setFormJson(String formJson) {
        this.formJson = formJson;
    }

    public JsonBean getJson() {
        return json;
    }

    public void setJson(JsonBean json) {
        this.json = json;
    }

    /**
     * The verified person: names, country and ID number.
     */
    public static class JsonBean {

        private String firstName;
        private String lastName;
        private String country;
        /**
         * Held as a String, so leading zeros and letters in the ID number are kept.
         */
        private String idNumber;

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }
    }
}
