package com.geetest.deepknow;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.geetest.deepknow.bean.DPJudgementBean;
import com.geetest.deepknow.listener.DPJudgementListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for Geetest DeepKnow's entry point (com.geetest.deepknow.DPAPI), which no registry
 * serves. No judgement service is reached and no sense data is collected: the judgement passes.
 * emitSenseData answers on the main thread, as the service's reply would arrive, with
 * {"product":"sensebot","result":"success","challenge":...}, a new challenge for each call.
 */
public class DPAPI {
    private static final String TAG = "DPAPI";
    private static DPAPI instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DPAPI(Context context) {
        this.context = context;
    }

    public static synchronized DPAPI getInstance(Context context) {
        if (instance == null) {
            instance = new DPAPI(context);
        }
        return instance;
    }

    /**
     * Sends the passing judgement for the bean to the listener. Without a listener nothing is
     * sent.
     */
    public void emitSenseData(DPJudgementBean bean, final DPJudgementListener listener) {
        if (listener == null) {
            return;
        }
        final JSONObject json = new JSONObject();
        try {
            json.put("product", "sensebot");
            json.put("result", "success");
            json.put("challenge", UUID.randomUUID().toString().replace("-", ""));
        } catch (JSONException e) {
            listener.onError("10202", e.toString());
            return;
        }
        Log.d(TAG, "judgement for " + (bean != null ? bean.getId() : null) + ": " + json);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDeepKnowResult(json);
            }
        });
    }
}
