package com.ex55.app.event;

public class CheckState {
    //点击状态
    public boolean enabled = true;
    /**
     * The constructor does not set count, so it starts at zero.
     */
    public int count = 0;

    public CheckState(boolean enabled) {
        this.enabled = enabled;
    }
}
