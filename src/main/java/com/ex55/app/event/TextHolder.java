package com.ex55.app.event;

/**
 * Description: 文本Holder
 */
public class TextHolder {

    private String text;

    /**
     * Overwrites any earlier text; a null argument is stored as given.
     */
    public void setText(String text) {
        this.text = text;
    }
}
