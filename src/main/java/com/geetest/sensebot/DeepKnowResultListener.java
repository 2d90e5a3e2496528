/*
 * Receives the result of the risk judgement that SenseBotClient.verify starts, and routes it back
 * into that client. Errors pass straight to the caller's listener. A sensebot result either
 * reports an immediate pass through onSuccess, or is unpacked into a StartResult that opens the
 * verification dialog through onStartResult.
 */
package com.geetest.sensebot;

import com.geetest.deepknow.listener.DPJudgementListener;

import org.json.JSONObject;

class DeepKnowResultListener implements DPJudgementListener {

    final SenseBotClient manager;

    DeepKnowResultListener(SenseBotClient client) {
        this.manager = client;
    }

    @Override
    public void onError(String errorCode, String errorMessage) {
        GtLog.info(SenseBotClient.TAG, "onError-->errorCode:" + errorCode + ", error: " + errorMessage);
        if (this.manager.listener != null) {
            this.manager.listener.onError(errorCode, errorMessage);
        }
    }

    @Override
    public void onDeepKnowResult(JSONObject json) {
        // Any missing key or wrong value type makes a getter throw, which lands in the catch below
        // and is reported as error 10202 with the raw JSON.
        try {
            String str = json.getString("product");
            if ("sensebot".equals(str)) {
                str = json.getString("result");
                String challenge = json.getString("challenge");
                // A success result needs only the challenge; every other result must carry all the
                // start fields read below.
                if ("success".equals(str)) {
                    this.manager.onSuccess(challenge);
                    return;
                }
                String staticServers = json.getString("static_servers");
                String id = json.getString("id");
                String jsfile = json.getString("jsFile");
                String apiServer = json.getString("api_server");
                int aspectRatio = json.getInt("aspect_radio");
                boolean logo = json.getBoolean("logo");

                StartResult result = new StartResult(challenge, logo, staticServers, id, apiServer, str, aspectRatio, jsfile);
                this.manager.onStartResult(result);
                return;
            }
            // Results for any other product are reported as error 10206 rather than ignored.
            if (this.manager.listener != null) {
                this.manager.listener.onError("10206", json.toString());
            }
        } catch (Exception e) {
            GtLog.info(SenseBotClient.TAG, "onDeepKnowResult-->Exception:" + e.toString());
            if (this.manager.listener != null) {
                this.manager.listener.onError("10202", json.toString());
            }
        }
    }
}
