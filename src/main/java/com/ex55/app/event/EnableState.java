package com.ex55.app.event;

/**
 * UI 事件，启用状态
 */
public class EnableState {
    //点击状态
    public boolean enabled = true;

    /**
     * The argument always replaces the initial true value of enabled.
     */
    public EnableState(boolean enabled) {
        this.enabled = enabled;
    }
}
