package com.ex55.app.event;

/**
 * Description: 空
 */
public class EmptyData {

    /**
     * Has no fields; instances differ only by type, never by content.
     */
    public EmptyData() {
    }

}
