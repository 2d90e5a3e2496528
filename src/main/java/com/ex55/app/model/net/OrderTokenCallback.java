/*
 * Chains three requests for an order once the first result string arrives. That string is turned
 * into an ORDER trade token, which is saved locally. A trade-password token is then created from
 * the stored password, and an ORDER trade session is opened. Each step starts only after the
 * previous one succeeds, the first failure is forwarded once and ends the chain, and only the
 * session result reaches the caller's success method.
 */
package com.ex55.app.model.net;

import android.content.Context;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.info.LocalSp;

/**
 * Chains trade token, trade password token and trade session creation for orders.
 */
class OrderTokenCallback implements ResultCallback<String> {

    final Context context;
    final TradeBizApi api;
    /**
     * May be null; each path checks it before forwarding.
     */
    final ResultCallback callBack;
    final String tradePassword;

    OrderTokenCallback(TradeBizApi api, Context context, String tradePassword, ResultCallback callBack) {
        this.api = api;
        this.context = context;
        this.tradePassword = tradePassword;
        this.callBack = callBack;
    }

    @Override
    public void error(Object code, Object msg) {
        ResultCallback callBack = OrderTokenCallback.this.callBack;
        // The error text comes from NetworkStatus for the integer code; the incoming msg is not
        // passed on.
        if (callBack != null) callBack.error(code, NetworkStatus.getInstance().getMessage(context, (Integer) code));
    }

    @Override
    public void success(String ma) {
        // The received value is the input for the ORDER trade token, not the result given to the
        // caller.
        api.createTradeToken(context, "ORDER", ma, new ResultCallback<String>() {

            @Override
            public void error(Object code, Object msg) {
                ResultCallback callBack = OrderTokenCallback.this.callBack;
                if (callBack != null) callBack.error(code, NetworkStatus.getInstance().getMessage(context, (Integer) code));
            }

            @Override
            public void success(String tokenResult) {
                // The token is stored before the next request, so it stays saved even if a later
                // step fails.
                LocalSp.getInstance(context).saveOrderTradeToken(tokenResult);

                api.createTradePasswordToken(context, tradePassword, new ResultCallback<String>() {

                    @Override
                    public void error(Object code, Object msg) {
                        ResultCallback callBack = OrderTokenCallback.this.callBack;
                        if (callBack != null) callBack.error(code, NetworkStatus.getInstance().getMessage(context, (Integer) code));
                    }

                    @Override
                    public void success(String password) {
                        // Opened only after both tokens have been created; its result string is
                        // what the caller finally receives.
                        api.createTradeSession(context, "ORDER", "", new ResultCallback<String>() {
                            @Override
                            public void error(Object code, Object msg) {
                                ResultCallback callBack = OrderTokenCallback.this.callBack;
                                if (callBack != null) callBack.error(code, NetworkStatus.getInstance().getMessage(context, (Integer) code));
                            }

                            @Override
                            public void success(String o1) {
                                ResultCallback callBack = OrderTokenCallback.this.callBack;
                                if (callBack != null) callBack.success(o1);
                            }
                        });
                    }
                });
            }
        });
    }
}
