package com.ex55.app.model.net;

import c.a.h_2;

import com.ex55.app.model.entity.res.AccountInfoResult;
import com.ex55.app.model.entity.res.AccountTokenResult;
import com.ex55.app.model.entity.res.BalancesResult;
import com.ex55.app.model.entity.res.CreateSessionResult;
import com.ex55.app.model.entity.res.CreateTicketResult;
import com.ex55.app.model.entity.res.CreateTokenResult;
import com.ex55.app.model.entity.res.CurrencyListResult;
import com.ex55.app.model.entity.res.LoginResult;
import com.ex55.app.model.entity.res.OrderCompletedResult;
import com.ex55.app.model.entity.res.OrderResult;
import com.ex55.app.model.entity.res.SendCodeResult;
import com.ex55.app.model.entity.res.SymbolListResult;
import com.ex55.app.model.entity.res.TokenResult;
import com.ex55.app.model.entity.res.TradePWDVerifyResult;
import com.ex55.app.model.entity.res.UserInfoResult;
import com.ex55.app.model.entity.res.UserVerifierResult;
import com.ex55.app.model.entity.res.VerifyCodeResult;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.c.s;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {
    @GET("spot/util/symbol.list")
    h_2<List<SymbolListResult>> getSymbolList();

    @GET("spot/util/currency.list")
    h_2<List<CurrencyListResult>> getCurrencyList();

    @POST("sso/user/login")
    h_2<LoginResult> getLoginStatus(@Body Map<Object, Object> map);

    /**
     * Response<Void> yields only status and headers, so success has to be judged from the status
     * code.
     */
    @POST("sso/user/register")
    h_2<Response<Void>> getRegisterStatus(@Header("token") String token, @Body Map<String, String> map);

    @POST("sso/user/send")
    h_2<SendCodeResult> sendSmsCode(@Header("token") String token, @Body Map<String, String> map);

    @POST("sso/user/register.email")
    h_2<Response<Void>> emailRegister(@Body Map<String, String> map);

    @POST("sso/user/reset")
    h_2<Response<Void>> resetAccountPassword(@Header("token") String token, @Body Map<String, String> map);

    @POST("sso/user/get_user_info")
    h_2<UserInfoResult> getUserInfo(@Header("token") String token);

    @POST("sso/user/set_trade_password")
    h_2<Response<Void>> setTradePassword(@Header("token") String token, @Body Map<String, String> map);

    @POST("sso/user/trade_password_verify")
    h_2<TradePWDVerifyResult> verifyTradePassword(@Header("token") String token, @Body Map<String, String> map);

    @POST("sso/user/user_verify")
    h_2<UserVerifierResult> getUserVerify(@Body Map<String, String> map);

    @POST("sso/user/verify_user_new_email")
    h_2<UserVerifierResult> getUserVerifyEmail(@Body Map<String, String> map);

    @POST("sso/user/code_verify")
    h_2<VerifyCodeResult> verifyCode(@Body Map<String, String> map);

    @POST("sso/user/set_trade_password_verify")
    h_2<TokenResult> verifySetTradePassword(@Header("token") String token, @Body Map<String, String> map);

    @GET
    h_2<List<BalancesResult>> getListBalances(@Url String apiName, @s("accountId") String accountId);

    @GET
    h_2<List<OrderResult>> getListOpenOrder(@Url String apiName, @s("accountId") String accountId);

    /**
     * Each map entry becomes a query parameter; Retrofit rejects a null map or a null value when
     * the call is built.
     */
    @GET
    h_2<OrderCompletedResult> getListCompletedOrder(@Url String apiName, @QueryMap Map<String, Object> map);

    @GET
    h_2<AccountInfoResult> queryAccountInfo(@Url String apiName);

    @POST
    h_2<CreateSessionResult> createSession(@Body Map<String, String> body, @Url String accountId);

    /**
     * Params are sent as form fields; Retrofit needs at least one field parameter here and rejects
     * a null map.
     */
    @FormUrlEncoded
    @POST
    h_2<CreateTicketResult> createTicket(@FieldMap Map<String, String> params, @Url String accountId);

    @POST
    h_2<CreateTokenResult> createToken(@Body Map<String, String> body, @Url String accountId);

    @POST
    h_2<AccountTokenResult> createAccountToken(@Body Map<String, String> body, @Url String accountId);

    @POST
    h_2<OrderResult> createNewOrder(@Body Map<String, Object> body, @Url String accountId);

    @POST
    h_2<OrderResult> cancelOrder(@Body Map<String, String> body, @Url String accountId);

}
