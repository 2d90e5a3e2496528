/*
 * Bean of the level-1 check: the status as a String and the two verified names, with getters and
 * setters only.
 */
package com.ex55.app.model.entity.res;

/**
 * The level-1 identity (real name) check: checkStatus is PASSED once the name is verified.
 */
public class IdentifyResult {

    private String checkStatus;
    /**
     * Both names stay null until set.
     */
    private String firstName;
    private String lastName;

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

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
}
