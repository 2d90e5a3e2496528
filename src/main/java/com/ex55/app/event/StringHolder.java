package com.ex55.app.event;

public class StringHolder {

    private String value;

    public String getValue() {
        return value;
    }

    /**
     * Returns this so creating and setting can be chained in one expression.
     */
    public StringHolder setValue(String value) {
        this.value = value;
        return this;
    }

}
