package com.ex55.app.event;

/**
 * 主题切换Event
 */
public class ThemeChangeEvent {


    private int version;

    /**
     * Nothing in this class sets version, so it reads the int default 0.
     */
    public int getVersion() {
        return version;
    }
}
