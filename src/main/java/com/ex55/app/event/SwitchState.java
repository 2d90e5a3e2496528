package com.ex55.app.event;

public class SwitchState {
    //开关状态
    public boolean enabled = true;
    public int count = 0;

    /**
     * The argument always replaces the initial true value of enabled.
     */
    public SwitchState(boolean enabled) {
        this.enabled = enabled;
    }
}
