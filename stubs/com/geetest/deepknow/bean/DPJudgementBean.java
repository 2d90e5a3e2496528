package com.geetest.deepknow.bean;

import java.util.HashMap;

/**
 * Stand-in for Geetest DeepKnow's judgement request (com.geetest.deepknow.bean.DPJudgementBean),
 * which no registry serves: the captcha id of the scene, its type and extra parameters, kept as
 * given.
 */
public class DPJudgementBean {
    private final String id;
    private final int type;
    private final HashMap<String, String> params;

    public DPJudgementBean(String id, int type, HashMap<String, String> params) {
        this.id = id;
        this.type = type;
        this.params = params;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public HashMap<String, String> getParams() {
        return params;
    }
}
