/*
 * Runs the OTC order flow as a chain of asynchronous steps, each starting only after the previous
 * one succeeds. The account-info result must carry a nickname and a trade password must be set. A
 * trade-password token is then requested with the entity's password and exchanged for an OTC
 * ticket, and the order fields are posted as JSON with that ticket attached. Any failure ends the
 * chain with one error on the stored callback, and only the parsed order response reaches its
 * success method.
 */
package com.ex55.app.model.net;

import android.content.Context;
import android.text.TextUtils;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.AccountInfoOTCResult;
import com.ex55.app.model.entity.res.OTCPlaceOrderEntity;
import com.ex55.app.model.entity.res.OTCTokenResult;
import com.ex55.app.model.entity.res.PlaceOrderOTCResult;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.JsonUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseBodyRequest;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Checks nickname and trade password, obtains an OTC ticket and places the OTC order.
 */
class AccountInfoCallback implements ResultCallback<AccountInfoOTCResult> {

    /**
     * Used for the API calls, the loading indicator and resolving error messages through
     * NetworkStatus.
     */
    final Context context;
    final TradeBizApi api;
    /**
     * Final receiver of the outcome; it may be null, so every path checks it first and otherwise
     * drops the result.
     */
    final ResultCallback callBack;
    /**
     * Supplies the password for the token step and every field of the order body.
     */
    final OTCPlaceOrderEntity entity;

    AccountInfoCallback(TradeBizApi api, Context context, OTCPlaceOrderEntity entity, ResultCallback callBack) {
        this.api = api;
        this.context = context;
        this.entity = entity;
        this.callBack = callBack;
    }

    @Override
    public void error(Object code, Object msg) {
        ResultCallback callBack = this.callBack;
        // The incoming msg is discarded; the text passed on is the one NetworkStatus maps from the
        // integer code, the same pattern each nested error method repeats.
        if (callBack != null) callBack.error(code, NetworkStatus.getInstance().getMessage(context, (Integer) code));
    }

    @Override
    public void success(AccountInfoOTCResult accountInfoOTCResult) {
        // A null result and a null or empty nickname are treated alike: both skip to the nickname
        // error at the end.
        if (accountInfoOTCResult != null && !TextUtils.isEmpty(accountInfoOTCResult.getNickname())) {
            api.isSettingTradePassword(context, new ResultCallback<Boolean>() {

                @Override
                public void error(Object code, Object msg) {
                    ResultCallback callBack = AccountInfoCallback.this.callBack;
                    if (callBack != null) callBack.error(code, NetworkStatus.getInstance().getMessage(context, (Integer) code));
                }

                @Override
                public void success(Boolean is) {
                    if (is) {
                        // Runs only when the server reports that a trade password is set; the
                        // token is requested for the OTC trade-password scope.
                        api.requestTradePasswordToken(context, entity.getPassword(), "OTC_TRADE_PASSWORD", new ResultCallback<String>() {

                            @Override
                            public void error(Object code, Object msg) {
                                ResultCallback callBack = AccountInfoCallback.this.callBack;
                                if (callBack != null) callBack.error(code, NetworkStatus.getInstance().getMessage(context, (Integer) code));
                            }

                            @Override
                            public void success(String tokenResult) {
                                // The trade-password token from the previous step is exchanged
                                // here for the ticket that authorizes the order request.
                                api.createTicketOTC(context, tokenResult, new ResultCallback<OTCTokenResult>() {

                                    @Override
                                    public void error(Object code, Object msg) {
                                        ResultCallback callBack = AccountInfoCallback.this.callBack;
                                        if (callBack != null) callBack.error(code, NetworkStatus.getInstance().getMessage(context, (Integer) code));
                                    }

                                    @Override
                                    public void success(OTCTokenResult otcTokenResult) {
                                        // The loading indicator covers only the order request
                                        // itself and is dismissed in both of its outcomes.
                                        HudManager.getInstance().showLoading(context, "", false);

                                        // Each order field is copied from the entity as is;
                                        // HashMap keeps no key order, so the JSON keys come out in
                                        // no fixed order.
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("accountId", entity.getAccountId());
                                        map.put("stallId", entity.getStallId());
                                        map.put("side", entity.getSide());
                                        map.put("currency", entity.getCurrency());
                                        map.put("money", entity.getMoney());
                                        map.put("price", entity.getPrice());
                                        map.put("quantity", entity.getQuantity());
                                        map.put("totalMoney", entity.getTotalMoney());
                                        map.put("valuationType", entity.getValuationType());

                                        String json = new Gson().toJson(map);

                                        // The ticket travels as a request parameter, separate from
                                        // the JSON body set below.
                                        BaseRequest request = OkGo.post("https://otc.trade.example/otc/order/create");
                                        request.params("ticket", otcTokenResult.getToken());
                                        // OkGo.post returns a PostRequest, so this cast holds and
                                        // gives access to upJson.
                                        BaseBodyRequest bodyRequest = (PostRequest) request;
                                        bodyRequest.upJson(json);

                                        ((PostRequest) bodyRequest).execute(new BaseCallback() {
                                            @Override
                                            public void SeverOnError(Call call, Response response, Exception e, BaseErrorResult errorResult) {
                                                // Server-side failures take their code from the
                                                // parsed error result rather than from arguments
                                                // passed in.
                                                HudManager.getInstance().dismiss();

                                                ResultCallback callBack = AccountInfoCallback.this.callBack;
                                                if (callBack != null) callBack.error(errorResult.getCode(), NetworkStatus.getInstance().getMessage(context, errorResult.getCode()));
                                            }

                                            @Override
                                            public void onSuccess(String ma, Call call, Response response) {
                                                HudManager.getInstance().dismiss();

                                                // If the body does not parse to a result, error is
                                                // called with code 400, as BaseCallback does.
                                                PlaceOrderOTCResult placeOrderResult = JsonUtil.fromJson2(ma, PlaceOrderOTCResult.class);
                                                ResultCallback callBack = AccountInfoCallback.this.callBack;
                                                if (placeOrderResult != null) {
                                                    // The parsed result is handed over as is, with no
                                                    // check of its contents.
                                                    if (callBack != null) callBack.success(placeOrderResult);
                                                } else {
                                                    if (callBack != null) callBack.error(NetworkStatus.CODE_400, NetworkStatus.getInstance().getMessage(context, NetworkStatus.CODE_400));
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        });
                        // Returning here keeps the trade-password error below from also firing
                        // once the chain has started.
                        return;
                    }

                    ResultCallback callBack = AccountInfoCallback.this.callBack;
                    // Reached only when the server says no trade password is set; the code is an
                    // empty string rather than an Integer, and the message is fixed text.
                    if (callBack != null) callBack.error("", "未设置交易密码");
                }
            });
            // Without this return, the nickname error below would fire even though the nickname
            // check passed.
            return;
        }

        ResultCallback callBack = AccountInfoCallback.this.callBack;
        // Reached for a null result or a missing nickname, again with an empty-string code and
        // fixed text.
        if (callBack != null) callBack.error("", "未设置昵称");
    }
}
