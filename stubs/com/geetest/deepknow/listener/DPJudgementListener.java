package com.geetest.deepknow.listener;

import org.json.JSONObject;

/**
 * Stand-in for Geetest DeepKnow's judgement callback (com.geetest.deepknow.listener), which no
 * registry serves: the judgement's JSON answer, or an error code with its message.
 */
public interface DPJudgementListener {

    void onDeepKnowResult(JSONObject json);

    void onError(String errorCode, String errorMessage);
}
