package com.ex55.app.event;

/**
 * Description: 空Bean
 */
public class EmptyBean {

    /**
     * Has no fields, so an instance carries only its type.
     */
    public EmptyBean() {
    }

}
